package app.changephone;

import app.doorlock2.AppUtils;
import ui.base.BaseViewModel;

/**
 * The verify-phone-number notice: which screen opened it (fromScreen) and the session it clears
 * when the user leaves from the home screen.
 */
public class PhoneNumberViewModel extends BaseViewModel {

    public AppUtils session;
    public String fromScreen;

    public PhoneNumberViewModel(AppUtils session) {
        this.session = session;
    }
}
