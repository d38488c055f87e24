package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment;

/**
 * The injector of SetVoicePasscodeFragment (AppComponentImpl's injector factory map), written from its callers.
 */
public interface SetVoicePasscodeFragmentSubcomponent extends AndroidInjector<SetVoicePasscodeFragment> {

    interface Factory extends AndroidInjector.Factory<SetVoicePasscodeFragment> {
    }

    interface SetVoicePasscodeFragmentSubcomponentBuilder extends Factory {
    }
}
