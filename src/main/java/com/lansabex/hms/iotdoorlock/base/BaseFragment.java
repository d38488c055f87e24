package com.lansabex.hms.iotdoorlock.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;

import dagger.android.support.DaggerFragment;

import javax.inject.Inject;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.ViewUtils;
import app.doorlock2.ImageUtils;
import androidx.core.content.ContextCompat;
import timber.log.Timber;

import ui.base.BaseActivity;

import callback.BooleanCallback;

public class BaseFragment extends DaggerFragment {

    /**
     * Set by a dialog's show listener and cleared by its dismiss listener. Only
     * showHtmlAlertDialog and showCloseableDialog check it; showSimpleAlertDialog and
     * showAppUpdateDialog always show.
     */
    public boolean dialogShowing = false;
    /**
     * Set just before an error dialog is requested and cleared only by a dismiss listener here. If
     * the request is skipped because dialogShowing is already true, this flag stays set until some
     * later dialog from this class is dismissed.
     */
    public boolean errorDialogShowing = false;
    @Inject
    public AppUtils connectionHelper;
    private static final String TAG = "BaseFragment";

    public BaseFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * When detached, falls back to the top activity, and returns silently if there is none. The
     * chosen activity is finished after on-boarding starts.
     */
    public void openOnBoarding(){
        Activity activity = getActivity();
        Intent intent;
        if (activity != null){
            intent = new Intent(getActivity(), OnBoardingActivity.class);
        }else{
            activity = SmartDoorApplication.getCurrentActivity();
            if(activity == null){
             return;
            }
            intent = new Intent(activity, OnBoardingActivity.class);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public void onResume() {

        super.onResume();

        // Destinations listed first get a close icon; the second group keeps whatever icon is set;
        // all others get the back arrow.
        if(getActivity() != null){
            try {
                NavController navController = NavHostFragment.findNavController(this);
                NavDestination navDestination = navController.getCurrentDestination();
                // A fragment outside a NavHost, a null current destination or a non-BaseActivity
                // host throws here. The empty catch then leaves the icon unchanged.
                switch (navDestination.getId()) {
                    case R.id.favouriteDeviceListFragment:
                    case R.id.signInContactFragment:
                    case R.id.fingerprintFragment:
                    case R.id.setScreenLockFragment:
                    case R.id.setVoicePasscodeFragment:
                    case R.id.tempKeyCreateInfoFragment:
                    case R.id.tempKeyCreateDetailFragment:
                    case R.id.createInviteDetailFragment:
                    case R.id.createInvitaionInfoFragment:
                    case R.id.doorlockAddNetworkPrepareFragment:
                    case R.id.acceptLocationFragment:
                    case R.id.ixvaFenFragment:
                        ((BaseActivity) getActivity()).setNavigationIcon(R.drawable.ic_toolbar_close);
                        break;


                    // The navigation icon is left unchanged for these destinations.
                    case R.id.nav_manual:
                    case R.id.nav_notice:
                    case R.id.nav_help:
                    case R.id.nav_appsetting:
                    case R.id.nav_home:
                    case R.id.nav_device:
                    case R.id.homeAddDeviceFragment:
                    case R.id.homeDoorManageFragment:
                    case R.id.homeDeviceLockFragment:
                        // Returns before the back-arrow assignment that follows the switch.
                        return;

                    // Unlisted destinations fall through to the back arrow.
                    default:
                        break;
                }
                ((BaseActivity) getActivity()).setNavigationIcon(R.drawable.ic_back_arrow);
            } catch (Exception ex) {
            }

        }
    }

    /**
     * No null check; reached only through postToolbarCloseIcon, which checks the activity before
     * posting.
     */
    private void setToolbarCloseIcon(){
        ((BaseActivity) getActivity()).setNavigationIcon(R.drawable.ic_toolbar_close);
    }

    public void setToolbarNavIcon(int resource) {
        if(getActivity() != null)
            ((BaseActivity)getActivity()).setNavigationIcon(resource);
    }

    /**
     * Silently does nothing when detached or hosted outside HomeActivity; the two setters below
     * behave the same way.
     */
    public void setHomeTitleResource(int resource) {
        if(getActivity() != null && getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).setActionBarTitle(resource);
    }



    public void setHomeTitleText(String title) {
        if(getActivity() != null && getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).setActionBarTitle(title);
    }

    public void setHomeTitleImageVisibility(int visibility) {
        if(getActivity() != null && getActivity() instanceof HomeActivity)
            ((HomeActivity) getActivity()).setActionBarTitleImageVisibility(visibility);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // hideKeyboard needs the view's window token, so it is skipped when there is no view.
        if(getView() != null)
            hideKeyboard();

        // A progress indicator still showing is hidden when the screen pauses.
        try {
            if(connectionHelper != null) {
                if (connectionHelper.isProgressShowing())
                    connectionHelper.showProgress(false);
            }
        } catch (Exception ex) {
            Timber.tag(TAG).e(ex.getMessage());
        }
    }

    /**
     * Unchecked cast: callable only from a fragment hosted in OnBoardingActivity. The resource
     * goes to setToolbarBackground.
     */
    public void setOnBoardingToolbarBackground(int colorId) {
        ((OnBoardingActivity)getActivity()).setToolbarBackground(colorId);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same destination switch as onResume. Every branch except the first casts to
        // HomeActivity. In another host that cast throws into the catch, after the status bar and
        // background have been applied, so setupToolbar and the title reset are skipped.
        if(getActivity() != null){
            try{
                NavController navController = NavHostFragment.findNavController(this);
                NavDestination navDestination = navController.getCurrentDestination();
                switch (navDestination.getId()) {
                    case R.id.homeDeviceLockFragment:
                    case R.id.homeAddDeviceFragment:
                    case R.id.nav_home:
                        ((HomeActivity)getActivity()).initViews();
                        break;
                    case R.id.doorlockSettingsFragment:
                        ((BaseActivity) getActivity()).applyTransparentStatusBar(R.color.device_setting_screen_toolbar_bg);
                        ((BaseActivity) getActivity()).setToolbarBackground(R.color.device_setting_screen_toolbar_bg);
                        ((HomeActivity)getActivity()).initViews();
                        break;
                    case R.id.homeDoorManageFragment:
                        ((BaseActivity)getActivity()).applyTransparentStatusBar(R.color.home_screen_bg_color);
                        ((BaseActivity)getActivity()).setToolbarBackground(R.color.home_screen_bg_color);
                        ((HomeActivity)getActivity()).initViews();
                        break;
                    default:
                        ((BaseActivity)getActivity()).applyTransparentStatusBar(R.color.color_white);
                        ((BaseActivity) getActivity()).setToolbarBackground(R.color.color_white);
                        ((HomeActivity)getActivity()).initViews();
                }
                // Runs after the toolbar setup, so a title set before this point is overwritten
                // with the empty-title string.
                setHomeTitleResource(R.string.empty_toolbar_title_text);
            }
            catch(Exception e){
            }
        }
        // Recorded so setStatusBarColor and setToolbarBackground can still reach an
        // activity after this fragment detaches. This is outside the null check above.
        SmartDoorApplication.currentActivity = this.getActivity();
        // The window is neither resized nor panned when the soft keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

    }

    /**
     * Applies the color through applyTransparentStatusBar on the attached activity, otherwise on
     * the last recorded currentActivity. Does nothing if neither exists; that activity must be a
     * BaseActivity.
     */
    public void setStatusBarColor(int color) {
        Activity activity = null;
        if(getActivity() != null)
            activity = getActivity();
        else if(SmartDoorApplication.currentActivity != null)
            activity = SmartDoorApplication.currentActivity;
        else
            return;

        ((BaseActivity) activity).applyTransparentStatusBar(color);
    }

    /**
     * Passes the colour to setToolbarBackground on the attached or last recorded activity, with
     * the same fallback as above.
     */
    public void setToolbarBackground(int colorId) {
        Activity activity = null;
        if(getActivity() != null)
            activity = getActivity();
        else if(SmartDoorApplication.currentActivity != null)
            activity = SmartDoorApplication.currentActivity;
        else
            return;
        ((BaseActivity) activity).setToolbarBackground(colorId);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Does nothing outside OnBoardingActivity.
     */
    public void onBoardingBack() {
        if (getActivity() != null && getActivity() instanceof OnBoardingActivity) {
            ((OnBoardingActivity) getActivity()).showCloseIcon();
        }
    }

    /**
     * Unlike onResume, a failure here is printed and rethrown to the caller.
     */
    public void setBackArrowIcon(){
        try {
            if(getActivity() != null)
            {((BaseActivity) getActivity()).setNavigationIcon(R.drawable.ic_back_arrow);}
        }
        catch (Exception e){
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Posting defers the change to a later main-thread pass. It therefore lands after icon changes
     * made synchronously in the current callback, such as the one in onResume.
     */
    public void postToolbarCloseIcon()
    {
        if(getActivity() != null)
        {
            ((BaseActivity) getActivity()).getToolbar().post(() -> this.setToolbarCloseIcon());
        }
    }


    /**
     * Sets up a screen on resume: shows the action bar, which an earlier screen may have hidden.
     */
    public void initScreen() {
        setActionBarVisibility(View.VISIBLE);
    }

    /* Set Visibility of Action Bar */
    public void setActionBarVisibility(int visibility)
    {
        if(getActivity() != null)
        {
            // Assumes a HomeActivity host; a wrong host throws a ClassCastException outside the
            // try below.
            androidx.appcompat.app.ActionBar actionBar = ((HomeActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                try {
                    // Any value other than View.VISIBLE, such as INVISIBLE or GONE, hides the bar.
                    if (visibility == View.VISIBLE)
                        actionBar.show();
                    else
                        actionBar.hide();
                }
                catch (Exception e){
                    Timber.tag(TAG).e("Failed to set visibility of ActionBar");
                }
            }
        }
    }

    public void setGenericActionBarVisibility(int visibility)
    {
        if(getActivity() != null)
        {
            // Same as setActionBarVisibility but accepts any BaseActivity host.
            androidx.appcompat.app.ActionBar actionBar = ((BaseActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                try {
                    if (visibility == View.VISIBLE)
                        actionBar.show();
                    else
                        actionBar.hide();
                }
                catch (Exception e){
                    Timber.tag(TAG).e("Failed to set visibility of ActionBar");
                }
            }
        }
    }

    /**
     * A no-op result handler for single-button error dialogs whose outcome does not matter.
     */
    public static void ignoreBoolean(boolean b) { }

    /**
     * Same as ignoreBoolean, used by showErrorDialog.
     */
    public static void ignoreResult(boolean b) {}

    /**
     * To directly show a network error dialog
     * @param subtitle Message to display in the dialog
     */
    public void showNetworkErrorDialog(String subtitle) {
        // While the home state is negative, no error dialog is shown.
        if (isHomeStateInvalid()) return;

        // When offline, the caller's subtitle is replaced before the duplicate check.
        if(!connectionHelper.isNetworkAvailable(getContext()))
            subtitle = getString(R.string.network_error_content_2);
        // Only one error dialog at a time; a second call while one is up is dropped, not queued.
        if(errorDialogShowing)
            return;

        errorDialogShowing = true;

        // An empty negative text gives a single OK button, and the result is ignored.
        showAlertDialog(getActivity(), "", CommonUtil.toStringOrDefault(subtitle, getString(R.string.error_occurred)), getString(R.string.ok), "", result -> ignoreBoolean(result));
    }

    /**
     * To directly show a generic error dialog
     * @param description Description of error to display in the dialog
     * @param subtitle Message to display in the dialog
     */
    public void showErrorDialog(String description, String subtitle) {
        if (isHomeStateInvalid()) return;

        if(errorDialogShowing)
            return;

        errorDialogShowing = true;

        // For example, subtitle "Timeout" and description "E503" give "Timeout (E503)". A blank
        // description leaves only the subtitle, and the description inside the parentheses is not
        // trimmed.
        String message = CommonUtil.toTrimmedString(subtitle) + (CommonUtil.toTrimmedString(description).equals("") ? "" : " (" + description + ")");

        // When offline, the whole composed message is replaced; the error flag is already set at
        // this point.
        if(!connectionHelper.isNetworkAvailable(getContext()))
            message = getString(R.string.network_error_content_2);

        showAlertDialog(getActivity(), "", CommonUtil.toStringOrDefault(message, getString(R.string.error_occurred)), getString(R.string.ok), "", result -> ignoreResult(result));
    }

    /**
     * Callback for when close image is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onCloseImageClick(Dialog dialog, View.OnClickListener callback, View view) {
        // The close callback receives a null view, so it must not rely on its argument. It is not
        // null-checked here; showCloseableDialog wires it only when non-null.
        dialog.dismiss();
        callback.onClick(null);
    }

    /**
     * Callback for when negative button is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onNegativeClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(false);
    }

    /**
     * Callback for when dialog is shown. Sets dialogShowing to true
     * @param dialog The dialog
     */
    /**
     * The dialogs' 16 dp side margin as the fraction of the screen width that
     * WindowManager.LayoutParams.horizontalMargin takes.
     */
    private float dialogSideMargin() {
        return ViewUtils.dpToPx(getContext(), 16) / (float) getContext().getResources().getDisplayMetrics().widthPixels;
    }

    private void onErrorDialogShown(DialogInterface dialog) {
        dialogShowing = true;
    }

    /**
     * Callback for when dialog is shown. Sets dialogShowing to true
     * @param dialog The dialog
     */
    private void onMessageDialogShown(DialogInterface dialog) {
        dialogShowing = true;
    }


    /**
     * Callback for when dialog is shown. Sets dialogShowing to true
     * @param dialog The dialog
     */
    private void onAlertDialogShown(DialogInterface dialog) {
        dialogShowing = true;
    }

    /**
     * Callback for when dialog is dismissed. Sets dialogShowing to false
     * @param dialog The dialog
     */
    private void onErrorDialogDismissed(DialogInterface dialog) {
        // Every dismiss listener here clears both flags, whichever kind of dialog closed.
        dialogShowing = false;
        errorDialogShowing = false;
    }

    /**
     * Callback for when dialog is dismissed. Sets dialogShowing to false
     * @param dialog The dialog
     */
    private void onMessageDialogDismissed(DialogInterface dialog) {
        dialogShowing = false;
        errorDialogShowing = false;
    }


    /**
     * Callback for when dialog is dismissed. Sets dialogShowing to false
     * @param dialog The dialog
     */
    private void onAlertDialogDismissed(DialogInterface dialog) {
        dialogShowing = false;
        errorDialogShowing = false;
    }


    /**
     * Callback for when positive button is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onPositiveClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(true);
    }

    /**
     * Callback for when confirm button is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onConfirmButtonClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(true);
    }

    /**
     * Callback for when cancel button is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onCancelClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(false);
    }

    /**
     * Callback for when alert dialog positive button is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onAlertConfirmClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(true);
    }

    /**
     * Callback for when alert dialog cancel button is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param callback The callback specified in method call
     * @param view The view of the clicked button
     */
    public static void onAlertCancelClick(Dialog dialog, BooleanCallback callback, View view) {
        dialog.dismiss();
        if (callback != null)
            callback.onResult(false);
    }


    /**
     * Displays a generic dialog box
     * @param context Activity context
     * @param title Title of the dialog
     * @param message Description of the dialog
     * @param positive Confirmation button text
     * @param negative Cancel button text
     * @param callback Callback function after confirm or cancellation
     */
    public void showAlertDialog(Context context, String title, String message, String positive, String negative, BooleanCallback callback) {
        showHtmlAlertDialog(context, title, message, positive, negative, callback, false);
    }

    /**
     * Displays a generic dialog box with HTML content
     * @param context Activity context
     * @param title Title of the dialog
     * @param message Description of the dialog
     * @param positive Confirmation button text
     * @param negative Cancel button text
     * @param callback Callback function after confirm or cancellation
     * @param isMarkUp Whether the message is HTML
     */
    public void showHtmlAlertDialog(Context context, String title, String message, String positive, String negative, BooleanCallback callback, boolean isMarkUp ) {
        try {

            // While any dialog from this class is showing, the call returns without building
            // anything, so the new message and its callback are dropped rather than queued.
            if(!dialogShowing) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable: only the buttons dismiss it, so the callback gets either true or
                // false.
                dialog.setCancelable(false);

                if(title != null && !title.isEmpty()) {
                    dialog.setContentView(R.layout.dialog_alert_with_title);
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
                }
                else
                    dialog.setContentView(R.layout.dialog_alert);

                TextView messageText = dialog.findViewById(R.id.alertMessage);
                // With isMarkUp the message is parsed as HTML; otherwise it is shown as plain
                // text.
                messageText.setText(isMarkUp?Html.fromHtml(message):message);

                TextView positiveBtn = dialog.findViewById(R.id.tv_positive_btn);
                positiveBtn.setText(positive);
                positiveBtn.setOnClickListener(view -> onPositiveClick(dialog, callback, view));

                TextView negativeBtn = dialog.findViewById(R.id.tv_negative_btn);
                // An empty or null negative text makes a single-button dialog.
                if (!TextUtils.isEmpty(negative)) {
                    negativeBtn.setText(negative);
                    negativeBtn.setOnClickListener(v-> onNegativeClick(dialog, callback, v));
                } else {
                    negativeBtn.setVisibility(View.GONE);
                    positiveBtn.setTextColor(ContextCompat.getColor(context, R.color.purplish_text_color));
                    // With the negative button gone, the positive button's left margin is zeroed
                    // so no gap is left beside it.
                    LinearLayout.LayoutParams positiveParams = (LinearLayout.LayoutParams) positiveBtn.getLayoutParams();
                    positiveParams.leftMargin = 0;
                    positiveBtn.setLayoutParams(positiveParams);
                }

                //setting callbacks on maintaining dialog state.
                dialog.setOnShowListener(this::onErrorDialogShown);
                dialog.setOnDismissListener(this::onErrorDialogDismissed);

                dialog.show();
                // Width fills the parent and height wraps the content; the horizontal margin is 16
                // dp converted by DimensionUtil.dpToPx.
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
                windowLayoutParams.horizontalMargin = dialogSideMargin();
                dialog.getWindow().setAttributes(windowLayoutParams);

                // set status bar color
                ImageUtils.setStatusBarColor(context, dialog.getWindow(), R.color.color_white);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Displays a dialog box with an optional close button
     * @param context Activity context
     * @param closeButton Whether the close button is supported
     * @param message Description of the dialog
     * @param positive Confirmation button text
     * @param negative Cancel button text
     * @param callback Callback function after confirm or cancellation
     * @param closeCallback Callback for the close button
     */
    public void showCloseableDialog(Context context, boolean closeButton, String message, String positive, String negative, BooleanCallback callback,  View.OnClickListener closeCallback) {
        // The close image gets a listener only when closeButton is true, the layout contains it,
        // and closeCallback is non-null. Otherwise tapping it does nothing.
        try {
            if(!dialogShowing) {
                final Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);

                dialog.setContentView(R.layout.dialog_alert_with_close_button);

                TextView messageText = dialog.findViewById(R.id.alertMessage);
                messageText.setText(message);

                TextView positiveBtn = dialog.findViewById(R.id.tv_positive_btn);
                positiveBtn.setText(positive);
                positiveBtn.setOnClickListener(view -> onConfirmButtonClick(dialog, callback, view));


                TextView negativeBtn = dialog.findViewById(R.id.tv_negative_btn);

                //set negative button visibility based on if negative button string given.
                if (!TextUtils.isEmpty(negative)) {
                    negativeBtn.setText(negative);
                    negativeBtn.setOnClickListener(view -> onCancelClick(dialog, callback, view));
                } else {
                    negativeBtn.setVisibility(View.GONE);
                    positiveBtn.setTextColor(ContextCompat.getColor(context, R.color.purplish_text_color));

                }

                //setting callbacks on maintaining dialog state.
                dialog.setOnShowListener(this::onMessageDialogShown);


                // support close button
                if (closeButton && dialog.findViewById(R.id.closeImage) != null && closeCallback != null)
                    dialog.findViewById(R.id.closeImage).setOnClickListener(view -> onCloseImageClick(dialog, closeCallback, view));

                dialog.setOnDismissListener(this::onMessageDialogDismissed);


                dialog.show();
                dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
                windowLayoutParams.horizontalMargin = dialogSideMargin();
                dialog.getWindow().setAttributes(windowLayoutParams);

                ImageUtils.setStatusBarColor(context, dialog.getWindow(), R.color.color_white);


            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Displays a generic dialog box
     * @param context Activity context
     * @param title Title of the dialog
     * @param message Description of the dialog
     * @param positive Confirmation button text
     * @param negative Cancel button text
     * @param callback Callback function after confirm or cancellation
     */
    public void showSimpleAlertDialog(Context context, String title, String message, String positive, String negative, BooleanCallback callback) {
        // No dialogShowing check, so this can open on top of another dialog.
        try {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);

            if(title != null && !title.isEmpty()) {
                dialog.setContentView(R.layout.dialog_alert_with_title);
                ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
            }
            else
                dialog.setContentView(R.layout.dialog_alert);

            TextView messageText = dialog.findViewById(R.id.alertMessage);
            messageText.setText(message);

            TextView positiveBtn = dialog.findViewById(R.id.tv_positive_btn);
            positiveBtn.setText(positive);
            positiveBtn.setOnClickListener(view -> onAlertConfirmClick(dialog, callback, view));

            TextView negativeBtn = dialog.findViewById(R.id.tv_negative_btn);
            if (!TextUtils.isEmpty(negative)) {
                negativeBtn.setText(negative);
                negativeBtn.setOnClickListener(view -> onAlertCancelClick(dialog, callback, view));
            } else {
                negativeBtn.setVisibility(View.GONE);
                positiveBtn.setTextColor(ContextCompat.getColor(context, R.color.purplish_text_color));
            }

            //setting callbacks on maintaining dialog state.
            dialog.setOnShowListener(this::onAlertDialogShown);
            // Its dismissal clears errorDialogShowing as well, even though it is not an error
            // dialog.
            dialog.setOnDismissListener(this::onAlertDialogDismissed);

            dialog.show();
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
            windowLayoutParams.horizontalMargin = dialogSideMargin();
            dialog.getWindow().setAttributes(windowLayoutParams);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows an alert box to initiate app update
     * @param context Activity context
     */
    public void showAppUpdateDialog(Context context) {
        try {
            final Dialog dialog = new Dialog(context);

            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable, so back or an outside tap also dismisses. Every dismissal, including
            // after a store button, runs onUpdateDialogDismissed and finishes this activity and
            // those below it in the task.
            dialog.setCancelable(true);

            dialog.setContentView(R.layout.dialog_alert_for_china_app_update);

            ((TextView) dialog.findViewById(R.id.tv_title)).setText(getString(R.string.app_update_title));

            ((TextView) dialog.findViewById(R.id.alertMessage)).setText(getString(R.string.app_update_msg_mandatory));

            // The store page is built from this app's package name.
            TextView openStore = dialog.findViewById(R.id.tv_tencent_btn);
            openStore.setOnClickListener(view -> onOpenStoreClick(dialog, view));

            TextView openBaiduStore = dialog.findViewById(R.id.tv_baidu_btn);
            openBaiduStore.setOnClickListener(view -> onOpenBaiduStoreClick(dialog, view));

            ImageView imageView = dialog.findViewById(R.id.closeImage);
            imageView.setOnClickListener(view -> onUpdateCloseClick(dialog, view));

            dialog.setOnShowListener(this::onUpdateDialogShown);
            dialog.setOnDismissListener(this::onUpdateDialogDismissed);

            dialog.show();
            dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            WindowManager.LayoutParams windowLayoutParams = dialog.getWindow().getAttributes();
            windowLayoutParams.horizontalMargin = dialogSideMargin();
            dialog.getWindow().setAttributes(windowLayoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback for when store is clicked. Dismisses the dialog and opens the store page
     * @param dialog The dialog
     * @param view The view of the clicked button
     */
    private void onOpenStoreClick(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://sj.qq.com/myapp/detail.htm?apkName=" + getContext().getPackageName()));
        startActivity(intent);
    }

    /**
     * Callback for when store is clicked. Dismisses the dialog and opens the store page
     * @param dialog The dialog
     * @param view The view of the clicked button
     */
    private void onOpenBaiduStoreClick(Dialog dialog, View view) {
        dialog.dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A fixed search query is used here rather than the package name.
        intent.setData(Uri.parse("https://mobile.baidu.com/search?w=Acme%20App"));
        startActivity(intent);
    }


    /**
     * Callback for when close icon is clicked. Dismisses the dialog
     * @param dialog The dialog
     * @param view The view of the clicked button
     */
    public static void onUpdateCloseClick(Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Callback for when dialog is shown. Sets dialogShowing to true
     * @param dialog The dialog
     */
    private void onUpdateDialogShown(DialogInterface dialog) {
        dialogShowing = true;
    }

    /**
     * Callback for when dialog is dismissed. Sets the dialog flags to false and finishes the activity and those below it in the task
     * @param dialog The dialog
     */
    private void onUpdateDialogDismissed(DialogInterface dialog) {
        dialogShowing = false;
        errorDialogShowing = false;
        // Assumes the fragment is still attached; getActivity() is dereferenced without a null
        // check.
        getActivity().finishAffinity();
    }


    /**
     * Handles an error generically when an API call fails. Invalidates session if necessary.
     * @param error The error object
     */
    public void handleError(Throwable error) {

        if (isHomeStateInvalid()) return;

        // A null error, or a throwable whose message is null, becomes an empty code and gets the
        // generic error dialog.
        String errorCode = (error == null || error.getMessage() == null ? "" : error.getMessage());

        // Offline overrides every code, including the two session codes, so the session is not
        // cleared while offline.
        if(!connectionHelper.isNetworkAvailable(getContext())){
            errorCode = "N0000";
        }

        if (errorCode != null) {
            if (errorCode.equalsIgnoreCase("NEED_LOGIN_MANUALLY")) {
                // -1 marks that there is no valid login before the session is cleared and the user
                // is sent to on-boarding.
                SmartDoorApplication.lastSignInRequestTime = -1;
                connectionHelper.clearUserData();
                showAlertDialog(getActivity(), "", getString(R.string.relogin_error_message), getString(R.string.ok), "", this::restartOnBoarding);
            } else if(errorCode.equalsIgnoreCase("INVALID_AUTH_CODE")){
                // Clear the session and log in again
                SmartDoorApplication.lastSignInRequestTime = -1;
                connectionHelper.clearUserData();
                showAlertDialog(getActivity(), "", getString(R.string.relogin_error_message), getString(R.string.ok), "", this::restartOnBoardingWithExtras);
            }else {
                // "N0000" normally comes from the offline override above; showNetworkErrorDialog
                // checks connectivity again.
                showNetworkErrorDialog(getString(errorCode.equals("N0000") ? R.string.network_error_content_2 : R.string.error_occurred));
            }
        }
    }

    /**
     * Sends user to the on-boarding activity for re-login and finishes the current activity
     * @param response The dialog result
     */
    private void restartOnBoarding(boolean response) {
        // Extras from the current intent are carried over only while attached; the top-activity
        // fallback starts on-boarding without them.
        Activity activity = getActivity();
        Intent intent;
        if(activity != null){
            intent = new Intent(activity, OnBoardingActivity.class);

            if ((activity.getIntent() != null) && (activity.getIntent().getExtras() != null)) {
                intent.putExtras(activity.getIntent().getExtras());
            }
        }else{
             activity = SmartDoorApplication.getCurrentActivity();
            if(activity == null){
                return;
            }
            intent = new Intent(activity, OnBoardingActivity.class);
        }

        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Unlike restartOnBoarding, the detached path also copies the top activity's intent extras
     * into the new intent.
     */
    private void restartOnBoardingWithExtras(boolean response) {
        Activity activity = this.getActivity();
        Intent intent;
        Bundle extras;
        if(activity != null){
            intent = new Intent(this.getActivity(), OnBoardingActivity.class);
            if(activity.getIntent() != null && activity.getIntent().getExtras() != null){
                extras = activity.getIntent().getExtras();
                if(extras != null) {
                    intent.putExtras(extras);
                }
            }
            activity.startActivity(intent);
        }else{
            activity = SmartDoorApplication.getCurrentActivity();
            if(activity == null){
                return;
            }
            activity.startActivity(new Intent(activity, OnBoardingActivity.class).putExtras(activity.getIntent()));
        }
        activity.finish();
    }

    /**
     * Checks if GPS is on and the fine location permission is granted
     * @return True if GPS is on and the permission is granted, False otherwise
     */
    public boolean isGpsPermissionGranted(Activity activity){
        // Stays false on any exception. It is true only when the GPS provider is on and fine
        // location is granted; coarse-only permission gives false.
        boolean granted = false;
        try {
            LocationManager lm = (LocationManager)activity.getSystemService(Context.LOCATION_SERVICE);
            boolean isGpsOn = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);

            granted = (isGpsOn && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
        } catch (Exception e) {
            Timber.tag(TAG).e(e);
        }

        return granted;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Failures, such as being detached or having no view, are logged and swallowed.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
        catch (Exception ex) {
            Timber.tag(TAG).e(ex, "Failed to hide Soft Keypad");
        }
    }

    //Helper methods

    public final boolean isHomeStateInvalid() {
        // False when detached or hosted outside HomeActivity; only a HomeActivity with a negative
        // homeState counts as invalid.
        return getActivity() != null && getActivity() instanceof HomeActivity && ((HomeActivity) getActivity()).lifecycleState < 0;
    }
}
