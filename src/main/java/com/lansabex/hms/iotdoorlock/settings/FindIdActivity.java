/*
 * Asks the server which login IDs match the entered name and routes the user by the reply. findId
 * runs the base step, shows a progress dialog, lazily creates the login service and sends the name
 * in one asynchronous request; each callback hides the progress and restores the confirm button
 * before handling the result. A zero result code with a positive count copies the returned IDs
 * into an array and starts ConfirmIdActivity, a zero count opens a dialog offering the join
 * screen, and non-zero codes and transport failures show a toast. The view fields used here are
 * inherited and assigned in initViews.
 */
package com.lansabex.hms.iotdoorlock.settings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v7.widget.OpReordererWifiStatusCheckActivity$7;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity2;
import com.lansabex.hms.iotdoorlock.common.layouts.BtnTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.IDPEditText;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.ToastHelper;
import com.lansabex.hms.iotdoorlock.common.utils.LogUtils;
import com.lansabex.hms.iotdoorlock.common.utils.StringUtils2;
import com.lansabex.hms.iotdoorlock.join.JoinActivity;
import com.lansabex.hms.iotdoorlock.network.RequestBuilder;
import com.lansabex.hms.iotdoorlock.network.service.LoginService;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 아이디 찾기 화면 Activity 클래스
 */
public class FindIdActivity extends BaseActivity2 {

    private LoginService loginService;
    /**
     * Canonical class name, used as the log tag in onFailure.
     */
    private final String tag = getClass().getCanonicalName();

    @Override
    protected void findId() {

        super.findId();

        // Progress is shown only after the base findId step has returned.
        loadingDialog.showProgress();

        // Created on the first search and reused for later searches from this screen.
        if (loginService == null) {
            loginService = SettingApp.getServiceApi().create(LoginService.class);
        }

        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The entered name is the only request parameter.
        params.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.bCreateFromParcel(), getInputText(nameEditText.getText()));

        Call<Map<String, Object>> call = loginService.getFoundLoginId(RequestBuilder.build(params));
        // enqueue returns at once; the outcome arrives in exactly one of the two callbacks below.
        call.enqueue(new Callback<Map<String, Object>>() {
            @Override
            public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response) {

                // Done before any branching, so every response, including a non-successful HTTP
                // status, restores the button.
                loadingDialog.hideProgress();
                confirmButton.setEnabledWithAlpha(true);
                confirmButton.setText(0x7f0d0229);

                // A non-successful HTTP status ends here with no message beyond the restored
                // button.
                if (response.isSuccessful()) {

                    int resultCode = StringUtils2.parseInt(response.body().get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.xStatsIovMax()));
                    Map<String, Object> data = response.body();

                    // 결과 코드가 0이 아니면 오류 메시지 표시
                    if (resultCode != 0) {
                        // Code 5 gets its own message; any other non-zero code gets the same
                        // generic error as a transport failure.
                        if (resultCode == 5) {
                            ToastHelper.show(FindIdActivity.this, getString(0x7f0d01a4), Toast.LENGTH_SHORT);

                        } else {
                            ToastHelper.show(FindIdActivity.this, getString(0x7f0d00e8), Toast.LENGTH_SHORT);
                        }
                    } else {
                        // The count chooses between forwarding and the no-match dialog; for
                        // example listNum 2 with a two-entry user list yields a two-element ID
                        // array.
                        int listNum = StringUtils2.parseInt(data.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.yStatsRun()));
                        if (listNum > 0) {

                            ArrayList<Map<String, Object>> userInfoList = (ArrayList<Map<String, Object>>) data.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.onFocusChangeEquals());
                            // The array length comes from the list while the loop bound comes from
                            // listNum, so the code relies on the server's count equalling the list
                            // length.
                            String[] idList = new String[userInfoList.size()];

                            for (int i = 0; i < listNum; i++) {
                                Map<String, Object> userInfo = userInfoList.get(i);
                                idList[i] = StringUtils2.valueOf(userInfo.get(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aReadLiteralHeaderWithIncrementalIndexingIndexedName()));
                            }

                            Intent intent = new Intent(FindIdActivity.this, ConfirmIdActivity.class);
                            // Uses the key ConfirmIdActivity reads its ID list from; finish then
                            // removes the search screen from the back stack.
                            intent.putExtra(OpReordererWifiStatusCheckActivity$7.getExecutorReadLine(), idList);
                            startActivity(intent);

                            finish();
                        } else {
                            // 조회된 아이디가 없으면 다이얼로그 출력
                            showResultDialog();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Map<String, Object>> call, Throwable t) {
                loadingDialog.hideProgress();
                confirmButton.setEnabledWithAlpha(true);
                confirmButton.setText(0x7f0d0229);
                // Transport failures are logged, and the user sees the generic error message.
                LogUtils.e(tag, t.getMessage());
                ToastHelper.show(FindIdActivity.this, getString(0x7f0d00e8), Toast.LENGTH_SHORT);
            }
        });
    }

    /**
     * Shown when the search succeeded but matched no ID: the left button only dismisses so the
     * user can search again, the right one opens JoinActivity and closes this screen.
     */
    private void showResultDialog() {

        final MessageDialog dialog = new MessageDialog(this);
        String title = getString(0x7f0d011c);
        String message = getString(0x7f0d01c1);

        View.OnClickListener leftClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        };

        String leftButtonString = getString(0x7f0d0050);
        View.OnClickListener rightClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(FindIdActivity.this, JoinActivity.class);
                startActivity(intent);
                finish();
            }
        };

        String rightButtonString = getString(0x7f0d007e);
        dialog.setContent(title, message, leftClickListener, leftButtonString, rightClickListener, rightButtonString);
        dialog.show();
    }

    private void initViews() {
        DialogFactory.getInstance().newBuilder().setTitle(getResources().getString(0x7f0d00f6)).attach(this);

        // Only this label's text is set here; the lookups below fill inherited fields, several of
        // which findId reads.
        TextView userLabel = (TextView) findViewById(0x7f0903ab);
        userLabel.setText(0x7f0d01a3);
        phoneEditText = (IDPEditText) findViewById(0x7f09017d);

        sendCodeButton = (BtnTextView) findViewById(0x7f09016e);

        nameEditText = (IDPEditText) findViewById(0x7f090130);

        verifyLayout = (RelativeLayout) findViewById(0x7f09012f);

        confirmButton = (BtnTextView) findViewById(0x7f090136);

        codeEditText = (IDPEditText) findViewById(0x7f090133);

        timeTextView = (TextView) findViewById(0x7f090134);

        verifyButton = (BtnTextView) findViewById(0x7f09013e);

        verifyButton.setEnabledWithAlpha(false);

        // findId calls showProgress and hideProgress on this dialog, so initViews must have run
        // before any search starts.
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(0x7f0b0071);

        // initViews runs first so the inherited fields are assigned before initListeners.
        initViews();
        initListeners();
    }
}
