package app.di;

import android.app.Application;

import com.SmartDoorApplication;

/**
 * The application's Dagger component; AppComponentImpl is its implementation.
 */
public interface AppComponent {

    void inject(SmartDoorApplication application);

    interface Builder {
        Builder application(Application application);

        AppComponent build();
    }
}
