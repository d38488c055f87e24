package app.di2;

import com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment;

/**
 * Declares no members and takes everything from ia.b_2 typed to HistoryListFragment.
 */
public interface HistoryListFragmentSubcomponent
        extends ia.b_2<HistoryListFragment> {

    interface HistoryListFragmentSubcomponentBuilder
            extends ia.b_2.a_2<HistoryListFragment> {
    }
}
