package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to RFCardListFragment.
 */
public interface RFCardListFragmentSubcomponent
        extends AndroidInjector<RFCardListFragment> {

    interface Factory extends AndroidInjector.Factory<RFCardListFragment> {
    }


    interface RFCardListFragmentSubcomponentBuilder
            extends Factory {
    }
}
