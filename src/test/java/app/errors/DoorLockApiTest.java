package app.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.di2.AppModule;
import app.doorlock2.CommonUtil;
import app.doorlock2.StringCipher;

import backend.BackendStandIn;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.DoorControlRequest;
import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.InviteRequest;
import com.lansabex.hms.iotdoorlock.network.models.InviteResponse;
import com.lansabex.hms.iotdoorlock.network.models.ConfirmInvitationRequest;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.ResetPasswordRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms2;
import com.lansabex.hms.iotdoorlock.network.models.SignInRequest;
import com.lansabex.hms.iotdoorlock.network.models.SignInResponse;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;
import com.lansabex.hms.iotdoorlock.network.models.help.CreateInquiryRequest;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;

/** DoorLockApi as AppModule builds it, against the backend stand-in on this machine. */
@RunWith(RobolectricTestRunner.class)
public class DoorLockApiTest {

    BackendStandIn backend;
    DoorLockApi api;

    @Before
    public void setUp() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        api = module.provideRetrofit(module.provideOkHttpClient(app), module.provideSessionManager()).create(DoorLockApi.class);
        SmartDoorApplication.cachedAuthCode = "";
    }

    @After
    public void tearDown() {
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
    }

    static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    void sendCode(String mobile) {
        assertTrue(api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", now())).blockingFirst().getResult());
    }

    String code(String mobile) {
        return CommonUtil.sha512Hex(backend.smsCode(mobile)).toLowerCase();
    }

    SignInResponse signIn(String loginId, String password) {
        SignInResponse r = api.signIn("CUL", new SignInRequest("2", loginId, "2.0.33", 0, "US", "en_US", "35", "", "imei",
                CommonUtil.sha512Hex(password), true, "A", "", "N", "", null, now())).blockingGet();
        if (Boolean.TRUE.equals(r.getResult())) SmartDoorApplication.cachedAuthCode = r.getAuthCode();
        return r;
    }

    /** Signs up through the SMS code and signs in. */
    SignInResponse member(String loginId, String mobile) {
        sendCode(mobile);
        assertTrue(api.checkAuthNumber("CUL", mobile, code(mobile), "US", now(), "").blockingFirst().getResult());
        assertTrue(api.signUp("CUL", new SignUpRequest(loginId, "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, loginId, "US", "A", code(mobile), "imei", CommonUtil.sha512Hex("secret-" + loginId), "", now())).blockingFirst().getResult());
        return signIn(loginId, "secret-" + loginId);
    }

    @Test
    public void signUpThenSignInGivesATokenLaterCallsAreAcceptedWith() {
        SignInResponse authIn = member("ann", "+15550000001");
        String auth = "CUL " + authIn.getAuthToken(), memberId = authIn.getMemberId();
        assertEquals("ann", api.getUserInfo(auth, memberId, now(), "").blockingGet().getMemberVO().getLoginId());

        SignInResponse wrong = signIn("ann", "not-her-password");
        assertFalse(wrong.getResult());
        assertEquals("M0011", wrong.getMessage());
        assertEquals(1, wrong.getFailCount());

        try {
            api.getUserInfo("CUL stale-token", memberId, now(), "").blockingGet();
            fail("a stale token is refused");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    @Test
    public void wrongSmsCodeIsRefusedAndFindIdAndResetPasswordWork() {
        member("bob", "+15550000002");
        sendCode("+15550000002");
        assertEquals("A0002", api.checkAuthNumber("CUL", "+15550000002", CommonUtil.sha512Hex("000000x"), "US", now(), "").blockingFirst().getMessage());
        assertEquals("bob", api.findUserId("CUL", "+15550000002", "US", code("+15550000002"), now(), "").blockingFirst().getLoginId());

        String memberId = api.sendAuthSmsV2("CUL", new SendAuthSms2("+15550000002", "US", "en_US", "A", "", "bob", "", now())).blockingFirst().getMemberId();
        assertTrue(api.resetPassword("CUL", new ResetPasswordRequest(memberId, CommonUtil.sha512Hex("new-pass"), code("+15550000002"), StringCipher.encryptDefault("new-pass"), now())).blockingGet().getResult());
        assertFalse(signIn("bob", "secret-bob").getResult());
        assertTrue(signIn("bob", "new-pass").getResult());
    }

    @Test
    public void registeredDoorLockIsListedOpensAndLeavesHistory() {
        SignInResponse authIn = member("cy", "+15550000003");
        String auth = "CUL " + authIn.getAuthToken(), me = authIn.getMemberId();
        assertTrue(api.registerDoorLock(auth, new RegisterDoorLockRequest("dev-1", "Front door", "A30.0011", me, "US", "", "", "", now(), "")).blockingFirst().getResult());
        assertEquals("dev-1", api.getMembersDoorLockList(auth, me, "N", "en_US", now(), "").blockingGet().getDoorlockVOList().get(0).getDeviceId());

        assertTrue(api.openDoor(auth, new DoorControlRequest("dev-1", me, true, false, "", "", now())).blockingFirst().getResult());
        assertFalse(api.getDoorLockStatus(auth, "dev-1", me, now(), "").blockingGet().getDoorlockStatusVO().getLocked());
        assertEquals("622", api.getInOutHistory(auth, "dev-1", me, "en_US", now(), "").blockingGet().getHistoryVOList().get(1).getMsgCd());
    }

    @Test
    public void invitedUserConfirmsAndIsAShareduser() {
        SignInResponse ownerIn = member("eve", "+15550000005");
        String owner = "CUL " + ownerIn.getAuthToken(), ownerId = ownerIn.getMemberId();
        api.registerDoorLock(owner, new RegisterDoorLockRequest("dev-3", "Garage", "A30.0013", ownerId, "US", "", "", "", now(), "")).blockingFirst();
        InviteResponse invite = api.inviteUser(owner, new InviteRequest("dev-3", ownerId, "F", "Family", "", "N", "", "", "", "", "F", "", "", "P", now())).blockingFirst();

        SignInResponse guestIn = member("fay", "+15550000006");
        String guest = "CUL " + guestIn.getAuthToken(), guestId = guestIn.getMemberId();
        String key = CommonUtil.sha512Hex(invite.getInviteAuthVO().getAuthCd());
        assertFalse(api.confirmInvitation(guest, new ConfirmInvitationRequest(guestId, CommonUtil.sha512Hex("wrong"), invite.getInviteId(), "imei", now())).blockingFirst().getResult());
        String inviteId = api.validateInvitationCode(guest, key, guestId, "", "imei", now(), "").blockingFirst().getInviteId();
        assertTrue(api.confirmInvitation(guest, new ConfirmInvitationRequest(guestId, key, inviteId, "imei", now())).blockingFirst().getResult());

        // The app holds one signed-in member: the owner signs in again before looking.
        owner = "CUL " + signIn("eve", "secret-eve").getAuthToken();
        GetSharedUserListResponse shared = api.getSharedUserList(owner, "dev-3", ownerId, now(), "").blockingGet();
        assertEquals(guestId, shared.getSharedUserVOList().get(0).getShareMemberId());
    }

    @Test
    public void noticesAreMarkedReadAndInquiriesComeAndGo() {
        SignInResponse authIn = member("gus", "+15550000007");
        String auth = "CUL " + authIn.getAuthToken(), me = authIn.getMemberId();
        String newsId = api.getNotices(auth, me, "en_US", "1", "10", now(), "").blockingGet().getNoticeList().get(0).getNewsId();
        assertTrue(api.updateNotice(auth, newsId, me).blockingGet().getResult());
        assertEquals("N", api.getNotices(auth, me, "en_US", "1", "10", now(), "").blockingGet().getNoticeList().get(0).getNewYn());

        assertTrue(api.createInquiry(auth, new CreateInquiryRequest("", me, "C1", "", "", "It beeps", Collections.emptyList(), now())).blockingGet().getResult());
        int querySeq = api.getInquiries(auth, me, "en_US", "1", "10", now(), "").blockingGet().getInquiryList().get(0).getQuerySeq();
        assertTrue(api.deleteInquiry(querySeq, auth, me, now(), "").blockingGet().getResult());
        assertTrue(api.getInquiries(auth, me, "en_US", "1", "10", now(), "").blockingGet().getInquiryList().isEmpty());
    }
}
