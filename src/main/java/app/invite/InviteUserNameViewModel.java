/*
 * Collects an invitee's details and sends an invitation. buildInviteRequest combines the fields
 * here with session data into an InviteRequest, sendInvite posts it through
 * DoorLockApi.inviteUser, and postResult stores the reply in inviteResponse and pushes its success
 * flag to resultLive. Request errors go to the base class's handleRequestError with this view
 * model's collaborators. onCleared clears the DisposableManager that holds the request's
 * subscription.
 */
package app.invite;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.InviteRequest;
import com.lansabex.hms.iotdoorlock.network.models.InviteResponse;

import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import log.Logger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import network.ApiClient;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import ui.base.BaseViewModel;

public class InviteUserNameViewModel extends BaseViewModel {


    public ApiClient apiService;
    public DisposableManager resourceManager;
    public AppUtils session;
    public PreferenceStore settingsRepository;
    /**
     * Read by buildInviteRequest for one of the request's name arguments; it starts as an empty
     * string rather than null.
     */
    public MutableLiveData<String> nameLive = new MutableLiveData<>("");

    public String userName = "";
    public String phoneNumber;
    // The screen the invitation was started from (InviteUserNameFragment picks its next action by it).
    public String memberId;
    public String address = "";
    public String memberType = "Y";
    public String startDate;
    /**
     * Passed unchanged as the request's end-time argument.
     */
    public String endTime = "00002359";
    /**
     * Set by sendInvite from the built request, so it holds the end date of the most recent invite
     * sent.
     */
    public String endDate;
    public String memo = "";
    public String cardType = "NFC";
    public String accessType = "PMT";


    public InviteResponse inviteResponse;

    public MutableLiveData<Boolean> resultLive = new MutableLiveData<>();


    public InviteUserNameViewModel(ApiClient apiService, DisposableManager resourceManager, AppUtils session, PreferenceStore settingsRepository) {
        this.apiService = apiService;
        this.resourceManager = resourceManager;
        this.session = session;
        this.settingsRepository = settingsRepository;
    }

    /**
     * The phone number is trimmed, the start is session.getCurrentDateTime(), and the session's
     * date one day ahead fills two arguments. Every value is read at call time, so field changes
     * affect the next request built.
     */
    public final InviteRequest buildInviteRequest() {
        return new InviteRequest(CommonUtil.toTrimmedString(phoneNumber), session.getMemberId(),
                address, nameLive.getValue(),
                userName, memberType, session.getCurrentDateTime(), session.getDateAfterDays(1), endTime,
                memo, cardType, session.getDateAfterDays(1), "", accessType, session.getUtcTimestamp());
    }

    public void sendInvite() {
        session.showProgress(true);
        InviteRequest inviteRequest = buildInviteRequest();
        // Copied before the network call, so the end date is available even when the request later
        // fails.
        endDate = inviteRequest.getEndDate();

        apiService.create(DoorLockApi.class)
                .inviteUser(session.getAuthHeader(true), inviteRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InviteResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        Logger.exception(e, "Invite response check error : ");
                        session.showProgress(false);
                        // Progress is hidden first, then error handling is delegated together with
                        // the api client, resource manager, session and settings store.
                        handleRequestError(e, apiService, resourceManager, session, settingsRepository);
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug("Invite response check complete : ");
                    }

                    @Override
                    public void onNext(InviteResponse inviteResponse) {
                        Logger.debug("Invite response : %s", inviteResponse.getMessage());
                        // The result is posted before the progress indicator is hidden.
                        postResult(inviteResponse);
                        session.showProgress(false);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        resourceManager.add(d);
                    }


                });
    }

    /**
     * A null response changes nothing. A result of Boolean true posts true; false or a null result
     * posts false. In both cases the response is kept in inviteResponse.
     */
    public final void postResult(InviteResponse inviteResponse) {
        if (inviteResponse != null) {
            if (inviteResponse.getResult() != null && inviteResponse.getResult()) {
                this.inviteResponse = inviteResponse;
                resultLive.setValue(true);
            } else {
                this.inviteResponse = inviteResponse;
                resultLive.setValue(false);
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Clears the DisposableManager that holds the invite request subscription.
        resourceManager.clear();
    }
}
