package app.di2;

import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to TempKeyListFragment.
 */
public interface TempKeyListFragmentSubcomponent extends ia.b_2<TempKeyListFragment> {

    interface TempKeyListFragmentSubcomponentBuilder extends ia.b_2.a_2<TempKeyListFragment> {
    }
}
