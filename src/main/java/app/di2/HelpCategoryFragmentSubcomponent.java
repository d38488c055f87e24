package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to HelpCategoryFragment.
 */
public interface HelpCategoryFragmentSubcomponent extends AndroidInjector<HelpCategoryFragment> {

    interface Factory extends AndroidInjector.Factory<HelpCategoryFragment> {
    }

    interface HelpCategoryFragmentSubcomponentBuilder
            extends Factory {
    }
}
