package app.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import base.Injector;

import com.SmartDoorApplication;
import com.google.android.gms.location.GeofencingClient;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;

import app.di2.AppModule;
import app.di2.AppModuleProvideCacheBuilderFactory;
import app.di2.IntroduceFragmentSubcomponent;
import app.di2.OnBoardingActivitySubcomponent;
import app.di2.PermissionNoticeFragmentSubcomponent;
import app.di2.SignInFragmentSubcomponent;
import app.di2.SplashFragmentInjector;
import app.login.viewmodel.SignInViewModel;
import app.login.viewmodel.SignInViewModelFactory;
import app.login.viewmodel.SplashViewModel;
import app.login.viewmodel.SplashViewModel2;
import app.login.viewmodel.SplashViewModelFactory;
import disposable.DisposableManager;
import app.onboarding2.IntroduceFragmentInjector;
import app.onboarding2.PermissionNoticeFragmentInjector;
import app.onboarding2.SignInFragmentInjector;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.IntroduceFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import onboarding.OnBoardingActivityInjector;
import ui.base.BaseActivityInjector;
import ui.base.BaseFragmentInjector;
import app.di2.AppModuleProvideApiClientFactory;
import app.di2.AppModuleProvideContextFactory;
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import network.ApiClient;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryProvider;

public final class AppComponentImpl implements AppComponent {

  public static final class Builder implements AppComponent.Builder {
    public Application application;

    public Builder() {}

    @Override
    public AppComponent build() {
      // This runs on every build and checks the stored application before it is used. A new
      // AppModule is created per build, so two builds never share a module instance.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // The value returned by this call is what gets stored, not the raw argument. The builder
      // returns itself so the setter can be chained before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Every provider field below is set by the initialization calls in the constructor and stays
   * null until they run. The fields are non-final because they are assigned outside the field
   * initializers.
   */
  public Provider<Application> applicationProvider;
  public Provider<SharedPreferences> sharedPreferencesProvider;
  public Provider<Context> contextProvider;
  public Provider<WifiManager> wifiManagerProvider;
  public Provider<GeofencingClient> geofencingClientProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<ApiClient> apiClientProvider;
  public Provider<PreferenceStore> preferenceStoreProvider;
  public Provider<AppUtils> networkStoreProvider;
  public Provider<OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder> onBoardingActivityInjectorFactoryProvider;
  public Provider<SplashFragmentInjector.Factory> splashFragmentInjectorFactoryProvider;
  public Provider<PermissionNoticeFragmentSubcomponent.PermissionNoticeFragmentSubcomponentBuilder> permissionNoticeFragmentInjectorFactoryProvider;
  public Provider<IntroduceFragmentSubcomponent.Factory> introduceFragmentInjectorFactoryProvider;
  public Provider<SignInFragmentSubcomponent.Factory> signInFragmentInjectorFactoryProvider;
  public Provider<SplashViewModel> splashViewModelProvider;
  public Provider<SplashViewModel2> splashViewModel2Provider;
  public Provider<SignInViewModel> signInViewModelProvider;
  public Provider<DisposableManager> cacheBuilderProvider;
  // The ViewModels the screens ask the ViewModelFactory for (the classes of AppComponentImpl.3's map and the
  // screens' own), each from its factory or constructor.
  public Provider<app.adddevice.AddDeviceByCodeViewModel> addDeviceByCodeViewModelProvider;
  public Provider<app.autolock.AutoLockViewModel> autoLockViewModelProvider;
  public Provider<app.changephone.AccountPasswordViewModel> accountPasswordViewModelProvider;
  public Provider<app.changephone.ActionViewModel> actionViewModelProvider;
  public Provider<app.changephone.ChangePhoneViewModel> changePhoneViewModelProvider;
  public Provider<app.changephone.PhoneNumberViewModel> phoneNumberViewModelProvider;
  public Provider<app.changephone.UnregisterViewModel> unregisterViewModelProvider;
  public Provider<app.changephone.ViewStateModel> viewStateModelProvider;
  public Provider<app.device.DeviceListCallback> deviceListCallbackProvider;
  public Provider<app.device.favourite.FavouriteDeviceViewModel> favouriteDeviceViewModelProvider;
  public Provider<app.devicelist.DeviceViewModel> deviceViewModelProvider;
  public Provider<app.document.PdfViewModel> pdfViewModelProvider;
  public Provider<app.doorlock.AddressLookupViewModel> addressLookupViewModelProvider;
  public Provider<app.doorlock.AppInfoViewModel> appInfoViewModelProvider;
  public Provider<app.doorlock.AuthSessionViewModel> authSessionViewModelProvider;
  public Provider<app.doorlock.DoorLockNameViewModel> doorLockNameViewModelProvider;
  public Provider<app.doorlock.IxvaFenViewModel> ixvaFenViewModelProvider;
  public Provider<app.doorlock.ProfileSessionViewModel> profileSessionViewModelProvider;
  public Provider<app.doorlock.add.DoorlockAddProgressViewModel> doorlockAddProgressViewModelProvider;
  public Provider<app.doorlock.keys.DoorLockKeysViewModel> doorLockKeysViewModelProvider;
  public Provider<app.doorlock.keys.FgpRegisterViewModel> fgpRegisterViewModelProvider;
  public Provider<app.doorlock.keys.FingerPrintDetailViewModel> fingerPrintDetailViewModelProvider;
  public Provider<app.doorlock.keys.FingerPrintRegisterViewModel> fingerPrintRegisterViewModelProvider;
  public Provider<app.doorlock.name.DoorlockNameViewModel> doorlockNameViewModelProvider;
  public Provider<app.doorlock.viewmodel.DoorControlViewModel> doorControlViewModelProvider;
  public Provider<app.doorlock.viewmodel.HomeDoorStatusViewModel> homeDoorStatusViewModelProvider;
  public Provider<app.doorlock.viewmodel.HomeViewModel> homeViewModelProvider;
  public Provider<app.doorlock.viewmodel.RepositoryViewModel> repositoryViewModelProvider;
  public Provider<app.doorlock3.ConnectToDeviceViewModel> connectToDeviceViewModelProvider;
  public Provider<app.faq.FaqListViewModel> faqListViewModelProvider;
  public Provider<app.faq.detail.FaqDetailViewModel> faqDetailViewModelProvider;
  public Provider<app.firmware.FirmwareDetailViewModel> firmwareDetailViewModelProvider;
  public Provider<app.help.inquiry.InquiryDetailViewModel> inquiryDetailViewModelProvider;
  public Provider<app.help.inquiry2.InquiryListViewModel> inquiryListViewModelProvider;
  public Provider<app.history.InOutHistoryViewModel> inOutHistoryViewModelProvider;
  public Provider<app.homekey.HomeKeyViewModel> homeKeyViewModelProvider;
  public Provider<app.invite.InviteDetailViewModel> inviteDetailViewModelProvider;
  public Provider<app.invite.InviteUserNameViewModel> inviteUserNameViewModelProvider;
  public Provider<app.invite.InviteViewModel> inviteViewModelProvider;
  public Provider<app.location.LocationSettingViewModel> locationSettingViewModelProvider;
  public Provider<app.login.viewmodel.AccountViewModel> accountViewModelProvider;
  public Provider<app.login.viewmodel.FindPasswordViewModel> findPasswordViewModelProvider;
  public Provider<app.login.viewmodel.FindUserIdViewModel> findUserIdViewModelProvider;
  public Provider<app.login.viewmodel.ResetPasswordViewModel> resetPasswordViewModelProvider;
  public Provider<app.model.screenlock.VerifyNumberViewModel> verifyNumberViewModelProvider;
  public Provider<app.network.NetworkControlViewModel> networkControlViewModelProvider;
  public Provider<app.notice.NoticeViewModel> noticeViewModelProvider;
  public Provider<app.notification.settings.NotificationSettings> notificationSettingsProvider;
  public Provider<app.onboarding.OnboardingViewModel> onboardingViewModelProvider;
  public Provider<app.screenlock.ScreenLockViewModel> screenLockViewModelProvider;
  public Provider<app.sdk.SdkSettingViewModel> sdkSettingViewModelProvider;
  public Provider<app.securitymode.SecurityModeViewModel> securityModeViewModelProvider;
  public Provider<app.selectmodel.SelectModelViewModel> selectModelViewModelProvider;
  public Provider<app.settings.ScreenSettingViewModel> screenSettingViewModelProvider;
  public Provider<app.settings.doorlock.DoorlockSettingViewModel> doorlockSettingViewModelProvider;
  public Provider<app.settings2.AppSettingsViewModel> appSettingsViewModelProvider;
  public Provider<app.shareduser.UserDeleteViewModel> userDeleteViewModelProvider;
  public Provider<app.shareduser.UserNameChangeViewModel> userNameChangeViewModelProvider;
  public Provider<app.signup.SignUpViewModel> signUpViewModelProvider;
  public Provider<app.support.CreateInquiryViewModel> createInquiryViewModelProvider;
  public Provider<app.support.DeviceListViewModel> deviceListViewModelProvider;
  public Provider<app.tempkey.TempKeyAddViewModel> tempKeyAddViewModelProvider;
  public Provider<app.tempkey2.TempKeyDetailViewModel> tempKeyDetailViewModelProvider;
  public Provider<app.tempkey2.TempKeyListViewModel> tempKeyListViewModelProvider;
  public Provider<app.terms.TermAndConditionViewModel> termAndConditionViewModelProvider;
  public Provider<app.ui.pin.PinCodeViewModel> pinCodeViewModelProvider;
  public Provider<app.ui.screenlock.SetScreenLockViewModel> setScreenLockViewModelProvider;
  public Provider<app.uwb.UwbDeviceViewModel> uwbDeviceViewModelProvider;
  public Provider<app.uwb.VoicePasscodeViewModel> voicePasscodeViewModelProvider;
  public Provider<app.volume.VolumeControlViewModel> volumeControlViewModelProvider;
  public Provider<app.wifisetup.LockViewModel> lockViewModelProvider;
  public Provider<app.wifisetup.RegisterViewModel> registerViewModelProvider;
  public Provider<app.wifisetup.WifiScanViewModel> wifiScanViewModelProvider;
  public Provider<appsettings.AppVersionPresenter> appVersionPresenterProvider;
  public Provider<deletedevice.DeleteDoorlockViewModel> deleteDoorlockViewModelProvider;
  public Provider<gallery.GalleryViewModel> galleryViewModelProvider;
  public Provider<help.HelpCategoryViewModel> helpCategoryViewModelProvider;
  public Provider<mediagallery.GalleryViewModel> mediagallery_GalleryViewModelProvider;
  public Provider<mediagallery.UploadViewModel> uploadViewModelProvider;
  public Provider<notification.list.NotificationListViewModel> notificationListViewModelProvider;
  public Provider<reagreement.ReagreementViewModel> reagreementViewModelProvider;
  public Provider<rfcard.RFCardEditViewModel> rFCardEditViewModelProvider;
  public Provider<rfcard.RFCardListViewModel> rFCardListViewModelProvider;
  public Provider<screenlock.ScreenLockFailViewModel> screenLockFailViewModelProvider;
  public Provider<screenlock.ScreenLockSettingViewModel> screenLockSettingViewModelProvider;
  public Provider<sharedusers.PendingInvitationDetailViewModel> pendingInvitationDetailViewModelProvider;
  public Provider<sharedusers.SharedUserListViewModel> sharedUserListViewModelProvider;
  /**
   * This is the same module passed to the constructor, and it is final, so getComponent always
   * returns that one instance.
   */
  public final AppModule component;

  /**
   * The component field is assigned before any initialization call runs, so those calls always see
   * a non-null module. The three calls run in the order written, and each provider field is only
   * set once its call has returned.
   */
  public AppComponentImpl(AppModule component, Application application) {
    this.component = component;
    // Provider setup is split over three initialization methods.
    initialize(component, application);
    initializeCoreBindings(component, application);
    initializeFeatureBindings(component, application);
  }

  /**
   * These static accessors return the stored provider field, so repeated calls on one component
   * hand back the same provider object.
   */
  public static Provider<SharedPreferences> getSharedPreferencesProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.sharedPreferencesProvider;
  }

  public static Provider<Context> getContextProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.contextProvider;
  }

  public static Provider<WifiManager> getWifiManagerProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.wifiManagerProvider;
  }

  /**
   * This accessor, like getViewModelFactory, getPreferenceStore and getAppUtils, calls a create
   * method on each call. It does not read a stored field.
   */
  public static DispatchingAndroidInjector<Object> getObjectInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  public static Provider<Retrofit> getRetrofitProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.retrofitProvider;
  }

  public static AppModule getComponent(AppComponentImpl appComponentImpl) {
    return appComponentImpl.component;
  }

  public static ViewModelFactory getViewModelFactory(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createViewModelFactory();
  }

  public static PreferenceStore getPreferenceStore(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createPreferenceStore();
  }

  public static Provider<GeofencingClient> getGeofencingClientProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.geofencingClientProvider;
  }

  /**
   * Despite its name, this returns the value built by createNetworkStore, the same type held by
   * networkStoreProvider.
   */
  public static AppUtils getAppUtils(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createNetworkStore();
  }

  /**
   * Each call returns a fresh Builder. The application must be set on it before build(), because
   * build() checks that value.
   */
  public static AppComponent.Builder create() {
    return new Builder();
  }

  /**
   * The instance is filled in place and the same reference is returned. The injector is rebuilt
   * from injectorMap() on every call.
   */
  public final DaggerApplication injectObject(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
    return instance;
  }

  /**
   * The activity, service and fragment injectors are each handed to the application through the
   * Injector calls. Each one is created fresh here, so every call sets up new injectors. The same
   * instance is returned for chaining.
   */
  public final SmartDoorApplication injectSmartDoorApplication(SmartDoorApplication instance) {
    Injector.injectActivity(instance, createActivityInjector());
    Injector.injectService(instance, createServiceInjector());
    Injector.injectFragment(instance, createFragmentInjector());
    return instance;
  }

  @Override
  public void inject(SmartDoorApplication application) {
    injectSmartDoorApplication(application);
  }

  /**
   * The factory is built from viewModelProviders() on every call, not cached in a field.
   */
  public final ViewModelFactory createViewModelFactory() {
    return ViewModelFactoryProvider.provide(viewModelProviders());
  }

  /**
   * All four injector methods pass the same injectorMap() and the same second argument. Only the
   * declared element type differs: Activity, Fragment, Object or Service.
   */
  public final DispatchingAndroidInjector<Activity> createActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  public final DispatchingAndroidInjector<Fragment> createFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  public final DispatchingAndroidInjector<Object> createObjectInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  public final DispatchingAndroidInjector<Service> createServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * The module's singletons: the application, its preferences, context and WifiManager, the
   * geofencing client and the REST client stack (OkHttp, Gson, Retrofit and the ApiClient around it).
   */
  public final void initialize(AppModule appModule, Application application) {
    applicationProvider = InstanceFactory.create(application);
    sharedPreferencesProvider = DoubleCheck.provider(() -> appModule.providePreferences(application));
    contextProvider = DoubleCheck.provider(AppModuleProvideContextFactory.create(appModule, applicationProvider));
    wifiManagerProvider = DoubleCheck.provider(() -> appModule.provideWifiManager(application));
    geofencingClientProvider = DoubleCheck.provider(AppModuleProvideApiClientFactory.create(appModule, applicationProvider));
    okHttpClientProvider = DoubleCheck.provider(() -> appModule.provideOkHttpClient(application));
    gsonProvider = DoubleCheck.provider(appModule::provideSessionManager);
    retrofitProvider = DoubleCheck.provider(() -> appModule.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
    apiClientProvider = DoubleCheck.provider(() -> new ApiClient(retrofitProvider.get()));
  }

  /**
   * The injector factories of the activities, fragments and the service, one per entry of
   * injectorFactoryMap(). Entries come over from AppComponentImpl.2 and .5 to .9 once the classes
   * they inject compile.
   */
  public final void initializeCoreBindings(AppModule appModule, Application application) {
    onBoardingActivityInjectorFactoryProvider = OnBoardingActivitySubcomponentBuilderImpl::new;
    splashFragmentInjectorFactoryProvider = SplashFragmentSubcomponentFactory::new;
    permissionNoticeFragmentInjectorFactoryProvider = PermissionNoticeFragmentSubcomponentFactory::new;
    introduceFragmentInjectorFactoryProvider = IntroduceFragmentSubcomponentFactory::new;
    signInFragmentInjectorFactoryProvider = SignInFragmentSubcomponentFactory::new;
  }

  /**
   * The ViewModel providers of viewModelProviders(). Entries come over from AppComponentImpl.3
   * once their ViewModels compile.
   */
  public final void initializeFeatureBindings(AppModule appModule, Application application) {
    preferenceStoreProvider = this::createPreferenceStore;
    networkStoreProvider = this::createNetworkStore;
    cacheBuilderProvider = AppModuleProvideCacheBuilderFactory.create(appModule);
    splashViewModelProvider = SplashViewModelFactory.newInstance(cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider, contextProvider);
    splashViewModel2Provider = () -> new SplashViewModel2(apiClientProvider.get(), cacheBuilderProvider.get(),
        preferenceStoreProvider.get(), networkStoreProvider.get(), contextProvider.get());
    signInViewModelProvider = SignInViewModelFactory.newInstance(retrofitProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider, contextProvider);
    addDeviceByCodeViewModelProvider = app.adddevice.AddDeviceByCodeViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    autoLockViewModelProvider = app.autolock.AutoLockViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    accountPasswordViewModelProvider = () -> new app.changephone.AccountPasswordViewModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
    actionViewModelProvider = () -> new app.changephone.ActionViewModel();
    changePhoneViewModelProvider = app.changephone.ChangePhoneViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    phoneNumberViewModelProvider = () -> new app.changephone.PhoneNumberViewModel((app.doorlock2.AppUtils) networkStoreProvider.get());
    unregisterViewModelProvider = () -> new app.changephone.UnregisterViewModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
    viewStateModelProvider = () -> new app.changephone.ViewStateModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
    deviceListCallbackProvider = () -> new app.device.DeviceListCallback((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
    favouriteDeviceViewModelProvider = app.device.favourite.FavouriteDeviceViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    deviceViewModelProvider = app.devicelist.DeviceViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, app.doorlock.list.DoorLockListFetcherFactory.create(apiClientProvider, preferenceStoreProvider, networkStoreProvider), networkStoreProvider);
    pdfViewModelProvider = () -> new app.document.PdfViewModel();
    addressLookupViewModelProvider = app.doorlock.AddressLookupViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider);
    appInfoViewModelProvider = app.doorlock.AppInfoViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    authSessionViewModelProvider = app.doorlock.AuthSessionViewModelFactory.create(apiClientProvider, cacheBuilderProvider);
    doorLockNameViewModelProvider = app.doorlock.DoorLockNameViewModelFactory.create(networkStoreProvider, preferenceStoreProvider);
    ixvaFenViewModelProvider = app.doorlock.IxvaFenViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    profileSessionViewModelProvider = app.doorlock.ProfileSessionViewModelFactory.create(apiClientProvider, cacheBuilderProvider);
    doorlockAddProgressViewModelProvider = app.doorlock.add.DoorlockAddProgressViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider, () -> new app.doorlock3.DoorlockRegistrationClient((app.doorlock2.AppUtils) networkStoreProvider.get(), (android.content.Context) contextProvider.get(), (android.net.wifi.WifiManager) wifiManagerProvider.get(), (wifi.WifiScanReceiver) wifi.WifiScanReceiverFactory.create(contextProvider, wifiManagerProvider, (Provider) networkStoreProvider).get()), app.doorlock.list.DoorLockListFetcherFactory.create(apiClientProvider, preferenceStoreProvider, networkStoreProvider), contextProvider);
    doorLockKeysViewModelProvider = app.doorlock.keys.DoorLockKeysViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    fgpRegisterViewModelProvider = app.doorlock.keys.FgpRegisterViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider, () -> new member.RelatedMemberRepository((network.ApiClient) apiClientProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get()));
    fingerPrintDetailViewModelProvider = app.doorlock.keys.FingerPrintDetailViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider, () -> new member.RelatedMemberRepository((network.ApiClient) apiClientProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get()));
    fingerPrintRegisterViewModelProvider = app.doorlock.keys.FingerPrintRegisterViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    doorlockNameViewModelProvider = app.doorlock.name.DoorlockNameViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    doorControlViewModelProvider = app.doorlock.viewmodel.DoorControlViewModel_Factory.create(preferenceStoreProvider, apiClientProvider, cacheBuilderProvider, networkStoreProvider);
    homeDoorStatusViewModelProvider = app.doorlock.viewmodel.HomeDoorStatusViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    homeViewModelProvider = app.doorlock.viewmodel.HomeViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider, app.doorlock.list.DoorLockListFetcherFactory.create(apiClientProvider, preferenceStoreProvider, networkStoreProvider));
    repositoryViewModelProvider = app.doorlock.viewmodel.RepositoryViewModel_Factory.create(apiClientProvider);
    connectToDeviceViewModelProvider = app.doorlock3.ConnectToDeviceViewModelFactory.create(wifi.WifiScanReceiverFactory.create(contextProvider, wifiManagerProvider, (Provider) networkStoreProvider), () -> new app.doorlock3.DoorlockRegistrationClient((app.doorlock2.AppUtils) networkStoreProvider.get(), (android.content.Context) contextProvider.get(), (android.net.wifi.WifiManager) wifiManagerProvider.get(), (wifi.WifiScanReceiver) wifi.WifiScanReceiverFactory.create(contextProvider, wifiManagerProvider, (Provider) networkStoreProvider).get()), apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    faqListViewModelProvider = app.faq.FaqListViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    faqDetailViewModelProvider = () -> new app.faq.detail.FaqDetailViewModel();
    firmwareDetailViewModelProvider = app.firmware.FirmwareDetailViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    inquiryDetailViewModelProvider = app.help.inquiry.InquiryDetailViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    inquiryListViewModelProvider = app.help.inquiry2.InquiryListViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    inOutHistoryViewModelProvider = app.history.InOutHistoryViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    homeKeyViewModelProvider = app.homekey.HomeKeyViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    inviteDetailViewModelProvider = app.invite.InviteDetailViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider, contextProvider);
    inviteUserNameViewModelProvider = app.invite.InviteUserNameViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    inviteViewModelProvider = app.invite.InviteViewModel_Factory.create(apiClientProvider, cacheBuilderProvider);
    locationSettingViewModelProvider = app.location.LocationSettingViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    accountViewModelProvider = new app.login.viewmodel.AccountViewModelFactory(retrofitProvider, cacheBuilderProvider, preferenceStoreProvider);
    findPasswordViewModelProvider = new app.login.viewmodel.FindPasswordViewModelFactory(retrofitProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    findUserIdViewModelProvider = new app.login.viewmodel.FindUserIdViewModelFactory(retrofitProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    resetPasswordViewModelProvider = new app.login.viewmodel.ResetPasswordViewModelFactory(retrofitProvider, cacheBuilderProvider, networkStoreProvider);
    verifyNumberViewModelProvider = app.model.screenlock.VerifyNumberViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    networkControlViewModelProvider = app.network.NetworkControlViewModelFactory.create();
    noticeViewModelProvider = app.notice.NoticeViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    notificationSettingsProvider = new app.notification.settings.NotificationSettingsFactory(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    onboardingViewModelProvider = app.onboarding.OnboardingViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    screenLockViewModelProvider = app.screenlock.ScreenLockViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    sdkSettingViewModelProvider = app.sdk.SdkSettingViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    securityModeViewModelProvider = app.securitymode.SecurityModeViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    selectModelViewModelProvider = app.selectmodel.SelectModelViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    screenSettingViewModelProvider = app.settings.ScreenSettingViewModelFactory.create(cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    doorlockSettingViewModelProvider = app.settings.doorlock.DoorlockSettingViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    appSettingsViewModelProvider = app.settings2.AppSettingsViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    userDeleteViewModelProvider = app.shareduser.UserDeleteViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    userNameChangeViewModelProvider = app.shareduser.UserNameChangeViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    signUpViewModelProvider = app.signup.SignUpViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    createInquiryViewModelProvider = () -> new app.support.CreateInquiryViewModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
    deviceListViewModelProvider = () -> new app.support.DeviceListViewModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
    tempKeyAddViewModelProvider = app.tempkey.TempKeyAddViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider, app.tempkey.TempKeyDateFormatter_Factory.create(contextProvider, networkStoreProvider));
    tempKeyDetailViewModelProvider = app.tempkey2.TempKeyDetailViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider, app.tempkey.TempKeyDateFormatter_Factory.create(contextProvider, networkStoreProvider));
    tempKeyListViewModelProvider = app.tempkey2.TempKeyListViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    termAndConditionViewModelProvider = () -> new app.terms.TermAndConditionViewModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.PreferenceStore) preferenceStoreProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get());
    pinCodeViewModelProvider = () -> new app.ui.pin.PinCodeViewModel();
    setScreenLockViewModelProvider = app.ui.screenlock.SetScreenLockViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    uwbDeviceViewModelProvider = app.uwb.UwbDeviceViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    voicePasscodeViewModelProvider = app.uwb.VoicePasscodeViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    volumeControlViewModelProvider = app.volume.VolumeControlViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    lockViewModelProvider = app.wifisetup.LockViewModel_Factory.create(apiClientProvider, cacheBuilderProvider);
    registerViewModelProvider = app.wifisetup.RegisterViewModel_Factory.create(apiClientProvider, cacheBuilderProvider);
    wifiScanViewModelProvider = app.wifisetup.WifiScanViewModel_Factory.create(wifi.WifiScanReceiverFactory.create(contextProvider, wifiManagerProvider, (Provider) networkStoreProvider), () -> new app.doorlock3.DoorlockRegistrationClient((app.doorlock2.AppUtils) networkStoreProvider.get(), (android.content.Context) contextProvider.get(), (android.net.wifi.WifiManager) wifiManagerProvider.get(), (wifi.WifiScanReceiver) wifi.WifiScanReceiverFactory.create(contextProvider, wifiManagerProvider, (Provider) networkStoreProvider).get()), networkStoreProvider);
    appVersionPresenterProvider = appsettings.AppVersionPresenterFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    deleteDoorlockViewModelProvider = deletedevice.DeleteDoorlockViewModelFactory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    galleryViewModelProvider = () -> new gallery.GalleryViewModel();
    helpCategoryViewModelProvider = help.HelpCategoryViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    mediagallery_GalleryViewModelProvider = mediagallery.GalleryViewModel_Factory.create(cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    uploadViewModelProvider = mediagallery.UploadViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    notificationListViewModelProvider = notification.list.NotificationListViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    reagreementViewModelProvider = () -> new reagreement.ReagreementViewModel((network.ApiClient) apiClientProvider.get(), (disposable.DisposableManager) cacheBuilderProvider.get(), (app.doorlock2.AppUtils) networkStoreProvider.get());
    rFCardEditViewModelProvider = rfcard.RFCardEditViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    rFCardListViewModelProvider = rfcard.RFCardListViewModel_Factory.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider);
    screenLockFailViewModelProvider = screenlock.ScreenLockFailViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    screenLockSettingViewModelProvider = screenlock.ScreenLockSettingViewModelFactory.create(apiClientProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider);
    pendingInvitationDetailViewModelProvider = sharedusers.PendingInvitationDetailViewModelProvider.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider, preferenceStoreProvider);
    sharedUserListViewModelProvider = sharedusers.SharedUserListViewModelProvider.create(apiClientProvider, cacheBuilderProvider, networkStoreProvider);
  }

  /**
   * Injector factory per injectable class; the dispatching injectors look the instance's class up here.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(OnBoardingActivity.class, (Provider) this.onBoardingActivityInjectorFactoryProvider)
        .put(SplashFragment.class, (Provider) this.splashFragmentInjectorFactoryProvider)
        .put(PermissionNoticeFragment.class, (Provider) this.permissionNoticeFragmentInjectorFactoryProvider)
        .put(IntroduceFragment.class, (Provider) this.introduceFragmentInjectorFactoryProvider)
        .put(SignInFragment.class, (Provider) this.signInFragmentInjectorFactoryProvider)
        .put(com.lansabex.hms.iotdoorlock.base.BaseFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.BaseFragment>) created -> this::injectBaseFragment)
        .put(com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog>) created -> this::injectBaseFragmentDialog)
        .put(com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService>) created -> this::injectDoorLockFirebaseService)
        .put(com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment>) created -> this::injectDoorlockRegFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.HomeActivity.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.HomeActivity>) created -> this::injectHomeActivity)
        .put(com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment>) created -> this::injectAddDeviceByCodeFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment>) created -> this::injectAppSettingsFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment>) created -> this::injectAccountInfoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment>) created -> this::injectChangePasswordFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment>) created -> this::injectChangePhoneNumberFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment>) created -> this::injectUnregisterDLConfirmFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment>) created -> this::injectUnregisterDoorlockFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment>) created -> this::injectVerifyPasswordFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment>) created -> this::injectVerifyPhoneNumberFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment>) created -> this::injectAppVersionFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment>) created -> this::injectNotificationSettingsFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment>) created -> this::injectScreenLockFailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment>) created -> this::injectScreenLockSettingFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog>) created -> this::injectBiometricDialog)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog>) created -> this::injectScreenLockDialog)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment>) created -> this::injectSetScreenLockFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment>) created -> this::injectScreenSettingFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment>) created -> this::injectOTPBaseFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment>) created -> this::injectGalleryViewFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment>) created -> this::injectViewProfilePicFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment>) created -> this::injectDeviceFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment>) created -> this::injectFavouriteDeviceListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment>) created -> this::injectAcceptLocationFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment>) created -> this::injectCheckInstallFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment>) created -> this::injectCreateDoorlockNameFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment>) created -> this::injectDoorlockAddCompletedFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment>) created -> this::injectDoorlockAddNetworkPrepareFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment>) created -> this::injectDoorlockAddProgressFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment>) created -> this::injectSettingsLocationMapFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment>) created -> this::injectDoorlockAddLostNetworkFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment>) created -> this::injectIxvaFenFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment>) created -> this::injectIxvaFenSlideFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment>) created -> this::injectConnectToDoorlockWiFiFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment>) created -> this::injectSelectModelFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment>) created -> this::injectConnectToDeviceFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment>) created -> this::injectConnectToDeviceGuideFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment>) created -> this::injectConnectToNetworkFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess>) created -> this::injectFingerPrintRegisterSuccess)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment>) created -> this::injectFingerprintDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment>) created -> this::injectFingerprintEditInfoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment>) created -> this::injectFingerprintFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment>) created -> this::injectFingerprintListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment>) created -> this::injectFingerprintNoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment>) created -> this::injectFingerprintRegisterFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment>) created -> this::injectHelpCategoryFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment>) created -> this::injectCreateInquireFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment>) created -> this::injectSelectDeviceModelFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment>) created -> this::injectFaqDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment>) created -> this::injectFaqListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment>) created -> this::injectInquiryDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment>) created -> this::injectInquiryListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment>) created -> this::injectHistoryListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment>) created -> this::injectHomeAddDeviceFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment>) created -> this::injectHomeDoorManageFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment>) created -> this::injectHomeDoorStatusFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.home.HomeFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.home.HomeFragment>) created -> this::injectHomeFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment>) created -> this::injectOtaBaseFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment>) created -> this::injectChangeHomeKeyFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment>) created -> this::injectVerifyHomecKeyFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment>) created -> this::injectLinkedServicesFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment>) created -> this::injectNoLinkedServicesFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment>) created -> this::injectSetVoicePasscodeFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment>) created -> this::injectUWBFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment>) created -> this::injectUWBKeyListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment>) created -> this::injectUWBManagementFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment>) created -> this::injectUWBRegStartFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment>) created -> this::injectUWBServiceInfoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment>) created -> this::injectUWBTermFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment>) created -> this::injectManualFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment>) created -> this::injectPdfViewFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment>) created -> this::injectNoticeFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment>) created -> this::injectNotificationListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment>) created -> this::injectFindIDAndPasswordFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment>) created -> this::injectFindIDSuccessFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment>) created -> this::injectFindIdFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment>) created -> this::injectFindPasswordFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment>) created -> this::injectResetPasswordFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment>) created -> this::injectSignInContactFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment>) created -> this::injectProfileSetupFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment>) created -> this::injectSelectCountryDialogFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment>) created -> this::injectSignUpCompleteFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment>) created -> this::injectSignUpFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment>) created -> this::injectTermAndConditionDetailsFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment>) created -> this::injectTermAndConditionFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment>) created -> this::injectTermAndConditionReagreementFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment>) created -> this::injectVerifyNumberFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment>) created -> this::injectRFCardDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment>) created -> this::injectRFCardEditInfoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment>) created -> this::injectRFCardListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment>) created -> this::injectDoorlockSettingsFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment>) created -> this::injectAutoLockControlFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment>) created -> this::injectDeleteDoorlockFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment>) created -> this::injectDoorlockNameChangeFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment>) created -> this::injectFirmwareDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment>) created -> this::injectLocationSettingFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment>) created -> this::injectNetworkControlFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment>) created -> this::injectSDKSettingFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment>) created -> this::injectSecurityModeControlFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment>) created -> this::injectVolumeControlFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment>) created -> this::injectSharedUserListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment>) created -> this::injectCreateInvitationInfoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment>) created -> this::injectCreateInviteDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment>) created -> this::injectInviteUserNameFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment>) created -> this::injectPendingInvitationDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment>) created -> this::injectPendingInvitationListFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment>) created -> this::injectUserNameChangeFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment>) created -> this::injectUserProfileFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment>) created -> this::injectTempKeyCalendarFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment>) created -> this::injectTempKeyCreateDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment>) created -> this::injectTempKeyCreateInfoFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment>) created -> this::injectTempKeyCreateNameFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment>) created -> this::injectTempKeyCreatePwdFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment>) created -> this::injectTempKeyDetailFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment>) created -> this::injectTempKeyListFragment)
        .build();
  }

  /**
   * ViewModel provider per ViewModel class, served by the ViewModelFactory.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(SplashViewModel2.class, (Provider) splashViewModel2Provider)
        .put(SignInViewModel.class, (Provider) signInViewModelProvider)
        .put(app.adddevice.AddDeviceByCodeViewModel.class, (Provider) addDeviceByCodeViewModelProvider)
        .put(app.autolock.AutoLockViewModel.class, (Provider) autoLockViewModelProvider)
        .put(app.changephone.AccountPasswordViewModel.class, (Provider) accountPasswordViewModelProvider)
        .put(app.changephone.ActionViewModel.class, (Provider) actionViewModelProvider)
        .put(app.changephone.ChangePhoneViewModel.class, (Provider) changePhoneViewModelProvider)
        .put(app.changephone.PhoneNumberViewModel.class, (Provider) phoneNumberViewModelProvider)
        .put(app.changephone.UnregisterViewModel.class, (Provider) unregisterViewModelProvider)
        .put(app.changephone.ViewStateModel.class, (Provider) viewStateModelProvider)
        .put(app.device.DeviceListCallback.class, (Provider) deviceListCallbackProvider)
        .put(app.device.favourite.FavouriteDeviceViewModel.class, (Provider) favouriteDeviceViewModelProvider)
        .put(app.devicelist.DeviceViewModel.class, (Provider) deviceViewModelProvider)
        .put(app.document.PdfViewModel.class, (Provider) pdfViewModelProvider)
        .put(app.doorlock.AddressLookupViewModel.class, (Provider) addressLookupViewModelProvider)
        .put(app.doorlock.AppInfoViewModel.class, (Provider) appInfoViewModelProvider)
        .put(app.doorlock.AuthSessionViewModel.class, (Provider) authSessionViewModelProvider)
        .put(app.doorlock.DoorLockNameViewModel.class, (Provider) doorLockNameViewModelProvider)
        .put(app.doorlock.IxvaFenViewModel.class, (Provider) ixvaFenViewModelProvider)
        .put(app.doorlock.ProfileSessionViewModel.class, (Provider) profileSessionViewModelProvider)
        .put(app.doorlock.add.DoorlockAddProgressViewModel.class, (Provider) doorlockAddProgressViewModelProvider)
        .put(app.doorlock.keys.DoorLockKeysViewModel.class, (Provider) doorLockKeysViewModelProvider)
        .put(app.doorlock.keys.FgpRegisterViewModel.class, (Provider) fgpRegisterViewModelProvider)
        .put(app.doorlock.keys.FingerPrintDetailViewModel.class, (Provider) fingerPrintDetailViewModelProvider)
        .put(app.doorlock.keys.FingerPrintRegisterViewModel.class, (Provider) fingerPrintRegisterViewModelProvider)
        .put(app.doorlock.name.DoorlockNameViewModel.class, (Provider) doorlockNameViewModelProvider)
        .put(app.doorlock.viewmodel.DoorControlViewModel.class, (Provider) doorControlViewModelProvider)
        .put(app.doorlock.viewmodel.HomeDoorStatusViewModel.class, (Provider) homeDoorStatusViewModelProvider)
        .put(app.doorlock.viewmodel.HomeViewModel.class, (Provider) homeViewModelProvider)
        .put(app.doorlock.viewmodel.RepositoryViewModel.class, (Provider) repositoryViewModelProvider)
        .put(app.doorlock3.ConnectToDeviceViewModel.class, (Provider) connectToDeviceViewModelProvider)
        .put(app.faq.FaqListViewModel.class, (Provider) faqListViewModelProvider)
        .put(app.faq.detail.FaqDetailViewModel.class, (Provider) faqDetailViewModelProvider)
        .put(app.firmware.FirmwareDetailViewModel.class, (Provider) firmwareDetailViewModelProvider)
        .put(app.help.inquiry.InquiryDetailViewModel.class, (Provider) inquiryDetailViewModelProvider)
        .put(app.help.inquiry2.InquiryListViewModel.class, (Provider) inquiryListViewModelProvider)
        .put(app.history.InOutHistoryViewModel.class, (Provider) inOutHistoryViewModelProvider)
        .put(app.homekey.HomeKeyViewModel.class, (Provider) homeKeyViewModelProvider)
        .put(app.invite.InviteDetailViewModel.class, (Provider) inviteDetailViewModelProvider)
        .put(app.invite.InviteUserNameViewModel.class, (Provider) inviteUserNameViewModelProvider)
        .put(app.invite.InviteViewModel.class, (Provider) inviteViewModelProvider)
        .put(app.location.LocationSettingViewModel.class, (Provider) locationSettingViewModelProvider)
        .put(app.login.viewmodel.AccountViewModel.class, (Provider) accountViewModelProvider)
        .put(app.login.viewmodel.FindPasswordViewModel.class, (Provider) findPasswordViewModelProvider)
        .put(app.login.viewmodel.FindUserIdViewModel.class, (Provider) findUserIdViewModelProvider)
        .put(app.login.viewmodel.ResetPasswordViewModel.class, (Provider) resetPasswordViewModelProvider)
        .put(app.model.screenlock.VerifyNumberViewModel.class, (Provider) verifyNumberViewModelProvider)
        .put(app.network.NetworkControlViewModel.class, (Provider) networkControlViewModelProvider)
        .put(app.notice.NoticeViewModel.class, (Provider) noticeViewModelProvider)
        .put(app.notification.settings.NotificationSettings.class, (Provider) notificationSettingsProvider)
        .put(app.onboarding.OnboardingViewModel.class, (Provider) onboardingViewModelProvider)
        .put(app.screenlock.ScreenLockViewModel.class, (Provider) screenLockViewModelProvider)
        .put(app.sdk.SdkSettingViewModel.class, (Provider) sdkSettingViewModelProvider)
        .put(app.securitymode.SecurityModeViewModel.class, (Provider) securityModeViewModelProvider)
        .put(app.selectmodel.SelectModelViewModel.class, (Provider) selectModelViewModelProvider)
        .put(app.settings.ScreenSettingViewModel.class, (Provider) screenSettingViewModelProvider)
        .put(app.settings.doorlock.DoorlockSettingViewModel.class, (Provider) doorlockSettingViewModelProvider)
        .put(app.settings2.AppSettingsViewModel.class, (Provider) appSettingsViewModelProvider)
        .put(app.shareduser.UserDeleteViewModel.class, (Provider) userDeleteViewModelProvider)
        .put(app.shareduser.UserNameChangeViewModel.class, (Provider) userNameChangeViewModelProvider)
        .put(app.signup.SignUpViewModel.class, (Provider) signUpViewModelProvider)
        .put(app.support.CreateInquiryViewModel.class, (Provider) createInquiryViewModelProvider)
        .put(app.support.DeviceListViewModel.class, (Provider) deviceListViewModelProvider)
        .put(app.tempkey.TempKeyAddViewModel.class, (Provider) tempKeyAddViewModelProvider)
        .put(app.tempkey2.TempKeyDetailViewModel.class, (Provider) tempKeyDetailViewModelProvider)
        .put(app.tempkey2.TempKeyListViewModel.class, (Provider) tempKeyListViewModelProvider)
        .put(app.terms.TermAndConditionViewModel.class, (Provider) termAndConditionViewModelProvider)
        .put(app.ui.pin.PinCodeViewModel.class, (Provider) pinCodeViewModelProvider)
        .put(app.ui.screenlock.SetScreenLockViewModel.class, (Provider) setScreenLockViewModelProvider)
        .put(app.uwb.UwbDeviceViewModel.class, (Provider) uwbDeviceViewModelProvider)
        .put(app.uwb.VoicePasscodeViewModel.class, (Provider) voicePasscodeViewModelProvider)
        .put(app.volume.VolumeControlViewModel.class, (Provider) volumeControlViewModelProvider)
        .put(app.wifisetup.LockViewModel.class, (Provider) lockViewModelProvider)
        .put(app.wifisetup.RegisterViewModel.class, (Provider) registerViewModelProvider)
        .put(app.wifisetup.WifiScanViewModel.class, (Provider) wifiScanViewModelProvider)
        .put(appsettings.AppVersionPresenter.class, (Provider) appVersionPresenterProvider)
        .put(deletedevice.DeleteDoorlockViewModel.class, (Provider) deleteDoorlockViewModelProvider)
        .put(gallery.GalleryViewModel.class, (Provider) galleryViewModelProvider)
        .put(help.HelpCategoryViewModel.class, (Provider) helpCategoryViewModelProvider)
        .put(mediagallery.GalleryViewModel.class, (Provider) mediagallery_GalleryViewModelProvider)
        .put(mediagallery.UploadViewModel.class, (Provider) uploadViewModelProvider)
        .put(notification.list.NotificationListViewModel.class, (Provider) notificationListViewModelProvider)
        .put(reagreement.ReagreementViewModel.class, (Provider) reagreementViewModelProvider)
        .put(rfcard.RFCardEditViewModel.class, (Provider) rFCardEditViewModelProvider)
        .put(rfcard.RFCardListViewModel.class, (Provider) rFCardListViewModelProvider)
        .put(screenlock.ScreenLockFailViewModel.class, (Provider) screenLockFailViewModelProvider)
        .put(screenlock.ScreenLockSettingViewModel.class, (Provider) screenLockSettingViewModelProvider)
        .put(sharedusers.PendingInvitationDetailViewModel.class, (Provider) pendingInvitationDetailViewModelProvider)
        .put(sharedusers.SharedUserListViewModel.class, (Provider) sharedUserListViewModelProvider)
        .build();
  }

  /**
   * Every call creates a new PreferenceStore around the value sharedPreferencesProvider returns
   * at that moment. Callers who need one shared store must keep it themselves rather than
   * calling this again.
   */
  public final PreferenceStore createPreferenceStore() {
      // Throws NullPointerException if sharedPreferencesProvider has not been assigned.
      return new PreferenceStore(sharedPreferencesProvider.get());
  }

  /**
   * Returns an AppUtils built from a fresh PreferenceStore, the context and the WifiManager. It
   * never reuses a store made by an earlier createPreferenceStore() call.
   */
  public final AppUtils createNetworkStore() {
      // Java evaluates arguments left to right. The shared preferences provider is therefore
      // read first, then contextProvider, then wifiManagerProvider. If any of the three fields
      // is unassigned, the call throws NullPointerException before AppUtils is constructed.
      return new AppUtils(this.createPreferenceStore(), this.contextProvider.get(), this.wifiManagerProvider.get());
  }

  /*
   * Members injection of the activities, fragments and services the dispatching injectors serve besides the
   * onboarding ones above: the dagger-android base's injector, then each class's injected fields and the
   * member injectors (ui.base.BaseFragmentInjector, BaseActivityInjector and the screens' *Injector classes)
   * the pieces AppComponentImpl.2 and .4 to .9 call.
   */
  public final com.lansabex.hms.iotdoorlock.base.BaseFragment injectBaseFragment(com.lansabex.hms.iotdoorlock.base.BaseFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog injectBaseFragmentDialog(com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog instance) {
      ui.base.BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService injectDoorLockFirebaseService(com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService instance) {
      ui.base.DoorLockFirebaseInjector.setApiClient(instance, ((disposable.DisposableManager) cacheBuilderProvider.get()));
      ui.base.DoorLockFirebaseInjector.setPreferences(instance, ((app.doorlock2.PreferenceStore) preferenceStoreProvider.get()));
      ui.base.DoorLockFirebaseInjector.setNetworkClient(instance, ((network.ApiClient) apiClientProvider.get()));
      ui.base.DoorLockFirebaseInjector.setSessionManager(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment injectDoorlockRegFragment(com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.HomeActivity injectHomeActivity(com.lansabex.hms.iotdoorlock.ui.HomeActivity instance) {
      dagger.android.support.DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      homeactivity.HomeActivityInjector.injectApiClient(instance, ((network.ApiClient) apiClientProvider.get()));
      homeactivity.HomeActivityInjector.injectAppUtils(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
      homeactivity.HomeActivityInjector.injectPreferenceStore(instance, ((app.doorlock2.PreferenceStore) preferenceStoreProvider.get()));
      homeactivity.HomeActivityInjector.injectCacheBuilder(instance, ((disposable.DisposableManager) cacheBuilderProvider.get()));
      ui.base.BaseActivityInjector.injectPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
      ui.base.BaseActivityInjector.injectController(instance, ((app.doorlock2.PreferenceStore) preferenceStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment injectAddDeviceByCodeFragment(com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.adddevice.AddDeviceByCodeFragmentInjector.setFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment injectAppSettingsFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.settings2.AppSettingsFragmentInjector.injectCallback(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment injectAccountInfoFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment injectChangePasswordFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment injectChangePhoneNumberFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment injectUnregisterDLConfirmFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment injectUnregisterDoorlockFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment injectVerifyPasswordFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment injectAppVersionFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      appsettings.AppVersionFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment injectNotificationSettingsFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment injectScreenLockFailFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment instance) {
      screenlock.ScreenLockFailInjector.inject(instance, createViewModelFactory());
      ui.base.BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment injectScreenLockSettingFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      screenlock.ScreenLockSettingInjector.inject(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog injectBiometricDialog(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog instance) {
      app.screenlock.BiometricDialogInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog injectScreenLockDialog(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog instance) {
      app.screenlock.ScreenLockDialogInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment injectSetScreenLockFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.screenlock.ScreenLockFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment injectScreenSettingFragment(com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment injectOTPBaseFragment(com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment injectGalleryViewFragment(com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      mediagallery.GalleryFragmentInjector.setViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment injectViewProfilePicFragment(com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      mediagallery.ProfilePicFragmentInjector.setViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment injectDeviceFragment(com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.devicelist.DeviceFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment injectFavouriteDeviceListFragment(com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.device.favourite.FavouriteDeviceListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment injectAcceptLocationFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.injection.AcceptLocationFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment injectCheckInstallFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment injectCreateDoorlockNameFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.injection.CreateDoorlockNameFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment injectDoorlockAddCompletedFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.injection.DoorlockAddCompletedFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment injectDoorlockAddNetworkPrepareFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.injection.DoorlockAddNetworkPrepareFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment injectDoorlockAddProgressFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.injection.DoorlockAddProgressFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment injectSettingsLocationMapFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.ui.injection.SettingsLocationMapFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment injectDoorlockAddLostNetworkFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment injectIxvaFenFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ixvafen.IxvaFenFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment injectIxvaFenSlideFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ixvafen.IxvaFenSlideFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment injectConnectToDoorlockWiFiFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.doorlock.wifi.ConnectDoorlockWifiInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment injectSelectModelFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment injectConnectToDeviceFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      wifisetup.ConnectToDeviceFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment injectConnectToDeviceGuideFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      wifisetup.ConnectToDeviceGuideFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment injectConnectToNetworkFragment(com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      wifisetup.ConnectToNetworkFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess injectFingerPrintRegisterSuccess(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      fingerprint.FingerPrintRegisterSuccessInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment injectFingerprintDetailFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      fingerprint.FingerprintDetailFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment injectFingerprintEditInfoFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      fingerprint.FingerprintEditInfoFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment injectFingerprintFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment injectFingerprintListFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      fingerprint.FingerprintListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment injectFingerprintNoFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      fingerprint.FingerprintNoFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment injectFingerprintRegisterFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      fingerprint.FingerprintRegisterFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      instance.mViewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment injectHelpCategoryFragment(com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      help.HelpCategoryInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment injectCreateInquireFragment(com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment injectSelectDeviceModelFragment(com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment injectFaqDetailFragment(com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment injectFaqListFragment(com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.faq.FaqListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment injectInquiryDetailFragment(com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.help.inquiry.InquiryDetailFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment injectInquiryListFragment(com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.help.inquiry2.InquiryListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment injectHistoryListFragment(com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.history.HistoryListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment injectHomeAddDeviceFragment(com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.di.HomeAddDeviceFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment injectHomeDoorManageFragment(com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment injectHomeDoorStatusFragment(com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      home.HomeDoorStatusInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.home.HomeFragment injectHomeFragment(com.lansabex.hms.iotdoorlock.ui.home.HomeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      home.HomeInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment injectOtaBaseFragment(com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment injectChangeHomeKeyFragment(com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment injectVerifyHomecKeyFragment(com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment injectLinkedServicesFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.LinkedServicesInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment injectNoLinkedServicesFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.NoLinkedServicesInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment injectSetVoicePasscodeFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.SetVoicePasscodeInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment injectUWBFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment injectUWBKeyListFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.UwbKeyListInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment injectUWBManagementFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.UwbManagementInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment injectUWBRegStartFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.UwbRegStartInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment injectUWBServiceInfoFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.UwbServiceInfoInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment injectUWBTermFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.uwb.UwbTermInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment injectManualFragment(com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.manual.ManualInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment injectPdfViewFragment(com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.manual.PdfViewInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment injectNoticeFragment(com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.notice.NoticeFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment injectNotificationListFragment(com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      notification.list.NotificationListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment injectFindIDAndPasswordFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.belteren.FindIdPwViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment injectFindIDSuccessFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.belteren.FindIdSuccessViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment injectFindIdFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.belteren.FindIdViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment injectFindPasswordFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.belteren.FindPasswordViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment injectResetPasswordFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.belteren.ResetPasswordViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment injectSignInContactFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment injectProfileSetupFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.onboarding.ProfileSetupInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment injectSelectCountryDialogFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment instance) {
      instance.preferences = ((app.doorlock2.PreferenceStore) preferenceStoreProvider.get());
      instance.repository = ((app.doorlock2.AppUtils) networkStoreProvider.get());
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment injectSignUpCompleteFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment injectSignUpFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment injectTermAndConditionDetailsFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment injectTermAndConditionFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment injectTermAndConditionReagreementFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment injectVerifyNumberFragment(com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.model.screenlock.VerifyNumberFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment injectRFCardDetailFragment(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      rfcard.RFCardDetailFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment injectRFCardEditInfoFragment(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      rfcard.RFCardEditInfoFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment injectRFCardListFragment(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      rfcard.RFCardListFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment injectDoorlockSettingsFragment(com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.settings.doorlock.DoorlockSettingsFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment injectAutoLockControlFragment(com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment injectDeleteDoorlockFragment(com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      deletedevice.DeleteDoorlockFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment injectDoorlockNameChangeFragment(com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment injectFirmwareDetailFragment(com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment injectLocationSettingFragment(com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment injectNetworkControlFragment(com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment injectSDKSettingFragment(com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment injectSecurityModeControlFragment(com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment injectVolumeControlFragment(com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.volume.VolumeControlFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment injectSharedUserListFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.viewModelFactory = createViewModelFactory();
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment injectCreateInvitationInfoFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.invite.CreateInvitationInfoFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment injectCreateInviteDetailFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.invite.CreateInviteDetailFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment injectInviteUserNameFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.invite.InviteUserNameFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment injectPendingInvitationDetailFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      sharedusers.PendingInvitationDetailFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment injectPendingInvitationListFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      sharedusers.PendingInvitationListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment injectUserNameChangeFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.shareduser.UserNameChangeViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment injectUserProfileFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.shareduser.UserProfileViewModelInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment injectTempKeyCalendarFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey.TempKeyCalendarInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment injectTempKeyCreateDetailFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey.TempKeyCreateDetailInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment injectTempKeyCreateInfoFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey.TempKeyCreateInfoInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment injectTempKeyCreateNameFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey.TempKeyCreateNameInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment injectTempKeyCreatePwdFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey.TempKeyCreatePwdInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment injectTempKeyDetailFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey2.TempKeyDetailFragmentInjector.inject(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment injectTempKeyListFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = ((app.doorlock2.AppUtils) networkStoreProvider.get());
      app.tempkey2.TempKeyListFragmentInjector.inject(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, ((app.doorlock2.AppUtils) networkStoreProvider.get()));
    return instance;
  }

  public final class SplashFragmentSubcomponentImpl implements SplashFragmentInjector {
    public SplashFragmentSubcomponentImpl(SplashFragment fragment) {}

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Same three steps, using the splash injector.
     */
    public final SplashFragment injectSplashFragment(SplashFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      app.onboarding2.SplashFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class SplashFragmentSubcomponentFactory implements SplashFragmentInjector.Factory {
    public SplashFragmentSubcomponentFactory() {}

    @Override
    public SplashFragmentInjector create(SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PermissionNoticeFragmentSubcomponentImpl implements PermissionNoticeFragmentSubcomponent {
    public PermissionNoticeFragmentSubcomponentImpl(PermissionNoticeFragment fragment) {}

    @Override
    public void inject(PermissionNoticeFragment fragment) {
      injectPermissionNoticeFragment(fragment);
    }

    /**
     * Same three steps, using the permission notice injector.
     */
    public final PermissionNoticeFragment injectPermissionNoticeFragment(PermissionNoticeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      PermissionNoticeFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class PermissionNoticeFragmentSubcomponentFactory implements PermissionNoticeFragmentSubcomponent.PermissionNoticeFragmentSubcomponentBuilder {
    public PermissionNoticeFragmentSubcomponentFactory() {}

    @Override
    public PermissionNoticeFragmentSubcomponent create(PermissionNoticeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PermissionNoticeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class IntroduceFragmentSubcomponentImpl implements IntroduceFragmentSubcomponent {
    public IntroduceFragmentSubcomponentImpl(IntroduceFragment fragment) {}

    @Override
    public void inject(IntroduceFragment fragment) {
      injectIntroduceFragment(fragment);
    }

    /**
     * The only subcomponent whose third step sets something other than a view model factory. If
     * this screen later moves to a view model, this step has to change, not just gain another
     * line.
     */
    public final IntroduceFragment injectIntroduceFragment(IntroduceFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      // The introduce helper is read from the enclosing component, the same way the dispatching
      // injector and common helper are.
      IntroduceFragmentInjector.inject(fragment, AppComponentImpl.getPreferenceStore(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class IntroduceFragmentSubcomponentFactory implements IntroduceFragmentSubcomponent.Factory {
    public IntroduceFragmentSubcomponentFactory() {}

    @Override
    public IntroduceFragmentSubcomponent create(IntroduceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IntroduceFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SignInFragmentSubcomponentImpl implements SignInFragmentSubcomponent {
    public SignInFragmentSubcomponentImpl(SignInFragment fragment) {}

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    /**
     * Same three steps, using the sign in injector.
     */
    public final SignInFragment injectSignInFragment(SignInFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      SignInFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class SignInFragmentSubcomponentFactory implements SignInFragmentSubcomponent.Factory {
    public SignInFragmentSubcomponentFactory() {}

    @Override
    public SignInFragmentSubcomponent create(SignInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignInFragmentSubcomponentImpl(fragment);
    }
  }

  public final class OnBoardingComponentImpl implements OnBoardingActivitySubcomponent {

      public OnBoardingComponentImpl(OnBoardingActivity fragment) {
      }

      @Override
      public void inject(OnBoardingActivity activity) {
          injectOnBoardingActivity(activity);
      }

      /**
       * Base-class fields come first, then the onboarding field. This builds two AppUtils and
       * three PreferenceStore instances, so the two AppUtils fields never refer to the same
       * object.
       */
      public final OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {

          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
          BaseActivityInjector.injectController(instance, createPreferenceStore());
          BaseActivityInjector.injectPreferenceStore(instance, createSettingsRepository());

          OnBoardingActivityInjector.injectUserSession(instance, createSettingsRepository());
          return instance;
      }

      /**
       * Same construction as the HomeActivity helper. Keep the argument order in step with the
       * AppUtils constructor: store, then context, then WifiManager.
       */
      public final AppUtils createSettingsRepository() {
          return new AppUtils(
                  createPreferenceStore(),
                  (Context) getContextProvider(AppComponentImpl.this).get(),
                  (WifiManager) getWifiManagerProvider(AppComponentImpl.this).get());
      }

      /**
       * Returns a new wrapper on each call. Nothing is cached across calls or injections.
       */
      public final PreferenceStore createPreferenceStore() {
          return new PreferenceStore((SharedPreferences) getSharedPreferencesProvider(AppComponentImpl.this).get());
      }
  }

  public final class OnBoardingActivitySubcomponentBuilderImpl implements OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder {

      @Override
      public OnBoardingActivitySubcomponent create(OnBoardingActivity activity) {
          Preconditions.checkNotNull(activity);
          return new OnBoardingComponentImpl(activity);
      }
  }
}
