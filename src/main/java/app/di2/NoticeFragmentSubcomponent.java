package app.di2;

import dagger.android.AndroidInjector;

import com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment;

/**
 * Injector of NoticeFragment; Factory must name the same type.
 */
public interface NoticeFragmentSubcomponent extends AndroidInjector<NoticeFragment> {

    interface Factory extends AndroidInjector.Factory<NoticeFragment> {
    }
}
