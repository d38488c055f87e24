package app.di2;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to RFCardEditInfoFragment.
 */
public interface RFCardEditInfoFragmentSubcomponent
        extends ia.b_2<RFCardEditInfoFragment> {

    interface RFCardEditInfoFragmentSubcomponentBuilder
            extends ia.b_2.a_2<RFCardEditInfoFragment> {
    }
}
