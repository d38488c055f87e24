package app.selectmodel;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.p_2;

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

import f1.c_2;

import gc.s_2;

import java.util.List;

import la.j_2;
import la.m_2;

import oa.b_2;

public class SelectModelViewModel extends BaseViewModel {
	public p_2<DeviceModelResponse> deviceModels = new p_2<>();

	public s_2 serviceFactory;
	public DisposableManager disposables;
	public AppUtils sessionStore;
	public PreferenceStore preferences;

	public SelectModelViewModel(s_2 serviceFactory, DisposableManager disposables, AppUtils sessionStore,
								PreferenceStore preferences) {
		this.serviceFactory = serviceFactory;
		this.disposables = disposables;
		this.sessionStore = sessionStore;
		this.preferences = preferences;
	}

	public void loadSettings() {
		// Failures are ignored, so the stored settings and product lists keep their previous
		// values.
		serviceFactory.b(DoorLockApi.class)
				.getServerUrl(sessionStore.getAuthHeader(true), sessionStore.getMemberId(),
						"A", sessionStore.getUtcTimestamp())
				.e(cb.a_2.a())
				.c(na.a_2.a())
				.a(new m_2<GetInformationResponse>() {
					@Override
					public void e(b_2 disposable) {
						disposables.add(disposable);
					}

					@Override
					public void b(GetInformationResponse getInformationResponse) {
						List<CommonSettingVO> commonSettingVOList = getInformationResponse.getCommonSettingVOList();

						// With no list, nothing is stored and the static product-ID strings stay
						// as they were.
						if (commonSettingVOList != null) {
							String countryCode = sessionStore.getCountryCode();
							StringBuffer stringBufferAvailableProductId = new StringBuffer();
							StringBuffer stringBufferExceptProductId = new StringBuffer();
							// "B": stored settings, "D": products offered in the user's country, "E": excluded product/MAC pairs
							for (int i = 0; i < commonSettingVOList.size(); i++) {
								String inputCode = commonSettingVOList.get(i).getDvsnCd();

								// Only the nine known keys are stored, each under its own name.
								// Other keys are dropped, and a repeated key keeps the last value.
								if (inputCode.equals("B")) {
									String inputKey = commonSettingVOList.get(i).getSetKey();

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
									// Only entries for the user's country count; IDs are joined
									// with a trailing comma, so "P1" and "P2" give "P1,P2,".
									if (countryCode.equals(commonSettingVOList.get(i).getCountryCd())) {
										stringBufferAvailableProductId.append(commonSettingVOList.get(i).getProductId().concat(","));
									}
								} else if (inputCode.equals("E")) {
									// Each entry becomes productId.mac plus a comma: product "X1"
									// with MAC "M1" gives "X1.M1,".
									stringBufferExceptProductId.append(commonSettingVOList.get(i).getExceptProductId().concat(".")
											.concat(commonSettingVOList.get(i).getExceptMacAddr())
											.concat(","));
								}
							}
							// Both static fields are replaced on every non-null response, and
							// become empty-based strings when no entry of that kind arrived.
							SmartDoorApplication.supportedProductIds = CommonUtil.toTrimmedString(stringBufferAvailableProductId.toString());
							SmartDoorApplication.exceptedProductMacs = CommonUtil.toTrimmedString(stringBufferExceptProductId.toString());
						}
					}

					@Override
					public void a(Throwable e) {
					}
				});
	}

	public void loadDeviceModels() {
		// Progress is switched off in both c and a, so every outcome ends it.
		sessionStore.showProgress(true);

		serviceFactory.b(DoorLockApi.class)
				.getDeviceModel(sessionStore.getAuthHeader(true), AppConfig.DEVICE_MODEL_TYPE,
						sessionStore.getMemberId(), sessionStore.getLocale().toString(),
						sessionStore.getUtcTimestamp(), "")
				.t(cb.a_2.a())
				.m(na.a_2.a())
				.a(new j_2<DeviceModelResponse>() {
					@Override
					public void e(b_2 disposable) {
						disposables.add(disposable);
					}

					@Override
					public void c(DeviceModelResponse t) {
						sc.a_2.g("SelectModelViewModel").a("Device models response : %s", t.getModelList());
						sessionStore.showProgress(false);
						deviceModels.n(t);
					}

					@Override
					public void a(Throwable e) {
						sc.a_2.d(e, "Device models response Fail");
						sessionStore.showProgress(false);
						handleRequestError(e, serviceFactory, disposables, sessionStore, preferences);
					}

					@Override
					public void b() {
						sc.a_2.a("validate home passcode complete : ");
					}
				});
	}

	public void loadIcon(String imageName, final ImageView imageView, final String defaultIcon) {
		// Lookup order: bundled resource, where a nonzero ID means one exists, then the cached
		// URL, then a server request.
		if (sessionStore.getDeviceImageRes(defaultIcon) != 0) {
			c_2.u(imageView).v(sessionStore.getDeviceImageRes(defaultIcon)).j().y0(imageView);
			return;
		}

		String imageUrl = (String) SmartDoorApplication.getImageUrlCache().get(imageName);
		if (imageUrl != null) {
			c_2.u(imageView).w(imageUrl).h(l1.j_2.a).j().V(200, 200).y0(imageView);
			return;
		}

		serviceFactory.b(DoorLockApi.class)
				.requestDownloadUrl(sessionStore.getAuthHeader(true), imageName, "", "")
				.e(cb.a_2.a())
				.c(na.a_2.a())
				.a(new m_2<DownloadUrlResponse>() {
					@Override
					public void e(b_2 disposable) {
						disposables.add(disposable);
					}

					@Override
					public void b(DownloadUrlResponse response) {
						// When the result is false or the request fails, the view is left
						// unchanged and nothing is cached.
						if (response.getResult()) {
							c_2.u(imageView).w(response.getDownloadUrl()).h(l1.j_2.a)
									.s0(c_2.u(imageView).v(sessionStore.getDeviceImageRes(defaultIcon)))
									.V(200, 200)
									.j()
									.y0(imageView);

							// Only non-empty names and URLs are cached, so a later call can skip
							// the request.
							if (!TextUtils.isEmpty(imageName) && !TextUtils.isEmpty(response.getDownloadUrl())) {
								SmartDoorApplication.cacheImageUrl(imageName, response.getDownloadUrl());
							}
						}
					}

					@Override
					public void a(Throwable e) {
					}
				});
	}

	@Override
	public void u() {
		super.u();
		disposables.dispose();
	}


}
