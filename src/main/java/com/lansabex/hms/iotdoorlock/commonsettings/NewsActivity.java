/*
 * Shows a news list fetched from the server in an expandable list, with a result count above it
 * and an empty view when the server returns no items. onCreate sets the layout, creates the
 * preference store and then builds the views, and building the views starts the single request.
 * The request's callback records when each response arrived in the preference store. It then
 * either fills the list through showNews or switches to the empty view with a count of zero.
 */
package com.lansabex.hms.iotdoorlock.commonsettings;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.widget.StringTable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsActivity extends BaseActivity {
    /**
     * Created only in showNews, so it stays null when the server returned an empty list.
     */
    private NewsListAdapter adapter = null;

    private ExpandableListView newsList = null;
    private TextView emptyView;

    private PreferenceStore tracker;

    private LoadingDialog loadingDialog;
    private CommonSettingService settingService;

    /**
     * Must run before loadNews, because the response callback writes into tracker and would fail
     * on a null store.
     */
    private void initTracker() {
        tracker = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain());
    }

    private void showNews(List<Map<String, Object>> items) {
        TextView countTextView = (TextView) findViewById(R.id.register_provider_body_text_count);
        String text = getResources().getString(R.string.string_format_result_count);
        // The count is the size of the received list, so 3 items puts 3 into the format string;
        // the empty case writes 0 through the same format in loadNews.
        countTextView.setText(String.format(text, items.size()));

        adapter = new NewsListAdapter(this, items);
        newsList.setAdapter(adapter);
    }

    private void initViews() {
        DialogFactory.getInstance().newBuilder()
                .text(getString(R.string.register_provider_text_news_title))
                .apply(this);

        newsList = (ExpandableListView) findViewById(R.id.register_provider_news_list);
        emptyView = (TextView) findViewById(R.id.register_provider_empty_view);
        // INVISIBLE rather than GONE hides the sub view but keeps its space in the layout.
        findViewById(R.id.register_provider_sub_view).setVisibility(View.INVISIBLE);

        loadNews();
    }

    private void loadNews() {
        // The dialog and the service are created lazily and reused if loadNews runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        if (settingService == null)
            settingService = SettingApp.getApiClient().create(CommonSettingService.class);

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The session value held by the application object is the only request parameter.
        params.put(StringTable.sessionValueKey(), ((SettingApp) getApplicationContext()).getSessionValue());

        loadingDialog.showProgress();
        settingService.getNewsList(RequestBuilder.build(params)).enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingDialog.hideProgress();
            }

            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {
                loadingDialog.hideProgress();
                // The timestamp is stored for every response that arrives, including unsuccessful
                // ones, because it is written before isSuccessful is checked; a failed call leaves
                // it unchanged.
                tracker.putLong(mPushMsgService$5.setRejectedSetVisible(), System.currentTimeMillis());
                if (response.isSuccessful()) {
                    List<Map<String, Object>> items = (List<Map<String, Object>>) response.body()
                            .get(mPushMsgService$5.setResponseWriteReplace());
                    // An empty list hides the list view instead of attaching an adapter, so the
                    // zero count has to be written here rather than in showNews.
                    if (items.size() == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        newsList.setVisibility(View.GONE);
                        TextView countTextView = (TextView) findViewById(R.id.register_provider_body_text_count);
                        String text = getResources().getString(R.string.string_format_result_count);
                        countTextView.setText(String.format(text, 0));
                    } else {
                        showNews(items);
                    }
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_provider);

        initTracker();
        initViews();
    }
}
