package member;

import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetRelatedMemberListResponse;

import app.doorlock2.AppUtils;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import log.Logger;
import network.ApiClient;

/**
 * The members related to the signed-in user (GET doorlockctrl/relatedmemberlist), shared by the
 * fingerprint screens that let the user pick whose fingerprint a key is
 * (FgpRegisterViewModel, FingerPrintDetailViewModel). The answer, or null on a failure, goes to
 * getRelatedMemberList().
 */
public class RelatedMemberRepository {

    public ApiClient apiClient;
    public AppUtils session;
    public MutableLiveData<GetRelatedMemberListResponse> relatedMemberList = new MutableLiveData<>();

    public RelatedMemberRepository(ApiClient apiClient, AppUtils session) {
        this.apiClient = apiClient;
        this.session = session;
    }

    public MutableLiveData<GetRelatedMemberListResponse> getRelatedMemberList() {
        return relatedMemberList;
    }

    /**
     * Sends the request; its subscription is held by the caller's disposables.
     */
    public void requestRelatedMembers(DisposableManager disposables) {
        apiClient.create(DoorLockApi.class)
                .getRelatedMemberList(session.getAuthHeader(true), session.getMemberId(), session.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetRelatedMemberListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetRelatedMemberListResponse response) {
                        relatedMemberList.setValue(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Logger.tag("RelatedMemberRepository").e(e, "related member list error");
                        relatedMemberList.setValue(null);
                    }
                });
    }
}
