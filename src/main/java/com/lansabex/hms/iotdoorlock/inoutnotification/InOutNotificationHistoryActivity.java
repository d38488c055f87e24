/*
 * Shows a two-tab history of door events fetched from the server for a window ending today.
 * onCreate shows a dialog and calls loadHistory, which builds a request from the intent's start
 * date, a from-date one month back, today's to-date and the account user id, then sends it
 * asynchronously through DoorlockService. When the response status is 0, populateLists splits the
 * event list into inOutList and summaryList, and only then are the tabs and pager built, so the
 * views depend on a successful response. The pager adapter hands each fragment the start and end
 * dates plus one of the two lists through its arguments Bundle.
 */
package com.lansabex.hms.iotdoorlock.inoutnotification;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.widget.Toast;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.common.util.ErrorLogger;
import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.CustomTabLayout;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtil;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.DoorlockService;
import com.lansabex.hms.iotdoorlock.settings.JsonKeys;
import com.lansabex.hms.iotdoorlock.wrapper.NoSwipeViewPager;

import io.netty.handler.codec.http2.StreamBufferingEncoder$FrameMultisets$ViewMultiset;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InOutNotificationHistoryActivity extends BaseActivity {
    /**
     * Canonical name of the runtime class, used only as the tag passed to ErrorLogger.
     */
    private final String className = getClass().getCanonicalName();
    private DoorlockService doorlockService;
    private LoadingDialog loadingDialog;
    /**
     * Both are read from intent extras in loadHistory and stay null if that read throws. startDate
     * goes into the request, and both go into every fragment's arguments.
     */
    private String startDate, endDate;
    /**
     * Raw list from the response body, stored without an element type; populateLists treats each
     * element as a Map.
     */
    private ArrayList historyResponseList;
    private NoSwipeViewPager viewPager;
    private CustomTabLayout tabLayout;
    /**
     * Filled by populateLists and handed to the list tab, while summaryList feeds the summary tab.
     * Neither list is cleared here, so entries only accumulate for the life of the activity.
     */
    ArrayList<Map<String,Object>> inOutList = new ArrayList<>();
    ArrayList<Map<String,Object>> summaryList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.in_out_notifications_layout);

        // This dialog is separate from loadingDialog, which loadHistory creates and then shows and
        // hides around the network call.
        DialogFactory.getInstance().newBuilder().setText(getResources().getString(R.string.loadinghistorytext)).show(this);

        loadHistory();
    }

    private void loadHistory() {
        // A new instance is made on each call, so hideLoading in the callbacks acts on the same
        // instance that showLoading opens further down.
        loadingDialog = new LoadingDialog(this);
        try {
            // Any exception while reading the extras is logged and swallowed, so the request still
            // goes out with whatever the date fields held before.
            if (getIntent() != null){
                startDate = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable()));
                endDate  = StringUtils2.asString((Object) getIntent().getStringExtra(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy()));
            }
        } catch (Exception e) {ErrorLogger.log(e,className);}

        // The service is created lazily on first use and reused on later calls.
        if (doorlockService == null){
            doorlockService = SettingApp.getApiClient().create(DoorlockService.class);
        }

        // The current date; the to-date uses it directly and the from-date works on a clone, so
        // shifting the clone leaves this value untouched.
        Calendar calendar = Calendar.getInstance();

        Map<String,Object> reqMap = new LinkedHashMap<>();
        reqMap.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(),startDate);
        // The from-date is one month back, clamped to the last day of a shorter month
        Calendar fromCalendar = (Calendar) calendar.clone();
        // For example, 31 March becomes 29 February in a leap year and 28 February otherwise,
        // because Calendar keeps the target month and lowers the day to fit.
        fromCalendar.add(Calendar.MONTH, -1);
        reqMap.put(JsonKeys.fromDateKey(),
                StringUtil.formatDate(getApplicationContext(), String.valueOf(fromCalendar.get(Calendar.YEAR)
                                + JsonKeys.dateSeparator() + (fromCalendar.get(Calendar.MONTH) + 1)
                                + JsonKeys.dateSeparator() + fromCalendar.get(Calendar.DATE))));

        // The +1 turns the zero-based month into the calendar month. For example, in March
        // Calendar.MONTH is 2, so this sends 3 while the from-date above sends 2. The day of the
        // month is the same in both unless the previous month is shorter.
        reqMap.put(JsonKeys.toDateKey(),
                StringUtil.formatDate(getApplicationContext(), String.valueOf(calendar.get(Calendar.YEAR)
                                + JsonKeys.dateSeparator() +(calendar.get(Calendar.MONTH) + 1)
                                + JsonKeys.dateSeparator() + calendar.get(Calendar.DATE))));
        // The application context must be a SettingApp for this cast to succeed; the account user
        // id selects whose history is requested.
        reqMap.put(JsonKeys.userIdKey(),((SettingApp)getApplicationContext()).getAccountUserId());
        // Loading is shown before enqueue, and both callbacks hide it first, so it closes on
        // success, on an error status and on network failure alike.
        loadingDialog.showLoading();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, which populateLists and setupTabs rely on for view access.
        doorlockService.getEventHistory(RequestBuilder.build(reqMap)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.hideLoading();
                // A non-2xx HTTP response shows no message and builds no tabs; only the loading
                // indicator is closed.
                if (response.isSuccessful()){
                    // The status field picks the branch: 0 loads the data, 1 shows the
                    // invalid-session message, and any other value shows a resource-id toast.
                    switch (StringUtils2.asInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()))){
                        case 0: {
                            // The value under this key is cast straight to ArrayList before
                            // populateLists iterates it.
                            historyResponseList = (ArrayList) response.body().get(mPushMsgService$5.setObserveCancelGetSessionContext());
                            populateLists();
                            break;
                        }
                        case 1: {
                            ToastHelper.show(getApplicationContext(), getString(R.string.invalid_user_session_error), Toast.LENGTH_SHORT);
                            break;
                        }
                        default: {
                            // string resource id of the generic error message
                            ToastHelper.show(getApplicationContext(), 0x7f0d00e8, Toast.LENGTH_SHORT);
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                // On a transport failure the error is only logged, so the screen is left without
                // tabs.
                loadingDialog.hideLoading();
                ErrorLogger.log(t,className);
            }
        });

    }
    /**
     * Walks each event once and routes it by status. Events whose status equals
     * contentLengthGetHeight() become detailed rows in inOutList, events matching bEquals() or
     * valueOfConstruct() become summary rows, and any other status is dropped. The tabs are built
     * only after both lists are complete.
     */
    private void populateLists(){
        for (int i=0; i <historyResponseList.size();i++){
            Map<String,Object> eventMap = new LinkedHashMap<>();
            String inOutStatus = StringUtils2.asString(((Map)historyResponseList.get(i)).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStartNestedScrollIsOpen()));
            // The time is formatted for every element, whether or not the event is kept.
            String timeVal = StringUtil.formatTime(getApplicationContext(),
                    StringUtils2.asString(((Map) historyResponseList.get(i)).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.onStopNestedScrollRemoveCallbacks())));
            if (!MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.contentLengthGetHeight().equals(inOutStatus)){
                // only two of the remaining statuses go into the summary list
                if (MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bEquals().equals(inOutStatus)
                        || OpReordererWifiStatusCheckActivity$7.valueOfConstruct().equals(inOutStatus)) {
                    // A summary row holds three entries: device name, status and time.
                    String deviceName = StringUtils2.asString(((Map) historyResponseList.get(i)).get(mPushMsgService$5.setURIWriteNumberField()));
                    eventMap.put(OpReordererWifiStatusCheckActivity$7.valuesHeadSet(), deviceName);
                    eventMap.put(OpReordererWifiStatusCheckActivity$7.isVisibleMaxBytesPerRead(), inOutStatus);
                    eventMap.put(OpReordererWifiStatusCheckActivity$7.createConcurrentCoapResourceSetReuseAddress(), timeVal);
                    summaryList.add(eventMap);
                }
            } else {
                String deviceName = StringUtils2.asString(((Map) historyResponseList.get(i)).get(mPushMsgService$5.setURIWriteNumberField()));
                String activationStatus;
                // Compares the string forms of the getToString() field and the
                // swapMoveAddHasEnrolledFingerprints() field; any difference marks the row with
                // mismatchStatus, otherwise it gets matchStatus.
                if (!StringUtils2.asString(((Map)historyResponseList.get(i)).get(StreamBufferingEncoder$FrameMultisets$ViewMultiset.getToString()))
                        .equals(StringUtils2.asString(((Map)historyResponseList.get(i)).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())))){
                    activationStatus = JsonKeys.mismatchStatus();
                } else {
                    activationStatus = JsonKeys.matchStatus();
                }
                eventMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset._access$000Get(), activationStatus);
                eventMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.toStringB(), deviceName);
                eventMap.put(StreamBufferingEncoder$FrameMultisets$ViewMultiset.nextDumpProperties(), timeVal);
                eventMap.put(OpReordererWifiStatusCheckActivity$7.aAddAll(), StringUtils2.asString(((Map)historyResponseList.get(i)).get(OpReordererWifiStatusCheckActivity$7.aEncode())));
                // The same swapMoveAddHasEnrolledFingerprints() value used in the comparison above
                // is also stored under the user-id key.
                eventMap.put(JsonKeys.userIdKey(),StringUtils2.asString(((Map)historyResponseList.get(i)).get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.swapMoveAddHasEnrolledFingerprints())));
                // This entry is copied under the same key it was read from.
                eventMap.put(OpReordererWifiStatusCheckActivity$7.onClickGetContentSerializer(),StringUtils2.asString(((Map)historyResponseList.get(i)).get(OpReordererWifiStatusCheckActivity$7.onClickGetContentSerializer())));

                inOutList.add(eventMap);
            }
        }
        // setupTabs must run before setupTabListener, because the listener is attached to the
        // tabLayout field that setupTabs assigns.
        setupTabs();
        setupTabListener();
    }
    private void setupTabs(){
        tabLayout = (CustomTabLayout) findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_text_list));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_text_summary));
        // The page count is taken from the tab layout after the tabs are added, so the number of
        // pages matches the number of tabs.
        InOutPagerAdapter adapter = new InOutPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager = (NoSwipeViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(adapter);
        // This listener moves the tab indicator when the pager changes page. The tab listener
        // added later moves the pager when a tab is tapped, so each side follows the other.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
    }
    private void setupTabListener(){
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    /**
     * Both fragments are created once in the constructor and returned from getItem, so each
     * position maps to one fixed instance.
     */
    private class InOutPagerAdapter extends FragmentPagerAdapter {
        private final int pageCount;
        InOutListFragment listFragment;
        InOutSummaryFragment summaryFragment;
        private String pageTitle = "";
        private InOutPagerAdapter(FragmentManager fm, int pageCount) {
            super(fm);
            this.pageCount = pageCount;
            listFragment = new InOutListFragment();
            summaryFragment = new InOutSummaryFragment();
        }
        @Override
        public int getCount() {
            return pageCount;
        }

        /**
         * Position 0 yields the list fragment with inOutList, and position 1 yields the summary
         * fragment with summaryList, each under the toStringAccess$602() key along with startDate
         * and endDate. Any other position returns null. pageTitle records which page was chosen,
         * and that value drives the list choice below.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment itm;
            switch (position) {
                case 0:
                    pageTitle = OpReordererWifiStatusCheckActivity$7.toStringGetUnsignedMedium();
                    itm = listFragment;
                    break;
                case 1:
                    pageTitle = OpReordererWifiStatusCheckActivity$7.toStringLocalAddress();
                    itm = summaryFragment;
                    break;
                default:
                    return null;
            }
            Bundle bundle = new Bundle();
            bundle.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.releaseAvailable(),startDate);
            bundle.putString(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.closeCopy(),endDate);
            if (OpReordererWifiStatusCheckActivity$7.toStringGetUnsignedMedium().equals(pageTitle)){
                bundle.putSerializable(OpReordererWifiStatusCheckActivity$7.toStringAccess$602(),inOutList);
            } else if (OpReordererWifiStatusCheckActivity$7.toStringLocalAddress().equals(pageTitle)) {
                bundle.putSerializable(OpReordererWifiStatusCheckActivity$7.toStringAccess$602(),
                        summaryList);
            }
            itm.setArguments(bundle);

            return itm;
        }

    }


}
