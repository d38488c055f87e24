package com.lansabex.hms.iotdoorlock.commonsettings;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer;
import android.support.v4.media.MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity;
import androidx.appcompat.app.AppCompatActivity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import cn.jiguang.e.d.lDirectedGraphConnections$PredAndSucc;
import cn.jiguang.e.d.mPushMsgService$5;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.SettingApp;
import com.lansabex.hms.iotdoorlock.common.dialog.DialogFactory;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaImageView;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaRelativeLayout;
import com.lansabex.hms.iotdoorlock.common.layouts.AlphaTextView;
import com.lansabex.hms.iotdoorlock.common.layouts.BaseActivity;
import com.lansabex.hms.iotdoorlock.common.layouts.LoadingDialog;
import com.lansabex.hms.iotdoorlock.common.layouts.MessageDialog;
import com.lansabex.hms.iotdoorlock.common.utils.CryptoUtils2;
import com.lansabex.hms.iotdoorlock.common.utils.Logger2;
import com.lansabex.hms.iotdoorlock.common.utils.PreferenceStore;
import com.lansabex.hms.iotdoorlock.login.SplashActivity;
import com.lansabex.hms.iotdoorlock.network.FallbackServiceFactory;
import com.lansabex.hms.iotdoorlock.network.service.CommonSettingService;
import com.lansabex.hms.iotdoorlock.settings.ContentKeys;
import com.lansabex.hms.iotdoorlock.widget.StorageKeys;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplicationSettingActivity extends BaseActivity implements View.OnClickListener {
    /** Whether the app lock password is on, read from the setting store in onResume. */
    public static boolean isLockPasswordEnabled;
    private static final String TAG = ApplicationSettingActivity.class.getCanonicalName();
    private LoadingDialog loadingDialog; // 로딩 화면
    private RelativeLayout toggleContainer;
    private Switch passwordSwitch, notifySwitch;
    private AlphaRelativeLayout passwordItem, updateItem, contentItem, helpItem, faqItem;
    private String currentVersion, latestVersion, updateNote;
    private boolean hasNewVersion = false;
    private long requestStartTime, elapsedTime;
    private CommonSettingService settingService;
    private PreferenceStore settingsStore; // 어플리케이션 데이터 환경 설정 값

    /**
     * initViews runs before the request so that currentVersion and the views used by
     * compareVersions are already set when the response arrives.
     */
    private void setupToolbar() { // 도구막대 설정 후 뷰 초기화 및 최신 버전 요청
        DialogFactory.Builder builder = DialogFactory.getInstance().newBuilder();
        builder.setTitle(getString(R.string.commonSettingTitle)).apply((AppCompatActivity) this);
        initViews();
        requestLatestVersion();
    }

    private void updateItemsEnabled(boolean enabled) { // View 컨트롤 메소드
        // These are the shared ids used inside each row. Looking them up on passwordItem limits
        // the search to that row.
        int labelId = R.id.txt_common_setting_items_1, iconId = R.id.img_common_setting_items_1;

        switch(enabled? 1: 0){
            case 0: // 비활성화인 경우
                passwordItem.setClickable(false); // 패스워드 아이템 클릭 비활성화 함수 호출
                AlphaTextView txtItem = (AlphaTextView) passwordItem.findViewById(labelId); // 알파 텍스트 뷰
                txtItem.setEnabledWithAlpha(false); // 텍스트 뷰 알파 값 항목 비활성화
                AlphaImageView imgItem = (AlphaImageView) passwordItem.findViewById(iconId); // 알파 이미지 뷰
                imgItem.setEnabledWithAlpha(false); // 이미지 뷰 알파 값 항목 비활성화
            break; //switch문 종료
            default: // 활성화인 경우
                passwordItem.setClickable(true); // 패스워드 아이템 클릭 가능 함수 호출
                AlphaTextView txtPwItem = (AlphaTextView) passwordItem.findViewById(labelId); // 알파 텍스트 뷰
                txtPwItem.setEnabledWithAlpha(true); // 텍스트 뷰 알파 값 항목 활성화
                AlphaImageView imgPwItem = (AlphaImageView) passwordItem.findViewById(iconId); // 알파 이미지 뷰
                imgPwItem.setEnabledWithAlpha(true); // 이미지 뷰 알파 값 항목 활성화
            break; //swutch문 종료
        }

        // The flag is stored encrypted. initViews reads it back with Boolean.parseBoolean after
        // decrypting, so only text equal to "true", ignoring case, counts as enabled. Any other
        // text, or null, reads as disabled.
        settingsStore.putString(StorageKeys.getPasswordSettingKey(), // 데이터 환경 저장소 삽입 패스워드 설정 키
                CryptoUtils2.encrypt(this, // 암호화 관리 클래스 시작
                        (enabled? MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.touchAccess$500()
                                : MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToOnFailure()))); // 활성화 여부 값 삽입
    }

    private void initViews() { // 뷰 초기화 메소드
        int labelId = R.id.txt_common_setting_items_1;
        settingsStore = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain()); // 공유 환경 저장소 프리퍼런스
        passwordSwitch = (Switch) findViewById(R.id.switch_common_setting_items_password); // 패스워드 스위치 버튼 초기화

        // When the key is absent, the default is the same value written for the disabled state, so
        // the switch starts off.
        boolean isPasswordEnabled = Boolean.parseBoolean(CryptoUtils2.decrypt(this, // 디코딩된 패스워드 지정 설정 값
                settingsStore.getString(StorageKeys.getPasswordSettingKey(), CryptoUtils2.encrypt(this,
                        MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToOnFailure()))));
        passwordSwitch.setChecked(isPasswordEnabled); // 패스워드 지정 설정 값 스위치에 삽입
        passwordSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // 패스워드 스위치 버튼 체크 변경 리스너
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked){ // 패스워드 지정 스위치 버튼의 ON/OFF 여부 콜백 메소드
                // These request codes must stay equal to requestEnable and requestDisable in
                // onActivityResult, or the result is ignored.
                int valActivated = 1, valNotActivated = 2;

                // Programmatic changes from onActivityResult run while the switch is disabled, so
                // they fall through here without launching anything.
                switch(compoundButton.isEnabled()? 1: 0){ // 스위치 버튼이 활성화 상태인 경우에만 처리
                    case 1:
                        Intent intent = new Intent(ApplicationSettingActivity.this, LockPasswordChangeActivity.class); // 로컬 비밀번호 변경 작업 실행 생성
                        switch(checked? 1: 0){ // 패스워드 스위치 버튼이 ON인 경우
                            case 1:
                                intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToKeyToIndex(), valActivated); // 인텐트 추가: 비밀번호 설정 활성화 매개변수
                                startActivityForResult(intent, valActivated); // 인텐트를 실행(결과수신)
                            break; //swutch문 종료
                            default: // 패스워드 스위치 버튼이 OFF인 경우
                                intent.putExtra(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToKeyToIndex(), valNotActivated); // 인텐트 추가: 비밀번호 설정 비활성화 매개변수
                                startActivityForResult(intent, valNotActivated); // 인텐트를 실행(결과수신)
                            break; //swutch문 종료
                        }
                    break; //swutch문 종료
                }
            }
        });

        passwordItem = (AlphaRelativeLayout) findViewById(R.id.layout_common_setting_items_2); // 비밀번호 변경 항목 설정
        passwordItem.setOnClickListener(this); // 비밀번호 변경 항목 클릭 리스너
        AlphaTextView txtPwItem = (AlphaTextView) passwordItem.findViewById(labelId); // 비밀번호 변경 텍스트 뷰 설정
        txtPwItem.setText(R.string.lockPasswordChange); // 비밀번호 변경 항목 텍스트 설정

        updateItem = (AlphaRelativeLayout) findViewById(R.id.layout_common_setting_items_3); // 어플리케이션 업데이트 항목 설정
        updateItem.setOnClickListener(this); // 어플리케이션 업데이트 항목 클릭 리스너

        currentVersion = SettingApp.getAppVersionName(); // 어플리케이션 버전 게터
        TextView txtVerItem = (TextView) findViewById(R.id.txt_common_setting_version); // 어플리케이션 버전 텍스트 항목
        txtVerItem.setText(currentVersion); // 어플리케이션 버전 텍스트 설정

        contentItem = (AlphaRelativeLayout) findViewById(R.id.layout_common_setting_items_4); // 사용자 가이드 항목 설정
        TextView txtGuideItem = (TextView) contentItem.findViewById(labelId); // 사용자 가이드 텍스트 항목
        txtGuideItem.setText(R.string.lockUserGuide); // 사용자 가이드 텍스트 항목 설정
        contentItem.setOnClickListener(this); // 사용자 가이드 항목 클릭 리스너

        helpItem = (AlphaRelativeLayout) findViewById(R.id.layout_common_setting_items_5); // 고객센터 항목 설정
        TextView txtHelpItem = (TextView) helpItem.findViewById(labelId); // 고객센터 텍스트 항목
        txtHelpItem.setText(R.string.lockCustomerCenter); // 고객센터 텍스트 항목 설정
        helpItem.setOnClickListener(this); // 고객센터 항목 클릭 리스너

        faqItem = (AlphaRelativeLayout) findViewById(R.id.layout_common_setting_items_6); // FAQ 항목 설정
        TextView txtFaqItem = (TextView) faqItem.findViewById(labelId); // FAQ 텍스트 항목
        txtFaqItem.setText(R.string.lockFaq); // FAQ 텍스트 항목 설정
        faqItem.setOnClickListener(this); // FAQ 항목 리스너

        toggleContainer = (RelativeLayout) findViewById(R.id.toggle_common_setting_items); // 푸시 알림 토글 항목 영역 설정
        notifySwitch = (Switch) findViewById(R.id.switch_common_setting_items_notify); // 푸시 알림 토그 스위치 버튼
        notifySwitch.setChecked(settingsStore.getBoolean(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToHeaderSensitivityDetector(), false)); // 푸시 알림 토그 스위치 버튼 체크 설정
        notifySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() { // 알림 토그 스위치 버튼 이벤트 리스너
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked){ // 알림 토그 스위치 버튼 체크 변경 콜백 메소드
                // The choice is saved at once, whether or not the user restarts. Choosing "No"
                // keeps the new value for the next launch.
                settingsStore.putBoolean(MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToHeaderSensitivityDetector(), checked); // 푸시 알림 활성화 여부 저장소 삽입

                MessageDialog messageDialog = new MessageDialog(ApplicationSettingActivity.this); // 메시지 대화상자 표시
                messageDialog.setTitleAndMessage(getString(R.string.restartConfirmTitle), getString(R.string.restartConfirmMessage));
                byte buttonType = 2;
                String buttonNo = getString(R.string.restartRemain), buttonYes = getString(R.string.restartNow);
                messageDialog.setButtons(buttonType, buttonNo, buttonYes, new View.OnClickListener() { // 메시지 창 버튼 설정
                    @Override
                    public void onClick(View view) { // No버튼 클릭 시
                        messageDialog.dismiss(); // 메시지 창 닫기
                    }
                }, new View.OnClickListener() { // Yes버튼 클릭 시
                    @Override
                    public void onClick(View view) { // 콜백 메소드 선언
                        messageDialog.dismiss(); // 메시지 창 닫기
                        restartApp(); // 어플리케이션 재실행 요청
                    }
                });
                messageDialog.show(); // 메시지 대화상자를 보여줌
            }
        });

        // This must run after passwordItem is assigned above, or updateItemsEnabled dereferences
        // null. It also writes the stored flag back in its current state.
        updateItemsEnabled(isPasswordEnabled); // 전체 항목 보여지기 설정 메소드 실행
    }

    @Override
    protected void onCreate(Bundle savedInstanceState){ // 시작 메소드
        super.onCreate(savedInstanceState);
        // The layout must be set before setupToolbar, because initViews looks up views in it.
        setContentView(R.layout.settings_layout_common_content_item_1); // 관련 레이아웃
        setupToolbar(); // 환경설정 도구막대 초기화 메소드 실행
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){ // 반환 값 처리 메소드
        int requestEnable = 1, requestDisable = 2;
        super.onActivityResult(requestCode, resultCode, data);

        switch(requestCode == requestEnable? 1: 0){ // 비밀번호 설정 활성화 요청인 경우
            case 1:
                switch(resultCode == RESULT_OK? 1: 0){
                    case 1:
                        updateItemsEnabled(true);
                    break; //switch문 종료
                    default: // 취소된 경우 스위치를 해제
                        // The switch is disabled around setChecked so that the change listener,
                        // which only acts while the switch is enabled, does not start another
                        // password screen for this programmatic reset. It is re-enabled so the
                        // user can toggle it again.
                        passwordSwitch.setEnabled(false);
                        passwordSwitch.setChecked(false);
                        passwordSwitch.setEnabled(true);
                    break; //switch문 종료
                }
            break; //switch문 종료
            default:
                switch(requestCode == requestDisable? 1: 0){ // 비밀번호 설정 비활성화 요청인 경우
                    case 1:
                        switch(resultCode == RESULT_OK? 1: 0){
                            case 1:
                                // After a confirmed disable the switch is already off, so this
                                // greys out the change item and stores the disabled value.
                                updateItemsEnabled(passwordSwitch.isChecked());
                            break; //switch문 종료
                            default: // 취소된 경우 스위치를 되돌림
                                // The same disable and re-enable guard applies here. Request code
                                // 2 is only sent when the switch was turned off, so inverting it
                                // turns the switch back on.
                                passwordSwitch.setEnabled(false);
                                passwordSwitch.setChecked(!passwordSwitch.isChecked());
                                passwordSwitch.setEnabled(true);
                            break; //switch문 종료
                        }
                    break; //switch문 종료
                }
            break; //switch문 종료
        }

        // This is created here if missing, so the read below never dereferences a null store.
        switch(settingsStore == null? 0: 1){
            case 0:
                settingsStore = new PreferenceStore(this, mPushMsgService$5.isValidRemoveValueFromChain()); // 공유 환경 저장소 프리퍼런스
            break; //swutch문 종료
        }

        ApplicationSettingActivity.isLockPasswordEnabled = Boolean.parseBoolean(CryptoUtils2.decrypt(this, // 디코딩된 패스워드 지정 설정 값
                settingsStore.getString(StorageKeys.getPasswordSettingKey(), CryptoUtils2.encrypt(this,
                        MediaBrowserCompat$MediaBrowserImplBase$2ConfirmIdActivity.compareToOnFailure()))));
    }

    @Override
    public void onClick(View view){ // 아이템 클릭 콜백 리스너
        Intent intent;

        switch(view.equals(passwordItem)? 1: 0){ // 패스워드 설정 항목
            case 1:
                intent = new Intent(this, LockPasswordChangeActivity.class);
            break; //switch문 종료
            // Any view not matched above ends in the FAQ branch. A new item registered with this
            // listener needs its own branch.
            default: // 로컬 비밀번호 이외의 경우
                switch(view.equals(updateItem)? 1: 0){ // 업데이트 항목 여부가 부합될 경우
                    case 1:
                        intent = new Intent(this, ApplicationUpdateActivity.class);
                        // If the version request has failed or has not returned yet, latestVersion
                        // is null, hasNewVersion is false and elapsedTime is 0.
                        intent.putExtra(lDirectedGraphConnections$PredAndSucc._writeBinaryGetTypeArguments(), currentVersion);
                        intent.putExtra(lDirectedGraphConnections$PredAndSucc._writePPFieldNamePerformAccessibilityAction(), latestVersion);
                        intent.putExtra(lDirectedGraphConnections$PredAndSucc._writePPFieldNameSetEpollMode(), updateNote);
                        intent.putExtra(lDirectedGraphConnections$PredAndSucc.closeInit(), hasNewVersion);
                        intent.putExtra(lDirectedGraphConnections$PredAndSucc.flushGetContentDownloadKey(), elapsedTime);
                    break; //switch문 종료
                    default: // 업데이트 이외의 경우
                        switch(view.equals(contentItem)? 1: 0){ // 사용자 가이드 항목 여부가 부합될 경우
                            case 1:
                                intent = new Intent(this, ShowContentActivity.class);
                                // The content extra selects the page: 0 for the user guide, 1 for
                                // the customer center and 2 for FAQ.
                                intent.putExtra(ContentKeys.getContentExtraKey(), 0); // 사용자 가이드 Extra 값 설정
                            break; //switch문 종료
                            default: // 사용자 가이드 이외의 경우
                                switch(view.equals(helpItem)? 1: 0){ // 고객센터 항목 여부가 부합될 경우
                                    case 1:
                                        intent = new Intent(this, ShowContentActivity.class);
                                        intent.putExtra(ContentKeys.getContentExtraKey(), 1); // 고객센터 Extra 값 설정
                                    break; //swutch문 종료
                                    default: // 고객센터 이외의 경우
                                        intent = new Intent(this, ShowContentActivity.class);
                                        intent.putExtra(ContentKeys.getContentExtraKey(), 2); // FAQ Extra 값 설정
                                    break; //swutch문 종료
                                }
                            break; //swutch문 종료
                        }
                    break; //swutch문 종료
                }
            break; //switch문 종료
        }
        startActivity(intent);
    }

    private void restartApp() { // 어플리케이션 재실행 메소드
        Intent intent = new Intent(this, SplashActivity.class); // 스플래쉬 액티비티 실행
        // Starting the splash screen and then ending the process means the app comes back in a new
        // process with the saved settings read from storage again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // 새 태스크로 실행
        startActivity(intent); // 스플래쉬 액티비티 시작
        finish(); // 액티비티 종료
        Runtime.getRuntime().exit(0); // 프로세스 종료
    }

    private void requestLatestVersion() { // 앱의 최신 버전 정보 요청 메소드
        // One dialog instance is reused across requests.
        switch(loadingDialog == null? 1: 0) { // 로딩 대화상자가 NULL 일 경우
            case 1:
                loadingDialog = new LoadingDialog(this); // 로딩 대화상자 생성
            break; //switch문 종료
        }

        loadingDialog.show(); // 로딩 대화상자 표시

        switch(settingService == null? 1: 0){
            case 1:
                settingService = SettingApp.getApiClient().create(CommonSettingService.class); // 공용 설정 서비스
            break; //switch문 종료
        }

        // A LinkedHashMap keeps the parameters in insertion order when they are passed to
        // prepareRequest.
        Map<String, Object> parameters = new LinkedHashMap<>(); // 요청 정보 초기화
        parameters.put(lDirectedGraphConnections$PredAndSucc._releaseBuffersToByteArray(),
                lDirectedGraphConnections$PredAndSucc._verifyValueWriteDescendingIterator()); // 클라이언트 타입 파라미터 키,값 삽입
        parameters.put(lDirectedGraphConnections$PredAndSucc._writeBinaryInstantiationException(), 10023); // 요청 코드 파라미터 키,값 삽입
        parameters.put(MediaBrowserCompat$MediaBrowserImplBase$1BlockwiseLayer.aGetDefaultPropertyInclusion(),
                lDirectedGraphConnections$PredAndSucc._writeBinarySmoothScrollToPosition()); // 장치 타입 파라미터 키,값 삽입
        // This is taken just before enqueue, so elapsedTime in onResponse covers the whole round
        // trip. A failed request leaves elapsedTime unchanged.
        requestStartTime = System.currentTimeMillis(); // API 요청 시작 시간 설정
        settingService.getLatestAppVersion(FallbackServiceFactory.prepareRequest(parameters))
                .enqueue(versionCallback);
    }

    private final Callback<Map<String, Object>> versionCallback = new Callback<Map<String, Object>>() {
        @Override
        public void onFailure(Call<Map<String, Object>> call, Throwable t){ // 콜백 요청 실패 메소드 구현
            // The dialog is dismissed on failure as well, so it never stays on screen.
            loadingDialog.dismiss(); // 로딩 화면 끄기
            Logger2.error(TAG, t.getMessage());
        }

        @Override
        public void onResponse(Call<Map<String, Object>> call, Response<Map<String, Object>> response){ // 콜백 응답 메소드 구현
            int optCodeNotControlled = 200;

            elapsedTime = System.currentTimeMillis() - requestStartTime; // API 요청 소요 시간 설정
            loadingDialog.dismiss(); // 로딩 화면 끄기

            // Non-successful responses leave latestVersion and hasNewVersion unchanged.
            switch(response.isSuccessful()? optCodeNotControlled: 0){ // 응답이 성공일 경우
                case 200:
                    Map<String, Object> versionMap = response.body(); // 응답 결과 바디

                    Iterator<Map.Entry<String, Object>> iterator = versionMap.entrySet().iterator(); // 버전 맵 반복자 시작
                    while (iterator.hasNext()) {
                        iterator.next();
                    }

                    latestVersion = (String) versionMap.get(StorageKeys.getLatestVersionKey()); // 응답 맵 항목 추출
                    // The note is always empty after a successful response. Before that it is
                    // null, and ApplicationUpdateActivity receives whichever value is current.
                    updateNote = ""; // 업데이트 메시지 비움
                    // If the response lacks the version key, the badge and flag are left
                    // unchanged.
                    switch (latestVersion != null? 1: 0){ // 최신 버전이 있을 경우
                        case 1: // 최신 버전이 있을 경우
                            compareVersions(); // 현재 버전과 서버 버전 비교
                        break; //switch문 종료
                    }
                break; //swutch문 종료
            }
        }
    };

    private void compareVersions() { // 현재 버전과 최신 버전을 비교하는 메소드
        int valInitPos = 0, compareLength = 0, currentVersionNumber = 0, latestVersionNumber = 0;

        //? 버전 형태 분석
        String[] currentVersionParts = currentVersion.split(Pattern.quote(ContentKeys.getVersionDelimiter()));
        String[] latestVersionParts = latestVersion.split(Pattern.quote(ContentKeys.getVersionDelimiter()));
        // Only the common prefix of the two versions is compared. For example, current "1.2"
        // against latest "1.2.1" compares two parts, finds them equal and shows no badge.
        switch(currentVersionParts.length > latestVersionParts.length? 1: 0){ // 짧은 쪽의 길이만큼 비교
            case 1: // 현재 버전 형태 길이가 클 경우
                compareLength = latestVersionParts.length;
            break; //switch문 종료
            default: // 최신 버전 형태 길이가 크거나 같을 경우
                compareLength = currentVersionParts.length;
            break; //switch문 종료
        }

        //? 버전 비교 시작
        for(int i = valInitPos; i < compareLength; i++){
            try{
                currentVersionNumber = Integer.parseInt(currentVersionParts[i]);
                latestVersionNumber = Integer.parseInt(latestVersionParts[i]);
            } catch (NumberFormatException e) {
                Logger2.error(TAG, e.getMessage());
            }

            // A larger part in the latest version sets the flag and shows the badge. A smaller
            // part ends the comparison. Equal parts move on to the next one. For example, "1.2.3"
            // against "1.3.0" shows the badge at the second part, while "2.0" against "1.9"
            // returns at the first.
            switch(latestVersionNumber > currentVersionNumber? 1: 0){ // 최신 버전 번호가 현재 버전 번호보다 클 경우
                case 1:
                    hasNewVersion = true; // 신규 버전 존재 활성화
                    findViewById(R.id.badge_common_setting_version).setVisibility(View.VISIBLE); // Badge 보여지기
                break; //switch문 종료
                default:
                    if (latestVersionNumber < currentVersionNumber) { // 현재 버전이 더 높으면 비교 종료
                        return;
                    }
                break; //switch문 종료
            }
        }
    }
}
