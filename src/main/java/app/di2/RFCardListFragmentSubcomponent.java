package app.di2;

import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to RFCardListFragment.
 */
public interface RFCardListFragmentSubcomponent
        extends ia.b_2<RFCardListFragment> {

    interface RFCardListFragmentSubcomponentBuilder
            extends ia.b_2.a_2<RFCardListFragment> {
    }
}
