package app.shareduser;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;

public final class UserProfileViewModelInjector {

    public static void injectViewModelFactory(UserProfileFragment fragment, ViewModelProvider.Factory factory) {
        fragment.viewModelFactory = factory;
    }
}
