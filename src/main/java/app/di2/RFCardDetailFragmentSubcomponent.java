package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to RFCardDetailFragment.
 */
public interface RFCardDetailFragmentSubcomponent
        extends AndroidInjector<RFCardDetailFragment> {

    interface Factory extends AndroidInjector.Factory<RFCardDetailFragment> {
    }


    interface RFCardDetailFragmentSubcomponentBuilder
            extends Factory {
    }
}
