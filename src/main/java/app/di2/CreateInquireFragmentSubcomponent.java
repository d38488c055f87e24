package app.di2;

import com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to CreateInquireFragment.
 */
public interface CreateInquireFragmentSubcomponent extends ia.b_2<CreateInquireFragment> {

    interface CreateInquireFragmentSubcomponentBuilder
            extends ia.b_2.a_2<CreateInquireFragment> {
    }
}
