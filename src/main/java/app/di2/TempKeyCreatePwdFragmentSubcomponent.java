package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TempKeyCreatePwdFragment.
 */
public interface TempKeyCreatePwdFragmentSubcomponent extends ia.b_2<TempKeyCreatePwdFragment> {

    interface TempKeyCreatePwdFragmentSubcomponentBuilder extends ia.b_2.a_2<TempKeyCreatePwdFragment> {
    }
}
