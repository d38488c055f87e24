/*
 * Loads server settings, the device model list and device icons for a model-selection screen.
 * loadSettings copies selected settings into PreferenceStore and writes comma-joined product lists
 * into static fields of SmartDoorApplication. loadDeviceModels publishes its result through
 * deviceModels. loadIcon tries a local drawable first, then a cached URL, and only then asks the
 * server for a download URL, which it caches for later calls. Every subscription goes into the
 * shared DisposableManager, which onCleared disposes.
 */
package app.selectmodel;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.SmartDoorApplication;
import com.lansabex.hms.iotdoorlock.network.models.DeviceModelResponse;
import com.lansabex.hms.iotdoorlock.network.models.DownloadUrlResponse;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.CommonSettingVO;
import com.lansabex.hms.iotdoorlock.network.models.appsetting.GetInformationResponse;

import app.doorlock2.AppConfig;
import app.doorlock2.AppUtils;
import app.doorlock2.CommonUtil;
import app.doorlock2.PreferenceStore;
import app.errors.DoorLockApi;
import disposable.DisposableManager;
import ui.base.BaseViewModel;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import network.ApiClient;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

public class SelectModelViewModel extends BaseViewModel {
	/**
	 * Set only when loadDeviceModels succeeds; failures go to handleRequestError and leave the
	 * previous value in place.
	 */
	public MutableLiveData<DeviceModelResponse> deviceModels = new MutableLiveData<>();

	public ApiClient serviceFactory;
	public DisposableManager disposables;
	public AppUtils sessionStore;
	public PreferenceStore preferences;

	public SelectModelViewModel(ApiClient serviceFactory, DisposableManager disposables, AppUtils sessionStore,
								PreferenceStore preferences) {
		this.serviceFactory = serviceFactory;
		this.disposables = disposables;
		this.sessionStore = sessionStore;
		this.preferences = preferences;
	}

	public void loadSettings() {
		serviceFactory.create(DoorLockApi.class)
				.getServerUrl(sessionStore.getAuthHeader(true), sessionStore.getMemberId(),
						"A", sessionStore.getUtcTimestamp())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<GetInformationResponse>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						disposables.add(disposable);
					}

					@Override
					public void onSuccess(GetInformationResponse getInformationResponse) {
						// A null setting list leaves the stored preferences and the static product
						// fields untouched.
						List<CommonSettingVO> commonSettingVOList = getInformationResponse.getCommonSettingVOList();

						if (commonSettingVOList != null) {
							String countryCode = sessionStore.getCountryCode();
							StringBuffer stringBufferAvailableProductId = new StringBuffer();
							StringBuffer stringBufferExceptProductId = new StringBuffer();
							// "B": stored settings, "D": products offered in the user's country, "E": excluded product/MAC pairs
							for (int i = 0; i < commonSettingVOList.size(); i++) {
								// Each entry must carry a non-null division code, because equals
								// is called on it; entries with codes other than B, D or E are
								// skipped.
								String inputCode = commonSettingVOList.get(i).getDvsnCd();

								if (inputCode.equals("B")) {
									String inputKey = commonSettingVOList.get(i).getSetKey();

									// Only the nine known keys are copied, each stored under the
									// same key it arrived with; a B entry with any other key is
									// dropped.
									if (inputKey.equals(AppConfig.FIRST_SETTING_KEY)) {
										preferences.putString(AppConfig.FIRST_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.SECOND_SETTING_KEY)) {
										preferences.putString(AppConfig.SECOND_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.THIRD_SETTING_KEY)) {
										preferences.putString(AppConfig.THIRD_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.FOURTH_SETTING_KEY)) {
										preferences.putString(AppConfig.FOURTH_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.FIFTH_SETTING_KEY)) {
										preferences.putString(AppConfig.FIFTH_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.SIXTH_SETTING_KEY)) {
										preferences.putString(AppConfig.SIXTH_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.SEVENTH_SETTING_KEY)) {
										preferences.putString(AppConfig.SEVENTH_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.EIGHTH_SETTING_KEY)) {
										preferences.putString(AppConfig.EIGHTH_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									} else if (inputKey.equals(AppConfig.NINTH_SETTING_KEY)) {
										preferences.putString(AppConfig.NINTH_SETTING_KEY, commonSettingVOList.get(i).getSetKeyVl());
									}

								} else if (inputCode.equals("D")) {
									// Products for other countries are left out; if the country
									// code were null, equals would throw here.
									if (countryCode.equals(commonSettingVOList.get(i).getCountryCd())) {
										// Each matching product id gets a trailing comma, so ids
										// P1 and P2 build "P1,P2," before trimming.
										stringBufferAvailableProductId.append(commonSettingVOList.get(i).getProductId().concat(","));
									}
								} else if (inputCode.equals("E")) {
									// Each exclusion becomes productId.mac followed by a comma, so
									// product P3 with MAC AA:BB adds "P3.AA:BB,".
									stringBufferExceptProductId.append(commonSettingVOList.get(i).getExceptProductId().concat(".")
											.concat(commonSettingVOList.get(i).getExceptMacAddr())
											.concat(","));
								}
							}
							// These static fields are overwritten on every response with a
							// non-null list, so they reflect only the latest load.
							SmartDoorApplication.supportedProductIds = CommonUtil.toTrimmedString(stringBufferAvailableProductId.toString());
							SmartDoorApplication.exceptedProductMacs = CommonUtil.toTrimmedString(stringBufferExceptProductId.toString());
						}
					}

					// A failed settings request changes nothing: no progress is shown and earlier
					// preferences stay in effect.
					@Override
					public void onError(Throwable e) {
					}
				});
	}

	public void loadDeviceModels() {
		// Progress is switched off in both onNext and onError, so every outcome ends it.
		sessionStore.showProgress(true);

		serviceFactory.create(DoorLockApi.class)
				.getDeviceModel(sessionStore.getAuthHeader(true), AppConfig.DEVICE_MODEL_TYPE,
						sessionStore.getMemberId(), sessionStore.getLocale().toString(),
						sessionStore.getUtcTimestamp(), "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<DeviceModelResponse>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						disposables.add(disposable);
					}

					@Override
					public void onNext(DeviceModelResponse t) {
						Timber.tag("SelectModelViewModel").d("Device models response : %s", t.getModelList());
						sessionStore.showProgress(false);
						// observeOn moves this callback to the main thread, which setValue
						// requires.
						deviceModels.setValue(t);
					}

					@Override
					public void onError(Throwable e) {
						Timber.e(e, "Device models response Fail");
						sessionStore.showProgress(false);
						// Progress is hidden before the shared error handling runs.
						handleRequestError(e, serviceFactory, disposables, sessionStore, preferences);
					}

					@Override
					public void onComplete() {
						Timber.d("validate home passcode complete : ");
					}
				});
	}

	public void loadIcon(String imageName, final ImageView imageView, final String defaultIcon) {
		// A non-zero resource id for defaultIcon wins outright, and imageName is then never looked
		// up or requested.
		if (sessionStore.getDeviceImageRes(defaultIcon) != 0) {
			Glide.with(imageView).load(sessionStore.getDeviceImageRes(defaultIcon)).dontAnimate().into(imageView);
			return;
		}

		// The cache is keyed by imageName, so a URL fetched once is reused without another server
		// call.
		String imageUrl = SmartDoorApplication.getImageUrlCache().get(imageName);
		if (imageUrl != null) {
			// override(200, 200) makes Glide decode the image at 200 by 200 pixels whatever the
			// view size.
			Glide.with(imageView).load(imageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().override(200, 200).into(imageView);
			return;
		}

		serviceFactory.create(DoorLockApi.class)
				.requestDownloadUrl(sessionStore.getAuthHeader(true), imageName, "", "")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleObserver<DownloadUrlResponse>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						disposables.add(disposable);
					}

					@Override
					public void onSuccess(DownloadUrlResponse response) {
						// A false result leaves imageView showing whatever it had before.
						if (response.getResult()) {
							// If the URL fails to load, Glide shows the local drawable for
							// defaultIcon as the error image.
							Glide.with(imageView).load(response.getDownloadUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
									.error(Glide.with(imageView).load(sessionStore.getDeviceImageRes(defaultIcon)))
									.override(200, 200)
									.dontAnimate()
									.into(imageView);

							// Empty names and URLs are not cached, so such icons are requested
							// from the server again on each call.
							if (!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(response.getDownloadUrl())) {
								SmartDoorApplication.cacheImageUrl(imageName, response.getDownloadUrl());
							}
						}
					}

					// A failed download-URL request leaves the image view unchanged.
					@Override
					public void onError(Throwable e) {
					}
				});
	}

	@Override
	public void onCleared() {
		super.onCleared();
		// Disposes the settings, model and icon requests still running, so no callback touches
		// LiveData or views afterwards.
		disposables.dispose();
	}


}
