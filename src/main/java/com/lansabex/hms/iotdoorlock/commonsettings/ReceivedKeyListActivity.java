/*
 * Loads the keys the signed-in user has received and shows them in a list. onCreate creates the
 * loading dialog and binds the list and empty views, then calls requestReceivedKeys. That order
 * matters because the request callbacks use the dialog and both views. The request sends the user
 * email and phone id. On a successful response it filters the returned entries, turns each into a
 * ReceivedKey and installs a new ReceivedKeyAdapter over the resulting list. The empty view starts
 * hidden and is shown when the call fails or when no entry passes the filter.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.SettingsKeys;
import com.lansabex.hms.iotdoorlock.widget.WidgetKeys;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering;
import retrofit2.Response;

/**
 * 내가 받은 키 목록을 보여주는 클래스
 */
public class ReceivedKeyListActivity extends BaseActivity {

    /**
     * Created in onCreate before the request starts. It is shown when the call is queued and
     * hidden in both callbacks.
     */
    private LoadingDialog loadingDialog;
    /**
     * Created on the first request and reused by later ones.
     */
    private DoorlockService doorlockService;

    private ListView listView = null;
    private TextView emptyView;
    /**
     * Replaced with a fresh list on every request, so entries from an earlier call are not kept.
     */
    private ArrayList<ReceivedKey> receivedKeys = null;
    private ReceivedKeyAdapter adapter = null;


    /**
     * LoadingDialog를 생성하는 메소드
     */
    private void setupLoadingDialog() {
        loadingDialog = new LoadingDialog(this);
    }


    /**
     * 뷰를 바인딩해주는 메소드
     */
    private void bindViews() {
        DialogFactory.getInstance().builder().setTitle(getString(R.string.access_key_title)).show(this);

        listView = (ListView) findViewById(R.id.key_list);
        emptyView = (TextView) findViewById(R.id.tv_key_empty);
        // Stays hidden until the request reports a failure or returns no matching entry.
        emptyView.setVisibility(View.GONE);
    }



    /**
     * 받은 키 정보 목록을 요청하는 메소드
     */
    private void requestReceivedKeys() {
        receivedKeys = new ArrayList<>();

        if (doorlockService == null) {
            doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
        }

        // LinkedHashMap keeps the two parameters in the order they are put before RequestBuilder
        // turns them into the request.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put(SettingsKeys.userKey(), ((SettingApp) getApplicationContext()).getUserEmail());
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.valuesOnFocusChange(),
                ((SettingApp) getApplicationContext()).getPhoneId());

        loadingDialog.showLoading();
        // enqueue runs the call asynchronously, so the list is filled in the callbacks below and
        // not when this method returns.
        doorlockService.memberDeviceInfo(RequestBuilder.build(params)).enqueue(new Callback<Map<String, Object>>() {

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // On a failed call the loading state is cleared and the empty notice is shown. No
                // adapter is set.
                loadingDialog.hideLoading();
                emptyView.setVisibility(View.VISIBLE);
            }


            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.hideLoading();

                // Only a successful HTTP status fills the list. Any other response just hides the
                // loading dialog.
                if (response.isSuccessful()) {
                    Map<String, Object> result = response.body();
                    // The body carries the key records as a list of maps under one field, with one
                    // map per record.
                    List<Map<String, Object>> dataList = (List<Map<String, Object>>) result.get(
                            MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.populationCovarianceB());

                    // An entry is kept only when one field converts to 0 with asInt, and every
                    // other value is skipped. The same field is also stored as a string in the
                    // ReceivedKey below.
                    for (int i = 0; i < dataList.size(); i++) {
                        // 해당 값이 0인 항목만 목록에 추가
                        if (StringUtils2.asInt(dataList.get(i).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sampleCovarianceGetPropertyName())) == 0) {
                            // 날짜와 시간을 구분자로 이어 변환한 뒤 다시 나눈다
                            String startDateTime = StringUtil.convertDateTime(StringUtils2.asString(dataList.get(i).get(WidgetKeys.startDateKey()))
                                    + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                                    + StringUtils2.asString(dataList.get(i).get(WidgetKeys.startTimeKey())),
                                    OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.offerIfBelowThresholdDetach());
                            // The end date and time are joined, converted and split exactly like
                            // the start, with the same format argument.
                            String endDateTime = StringUtil.convertDateTime(StringUtils2.asString(dataList.get(i).get(WidgetKeys.endDateKey()))
                                    + StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100()
                                    + StringUtils2.asString(dataList.get(i).get(WidgetKeys.endTimeKey())),
                                    OkHttpCall$ExceptionCatchingRequestBodyByFunctionOrdering.offerIfBelowThresholdDetach());
                            // Adding at size() appends, so keys keep the server's order. Each
                            // converted string is split on the separator it was joined with: index
                            // 0 is the date part and index 1 the time part. This relies on the
                            // converted text still holding that separator.
                            receivedKeys.add(receivedKeys.size(), new ReceivedKey(
                                    StringUtils2.asString(dataList.get(i).get(WidgetKeys.idKey())),
                                    StringUtils2.asString(dataList.get(i).get(WidgetKeys.nameKey())),
                                    startDateTime.split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100())[0],
                                    startDateTime.split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100())[1],
                                    endDateTime.split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100())[0],
                                    endDateTime.split(StreamBufferingEncoder$FrameMultisets$ViewMultiset.removeAccess$100())[1],
                                    StringUtils2.asBoolean(dataList.get(i).get(WidgetKeys.profileFlagKey()), false),
                                    null,
                                    StringUtils2.asString(dataList.get(i).get(OpReordererWifiStatusCheckActivity$7.toNoNullStringArrayC())),
                                    StringUtils2.asString(dataList.get(i).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.sampleCovarianceGetPropertyName())),
                                    StringUtils2.asString(dataList.get(i).get(WidgetKeys.profileImageKey())),
                                    StringUtils2.asString(dataList.get(i).get(WidgetKeys.permissionsKey()))
                            ));
                        }
                    }

                    // An empty result still gets an adapter below, so the list is cleared as well
                    // as the notice shown.
                    if (receivedKeys.size() == 0) {
                        // 받은 키가 없으면 빈 목록 안내를 표시
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    // A new adapter is built for each successful response, over the list filled
                    // above.
                    adapter = new ReceivedKeyAdapter(ReceivedKeyListActivity.this, receivedKeys);
                    listView.setAdapter(adapter);
                }
            }
        });
    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set first because bindViews finds the list and empty view in it by id.
        setContentView(R.layout.activity_key_list);

        setupLoadingDialog();
        bindViews();

        // 받은 키 목록을 요청
        requestReceivedKeys();
    }
}
