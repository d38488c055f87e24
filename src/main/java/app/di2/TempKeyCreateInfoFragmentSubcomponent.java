package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TempKeyCreateInfoFragment.
 */
public interface TempKeyCreateInfoFragmentSubcomponent extends ia.b_2<TempKeyCreateInfoFragment> {

    interface TempKeyCreateInfoFragmentSubcomponentBuilder extends ia.b_2.a_2<TempKeyCreateInfoFragment> {
    }
}
