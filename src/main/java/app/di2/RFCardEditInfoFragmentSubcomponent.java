package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to RFCardEditInfoFragment.
 */
public interface RFCardEditInfoFragmentSubcomponent
        extends AndroidInjector<RFCardEditInfoFragment> {

    interface Factory extends AndroidInjector.Factory<RFCardEditInfoFragment> {
    }


    interface RFCardEditInfoFragmentSubcomponentBuilder
            extends Factory {
    }
}
