/*
 * Loads one lock's shared users and invitations from the server and exposes them to the screen.
 * refresh runs the request on the io scheduler and handles the result on the Android main thread;
 * on success it keeps the whole response, recounts invitations as pending or expired by their
 * apply end date, and publishes the shared user list and its size. Subscriptions go into the
 * DisposableManager, which onCleared empties.
 */
package sharedusers;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lansabex.hms.iotdoorlock.network.models.GetSharedUserListResponse;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.InviteUserVO;
import com.lansabex.hms.iotdoorlock.network.models.doorlock.ShareUserVO;

import java.util.List;

import app.errors.DoorLockApi;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import app.doorlock2.AppUtils;

import network.ApiClient;

import ui.base.BaseViewModel;

import disposable.DisposableManager;

public class SharedUserListViewModel extends BaseViewModel {
    public DisposableManager disposables;
    /**
     * Not set by the constructor; SharedUserListViewModelProvider fills it through
     * SharedUserListInjector, and refresh uses it at its first line.
     */
    public AppUtils userSession;
    public GetSharedUserListResponse sharedUserList;
    public ApiClient apiClient;
    /**
     * Must be set before refresh, because it is sent as the device parameter of the request.
     */
    public String deviceId;
    // Number of users sharing the lock (the list header), the shared users, and the invitations
    // still waiting (end date ahead) or already expired.
    public ObservableField<Integer> count = new ObservableField<>(0);
    public MutableLiveData<List<ShareUserVO>> shareUsersLiveData = new MutableLiveData<>();
    public int pendingCount;
    public int expiredCount;

    public SharedUserListViewModel(ApiClient apiClient, DisposableManager disposables) {
        this.apiClient = apiClient;
        this.disposables = disposables;
    }

    /**
     * Loads the lock's shared users and invitations (GET doorlockctrl/shareduserlist). A failed
     * request goes to errorEvent and the shared error handling.
     */
    public void refresh() {
        userSession.showProgress(true);
        apiClient.create(DoorLockApi.class)
                .getSharedUserList(userSession.getAuthHeader(true), deviceId, userSession.getMemberId(), userSession.getUtcTimestamp(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<GetSharedUserListResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here hands it to the DisposableManager that
                        // onCleared clears.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(GetSharedUserListResponse response) {
                        userSession.showProgress(false);
                        sharedUserList = response;
                        // Both counts restart at zero on each success, so repeated refreshes do
                        // not add up; a failure leaves their previous values.
                        pendingCount = 0;
                        expiredCount = 0;
                        if (response.getInviteUserVOList() != null) {
                            for (InviteUserVO invitation : response.getInviteUserVOList()) {
                                // An invitation whose end lies in the future counts as pending,
                                // any other as expired; with three invitations of which one ends
                                // later, the counts become 1 and 2.
                                if (userSession.isFutureDateTime(invitation.getApplyEndDt())) {
                                    pendingCount++;
                                } else {
                                    expiredCount++;
                                }
                            }
                        }
                        List<ShareUserVO> users = response.getSharedUserVOList();
                        // A null user list gives a count of 0, while shareUsersLiveData still
                        // receives null.
                        count.set(users != null ? users.size() : 0);
                        shareUsersLiveData.setValue(users);
                    }

                    @Override
                    public void onError(Throwable e) {
                        userSession.showProgress(false);
                        // The preferences for the shared error handling come from the session's
                        // getPrefs, since this view model holds no separate preference store.
                        handleRequestError(e, apiClient, disposables, userSession, userSession.getPrefs());
                    }
                });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.clear();
    }
}
