package app.di2;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;

/**
 * Declares no members and takes everything from ia.b_2 typed to HomeActivity.
 */
public interface HomeActivitySubcomponent extends ia.b_2<HomeActivity> {

    interface HomeActivitySubcomponentBuilder extends ia.b_2.a_2<HomeActivity> {
    }
}
