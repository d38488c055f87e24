/*
 * Fills the three public injector fields of SmartDoorApplication, one setter per kind. Its
 * androidInjector sends activities and services to their own field and every other target to the
 * fragment one, so an unset field makes injection fail for that kind.
 */
package base;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.SmartDoorApplication;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of SmartDoorApplication: hands it the dispatching injectors the component builds.
 */
public final class Injector {

    public static void injectActivity(SmartDoorApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
        instance.activityInjector = activityInjector;
    }

    public static void injectService(SmartDoorApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
        instance.serviceInjector = serviceInjector;
    }

    public static void injectFragment(SmartDoorApplication instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        instance.fragmentInjector = fragmentInjector;
    }
}
