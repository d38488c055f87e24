/*
 * Shows a list of items from DoorlockService.memberDeviceInfo and binds the selected one to a
 * HistoryListWidget instance, or refreshes and prunes those instances. onCreate sets the layout
 * and calls checkLoginState, which reads the widget id and fromSettings extras and then either
 * sends the user to LoginActivity or binds the views, wires the two buttons and starts
 * loadDoorlocks. loadDoorlocks fetches the items asynchronously, drops those whose value under one
 * key converts to 0 and installs a WidgetHistoryAdapter; removeWidgets later reads that adapter's
 * selected id. removeWidgets deletes other widget instances that have no saved entry, then either
 * saves the selection and returns RESULT_OK or asks the user through a dialog. Apart from the case
 * where no instance remains, it ends by broadcasting the affected widget ids to HistoryListWidget.
 */
package com.lansabex.hms.iotdoorlock.widget;

import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.login.LoginActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.ResetPasswordActivityStrings;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.DecoderExceptionConcurrentHashMapV8$ObjectToLong;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WidgetSettingActivity extends BaseActivity {

    private BtnTextView removeButton;
    private BtnTextView confirmButton;
    /**
     * Stays 0, the value of AppWidgetManager.INVALID_APPWIDGET_ID, when the intent has no extras
     * or lacks the id extra; removeWidgets would then use "0" as a preference key.
     */
    private int widgetId;
    /**
     * When true, removeWidgets never takes its direct save-and-return branch, so the user always
     * ends on a dialog or on a bare finish.
     */
    private boolean fromSettings;
    /**
     * Used only for the login check; widget mappings go to a separate store opened in
     * removeWidgets.
     */
    private PreferenceStore preferenceStore;
    private ListView widgetListView;
    private LoadingDialog loadingDialog;
    /**
     * Created on the first loadDoorlocks call and reused after that.
     */
    private DoorlockService doorlockService;

    private void checkLoginState() {
        if(getIntent().getExtras() != null){
            widgetId = getIntent().getExtras().getInt(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested(), AppWidgetManager.INVALID_APPWIDGET_ID);
            fromSettings = getIntent().getExtras().getBoolean(ResetPasswordActivityStrings.fromSettingsExtraKey(), false);
        }
        // Created before the login branch because loadDoorlocks shows it as soon as it starts.
        loadingDialog = new LoadingDialog(this);
        preferenceStore = new PreferenceStore(this, OpReordererWifiStatusCheckActivity$7.isAppendTransientsIsCancelled());


        // An empty result, including the "" default passed here, sends the user to log in.
        if(preferenceStore.getString(DecoderExceptionConcurrentHashMapV8$ObjectToLong._getLongGetUncaughtExceptionHandler(), "").equals("")){
            ToastHelper.show(this, R.string.error_auth_fail,
                    Toast.LENGTH_LONG);
            Intent intent = new Intent(this, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            // No result is set on this path, so the caller receives the activity's default
            // RESULT_CANCELED.
            finish();
        }else{
            // Order matters: setClickListeners and loadDoorlocks use the buttons and list view
            // that bindViews looks up, and would hit null fields if they ran first.
            bindViews();
            setClickListeners();
            loadDoorlocks();
        }
    }

    private void bindViews(){
        // The warning dialog appears each time the screen opens after a successful login check,
        // before the views are looked up.
        DialogFactory.getInstance().newBuilder()
                .setMessage(getString(R.string.widget_setting_warning_message))
                .show(this);
        removeButton = (BtnTextView)findViewById(R.id.btn_remove);
        confirmButton = (BtnTextView)findViewById(R.id.btn_ok);
        // Confirm stays disabled until loadDoorlocks finds at least one usable item. removeWidgets
        // casts the list adapter, and that adapter is only set in the same case.
        confirmButton.setEnabledWithAlpha(false);
        widgetListView = (ListView)findViewById(R.id.widget_list_view);
    }

    private void setClickListeners(){
        // Remove does not touch the preference store or set a result; it only asks
        // HistoryListWidget to refresh every instance it currently has.
        removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(WidgetSettingActivity.this);
                ComponentName componentName = new ComponentName(WidgetSettingActivity.this, HistoryListWidget.class);
                // May be empty when no instance is placed; the broadcast still goes out, with an
                // empty array.
                int[] widgetIds = appWidgetManager.getAppWidgetIds(componentName);
                // An explicit component intent, so only HistoryListWidget receives this broadcast.
                Intent setDataIntent = new Intent(WidgetSettingActivity.this, HistoryListWidget.class);
                setDataIntent.setAction(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider());
                setDataIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft(), widgetIds);
                WidgetSettingActivity.this.sendBroadcast(setDataIntent);
                WidgetSettingActivity.this.finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeWidgets();
            }
        });
    }

    private void loadDoorlocks(){
        if(doorlockService == null){
            doorlockService = SettingApp.getApiClient().createService(
                    DoorlockService.class);
        }
        // LinkedHashMap keeps insertion order, so RequestBuilder sees the email entry before the
        // phone id.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(ResetPasswordActivityStrings.userEmailKey(), ((SettingApp)getApplicationContext()).getUserEmail());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(), ((SettingApp)getApplicationContext()).getPhoneId());

        // Both callbacks hide this again, so every completed request closes the loading dialog.
        loadingDialog.showLoading();
        doorlockService.memberDeviceInfo(
                RequestBuilder.build(params))
                .enqueue(new Callback<Map<String, Object>>() {
                    @Override
                    public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                        loadingDialog.hideLoading();
                        // On an unsuccessful status nothing is shown and no adapter is set.
                        if(response.isSuccessful()){
                            final List<Map<String, Object>> itemList =
                                    (List<Map<String, Object>>) response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB());
                            // The i-- stops the loop from skipping the element that shifts into
                            // the removed position: with values 0, 0, 3, index 0 is removed twice
                            // and only the 3 remains.
                            for(int i = 0; i < itemList.size();i++){
                                if(StringUtils2.toInt(itemList.get(i).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sampleCovarianceGetPropertyName())) == 0){
                                    itemList.remove(i);
                                    i--;
                                }
                            }
                            if(itemList.size() > 0){
                                confirmButton.setEnabledWithAlpha(true);
                                WidgetHistoryAdapter listViewAdapter = new WidgetHistoryAdapter(WidgetSettingActivity.this, itemList);
                                widgetListView.setAdapter(listViewAdapter);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                        loadingDialog.hideLoading();
                    }
                });
    }

    private void removeWidgets(){
        String dialogTitle = getString(R.string.widget_setting_warning);
        String deleteConfirmButton = getString(R.string.general_complete_delete);
        String deleteCancelButton = getString(R.string.action_cancel);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, HistoryListWidget.class));
        // Entries here map a widget id string to a selected item id, and that item id to the user
        // email that saved it; both are checked before the no-data dialog.
        final PreferenceStore store = new PreferenceStore(this, ResetPasswordActivityStrings.widgetPreferenceName());
        /* 현재 설정 중인 위젯이 아니면서 저장된 데이터가 없는 위젯 삭제 */
        for(int i = 0;i < widgetIds.length;i++){
            if(widgetId == widgetIds[i]) continue;
            if(!store.getString(String.valueOf(widgetIds[i]), "").equals("")) continue;
            AppWidgetHost appWidgetHost = new AppWidgetHost(this, 0);
            appWidgetHost.deleteAppWidgetId(widgetIds[i]);
        }
        // Queried again so the counts below reflect the deletions just made.
        final int[] remainingWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(this, HistoryListWidget.class));
        // At most one instance is left and the screen was not opened from settings, so the current
        // widget is bound at once, with no dialog.
        if(remainingWidgetIds.length <= 1 && !fromSettings){
            // Two writes: widget id to selected id, then selected id to user email; the second is
            // what the check before the no-data dialog compares against.
            store.putString(String.valueOf(widgetId), ((WidgetHistoryAdapter)widgetListView.getAdapter()).getSelectedId());
            store.putString(((WidgetHistoryAdapter) widgetListView.getAdapter()).getSelectedId(), ((SettingApp)getApplicationContext()).getUserEmail());
            Intent receiveWidgetIdIntent = new Intent();
            receiveWidgetIdIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested(), widgetId);
            // The result must be set before finish so that the caller receives it together with
            // the widget id.
            setResult(RESULT_OK, receiveWidgetIdIntent);
            Intent setDataIntent = new Intent(this, HistoryListWidget.class);
            setDataIntent.setAction(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider());
            // This broadcast carries a single id under the same extra key as the result; the other
            // paths send an id array under a different key.
            setDataIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.isInPoolOnSearchRequested(), widgetId);
            sendBroadcast(setDataIntent);
            finish();
            return;
        }
        // Reachable only with fromSettings true, because zero instances with fromSettings false
        // already returned above.
        if(remainingWidgetIds.length == 0){
            finish();
            return;
        }
        // Only the first remaining instance is compared. Example: remaining ids 5 and 9, "5" saved
        // as item A by the current email and A selected leads to the no-data dialog.
        String savedId = store.getString(String.valueOf(remainingWidgetIds[0]), "");
        String selectedId = ((WidgetHistoryAdapter)widgetListView.getAdapter()).getSelectedId();
        if(savedId.equals(selectedId)
                && store.getString(selectedId, "").equals(((SettingApp) SettingApp.instance).getUserEmail())){
            final MessageDialog messageDialog = new MessageDialog(this);
            messageDialog.setContent(dialogTitle, getString(R.string.widget_setting_no_data));
            messageDialog.setSingleButton(getString(R.string.action_ok), null);
            // The refresh broadcast and finish run on dismissal, so they follow however the dialog
            // is closed.
            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    Intent setDataIntent = new Intent(WidgetSettingActivity.this, HistoryListWidget.class);
                    setDataIntent.setAction(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider());
                    setDataIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft(), remainingWidgetIds);
                    WidgetSettingActivity.this.sendBroadcast(setDataIntent);
                    WidgetSettingActivity.this.finish();
                }
            });
            messageDialog.show();
            return;
        }
        final MessageDialog messageDialog = new MessageDialog(this);
        messageDialog.setContent(dialogTitle, getString(R.string.widget_setting_remove_confirm_empty_history));
        // The first listener refreshes and finishes without saving; the second first stores the
        // selection under remainingWidgetIds[0], not widgetId, and then does the same refresh.
        messageDialog.setTwoButtons((byte) 2, deleteConfirmButton, deleteCancelButton, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
                Intent setDataIntent = new Intent(WidgetSettingActivity.this, HistoryListWidget.class);
                setDataIntent.setAction(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider());
                setDataIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft(), remainingWidgetIds);
                WidgetSettingActivity.this.sendBroadcast(setDataIntent);
                WidgetSettingActivity.this.finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
                store.putString(String.valueOf(remainingWidgetIds[0]), ((WidgetHistoryAdapter)widgetListView.getAdapter()).getSelectedId());
                store.putString(((WidgetHistoryAdapter) widgetListView.getAdapter()).getSelectedId(), ((SettingApp)getApplicationContext()).getUserEmail());
                Intent setDataIntent = new Intent(WidgetSettingActivity.this, HistoryListWidget.class);
                setDataIntent.setAction(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.countGetSupportActionProvider());
                setDataIntent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.leastSquaresFitGetLeft(), remainingWidgetIds);
                WidgetSettingActivity.this.sendBroadcast(setDataIntent);
                WidgetSettingActivity.this.finish();
            }
        });
        messageDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_setting);
        checkLoginState();
    }
}
