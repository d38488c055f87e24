/*
 * Holds the form state for creating a temporary door-lock key and sends it to the server. The
 * constructor observes the password, confirmation and end-date LiveData, so each change re-runs
 * validation or recomputes the weekdays covered in selectedDays. issueTempKey builds an
 * IssueTemporaryKeyRequest from startDate, endDate, timeRange, the weekday text and the encrypted
 * password. Its result goes through handleIssueResult to either isNextStepEnabled or issueResult.
 * generateTempKey and saveImage are separate asynchronous calls that report through
 * tempKeyResponse and savedImageUri. Every subscription is added to disposables, which onCleared
 * clears.
 */
package app.tempkey;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.R;
import com.lansabex.hms.iotdoorlock.network.models.GenerateTempkeyResponse;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyRequest;
import com.lansabex.hms.iotdoorlock.network.models.IssueTemporaryKeyResponse;
import com.lansabex.hms.iotdoorlock.utils.PasswordType;
import com.lansabex.hms.iotdoorlock.utils.InviteDurationType;

import ui.base.BaseViewModel;
import ui.base.SingleLiveEvent;

import network.ApiClient;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import app.doorlock2.ShareHelper;
import app.doorlock2.StringCipher;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;

import io.reactivex.disposables.Disposable;

import disposable.DisposableManager;

import log.Logger;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import app.errors.DoorLockApi;

import androidx.core.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TempKeyAddViewModel extends BaseViewModel {

    // Models
    public MutableLiveData<String> endDate = new MutableLiveData<>("");
    /**
     * Set by generateTempKey: the server response on success, null on failure.
     */
    public SingleLiveEvent<GenerateTempkeyResponse> tempKeyResponse = new SingleLiveEvent<>();
    /**
     * The daily window as HHmmHHmm, start then end. The default 00002359 makes issueTempKey keep
     * the existing times of startDate and endDate.
     */
    public String timeRange = "00002359";
    /**
     * A local date-time in yyyy-MM-dd HH:mm:ss form. Set it before a non-empty end date arrives
     * outside every-day mode, because updateWeekdays then parses it. issueTempKey may rewrite its
     * time part.
     */
    public String startDate;
    public String passwordType = PasswordType.NUM.name();
    public String repeatType = "N";
    public String deviceId;
    /**
     * The comma-separated weekday text that issueTempKey last put into the request.
     */
    public String weekdaysText;
    /**
     * Parses startDate and endDate in the device's default time zone.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
    public MutableLiveData<String> keyName = new MutableLiveData<>("");
    public MutableLiveData<String> password = new MutableLiveData<>("");

    /**
     * True when the password is non-empty and its length is outside 4 to 12, as computed in
     * validatePassword.
     */
    public MutableLiveData<Boolean> isPasswordValid = new MutableLiveData<>(false);
    public MutableLiveData<String> confirmPassword = new MutableLiveData<>("");
    /**
     * True only when both fields are filled, the password length is valid and the two values
     * differ.
     */
    public MutableLiveData<Boolean> isPasswordMismatch = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isPasswordMatch = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isEveryDay = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isWeekdaysSelected = new MutableLiveData<>(false);

    public MutableLiveData<Boolean> isTimeSet = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> isNextStepEnabled = new MutableLiveData<>(false);

    public MutableLiveData<Uri> savedImageUri = new MutableLiveData<>();

    /**
     * Number of days counted by the last formatWeekdays call. isDaysValid reads this value.
     */
    public int dayCount;
    public MutableLiveData<Pair<Boolean, IssueTemporaryKeyResponse>> issueResult
            = new MutableLiveData<>();

    public MutableLiveData<String> startTime = new MutableLiveData<>(("0000"));
    public MutableLiveData<String> endTime = new MutableLiveData<>(("2400"));

    /**
     * Index 0 is Sunday through 6 for Saturday, matching Calendar.DAY_OF_WEEK minus one.
     * selectedDaysLive republishes this same array instance.
     */
    public boolean[] selectedDays = new boolean[7];
    public MutableLiveData<boolean[]> selectedDaysLive = new MutableLiveData<>();


    public ApiClient apiClient;
    public AppUtils sessionManager;
    public TempKeyDateFormatter dateFormatter;
    public DisposableManager disposables;
    public PreferenceStore preferenceStore;

    /**
     * Arguments arrive from TempKeyAddViewModel_Factory in this parameter order.
     */
    public TempKeyAddViewModel(ApiClient apiClient, DisposableManager disposables,
                               AppUtils sessionManager, PreferenceStore preferenceStore, TempKeyDateFormatter dateFormatter) {

        new MutableLiveData<>(false);
        this.apiClient = apiClient;
        this.disposables = disposables;
        this.sessionManager = sessionManager;
        this.preferenceStore = preferenceStore;
        this.dateFormatter = dateFormatter;

        // LiveData hands a newly registered observer its current value. Each callback therefore
        // runs once here with the empty initial values, which clears selectedDays and gives
        // selectedDaysLive a value before issueTempKey reads it.
        password.observeForever(str -> validatePassword(str));
        confirmPassword.observeForever(str -> validateConfirmPassword(str));
        endDate.observeForever(str -> updateWeekdays(str));

    }

    /**
     * Runs on every password change. It recomputes all three flags against the current
     * confirmation, so editing the password can turn a match into a mismatch.
     */
    private void validatePassword(final String pwd) {
        // For example, "123" gives true and "1234" gives false.
        isPasswordValid.setValue(!TextUtils.isEmpty(pwd) && !isPasswordLengthValid(pwd));
        isPasswordMismatch.setValue(!TextUtils.isEmpty(pwd)
                && isPasswordLengthValid(pwd)
                && !TextUtils.isEmpty(this.confirmPassword.getValue())
                && !isConfirmMatching(confirmPassword.getValue()));

        // isConfirmMatching calls equals on the confirmation, so confirmPassword must hold a
        // non-null value.
        isPasswordMatch.setValue(isConfirmMatching(this.confirmPassword.getValue()));
    }

    /**
     * Runs on every confirmation change. A mismatch is reported only when the password itself is
     * non-empty and 4 to 12 characters long.
     */
    private void validateConfirmPassword(final String confirmPwd) {
        isPasswordMismatch.setValue(!TextUtils.isEmpty(confirmPwd)
                && !TextUtils.isEmpty(this.password.getValue())
                && isPasswordLengthValid(this.password.getValue())
                && !isConfirmMatching(confirmPwd));

        isPasswordMatch.setValue(isConfirmMatching(confirmPassword.getValue()));
    }

    // Marks the weekdays covered from startDate up to the given end date
    private void updateWeekdays(String str) {
        // An empty or null end date clears every day.
        if (str == null || str.isEmpty()) {
            for (int i = 0; i < selectedDays.length; i++) {
                selectedDays[i] = false;
            }
        } else {
            try {
                Date date = dateFormat.parse(str);
                Calendar c = Calendar.getInstance();
                c.setTime(date);
                // Calendar counts Sunday as 1, so subtracting one gives the selectedDays index.
                int day = c.get(Calendar.DAY_OF_WEEK) - 1;
                // In every-day mode only the end date's weekday is marked. Days marked earlier
                // stay true.
                if (this.isEveryDay.getValue()) {
                    selectedDays[day] = true;
                } else {
                    Date start = dateFormat.parse(this.startDate);
                    Calendar c2 = Calendar.getInstance();
                    c2.setTime(start);
                    int startDay = c2.get(Calendar.DAY_OF_WEEK) - 1;

                    // The number of whole days between the two instants plus one. A start on
                    // Friday and an end on Monday at the same time give 3 days, so difference is
                    // 4.
                    long diff = date.getTime() - start.getTime();
                    int difference = (int) (diff / (1000 * 60 * 60 * 24)) + 1;
                    // A span of seven or more days covers the whole week.
                    if (difference >= 7) {
                        for (int i = 0; i < selectedDays.length; i++) {
                            selectedDays[i] = true;
                        }
                    } else {
                        if (difference == 1 && startDay == day) {
                            selectedDays[day] = true;
                        } else {
                            // Walks forward from the start weekday and wraps from Saturday (6) to
                            // Sunday (0). Friday to Monday marks 5, 6 and 0, then index 1 is
                            // marked after the loop.
                            int i = startDay;
                            do {
                                selectedDays[i] = true;
                                i = (i == 6) ? 0 : i + 1;
                            } while (i != day);
                            selectedDays[day] = true;
                        }
                    }
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        selectedDaysLive.setValue(selectedDays);
    }

    /**
     * Asks the server for an automatically generated numeric key for deviceId. Progress is shown
     * until either callback runs.
     */
    public void generateTempKey() {

        sessionManager.showProgress(true);
        final String timestamp = sessionManager.getUtcTimestamp();
        String token = sessionManager.getAuthHeader(true);

        // The empty final argument is sent as-is. The request runs on the io scheduler and its
        // result is delivered on the main thread.
        apiClient.create(DoorLockApi.class).generateAutoNumKey(token, deviceId, timestamp, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GenerateTempkeyResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription is registered with disposables, which onCleared
                        // clears.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull GenerateTempkeyResponse response) {
                        sessionManager.showProgress(false);
                        tempKeyResponse.setValue(response);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        sessionManager.showProgress(false);
                        // Null tells observers of tempKeyResponse that generation failed.
                        // handleRequestError, inherited from BaseViewModel, handles the error
                        // itself.
                        tempKeyResponse.setValue(null);
                        // Handle error
                        handleRequestError(e, apiClient, disposables, sessionManager, preferenceStore);
                    }
                });
    }

    /**
     * Splits timeRange into start and end HHmm halves, so "09001730" yields "0900" and "1730" for
     * the localized template. Any failure, such as a string shorter than 8 characters, returns
     * timeRange unchanged.
     */
    public String getTimeRangeText() {
        String range;
        try {
            range = String.format(
                    sessionManager.getContext().getString(R.string.on_time_start_to_end),
                    sessionManager.getTimeFromHhmm(timeRange.substring(0, 4)),
                    sessionManager.getTimeFromHhmm(timeRange.substring(4, 8))
            );
        } catch (Exception e) {
            range = timeRange;
        }
        return range;
    }

    /**
     * Lists the selected days Monday first and Sunday last, although Sunday is index 0. It also
     * resets and sets dayCount. For example, days[0] and days[1] true gives "Mon,Sun" with
     * dayCount 2. The array needs at least seven entries.
     */
    public String formatWeekdays(boolean[] days) {
        String str = "";
        dayCount = 0;
        if (days[1]) {
            str += ",Mon";
            dayCount++;
        }
        if (days[2]) {
            str += ",Tue";
            dayCount++;
        }
        if (days[3]) {
            str += ",Wed";
            dayCount++;
        }
        if (days[4]) {
            str += ",Thu";
            dayCount++;
        }
        if (days[5]) {
            str += ",Fri";
            dayCount++;
        }
        if (days[6]) {
            str += ",Sat";
            dayCount++;
        }
        if (days[0]) {
            str += ",Sun";
            dayCount++;
        }
        if (!str.isEmpty()) {
            // Drops the leading comma that the first appended day carries.
            str = str.trim().substring(1);
        }
        return str;
    }

    /**
     * Matches only when the stored password is 4 to 12 characters and equals the confirmation
     * exactly. Both values must be non-null.
     */
    public final boolean isConfirmMatching(String confirmPwd) {
        Logger.tag("TempKeyAddViewModel").debug(
                "confirmPwd equals pwd = %b",
                confirmPwd.equals(this.password.getValue()));
        return isPasswordLengthValid(password.getValue()) && confirmPwd.equals(this.password.getValue());
    }

    /**
     * Returns true outright when neither every-day nor weekday selection is on. Otherwise it
     * depends on dayCount from an earlier formatWeekdays call covering all 7 days.
     */
    public boolean isDaysValid() {
        if (!isEveryDay.getValue() && !isWeekdaysSelected.getValue()) {
            return true;
        }
        return dayCount == 7;
    }

    /**
     * True for the whole-day window that timeRange starts with.
     */
    public boolean isDefaultTime() {
        return timeRange.equalsIgnoreCase("00002359");
    }

    /**
     * The bounds 4 and 12 are inclusive. A null password throws.
     */
    public final boolean isPasswordLengthValid(String pwd) {
        int pwdLength = pwd.length();
        return pwdLength >= 4 && pwdLength <= 12;
    }

    public void hideNextStep(){
        isNextStepEnabled.setValue(false);
    }

    /**
     * Success only enables the next step. A failure or a null response is posted as a pair with
     * true, and the response may be null.
     */
    public final void handleIssueResult(@Nullable final IssueTemporaryKeyResponse response) {
        if (response != null && response.getResult()) {
            navigateNext();
        } else {
            issueResult.setValue(new Pair<>(true, response));
        }
    }

    /**
     * Sets the flag only. Observers of isNextStepEnabled act on it.
     */
    public void navigateNext(){
        Logger.tag("kmtkmt").debug("onNextStep() called");
        isNextStepEnabled.setValue(true);
    }

    /**
     * ShareHelper's work runs on the computation scheduler, and the resulting Uri is delivered on
     * the main thread into savedImageUri. A failure posts null and is passed to
     * handleRequestError.
     */
    public void saveImage(Bitmap bitmap) {
        ShareHelper
                .saveBitmapForShare(sessionManager.getContext(), bitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe(new Observer<Uri>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(@NonNull Uri uri) {
                        Logger.tag("TempKeyAddViewModel").debug("Image saved to phone : %s", uri);
                        if (uri != null) {
                            savedImageUri.setValue(uri);
                        } else {
                            savedImageUri.setValue(null);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.tag("TempKeyAddViewModel").error(e, "Image saved failed");
                        savedImageUri.setValue(null);
                        handleRequestError(e, apiClient, disposables, sessionManager, preferenceStore);
                    }

                    @Override
                    public void onComplete() {
                        Logger.tag("TempKeyAddViewModel").debug("onComplete");
                    }
                });
    }

    /**
     * Clears the user-entered fields and flags. The password setters re-run validation through the
     * constructor's observers. timeRange, startDate, endDate, deviceId and selectedDays are left
     * as they are.
     */
    public void reset(){
        dayCount = 0;
        keyName.setValue("");
        password.setValue("");
        confirmPassword.setValue("");
        isEveryDay.setValue(false);
        isWeekdaysSelected.setValue(false);
        isTimeSet.setValue(false);
        savedImageUri.setValue(null);
    }

    /**
     * endDate must be non-null and, like startDate, use the yyyy-MM-dd HH:mm:ss form. An end time
     * of midnight, written as 00:00:00 or 24:00:00, becomes 23:59:59 so the key covers that whole
     * day.
     */
    public void issueTempKey() {
        String endDateString = endDate.getValue().replace("00:00:00", "23:59:59")
                .replace("24:00:00", "23:59:59");

        // With a custom window, the date parts are kept and the times are taken from timeRange.
        // For "09001730", the start becomes "09:00:00" and the end "17:30:59". For "08002400", the
        // end becomes "24:00:00" and is then rewritten to "23:59:59".
        if (!timeRange.equals("00002359")) {
            // This overwrites the startDate field itself, not a local copy.
            startDate = startDate.split(" ")[0].concat(" ")
                    .concat(timeRange.substring(0, 2)).concat(":").concat(timeRange.substring(2, 4))
                    .concat(":00");
            endDateString = endDate.getValue().split(" ")[0].concat(" ")
                    .concat(timeRange.substring(4, 6)).concat(":")
                    .concat(timeRange.substring(6, 8))
                    .concat(!timeRange.substring(4, 6).equals("24") ? ":59" : ":00")
                    .replace("00:00:00", "23:59:59")
                    .replace("24:00:00", "23:59:59");
        }

        // If encryption throws, the request is still sent with an empty password string.
        String encryptedPassword = "";
        try {
            encryptedPassword = StringCipher.encryptDefault(password.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        sessionManager.showProgress(true);

        // formatWeekdays also updates dayCount here. Without either day mode, the request covers
        // all seven days.
        weekdaysText = (isEveryDay.getValue() || isWeekdaysSelected.getValue()) ? formatWeekdays(selectedDaysLive.getValue())
                : "Mon,Tue,Wed,Thu,Fri,Sat,Sun";

        // The key's duration type is ONE in every-day mode and SCD otherwise. The value from
        // getDateAfterDays(1) is converted to UTC, or passed through unchanged if it does not
        // parse.
        apiClient.create(DoorLockApi.class)
                .addTempKey(
                    sessionManager.getAuthHeader(true),
                    new IssueTemporaryKeyRequest(
                            deviceId,
                            sessionManager.getMemberId(),
                            null,
                            null,
                            keyName.getValue(),
                            repeatType,
                            startDate,
                            endDateString,
                            timeRange,
                            weekdaysText,
                            passwordType,
                            (isEveryDay.getValue() ? InviteDurationType.ONE.name() : InviteDurationType.SCD.name()),
                            dateFormatter.toUtcDateTime(sessionManager.getDateAfterDays(1)),
                            encryptedPassword,
                            sessionManager.getUtcTimestamp()
                    ))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<IssueTemporaryKeyResponse>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull IssueTemporaryKeyResponse issueTemporaryKeyResponse) {
                        Logger.tag("TempKeyAddViewModel").debug("Issue temp key success : %s", issueTemporaryKeyResponse);
                        sessionManager.showProgress(false);
                        // Success and server-side failure are both resolved in handleIssueResult.
                        handleIssueResult(issueTemporaryKeyResponse);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Logger.tag("TempKeyAddViewModel").error(e,"Issue Temporary Key error: %s", e.getMessage());
                        sessionManager.showProgress(false);
                        handleRequestError(e, apiClient, disposables, sessionManager, preferenceStore);
                    }
                });
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEveryDay(boolean everyDay) {
        isEveryDay.setValue(everyDay);
    }

    /**
     * Clearing disposables cancels every request and image save still in flight from this view
     * model.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        Logger.tag("TempKeyAddViewModel").debug("onCleared");
        disposables.clear();

    }
}
