package app.di2;

import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to PermissionNoticeFragment.
 */
public interface PermissionNoticeFragmentSubcomponent extends ia.b_2<PermissionNoticeFragment> {

    interface PermissionNoticeFragmentSubcomponentBuilder
            extends ia.b_2.a_2<PermissionNoticeFragment> {
    }
}
