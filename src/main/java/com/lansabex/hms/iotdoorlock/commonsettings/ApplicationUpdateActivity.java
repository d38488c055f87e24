/*
 * Shows an update prompt and a screen built from launch-intent extras, and can send the user to an
 * app store. onCreate sets the layout, shows a notice dialog, then fills the title, a status text
 * and a device summary from the extras. The action view appears only when the new-version flag is
 * true. Its click runs openStore, which can stop with a toast, open a store page for this package
 * with a web fallback, or let the user pick a store in a dialog.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;

import com.google.common.util.concurrent.FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.DisplayUtil;
import com.lansabex.hms.iotdoorlock.settings.SettingsStringCache;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.Locale;

import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;

/**
 * Screen telling the user to update the app. It reads the current and latest version, the update
 * note, the new-version flag and a long value from the launching intent (ApplicationSettingActivity
 * puts them there).
 */
public class ApplicationUpdateActivity extends BaseActivity {

    private final String TAG = getClass().getCanonicalName();
    private String updateNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before populateInfo, because its findViewById calls would
        // otherwise return null and the first setText would fail.
        setContentView(R.layout.activity_app_update);
        showUpdateNotice();
        populateInfo();
    }

    private void showUpdateNotice() {
        // Runs on every onCreate, so the notice appears again whenever the activity is recreated.
        // No click handlers are attached here.
        DialogFactory.getInstance()
                .createBuilder()
                .setMessage(getString(R.string.please_update_app))
                .show(this);
    }

    /**
     * Called only from the action view's click listener, and that listener is set only when the
     * new-version flag is true.
     */
    private void openStore() {
        // If the first returned value does not contain the second, a long toast is shown and no
        // store is opened.
        if (!mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())) {
            ToastHelper.show(getApplicationContext(),
                    FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareB(), Toast.LENGTH_LONG);
            return;
        }
        // This branch chooses between opening a store directly for this app's package and letting
        // the user choose a store in a dialog.
        if (!mPushMsgService$5.validateSyntaxFreeDirect().equalsIgnoreCase(mPushMsgService$5.validateSyntaxFreeDirect())) {
            String pkg = getPackageName();
            try {
                // The data URI is the market prefix with this app's package name appended. The
                // same package name is reused for the web-prefix URI in the catch block.
                Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(SettingsStringCache.getMarketUriPrefix() + pkg));
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // Nothing handles the first URI, so open the fallback one
                startActivity(new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1
                        .createHashCodeRun(), Uri.parse(SettingsStringCache.getWebUriPrefix() + pkg)));
            }
        } else {
            LayoutInflater inflater = getLayoutInflater();
            // The layout is inflated with a null parent, so the layout parameters on its root in
            // XML are not applied. The view then becomes the dialog's content.
            View layout = inflater.inflate(R.layout.choose_store_dialog, null);
            final RadioGroup radioGroup = (RadioGroup) layout.findViewById(R.id.radio_group);
            View line = layout.findViewById(R.id.line_in_store);
            line.setVisibility(View.GONE);
            final MessageDialog messageDialog = new MessageDialog(this);
            String infoUpdate = getString(R.string.choose_app_store);
            messageDialog.setMessage(infoUpdate);
            // The listener is the only non-null argument after the first. The radio group is read
            // when the listener fires, not when the dialog is built.
            messageDialog.setButtons(
                    2, null, null, null,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View arg0) {
                            messageDialog.dismiss();
                            String url;
                            // The market option maps to a fixed URL. Any other checked id,
                            // including -1 when nothing is checked, maps to a prefix plus the
                            // application's package name.
                            if (radioGroup.getCheckedRadioButtonId() == R.id.check_market) {
                                url = FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.compareNodeOrder();
                            } else {
                                url = FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.fromInboundMessageValues()
                                        + SettingApp.appContext.getPackageName();
                            }
                            Intent intent = new Intent(FuturesGetChecked$GetCheckedTypeValidatorHolder$WeakSetValidatorMessageThreadUtil$1$1.createHashCodeRun(),
                                    Uri.parse(url));
                            startActivity(intent);
                        }
                    }
            );
            messageDialog.setContentView(layout);
            messageDialog.show();
        }
    }

    private void populateInfo() {
        // A missing string extra comes back null, and String.format then prints the text null. A
        // missing flag defaults to false, which selects the unknown-source text.
        String currentVersion = getIntent().getStringExtra(lDirectedGraphConnections$PredAndSucc._writeBinaryGetTypeArguments());
        String latestVersion = getIntent().getStringExtra(lDirectedGraphConnections$PredAndSucc._writePPFieldNamePerformAccessibilityAction());
        updateNote = getIntent().getStringExtra(lDirectedGraphConnections$PredAndSucc._writePPFieldNameSetEpollMode());
        boolean hasNewVersion = getIntent().getBooleanExtra(lDirectedGraphConnections$PredAndSucc.closeInit(), false);
        TextView title = (TextView) findViewById(R.id.title);
        // The title is the formatted current version followed by a suffix: a leading piece, one of
        // two title suffixes, an extra note only when the containment check used in openStore
        // fails, and a closing piece.
        title.setText(String.format(getResources().getString(R.string.dialog_title), currentVersion));
        title.append(OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.peekFlush()
                + (mPushMsgService$5.validateSyntaxFreeDirect().equals(mPushMsgService$5.validateSyntaxFreeDirect())
                        ? SettingsStringCache.getTitleSuffixB()
                        : SettingsStringCache.getTitleSuffixA())
                + (mPushMsgService$5.beforeTextChangedIsServer().contains(mPushMsgService$5.onTextChangedGetDefaultSetterInfo())
                        ? ""
                        : SettingsStringCache.getExtraNote())
                + OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.pollCapacity());
        TextView content = (TextView) findViewById(R.id.content);
        TextView version = (TextView) findViewById(R.id.version);
        // With a new version, the content view gets the official-site text. The local variable is
        // then pointed at the article view, which is shown with the latest version filled in.
        if (hasNewVersion) {
            content.setText(R.string.error_distributed_from_official_website);
            content = (TextView) findViewById(R.id.article);
            content.setVisibility(View.VISIBLE);
            content.setText(String.format(getResources().getString(R.string.detail_information), latestVersion));
            TextView action = (TextView) findViewById(R.id.obtain_new_version);
            action.setVisibility(View.VISIBLE);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openStore();
                }
            });
            // The version view's layout params must be RelativeLayout.LayoutParams, or this cast
            // throws. The bottom margin becomes 68 passed through DisplayUtil.dpToPx, and
            // setLayoutParams applies the changed margin.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) version.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dpToPx(getApplicationContext(), 68);
            version.setLayoutParams(layoutParams);
        } else {
            content.setText(R.string.error_unkowned_source_of_updation);
        }
        SettingApp.getLocale(SettingApp.appContext);
        // Builds the device summary in this order: model, separator, OS release, locale label, the
        // default locale's country in upper case (empty when the locale has no country), country
        // label, the application's country ISO, another piece, the long extra and a trailing note.
        // A missing long extra appears as 0.
        String modelInfo = Build.MODEL + OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.peekFlush()
                + Build.VERSION.RELEASE + SettingsStringCache.getLocaleLabel()
                + Locale.getDefault().getCountry().toUpperCase() + SettingsStringCache.getCountryLabel()
                + ((SettingApp) getApplicationContext()).getCountryIso()
                + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                + getIntent().getLongExtra(lDirectedGraphConnections$PredAndSucc.flushGetContentDownloadKey(), 0L)
                + SettingsStringCache.getTrailingNote();
        version.setText(modelInfo);
    }
}
