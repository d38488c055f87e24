/*
 * Assigns the given `ViewModelProvider.Factory` to the fragment's `viewModelFactory` field, so
 * this must run before the fragment uses that field.
 */
package app.notice;

import androidx.lifecycle.ViewModelProvider;

import com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment;

public final class NoticeFragmentInjector {
    public static void injectViewModelFactory(
            NoticeFragment fragment,
            ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
