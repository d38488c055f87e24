package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to PermissionNoticeFragment.
 */
public interface PermissionNoticeFragmentSubcomponent extends AndroidInjector<PermissionNoticeFragment> {

    interface Factory extends AndroidInjector.Factory<PermissionNoticeFragment> {
    }

    interface PermissionNoticeFragmentSubcomponentBuilder
            extends Factory {
    }
}
