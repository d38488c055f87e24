package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansabex.hms.iotdoorlock.network.models.CheckPwdResponse;
import com.lansabex.hms.iotdoorlock.network.models.GeneralResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.changephone.AccountPasswordViewModel;
import app.changephone.UnregisterViewModel;
import app.doorlock2.CommonUtil;
import disposable.DisposableManager;

/**
 * Account information jobs through their ViewModels, against the backend stand-in: the current
 * password is checked before a change (a wrong one is answered with the server's error, which the
 * verify screen shows), the password is changed, and the account is deleted only with the right
 * password.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsJobsTest {

    SettingsStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = new SettingsStandIn().start("acct", "+15550000020");
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    private AccountPasswordViewModel passwordModel() {
        return new AccountPasswordViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);
    }

    @Test
    public void verifyPasswordAnswersTheHashTheScreenComparesAndRefusesAWrongOne() {
        AccountPasswordViewModel vm = passwordModel();
        vm.checkPassword("wrong");
        CheckPwdResponse wrong = vm.checkPasswordResult.getValue();
        assertFalse(wrong.getResult());
        assertEquals("M0011", wrong.getErrorMessage());

        vm.checkPassword("secret");
        CheckPwdResponse right = vm.checkPasswordResult.getValue();
        assertTrue(right.getResult());
        assertEquals(CommonUtil.sha512Hex("secret"), right.getPwd());
    }

    @Test
    public void changedPasswordReplacesTheOldOne() {
        AccountPasswordViewModel vm = passwordModel();
        vm.changePassword("secret", "n3wSecret!");
        GeneralResponse changed = vm.changeResult.getValue();
        assertTrue(changed.getResult());
        assertEquals("n3wSecret!", vm.newPassword);

        vm.checkPassword("secret");
        assertFalse(vm.checkPasswordResult.getValue().getResult());
        vm.checkPassword("n3wSecret!");
        assertTrue(vm.checkPasswordResult.getValue().getResult());
    }

    @Test
    public void accountIsDeletedOnlyWithItsPassword() {
        UnregisterViewModel vm = new UnregisterViewModel(standIn.apiClient, new DisposableManager(), standIn.session, standIn.prefs);
        vm.unregister("wrong");
        assertFalse(vm.unregisterResult.getValue().getResult());

        vm.unregister("secret");
        assertTrue(vm.unregisterResult.getValue().getResult());
        // The member is gone: its password can no longer be checked.
        AccountPasswordViewModel check = passwordModel();
        check.checkPassword("secret");
        assertFalse(check.checkPasswordResult.getValue() != null && check.checkPasswordResult.getValue().getResult());
    }
}
