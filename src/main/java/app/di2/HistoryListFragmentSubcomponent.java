package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment;

/**
 * Declares no members and takes everything from AndroidInjector typed to HistoryListFragment.
 */
public interface HistoryListFragmentSubcomponent
        extends AndroidInjector<HistoryListFragment> {

    interface Factory extends AndroidInjector.Factory<HistoryListFragment> {
    }

    interface HistoryListFragmentSubcomponentBuilder
            extends Factory {
    }
}
