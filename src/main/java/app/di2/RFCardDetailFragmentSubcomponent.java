package app.di2;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to RFCardDetailFragment.
 */
public interface RFCardDetailFragmentSubcomponent
        extends ia.b_2<RFCardDetailFragment> {

    interface RFCardDetailFragmentSubcomponentBuilder
            extends ia.b_2.a_2<RFCardDetailFragment> {
    }
}
