package com;

import com.google.android.gms.common.GoogleApiAvailability;

/**
 * The application as Robolectric starts it in each test (it takes the class named Test + the manifest's
 * application from the test tree). Play services reads its version from the manifest once per process and
 * keeps the answer: a first read that finds no package installed (from a Play-services thread that outlives
 * its test, while the host sets the next one up) keeps 0, and every map screen after it fails to inflate.
 * Asking here, on the main thread once the package is installed, makes the first read find the manifest's value.
 */
public class TestSmartDoorApplication extends SmartDoorApplication {

    @Override
    public void onCreate() {
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
        super.onCreate();
    }
}
