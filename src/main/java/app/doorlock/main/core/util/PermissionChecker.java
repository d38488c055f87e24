package app.doorlock.main.core.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Tells the lock-naming screen whether the app may read the lock's stored picture.
 */
public class PermissionChecker {
    public interface Callback {
        void onResult(boolean granted);
    }

    private final Activity activity;

    public PermissionChecker(Activity activity, Fragment fragment) {
        this.activity = activity;
    }

    // Calls back at once with the current grant state of the storage read permission.
    public void check(Callback callback) {
        callback.onResult(ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED);
    }
}
