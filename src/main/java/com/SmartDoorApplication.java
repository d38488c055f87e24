package com;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.MemberVO;

import app.di.AppComponentImpl;
import com.google.firebase.FirebaseApp;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application of the current (fragment-based) version. It holds the application-wide state
 * the screens share through static members, tracks the activity in front and builds the Dagger
 * component that injects every activity, fragment and service.
 */
public class SmartDoorApplication extends Application implements HasAndroidInjector {

    // Set by the component (base.Injector); they inject the activities, services and fragments.
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    public static SmartDoorApplication instance;
    public static Context globalApplicationContext;
    public static Activity currentActivity;
    public static NotificationManager notificationManager;

    // Time of the last sign-in request (elapsedRealtime); -1 after a reset, -2 while errors are dropped.
    public static long lastSignInRequestTime = -1;
    public static String cachedAuthCode;

    // One entry per door lock of the user: tpId, deviceId, favorite, ugrdPossYn, fwUpdtDt, notReceiveNoti.
    public static List<Map<String, Object>> deviceList = new ArrayList<>();
    public static boolean deviceListChanged;
    public static int currentPagePosition = -1;
    public static boolean hasNewIndicator;

    public static String supportedProductIds = "";
    public static String exceptedProductMacs = "";

    public static MemberVO currentMember;
    // Parallel-session reports waiting to be sent (tpId, mobileNum, countryCd, osType, memberId).
    public static List<Map<String, String>> modelNotAvailableReports = new ArrayList<>();

    // Request time (System.currentTimeMillis) of the last OTP / SMS code, by screen.
    public static Map<String, Long> authSmsSentTimes;

    private static final Map<String, String> imageUrlCache = new HashMap<>();
    private static final Map<String, String> profileUrlCache = new HashMap<>();
    private static final Map<String, String> memberProfileMap = new HashMap<>();
    private static final Map<String, Map<String, Object>> productInfoMap = new HashMap<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        globalApplicationContext = getApplicationContext();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // The one channel every notice is posted to (pushes, the UWB key deletion); Android 8+ drops a notice without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(getString(R.string.default_notification_channel_id),
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        FirebaseApp.initializeApp(this);
        AppComponentImpl.create().application(this).build().inject(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return target -> {
            if (target instanceof Activity) {
                activityInjector.inject((Activity) target);
            } else if (target instanceof Service) {
                serviceInjector.inject((Service) target);
            } else {
                fragmentInjector.inject((Fragment) target);
            }
        };
    }

    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    public static long getOtpRequestTime(String key) {
        if (authSmsSentTimes == null || authSmsSentTimes.get(key) == null) {
            return -1L;
        }
        return authSmsSentTimes.get(key);
    }

    public static Map<String, String> getImageUrlCache() {
        return imageUrlCache;
    }

    public static void cacheImageUrl(String imageName, String url) {
        imageUrlCache.put(imageName, url);
    }

    public static Map<String, String> getProfileUrlCache() {
        return profileUrlCache;
    }

    public static void putDownloadedFile(String url, String localUrl) {
        profileUrlCache.put(url, localUrl);
    }

    public static Map<String, String> getMemberProfileMap() {
        return memberProfileMap;
    }

    public static void putMemberProfilePic(String memberId, String path) {
        memberProfileMap.put(memberId, path);
    }

    public static Map<String, Object> getProductInfo(String productId) {
        Map<String, Object> info = productInfoMap.get(productId);
        return info != null ? info : new HashMap<>();
    }

    /**
     * Drops the signed-in user's cached state after logout or unregistering.
     */
    public static void resetSession() {
        cachedAuthCode = "";
        currentMember = null;
        deviceList = new ArrayList<>();
        memberProfileMap.clear();
        profileUrlCache.clear();
    }
}
