/*
 * Signs an owner in, registers a lock and invites "Bob" through the API; OtherMember then signs
 * Bob up and accepts with the invitation's ID and code, so the lock has one shared user before
 * home shows. Each test walks the shared-user screens with the Screens helpers and checks the
 * outcome at the server through shared(). One test also has Bob act over plain HTTP while a screen
 * is open, to see how the app takes a refusal.
 */
package com.lansabex.hms.iotdoorlock.ui.keys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SignedInHome;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteUserVO;
import com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Shared users through their screens, from the lock's menu: a member who accepted the owner's
 * invitation is listed, the profile opens, the nickname is changed, and the member is removed;
 * an invitation is created (info, name, the code to share) and cancelled from the pending list.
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
        // blockingFirst waits for the invitation; its answer carries the ID and code Bob needs to
        // accept.
        InviteResponse invite = h.api.inviteUser(h.auth, new InviteRequest(lock.getDeviceId(), h.memberId, "", "Bob", "", "N",
                "", "", "", "", "F", "", "", "ONE", SignedInHome.now())).blockingFirst();
        // Bob uses his own session over plain HTTP, not the app's.
        bob = OtherMember.signUp(h, "bob", "+15550001105", "Bob");
        // After this Bob is the lock's only shared user, so he is row 0 of the list.
        bob.accept(invite.getInviteId(), invite.getInviteAuthVO().getAuthCd());
        h.home();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * Fetches, blocking, the lock's shared users, pending invitations and their codes as the
     * server holds them.
     */
    GetSharedUserListResponse shared() {
        return h.api.getSharedUserList(h.auth, lock.getDeviceId(), h.memberId, SignedInHome.now(), "").blockingGet();
    }

    SharedUserListFragment openList() {
        Screens.fromMenu(h, lock, R.id.sharedUserLayout);
        return Screens.await(h, SharedUserListFragment.class);
    }

    @Test
    public void renameAndRemoveASharedUser() {
        SharedUserListFragment list = openList();
        // Row 0 is Bob.
        Screens.clickRow(h, list.recyclerView, 0);

        UserProfileFragment profile = Screens.await(h, UserProfileFragment.class);
        // the name shows in the row of its label "Name", the number in that of "Phone"
        assertSame(profile.requireView().findViewById(R.id.tv_user_name_label).getParent(), profile.binding.linkView.getParent());
        assertSame(profile.requireView().findViewById(R.id.tv_phone_label).getParent(), profile.binding.dateView.getParent());
        Screens.click(h, profile.editNameIcon);
        UserNameChangeFragment rename = Screens.await(h, UserNameChangeFragment.class);
        // Clearing the field first shows the submit button turning off for an empty name.
        rename.binding.inputEdit.setText("");
        h.idle(100);
        assertFalse(rename.binding.submitButton.isEnabled());       // no name
        rename.binding.inputEdit.setText("Uncle Bob");
        h.idle(100);
        assertTrue(rename.binding.submitButton.isEnabled());
        Screens.click(h, rename.binding.submitButton);
        // Submitting returns to the profile; the instance shown now is the one whose delete button
        // is tapped.
        profile = Screens.await(h, UserProfileFragment.class);
        // With one shared user, index 0 is Bob.
        assertEquals("Uncle Bob", shared().getSharedUserVOList().get(0).getShareMemberNm());

        Screens.click(h, profile.deleteButton);                   // remove, and confirm
        Screens.confirm(h);
        Screens.await(h, SharedUserListFragment.class);
        // After the confirmed removal no shared user is left.
        assertTrue(shared().getSharedUserVOList().isEmpty());
    }

    @Test
    public void aNicknameTheServerRefusesIsNotTakenAsSaved() throws Exception {
        SharedUserListFragment list = openList();
        Screens.clickRow(h, list.recyclerView, 0);
        UserProfileFragment profile = Screens.await(h, UserProfileFragment.class);
        Screens.click(h, profile.editNameIcon);
        UserNameChangeFragment rename = Screens.await(h, UserNameChangeFragment.class);
        // Bob leaves while the owner's rename screen is open, so that screen still holds him.
        JsonObject leave = new JsonObject();                        // meanwhile Bob leaves the lock
        leave.addProperty("deviceId", lock.getDeviceId());
        leave.addProperty("shareMemberId", bob.memberId);
        // Sent with Bob's token and auth code, kept on him since signUp.
        bob.call("PUT", "openhome/v20/doorlockctrl/manageshareduser", leave);
        rename.binding.inputEdit.setText("Uncle Bob");
        h.idle(100);
        Screens.click(h, rename.binding.submitButton);              // the server refuses the rename
        // Gives the refused request time to come back.
        h.idle(500);
        // The rename screen stays showing; it does not return to the profile as after a save.
        assertSame(rename, h.current());
        // The view model still holds "Bob", not the typed name.
        assertEquals("Bob", rename.viewModel.shareUser.getShareMemberNm());
    }

    @Test
    public void inviteSomeoneThenCancelThePendingInvitation() throws Exception {
        SharedUserListFragment list = openList();
        // The add item is tapped only once the list has loaded.
        SignedInHome.waitFor(() -> list.viewModel.sharedUserList != null);
        Screens.click(h, h.activity.toolbar2.findViewById(R.id.action_add_user));

        CreateInvitationInfoFragment info = Screens.await(h, CreateInvitationInfoFragment.class);
        Screens.click(h, info.binding.primaryButton);
        InviteUserNameFragment name = Screens.await(h, InviteUserNameFragment.class);
        assertFalse(name.binding.actionButton.isEnabled());         // no name yet
        name.binding.inputText.setText("Carol");
        h.idle(100);
        assertTrue(name.binding.actionButton.isEnabled());
        Screens.click(h, name.binding.actionButton);

        CreateInviteDetailFragment code = Screens.await(h, CreateInviteDetailFragment.class);
        // The test expects Carol's invitation to be the pending one at index 0.
        InviteUserVO pending = shared().getInviteUserVOList().get(0);
        assertEquals("Carol", pending.getInviteNm());
        String shown = code.binding.textView3.getText().toString();
        // The screen shows the same code the server holds for the invitation.
        assertEquals(shared().getInviteAuthVOList().get(0).getAuthCd(), shown);      // the code to share
        ArrayList<View> seen = new ArrayList<>();                   // the code shows once, as it is shared
        code.getView().findViewsWithText(seen, shown, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, seen.size());
        // Screens.share empties FileProvider's cached roots first, so the image is written under
        // this test's folders.
        Screens.share(h, code.binding.actionButton);
        SignedInHome.waitFor(() -> shadowOf(h.activity).peekNextStartedActivity() != null);
        Intent chooser = shadowOf(h.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose stream extra holds the code card.
        assertNotNull(((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM));     // the code card as a picture

        // Pops straight back to the list, past the creation steps; false keeps the list itself on
        // the stack.
        h.activity.navController.popBackStack(R.id.sharedUserListFragment, false);
        SharedUserListFragment again = Screens.await(h, SharedUserListFragment.class);
        // The pending-invitations row shows only once the reloaded list has an invitation in it.
        SignedInHome.waitFor(() -> again.binding.rootLayout.getVisibility() == View.VISIBLE);
        // Its title counts the pending invitations: one, Carol's.
        assertEquals("1", again.binding.titleView.getText().toString());
        Screens.click(h, again.binding.rootLayout);

        PendingInvitationListFragment invitations = Screens.await(h, PendingInvitationListFragment.class);
        Screens.clickRow(h, invitations.recyclerView, 0);
        PendingInvitationDetailFragment detail = Screens.await(h, PendingInvitationDetailFragment.class);
        // The detail shows the same code shared earlier.
        assertEquals(shown, detail.binding.labelView.getText().toString());
        assertEquals(detail.getString(R.string.created_by_me_text), detail.binding.titleView.getText().toString());     // who made it
        Screens.click(h, detail.deleteButton);                    // cancel it, and confirm
        Screens.confirm(h);
        Screens.await(h, SharedUserListFragment.class);
        // After cancelling, the server lists no pending invitation.
        assertTrue(shared().getInviteUserVOList().isEmpty());
    }
}
