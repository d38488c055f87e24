package app.di2;

import com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to HelpCategoryFragment.
 */
public interface HelpCategoryFragmentSubcomponent extends ia.b_2<HelpCategoryFragment> {

    interface HelpCategoryFragmentSubcomponentBuilder
            extends ia.b_2.a_2<HelpCategoryFragment> {
    }
}
