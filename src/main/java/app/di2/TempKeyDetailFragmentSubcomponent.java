package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TempKeyDetailFragment.
 */
public interface TempKeyDetailFragmentSubcomponent extends ia.b_2<TempKeyDetailFragment> {

    interface TempKeyDetailFragmentSubcomponentBuilder extends ia.b_2.a_2<TempKeyDetailFragment> {
    }
}
