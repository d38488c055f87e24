/*
 * Shows frequently asked questions in an expandable list split into four category tabs, with a
 * text search over the questions of the tab on screen. Each category's list is fetched from the
 * server and cached in its own field once a list comes back. showList decides which cache a
 * response fills by reading selectedCategory, and currentItems holds the list on screen. onCreate
 * loads the default category. onClick switches tabs by showing a cached list or by starting a new
 * request. faqCall marks the one request whose answer still counts, so the shared callback drops
 * answers to abandoned requests.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.support.v4.util.Pools$SimplePoolSystemUtils;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.widget.StringTable;

import io.netty.handler.codec.socks.SocksCmdRequestDecoder$1Base64Variant;
import io.netty.util.internal.shaded.org.jctools.queues.MpscArrayQueueMidPadk;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QNAActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = QNAActivity.class.getCanonicalName();

    private CommonSettingService settingService;
    /**
     * Starts as the general category's key, so the request made in onCreate and its showList call
     * file the result under generalItems.
     */
    private String selectedCategory = SocksCmdRequestDecoder$1Base64Variant.internalNioBufferInvokeUserEventTriggered();

    /**
     * Per-category caches: null means not loaded, so onClick requests it, while a loaded empty
     * list is kept and shown as the empty view without a new request.
     */
    private ArrayList<Map<String, Object>> generalItems;
    private ArrayList<Map<String, Object>> accountItems;
    private ArrayList<Map<String, Object>> deviceItems;
    private ArrayList<Map<String, Object>> otherItems;
    /**
     * The list behind the adapter and the source that filterList searches; showList replaces a
     * null or empty value with a fresh empty list.
     */
    private ArrayList<Map<String, Object>> currentItems;

    private ExpandableListView faqList;
    private QnaListAdapter adapter;
    private BtnTextView tabGeneral, tabAccount, tabDevice, tabOther;
    private EditText searchInput;
    private ImageView searchButton;

    private LinearLayout tabContainer;

    private LoadingDialog loadingDialog = null;

    /**
     * The request whose result the callback accepts; onClick sets it to null so that a response
     * still in flight for the previous tab is discarded.
     */
    private Call<Map<String, Object>> faqCall;

    /**
     * 탭컨테이너의 모든 탭과 버튼을 업데이트 한다.
     */
    private void selectTab(int pos) {
        // pos indexes tabContainer's children, so onClick's 0 to 3 only line up with general,
        // account, device and other if the layout orders the tabs that way; every child is cast to
        // BtnTextView.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            if (i == pos) {
                tabContainer.getChildAt(i).setSelected(true);
                ((BtnTextView) tabContainer.getChildAt(i))
                        .setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.settings_qna_tab_text_selected));
                tabContainer.getChildAt(i).setBackground(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.common_btn_text_border_selected));
            } else {
                tabContainer.getChildAt(i).setSelected(false);
                ((BtnTextView) tabContainer.getChildAt(i))
                        .setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.settings_qna_tab_text));
                tabContainer.getChildAt(i).setBackground(ContextCompat.getDrawable(
                        getApplicationContext(), R.drawable.common_btn_text_border));
            }
        }
    }

    private void filterList(Editable text) {
        // The returned service is cast to InputMethodManager, so the name passed must resolve to
        // that service; the keyboard is hidden even when no list has loaded yet.
        InputMethodManager imm = (InputMethodManager) getSystemService(Pools$SimplePoolSystemUtils.delegateAccess$200());
        imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
        if (currentItems == null) return;

        // An empty query restores the unfiltered list of the current tab; filtering builds a new
        // list and never changes the caches.
        if (text == null || text.length() <= 0) {
            adapter = new QnaListAdapter(QNAActivity.this, currentItems);
            faqList.setAdapter(adapter);
        } else {
            ArrayList<Map<String, Object>> newList = new ArrayList<>();
            for (Map<String, Object> item : currentItems) {
                String question = (String) item.get(SocksCmdRequestDecoder$1Base64Variant.internalNioBufferDstAddr());
                question = question.toUpperCase();
                if (question.contains(text.toString().toUpperCase())) {
                    newList.add(item);
                }
            }
            adapter = new QnaListAdapter(QNAActivity.this, newList);
            faqList.setAdapter(adapter);
        }
    }

    private void loadFaq(String category) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.showProgress();

        if (settingService == null)
            settingService = SettingApp.getApiClient().create(CommonSettingService.class);

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The category parameter goes in first, and LinkedHashMap keeps this insertion order.
        params.put(SocksCmdRequestDecoder$1Base64Variant.isDirectSetDelegates(), category);
        params.put(StringTable.sessionValueKey(), ((SettingApp) getApplicationContext()).getSessionValue());
        // The shared callback files the result under selectedCategory and ignores a response
        // whose request is no longer the current one.
        faqCall = settingService.getFAQList(params);
        faqCall.enqueue(callback);
    }

    private void showList(ArrayList<Map<String, Object>> list) {
        // Stores the list in the cache of the category that is selected when the response is
        // handled; any key other than the first three, including the other tab's key, falls
        // through to otherItems.
        if (selectedCategory.equals(SocksCmdRequestDecoder$1Base64Variant.internalNioBufferInvokeUserEventTriggered())) {
            generalItems = list;
            currentItems = list;
        } else if (selectedCategory.equals(SocksCmdRequestDecoder$1Base64Variant.isReadOnlyWithLowerBoundType())) {
            accountItems = list;
            currentItems = list;
        } else if (selectedCategory.equals(SocksCmdRequestDecoder$1Base64Variant.memoryAddressAppend())) {
            deviceItems = list;
            currentItems = list;
        } else {
            otherItems = list;
            currentItems = list;
        }

        // 리스트가 널이거나 길이가 0이면 엠프티 뷰를 보여준다.
        if (currentItems == null || currentItems.size() == 0) {
            faqList.setVisibility(View.GONE);
            findViewById(R.id.faq_empty_view).setVisibility(View.VISIBLE);
            // Swapping in an empty list keeps the adapter and filterList working on a non-null
            // list, while the cache field keeps the value it was just given.
            currentItems = new ArrayList<>();
        } else {
            faqList.setVisibility(View.VISIBLE);
            findViewById(R.id.faq_empty_view).setVisibility(View.GONE);
        }

        // A new adapter is attached even in the empty case, so rows from the previous tab are not
        // left behind.
        adapter = new QnaListAdapter(this, currentItems);
        faqList.setAdapter(adapter);
    }

    private void initViews() {
        DialogFactory.getInstance().newBuilder()
                .text(getString(R.string.settings_text_qna_title))
                .apply((AppCompatActivity) this);

        faqList = (ExpandableListView) findViewById(R.id.faq_list);
        tabGeneral = (BtnTextView) findViewById(R.id.faq_tab_general);
        // Only the selected flag is set here; the general tab is the one whose list onCreate loads
        // first.
        tabGeneral.setSelected(true);
        tabAccount = (BtnTextView) findViewById(R.id.faq_tab_account);
        tabDevice = (BtnTextView) findViewById(R.id.faq_tab_devices);
        tabOther = (BtnTextView) findViewById(R.id.faq_tab_other);

        tabGeneral.setOnClickListener(this);
        tabAccount.setOnClickListener(this);
        tabDevice.setOnClickListener(this);
        tabOther.setOnClickListener(this);

        searchInput = (EditText) findViewById(R.id.faq_search_input);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                // Only the search action filters; returning false lets the editor still run its
                // default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH)
                    filterList(view.getEditableText());
                return false;
            }
        });
        searchButton = (ImageView) findViewById(R.id.faq_search_btn);
        searchButton.setOnClickListener(this);

        tabContainer = (LinearLayout) findViewById(R.id.faq_tab_container);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_qna);

        initViews();

        // selectedCategory still holds its initial general key here.
        loadFaq(selectedCategory);
    }

    /**
     * One callback object serves every request, so the only way it tells them apart is by
     * comparing call with faqCall.
     */
    private final Callback<Map<String, Object>> callback = new Callback<Map<String, Object>>() {
        @Override
        public void onFailure(Call<Map<String, Object>> call, Throwable t) {
            // Logs and shows the empty view. The cache for the category stays unset, so selecting
            // that tab again retries the request.
            loadingDialog.hideProgress();
            Logger2.d(TAG, t.getMessage());
            // The dialog is hidden before this check, so a stale failure also closes the progress
            // shown for a newer request.
            if (call != faqCall) return;
            showList(null);
        }

        @Override
        public void onResponse(
                Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
            loadingDialog.hideProgress();
            if (call != faqCall) return;
            // An unsuccessful response leaves the cache null and the view unchanged, so the
            // category is requested again on its next tab click.
            if (response.isSuccessful()) {
                // The value under this key is cast to ArrayList; a missing key gives null, and
                // showList then shows the empty view and leaves the cache unset.
                ArrayList<Map<String, Object>> list = (ArrayList<Map<String, Object>>) response.body().get(MpscArrayQueueMidPadk.withToByteArray());
                showList(list);
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Each tab branch updates the tab look, the category key and currentItems from its cache
        // before the shared code below runs.
        if (v.equals(tabGeneral)) {
            selectTab(0);
            selectedCategory = SocksCmdRequestDecoder$1Base64Variant.internalNioBufferInvokeUserEventTriggered();

            currentItems = generalItems;
        } else if (v.equals(tabAccount)) {
            selectTab(1);
            selectedCategory = SocksCmdRequestDecoder$1Base64Variant.isReadOnlyWithLowerBoundType();

            currentItems = accountItems;
        } else if (v.equals(tabDevice)) {
            selectTab(2);
            selectedCategory = SocksCmdRequestDecoder$1Base64Variant.memoryAddressAppend();

            currentItems = deviceItems;
        } else if (v.equals(tabOther)) {
            selectTab(3);
            selectedCategory = SocksCmdRequestDecoder$1Base64Variant.nioBufferSetActionView();

            currentItems = otherItems;
        } else if (v.equals(searchButton)) {
            // 검색에 대한 처리
            filterList(searchInput.getText());
            // Returns early so a search keeps the query and does not drop a pending request.
            return;
        }

        // Switching tabs clears the query and stops waiting for any pending request.
        searchInput.setText("");
        faqCall = null;

        if (currentItems != null) {
            if (currentItems.size() != 0) {
                // 찾을 수 있으면 보여주기
                adapter = new QnaListAdapter(QNAActivity.this, currentItems);
                faqList.setAdapter(adapter);

                faqList.setVisibility(View.VISIBLE);
                findViewById(R.id.faq_empty_view).setVisibility(View.GONE);
            } else {
                // A cached empty list shows the empty view without asking the server again.
                faqList.setVisibility(View.GONE);
                findViewById(R.id.faq_empty_view).setVisibility(View.VISIBLE);
            }
        } else {
            // 기존에 리스트가 없으면 조회하기
            loadFaq(selectedCategory);
        }
    }
}
