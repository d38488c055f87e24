package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Shared users through their screens, from the lock's menu: a member who accepted the owner's
 * invitation is listed, the profile opens, the nickname is changed, and the member is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {

    SignedInHome h;
    DoorlockVO lock;
    OtherMember bob;

    @Before
    public void setUp() throws Exception {
        h = new SignedInHome().signIn("owner", "+15550001104");
        lock = h.register("DLSU01", "Front");
        InviteResponse invite = h.api.inviteUser(h.auth, new InviteRequest(lock.getDeviceId(), h.memberId, "", "Bob", "", "N",
                "", "", "", "", "F", "", "", "ONE", SignedInHome.now())).blockingFirst();
        bob = OtherMember.signUp(h, "bob", "+15550001105", "Bob");
        bob.accept(invite.getInviteId(), invite.getInviteAuthVO().getAuthCd());
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    GetSharedUserListResponse shared() {
        return h.api.getSharedUserList(h.auth, lock.getDeviceId(), h.memberId, SignedInHome.now(), "").blockingGet();
    }

    @Test
    public void renameAndRemoveASharedUser() {
        Bundle args = new Bundle();
        args.putString("KEY_DEVICE_ID", lock.getDeviceId());          // as the lock's menu passes it
        h.open(R.id.sharedUserListFragment, args);
        SharedUserListFragment list = Screens.await(h, SharedUserListFragment.class);
        Screens.clickRow(h, list.recyclerView, 0);

        UserProfileFragment profile = Screens.await(h, UserProfileFragment.class);
        Screens.click(h, profile.editNameIcon);
        UserNameChangeFragment rename = Screens.await(h, UserNameChangeFragment.class);
        rename.binding.inputEdit.setText("Uncle Bob");
        Screens.click(h, rename.binding.submitButton);
        profile = Screens.await(h, UserProfileFragment.class);
        assertEquals("Uncle Bob", shared().getSharedUserVOList().get(0).getShareMemberNm());

        Screens.click(h, profile.deleteButton);                   // remove, and confirm
        Screens.confirm(h);
        Screens.await(h, SharedUserListFragment.class);
        assertTrue(shared().getSharedUserVOList().isEmpty());
    }
}
