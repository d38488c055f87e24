package app.di2;

import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to CreateDoorlockNameFragment.
 */
public interface CreateDoorlockNameFragmentSubcomponent
        extends ia.b_2<CreateDoorlockNameFragment> {

    interface CreateDoorlockNameFragmentSubcomponentBuilder
            extends ia.b_2.a_2<CreateDoorlockNameFragment> {
    }
}
