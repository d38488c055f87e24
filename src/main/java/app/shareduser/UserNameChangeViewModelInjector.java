package app.shareduser;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment;

public final class UserNameChangeViewModelInjector {

    /**
     * Only sets the fragment's viewModelFactory field; nothing else is touched.
     */
    public static void injectViewModelFactory(UserNameChangeFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
