package com.lansabex.hms.iotdoorlock;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lansabex.hms.iotdoorlock.network.models.AgreementList;
import com.lansabex.hms.iotdoorlock.network.models.RegisterDoorLockRequest;
import com.lansabex.hms.iotdoorlock.network.models.SendAuthSms;
import com.lansabex.hms.iotdoorlock.network.models.SignUpRequest;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.DoorlockVO;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import app.devicelist.DeviceViewHolder;
import app.di2.AppModule;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import app.login.viewmodel.SignInViewModel;
import backend.BackendStandIn;
import network.ApiClient;
import retrofit2.Retrofit;

/**
 * Test wiring for the screens behind sign-in: the backend stand-in on this machine, a member signed
 * up there and signed in through the app's SignInViewModel (which leaves token, member id and the
 * logged-in flag in the preferences), then HomeActivity started as sign-in starts it. Screens are
 * reached through its NavController; {@link #waitFor} runs the main looper while the app's calls
 * to the stand-in come back.
 */
public final class SignedInHome {

    public final BackendStandIn backend = new BackendStandIn();
    public DoorLockApi api;
    public ApiClient apiClient;
    public PreferenceStore prefs;
    public AppUtils session;
    public String loginId;
    public String auth;
    public String memberId;
    public ActivityController<HomeActivity> controller;
    public HomeActivity activity;

    public static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    /** Starts the stand-in, signs a new member up and in, and returns before HomeActivity starts. */
    public SignedInHome signIn(String loginId, String mobile) throws Exception {
        this.loginId = loginId;
        backend.start(0);
        System.setProperty(AppModule.BASE_URL_PROPERTY, backend.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        Retrofit retrofit = module.provideRetrofit(module.provideOkHttpClient(app), module.provideSessionManager());
        apiClient = new ApiClient(retrofit);
        api = retrofit.create(DoorLockApi.class);
        assertTrue(api.sendAuthSms("CUL", new SendAuthSms(mobile, "US", "en_US", "A", "", "", now())).blockingFirst().getResult());
        String code = CommonUtil.sha512Hex(backend.smsCode(mobile)).toLowerCase();
        assertTrue(api.signUp("CUL", new SignUpRequest(loginId, "2.0.33", "US", Collections.singletonList(new AgreementList("Y", "T01", "1")),
                "en_US", mobile, loginId, "US", "A", code, "imei", CommonUtil.sha512Hex("secret"), "", now())).blockingFirst().getResult());

        prefs = new PreferenceStore(app.getSharedPreferences(PreferenceStore.PREFS_NAME, Context.MODE_PRIVATE));
        session = new AppUtils(prefs, app, (WifiManager) app.getSystemService(Context.WIFI_SERVICE));
        SignInViewModel signIn = new SignInViewModel(retrofit, module.provideCacheBuilder(), prefs, session, app);
        signIn.userId = loginId;
        signIn.password = "secret";
        signIn.rememberMe = true;
        signIn.signIn(false);
        waitFor(() -> signIn.signInResult.getValue() != null);
        memberId = prefs.getString("KEY_PREF_MEMBER_ID", "");
        auth = "CUL " + prefs.getString("KEY_PREF_AUTH_TOKEN", "");
        return this;
    }

    /** Registers a lock to the member at the stand-in, as the add-lock flow leaves it. */
    public DoorlockVO register(String deviceId, String name) {
        assertTrue(api.registerDoorLock(auth, new RegisterDoorLockRequest(deviceId, name, "A30.0011", memberId, "US", "", "", "", now(), ""))
                .blockingFirst().getResult());
        for (DoorlockVO vo : api.getMembersDoorLockList(auth, memberId, "N", "en_US", now(), "").blockingGet().getDoorlockVOList()) {
            if (vo.getDeviceId().equals(deviceId)) return vo;
        }
        throw new AssertionError("registered lock not listed");
    }

    /**
     * Starts HomeActivity and lets its first calls come back; what the home then shows over the
     * member's favourite locks is answered as a member does ({@link #answerGuides}).
     */
    public HomeActivity home() {
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        idle(1000);
        if (current() instanceof HomeFragment
                && !api.getMembersDoorLockList(auth, memberId, "Y", "en_US", now(), "").blockingGet().getDoorlockVOList().isEmpty()) {
            answerGuides();
        }
        return activity;
    }

    /**
     * On the home with favourite locks, once it shows and its list has come back: the new-features
     * guide (the member's first home) is closed with its close control and the home reloads behind
     * it; the firmware-update dialog that then asks over the home for a lock that can update is
     * answered with Cancel.
     */
    public void answerGuides() {
        waitFor(() -> current() instanceof HomeFragment && ((HomeFragment) current()).viewModel != null && ((HomeFragment) current()).viewModel.doorLockList != null);
        HomeFragment home = (HomeFragment) current();
        if (home.isCoachMarkShowing()) {
            tap(home.coachMarkDialog.getDialog().findViewById(R.id.close_btn));
            waitFor(() -> home.firmwareGuideShown);
            idle(1000);
        }
        Dialog firmware = firmwareGuide();
        if (firmware != null) tap(firmware.findViewById(R.id.tv_negative_btn));
    }

    /** The shown firmware-update dialog ("[lock] Firmware update") over the home, or null. */
    public Dialog firmwareGuide() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView title = dialog.findViewById(R.id.tv_title);
            if (dialog.isShowing() && title != null && title.getText().toString().endsWith(activity.getString(R.string.doorlock_firmware_guide))) return dialog;
        }
        return null;
    }

    /**
     * Reaches the lock's settings as a member does: the drawer's device list, the lock's row
     * expanded, its settings control; returns the settings screen once it shows.
     */
    public Fragment openLockSettings(String deviceId) {
        drawer(R.id.nav_device);
        return lockSettingsFromList(deviceId);
    }

    /** From the device list: the lock's row expanded (unless it is), then its settings control tapped. */
    public Fragment lockSettingsFromList(String deviceId) {
        waitFor(() -> current() instanceof DeviceFragment && ((DeviceFragment) current()).adapter.getItemCount() > 0);
        DeviceFragment devices = (DeviceFragment) current();
        int position = 0;
        while (!devices.adapter.devices.get(position).getDeviceId().equals(deviceId)) position++;
        RecyclerView list = devices.binding.recyclerView;
        int at = position;
        if (!((DeviceViewHolder) row(list, at)).settingLayout.isShown()) tap(((DeviceViewHolder) row(list, at)).headerLayout);
        waitFor(() -> ((DeviceViewHolder) row(list, at)).settingLayout.isShown());
        tap(((DeviceViewHolder) row(list, position)).settingLayout);
        waitFor(() -> current() instanceof DoorlockSettingsFragment && current().getView() != null);
        idle(300);
        return current();
    }


    /**
     * Taps a view as a finger does: the view must be shown, have a size, lie within its window
     * (the default 320 x 470 screen) and be the control on top at its centre, where the touch is
     * sent to the window, with no shown dialog's window over its own (a dialog takes every touch
     * while it shows; a loading spinner is waited out). Anything else fails with the view's id.
     */
    public static void tap(View view) {
        String name = name(view);
        float[] centre = centreInWindow(view);
        float x = centre[0], y = centre[1];
        View window = view.getRootView();
        // a loading spinner (a dialog with no words) closes by itself, and a member waits for it
        waitFor(() -> dialogOver(window) == null || words(dialogOver(window).getWindow().getDecorView()) != null);
        Dialog over = dialogOver(window);
        assertTrue(name + " lies under the dialog " + over + " showing \"" + (over == null ? "" : words(over.getWindow().getDecorView())) + "\"", over == null);
        View top = controlAt(window, x, y);
        // a row of a list view takes its touch through the list
        assertTrue(name + " is covered by " + name(top), top == view || top instanceof AdapterView && view.getParent() == top);
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(t, t, action, x, y, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // the click the touch posts runs; at most a few tasks more, as a screen with an endless
        // animation (a loading spinner) keeps asking for frames and never lets the looper idle
        ShadowLooper looper = Shadows.shadowOf(Looper.getMainLooper());
        for (int task = 0; task < 50 && !looper.isIdle(); task++) looper.runOneTask();
    }

    /** The window point at the view's centre, where a finger touches it; the view must be shown, sized and inside the window. */
    public static float[] centreInWindow(View view) {
        String name = name(view);
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(name + " lies outside the window", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        return new float[]{x, y};
    }

    /** Scrolls the screen to the view, as a finger does, and taps it. */
    public static void scrollAndTap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        tap(view);
    }

    /** Scrolls the list to its row at the position, as a finger does, and returns the row. */
    public static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null && !list.isLayoutRequested());
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Scrolls the list to its row at the position and taps the row. */
    public static void tapRow(RecyclerView list, int position) {
        tap(row(list, position).itemView);
    }

    /** The clickable view drawn on top at window point (x, y), or null. */
    static View controlAt(View v, float x, float y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View hit = controlAt(g.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** The shown dialog whose window lies over the given window, or null. */
    static Dialog dialogOver(View window) {
        List<View> windows = ((ShadowWindowManagerImpl) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && windows.indexOf(dialog.getWindow().getDecorView()) > windows.indexOf(window)) return dialog;
        }
        return null;
    }

    /** The first words the view shows, for a failure's message. */
    static String words(View v) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) return ((TextView) v).getText().toString();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String found = words(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    public static String name(View view) {
        if (view == null) return "nothing";
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException noResourceId) {
            return view.toString();
        }
    }

    public Fragment current() {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    public void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (the app's calls to the stand-in run on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public void stop() {
        if (controller != null) controller.pause().stop().destroy();
        backend.stop();
        System.clearProperty(AppModule.BASE_URL_PROPERTY);
    }

    /**
     * Opens HomeActivity's drawer with the toolbar's toggle and taps one of its entries, as the user
     * does, and returns the screen it opens.
     */
    public Fragment drawer(int itemId) {
        Fragment before = current();
        openDrawer();
        View entry = menuRow(activity.binding.navigationView, itemId);
        assertTrue("the drawer shows no entry " + activity.getResources().getResourceEntryName(itemId), entry != null);
        tapInDrawer(entry);
        waitFor(() -> current() != before && current() != null && current().getView() != null);
        return current();
    }

    /** Opens the drawer with the toolbar's toggle, taps the bell in its header and returns the notification list it opens. */
    public NotificationListFragment bell() {
        openDrawer();
        Fragment before = current();
        tapInDrawer(activity.binding.navigationView.getHeaderView(0).findViewById(R.id.notificationIV));
        waitFor(() -> current() != before && current() instanceof NotificationListFragment && current().getView() != null);
        idle(200);
        return (NotificationListFragment) current();
    }

    /** Opens HomeActivity's drawer with the toolbar's toggle. */
    public void openDrawer() {
        tap(toolbarButton(activity.toolbar2));
        frames(activity.binding.drawerLayout, () -> activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** Taps a view of the open drawer, which then closes. */
    public void tapInDrawer(View view) {
        tap(view);
        frames(activity.binding.drawerLayout, () -> !activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The toolbar's navigation button (the drawer toggle or up arrow). */
    public static View toolbarButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) return child;
        }
        throw new AssertionError("the toolbar shows no navigation button");
    }

    /**
     * Taps a menu item that the toolbar keeps in its overflow, as the user does: the overflow
     * button, then the item's row in the popup that opens.
     */
    public void overflowItem(int itemId) {
        tap(overflowButton(activity.toolbar2));
        waitFor(() -> popupRow(itemId) != null && popupRow(itemId).isShown() && popupRow(itemId).getWidth() > 0);
        tap(popupRow(itemId));
    }

    /** The toolbar's overflow button (the three dots). */
    static View overflowButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (!(toolbar.getChildAt(i) instanceof ActionMenuView)) continue;
            ActionMenuView items = (ActionMenuView) toolbar.getChildAt(i);
            for (int j = 0; j < items.getChildCount(); j++) {
                if (((ActionMenuView.LayoutParams) items.getChildAt(j).getLayoutParams()).isOverflowButton) return items.getChildAt(j);
            }
        }
        throw new AssertionError("the toolbar shows no overflow button");
    }

    /** The row that shows the menu item in a popup window open on the screen, or null. */
    View popupRow(int itemId) {
        for (View window : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            View row = menuRow(window, itemId);
            if (row != null) return row;
        }
        return null;
    }

    /** The row under the view that shows the menu item (a drawer's entry, a popup menu's row), or null. */
    static View menuRow(View v, int itemId) {
        if (v instanceof MenuView.ItemView && ((MenuView.ItemView) v).getItemData() != null
                && ((MenuView.ItemView) v).getItemData().getItemId() == itemId) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = menuRow(((ViewGroup) v).getChildAt(i), itemId);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Runs the main looper and draws the window, frame by frame, until the condition holds. The test
     * host draws no frames of its own, and the drawer's slide moves only as frames are drawn.
     */
    static void frames(View view, BooleanSupplier condition) {
        View window = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        waitFor(() -> {
            window.draw(new Canvas(frame));
            return condition.getAsBoolean();
        });
    }
}
