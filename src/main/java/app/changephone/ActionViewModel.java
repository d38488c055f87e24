package app.changephone;

import ui.base.BaseViewModel;

/**
 * The unregister-confirmation screen's model: the screen only shows its texts and buttons.
 */
public class ActionViewModel extends BaseViewModel {

    public ActionViewModel() {
    }
}
