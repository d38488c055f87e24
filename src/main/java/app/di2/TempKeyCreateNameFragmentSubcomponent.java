package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TempKeyCreateNameFragment.
 */
public interface TempKeyCreateNameFragmentSubcomponent extends ia.b_2<TempKeyCreateNameFragment> {

    interface TempKeyCreateNameFragmentSubcomponentBuilder extends ia.b_2.a_2<TempKeyCreateNameFragment> {
    }
}
