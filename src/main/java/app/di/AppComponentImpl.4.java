package app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import appsettings.AppVersionPresenter;
import appsettings.AppVersionPresenter_Factory;

import app.account.AccountRepository;
import app.account.AccountRepository_Factory;
import app.adddevice.AddDeviceByCodeViewModel;
import app.adddevice.AddDeviceByCodeViewModel_Factory;
import app.adddevice.AddDeviceCompleteViewModel;
import app.adddevice.AddDeviceCompleteViewModel_Factory;
import app.adddevice.AddDeviceGuideViewModel;
import app.adddevice.AddDeviceGuideViewModel_Factory;
import app.adddevice.AddDeviceProgressViewModel;
import app.adddevice.AddDeviceProgressViewModel_Factory;
import app.adddevice.AddDeviceStartViewModel;
import app.adddevice.AddDeviceStartViewModel_Factory;
import app.adddevice.AddDeviceTypeViewModel;
import app.adddevice.AddDeviceTypeViewModel_Factory;
import app.alarm.AlarmSettingViewModel;
import app.alarm.AlarmSettingViewModel_Factory;
import app.autolock.AutoLockViewModel;
import app.autolock.AutoLockViewModel_Factory;
import app.base.BaseFragment_MembersInjector;
import app.base.DoorLockFirebaseService_MembersInjector;
import app.biometric.BiometricHelper;
import app.biometric.BiometricHelper_Factory;
import app.biometric.BiometricSettingViewModel;
import app.biometric.BiometricSettingViewModel_Factory;
import app.changephone.ChangePhoneVerifyViewModel;
import app.changephone.ChangePhoneVerifyViewModel_Factory;
import app.changephone.ChangePhoneViewModel;
import app.changephone.ChangePhoneViewModel_Factory;
import app.doorlock3.ConnectToDeviceViewModel;
import app.connect.ConnectToDeviceViewModel_Factory;
import app.devicelist.DeviceViewModel;
import app.devicelist.DeviceViewModel_Factory;
import app.di2.AddDeviceByCodeFragmentSubcomponent;
import app.di2.AddDeviceFragmentSubcomponent;
import app.di2.AppModule;
import app.di2.AppModule_ProvideApiClientFactory;
import app.di2.AppModule_ProvideAppLifecycleTrackerFactory;
import app.di2.AppModule_ProvideContextFactory;
import app.di2.AppModule_ProvideHttpClientFactory;
import app.di2.AppModule_ProvideJsonParserFactory;
import app.di2.AppModule_ProvideSchedulerProviderFactory;
import app.di2.AppModule_ProvideSharedPreferencesFactory;
import app.di2.AppModule_ProvideWifiManagerFactory;
import app.di2.ConnectToDeviceFragmentSubcomponent;
import app.di2.DoorLockDetailFragmentSubcomponent;
import app.di2.DoorLockFirebaseServiceSubcomponent;
import app.di2.DoorLockListFragmentSubcomponent;
import app.di2.HomeActivitySubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.MainActivitySubcomponent;
import app.di2.SettingsFragmentSubcomponent;
import app.di2.SplashActivitySubcomponent;
import app.di2.UWBDeviceListFragmentSubcomponent;
import app.di2.UWBKeyListFragmentSubcomponent;
import app.di2.UWBManagementFragmentSubcomponent;
import app.di2.UWBRegStartFragmentSubcomponent;
import app.di2.UWBServiceInfoFragmentSubcomponent;
import app.di2.UWBSettingFragmentSubcomponent;
import app.di2.VolumeControlFragmentSubcomponent;
import app.di2.WifiSetupFragmentSubcomponent;
import app.doorlock.DoorLockDetailViewModel;
import app.doorlock.DoorLockDetailViewModel_Factory;
import app.doorlock.DoorLockInfoViewModel;
import app.doorlock.DoorLockInfoViewModel_Factory;
import app.doorlock.keys.DoorLockKeysViewModel;
import app.doorlock.keys.DoorLockKeysViewModel_Factory;
import app.doorlock.DoorLockListViewModel;
import app.doorlock.DoorLockListViewModel_Factory;
import app.doorlock.DoorLockStatusViewModel;
import app.doorlock.DoorLockStatusViewModel_Factory;
import app.doorlock.DoorLockUserViewModel;
import app.doorlock.DoorLockUserViewModel_Factory;
import app.doorlock.DoorlockNameViewModel;
import app.doorlock.DoorlockNameViewModel_Factory;
import app.doorlock.add.DoorlockAddProgressViewModel;
import app.doorlockadd.DoorlockAddProgressViewModel_Factory;
import app.settings.doorlock.DoorlockSettingViewModel;
import app.doorlocksetting.DoorlockSettingViewModel_Factory;
import app.faq.FaqDetailViewModel;
import app.faq.FaqDetailViewModel_Factory;
import app.faq.FaqListViewModel;
import app.faq.FaqListViewModel_Factory;
import app.device.favourite.FavouriteDeviceViewModel;
import app.favourite.FavouriteDeviceViewModel_Factory;
import app.fingerprint.FingerprintViewModel;
import app.fingerprint.FingerprintViewModel_Factory;
import mediagallery.GalleryViewModel;
import mediagallery.GalleryViewModel_Factory;
import app.history.InOutHistoryViewModel;
import app.history.InOutHistoryViewModel_Factory;
import app.home.HomeBannerViewModel;
import app.home.HomeBannerViewModel_Factory;
import app.home.HomeDeviceViewModel;
import app.home.HomeDeviceViewModel_Factory;
import app.home.HomeEventViewModel;
import app.home.HomeEventViewModel_Factory;
import app.home.HomeMenuViewModel;
import app.home.HomeMenuViewModel_Factory;
import app.home.HomeNoticeViewModel;
import app.home.HomeNoticeViewModel_Factory;
import app.doorlock.viewmodel.HomeViewModel;
import app.home.HomeViewModel_Factory;
import app.home.HomeWidgetViewModel;
import app.home.HomeWidgetViewModel_Factory;
import app.help.inquiry.InquiryDetailViewModel;
import app.inquiry.InquiryDetailViewModel_Factory;
import app.help.inquiry2.InquiryListViewModel;
import app.inquiry.InquiryListViewModel_Factory;
import app.invite.InviteViewModel;
import app.invite.InviteViewModel_Factory;
import app.keys.KeyDetailViewModel;
import app.keys.KeyDetailViewModel_Factory;
import app.keys.KeyListViewModel;
import app.keys.KeyListViewModel_Factory;
import app.keys.KeyRegisterViewModel;
import app.keys.KeyRegisterViewModel_Factory;
import app.keys.KeyShareViewModel;
import app.keys.KeyShareViewModel_Factory;
import app.language.LanguageViewModel;
import app.language.LanguageViewModel_Factory;
import app.license.LicenseViewModel;
import app.license.LicenseViewModel_Factory;
import app.lifecycle.AppLifecycleTracker;
import app.linkedservices.UWBKeyListFragment_MembersInjector;
import app.linkedservices.UWBManagementFragment_MembersInjector;
import app.linkedservices.UWBRegStartFragment_MembersInjector;
import app.linkedservices.UWBServiceInfoFragment_MembersInjector;
import app.uwb.UwbDeviceViewModel;
import app.linkedservices.UwbDeviceViewModel_Factory;
import app.linkedservices.UwbServiceViewModel;
import app.linkedservices.UwbServiceViewModel_Factory;
import app.login.AccountLinkViewModel;
import app.login.AccountLinkViewModel_Factory;
import app.login.viewmodel.FindPasswordViewModel;
import app.login.FindPasswordViewModel_Factory;
import app.login.LoginViewModel;
import app.login.LoginViewModel_Factory;
import app.login.viewmodel.SignInViewModel;
import app.login.SignInViewModel_Factory;
import app.main.MainViewModel;
import app.main.MainViewModel_Factory;
import app.member.MemberDetailViewModel;
import app.member.MemberDetailViewModel_Factory;
import app.member.MemberListViewModel;
import app.member.MemberListViewModel_Factory;
import app.mypage.MyPageViewModel;
import app.mypage.MyPageViewModel_Factory;
import app.notice.NoticeViewModel;
import app.notice.NoticeViewModel_Factory;
import app.notification.NotificationSettingViewModel;
import app.notification.NotificationSettingViewModel_Factory;
import app.notification.NotificationViewModel;
import app.notification.NotificationViewModel_Factory;
import app.pairing.PairingViewModel;
import app.pairing.PairingViewModel_Factory;
import app.password.ChangePasswordViewModel;
import app.password.ChangePasswordViewModel_Factory;
import app.ui.pin.PinCodeViewModel;
import app.pincode.PinCodeViewModel_Factory;
import app.profile.ProfileViewModel;
import app.profile.ProfileViewModel_Factory;
import app.registration.DeviceRegistrationManager;
import app.registration.DeviceRegistrationManager_Factory;
import app.registration.DeviceRegistrationViewModel;
import app.registration.DeviceRegistrationViewModel_Factory;
import app.remote.RemoteOpenViewModel;
import app.remote.RemoteOpenViewModel_Factory;
import app.remote.RemoteSettingViewModel;
import app.remote.RemoteSettingViewModel_Factory;
import app.repository.DoorLockRepository;
import app.repository.DoorLockRepository_Factory;
import rfcard.RFCardEditViewModel;
import rfcard.RFCardEditViewModel_Factory;
import rfcard.RFCardListViewModel;
import rfcard.RFCardListViewModel_Factory;
import app.rx.SchedulerProvider;
import app.screenlock.ScreenLockViewModel;
import app.screenlock.ScreenLockViewModel_Factory;
import app.ui.screenlock.SetScreenLockViewModel;
import app.screenlock.SetScreenLockViewModel_Factory;
import app.security.SecurityInfoViewModel;
import app.security.SecurityInfoViewModel_Factory;
import app.security.SecuritySettingViewModel;
import app.security.SecuritySettingViewModel_Factory;
import app.selectmodel.ModelGuideViewModel;
import app.selectmodel.ModelGuideViewModel_Factory;
import app.selectmodel.SelectModelViewModel;
import app.selectmodel.SelectModelViewModel_Factory;
import app.settings2.AppSettingsViewModel;
import app.settings.AppSettingsViewModel_Factory;
import app.setup.DeviceSetupViewModel;
import app.setup.DeviceSetupViewModel_Factory;
import app.sharedkey.SharedKeyViewModel;
import app.sharedkey.SharedKeyViewModel_Factory;
import app.shareduser.UserDeleteViewModel;
import app.shareduser.UserDeleteViewModel_Factory;
import app.signup.SignUpTermsViewModel;
import app.signup.SignUpTermsViewModel_Factory;
import app.signup.SignUpViewModel;
import app.signup.SignUpViewModel_Factory;
import app.login.viewmodel.SplashViewModel;
import app.splash.SplashViewModel_Factory;
import app.tempkey2.TempKeyDetailViewModel;
import app.tempkey2.TempKeyDetailViewModel_Factory;
import app.tempkey.TempKeyIssueViewModel;
import app.tempkey.TempKeyIssueViewModel_Factory;
import app.tempkey2.TempKeyListViewModel;
import app.tempkey2.TempKeyListViewModel_Factory;
import app.terms.TermsViewModel;
import app.terms.TermsViewModel_Factory;
import app.util.PreferenceHelper;
import app.util.PreferenceHelper_Factory;
import app.util.SessionManager;
import app.util.SessionManager_Factory;
import app.version.VersionInfoViewModel;
import app.version.VersionInfoViewModel_Factory;
import app.volume.VolumeControlViewModel;
import app.volume.VolumeControlViewModel_Factory;
import app.wifi.WifiConnector;
import app.wifi.WifiConnector_Factory;
import app.wifisetup.WifiPasswordViewModel;
import app.wifisetup.WifiPasswordViewModel_Factory;
import app.wifisetup.WifiScanViewModel;
import app.wifisetup.WifiScanViewModel_Factory;
import app.wifisetup.WifiSetupViewModel;
import app.wifisetup.WifiSetupViewModel_Factory;
import app.withdraw.WithdrawViewModel;
import app.withdraw.WithdrawViewModel_Factory;
import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment;

import help.HelpCategoryViewModel;
import help.HelpCategoryViewModel_Factory;

/**
 * AppComponent implementation that holds one provider field per binding. Every field is public,
 * non-final and starts as null, so a provider is usable only after one of the two initialize
 * methods has assigned it. initializeCoreBindings must run before initializeFeatureBindings,
 * because the second method reads providers that only the first one assigns.
 */
public final class AppComponentImpl implements AppComponent {
    public db.a_2<AppVersionPresenter> appVersionPresenterProvider;
    public db.a_2<GalleryViewModel> galleryViewModelProvider;
    public db.a_2<HelpCategoryViewModel> helpCategoryViewModelProvider;
    public db.a_2<VersionInfoViewModel> versionInfoViewModelProvider;
    public db.a_2<HomeViewModel> homeViewModelProvider;
    public db.a_2<DoorlockSettingViewModel> doorlockSettingViewModelProvider;
    public db.a_2<HomeDeviceViewModel> homeDeviceViewModelProvider;
    public db.a_2<FaqDetailViewModel> faqDetailViewModelProvider;
    public db.a_2<HomeWidgetViewModel> homeWidgetViewModelProvider;
    public db.a_2<LicenseViewModel> licenseViewModelProvider;
    public db.a_2<DoorLockRepository> doorLockRepositoryProvider;
    public db.a_2<FaqListViewModel> faqListViewModelProvider;
    public db.a_2<KeyListViewModel> keyListViewModelProvider;
    public db.a_2<VolumeControlViewModel> volumeControlViewModelProvider;
    public db.a_2<HomeMenuViewModel> homeMenuViewModelProvider;
    public db.a_2<KeyShareViewModel> keyShareViewModelProvider;
    public db.a_2<FavouriteDeviceViewModel> favouriteDeviceViewModelProvider;
    public db.a_2<PairingViewModel> pairingViewModelProvider;
    public db.a_2<DeviceViewModel> deviceViewModelProvider;
    public db.a_2<LanguageViewModel> languageViewModelProvider;
    public db.a_2<UserDeleteViewModel> userDeleteViewModelProvider;
    public db.a_2<DeviceSetupViewModel> deviceSetupViewModelProvider;
    public db.a_2<SignUpViewModel> signUpViewModelProvider;
    public db.a_2<AddDeviceByCodeViewModel> addDeviceByCodeViewModelProvider;
    public db.a_2<ConnectToDeviceViewModel> connectToDeviceViewModelProvider;
    public db.a_2<SignInViewModel> signInViewModelProvider;
    public db.a_2<ScreenLockViewModel> screenLockViewModelProvider;
    public db.a_2<AddDeviceGuideViewModel> addDeviceGuideViewModelProvider;
    public db.a_2<SetScreenLockViewModel> setScreenLockViewModelProvider;
    public db.a_2<ChangePhoneViewModel> changePhoneViewModelProvider;
    public db.a_2<SignUpTermsViewModel> signUpTermsViewModelProvider;
    public db.a_2<ChangePhoneVerifyViewModel> changePhoneVerifyViewModelProvider;
    public db.a_2<InquiryListViewModel> inquiryListViewModelProvider;
    public db.a_2<AlarmSettingViewModel> alarmSettingViewModelProvider;
    public db.a_2<NotificationViewModel> notificationViewModelProvider;
    public db.a_2<AutoLockViewModel> autoLockViewModelProvider;
    public db.a_2<NotificationSettingViewModel> notificationSettingViewModelProvider;
    public db.a_2<AccountLinkViewModel> accountLinkViewModelProvider;
    public db.a_2<HomeNoticeViewModel> homeNoticeViewModelProvider;
    public db.a_2<AddDeviceProgressViewModel> addDeviceProgressViewModelProvider;
    public db.a_2<KeyDetailViewModel> keyDetailViewModelProvider;
    public db.a_2<ChangePasswordViewModel> changePasswordViewModelProvider;
    public db.a_2<HomeBannerViewModel> homeBannerViewModelProvider;
    public db.a_2<TermsViewModel> termsViewModelProvider;
    public db.a_2<KeyRegisterViewModel> keyRegisterViewModelProvider;
    public db.a_2<SplashActivitySubcomponent.Factory> splashActivitySubcomponentFactoryProvider;
    public db.a_2<InquiryDetailViewModel> inquiryDetailViewModelProvider;
    public db.a_2<MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;
    public db.a_2<TempKeyListViewModel> tempKeyListViewModelProvider;
    public db.a_2<HomeFragmentSubcomponent.Factory> homeFragmentSubcomponentFactoryProvider;
    public db.a_2<TempKeyDetailViewModel> tempKeyDetailViewModelProvider;
    public db.a_2<DoorLockListFragmentSubcomponent.Factory> doorLockListFragmentSubcomponentFactoryProvider;
    public db.a_2<TempKeyIssueViewModel> tempKeyIssueViewModelProvider;
    public db.a_2<DoorLockDetailFragmentSubcomponent.Factory> doorLockDetailFragmentSubcomponentFactoryProvider;
    public db.a_2<SelectModelViewModel> selectModelViewModelProvider;
    public db.a_2<SettingsFragmentSubcomponent.Factory> settingsFragmentSubcomponentFactoryProvider;
    public db.a_2<ModelGuideViewModel> modelGuideViewModelProvider;
    public db.a_2<AddDeviceFragmentSubcomponent.Factory> addDeviceFragmentSubcomponentFactoryProvider;
    public db.a_2<BiometricHelper> biometricHelperProvider;
    public db.a_2<ConnectToDeviceFragmentSubcomponent.Factory> connectToDeviceFragmentSubcomponentFactoryProvider;
    public db.a_2<BiometricSettingViewModel> biometricSettingViewModelProvider;
    public db.a_2<VolumeControlFragmentSubcomponent.Factory> volumeControlFragmentSubcomponentFactoryProvider;
    public db.a_2<SecuritySettingViewModel> securitySettingViewModelProvider;
    public db.a_2<AddDeviceByCodeFragmentSubcomponent.Factory> addDeviceByCodeFragmentSubcomponentFactoryProvider;
    public db.a_2<SecurityInfoViewModel> securityInfoViewModelProvider;
    public db.a_2<WifiSetupFragmentSubcomponent.Factory> wifiSetupFragmentSubcomponentFactoryProvider;
    public db.a_2<WithdrawViewModel> withdrawViewModelProvider;
    public db.a_2<UWBDeviceListFragmentSubcomponent.Factory> uWBDeviceListFragmentSubcomponentFactoryProvider;
    public db.a_2<FindPasswordViewModel> findPasswordViewModelProvider;
    public db.a_2<UWBSettingFragmentSubcomponent.Factory> uWBSettingFragmentSubcomponentFactoryProvider;
    public db.a_2<AccountRepository> accountRepositoryProvider;
    public db.a_2<UWBRegStartFragmentSubcomponent.Factory> uWBRegStartFragmentSubcomponentFactoryProvider;
    public db.a_2<LoginViewModel> loginViewModelProvider;
    public db.a_2<UWBManagementFragmentSubcomponent.Factory> uWBManagementFragmentSubcomponentFactoryProvider;
    public db.a_2<AddDeviceStartViewModel> addDeviceStartViewModelProvider;
    public db.a_2<UWBKeyListFragmentSubcomponent.Factory> uWBKeyListFragmentSubcomponentFactoryProvider;
    public db.a_2<DoorlockAddProgressViewModel> doorlockAddProgressViewModelProvider;
    public db.a_2<UWBServiceInfoFragmentSubcomponent.Factory> uWBServiceInfoFragmentSubcomponentFactoryProvider;
    public db.a_2<AddDeviceTypeViewModel> addDeviceTypeViewModelProvider;
    public db.a_2<DoorLockFirebaseServiceSubcomponent.Factory> doorLockFirebaseServiceSubcomponentFactoryProvider;
    public db.a_2<AddDeviceCompleteViewModel> addDeviceCompleteViewModelProvider;
    public db.a_2<Application> applicationProvider;
    public db.a_2<WifiConnector> wifiConnectorProvider;
    public db.a_2<SharedPreferences> sharedPreferencesProvider;
    public db.a_2<DeviceRegistrationManager> deviceRegistrationManagerProvider;
    public db.a_2<Context> contextProvider;
    public db.a_2<DeviceRegistrationViewModel> deviceRegistrationViewModelProvider;
    public db.a_2<WifiManager> wifiManagerProvider;
    public db.a_2<WifiSetupViewModel> wifiSetupViewModelProvider;
    public db.a_2<rb.c0_2> httpClientProvider;
    public db.a_2<WifiScanViewModel> wifiScanViewModelProvider;
    public db.a_2<w5.f_2> jsonParserProvider;
    public db.a_2<WifiPasswordViewModel> wifiPasswordViewModelProvider;
    public db.a_2<gc.s_2> apiClientProvider;
    public db.a_2<SharedKeyViewModel> sharedKeyViewModelProvider;
    public db.a_2<SchedulerProvider> schedulerProviderProvider;
    public db.a_2<NoticeViewModel> noticeViewModelProvider;
    public db.a_2<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    public db.a_2<PreferenceHelper> preferenceHelperProvider;
    public db.a_2<InviteViewModel> inviteViewModelProvider;
    public db.a_2<SessionManager> sessionManagerProvider;
    public db.a_2<AppSettingsViewModel> appSettingsViewModelProvider;
    public db.a_2<MainViewModel> mainViewModelProvider;
    public db.a_2<HomeEventViewModel> homeEventViewModelProvider;
    /**
     * This is the module the component was built with. Builder.build creates a new AppModule for
     * every component, so two components never share a module instance.
     */
    public final AppModule appModule;

    // Sets up the subcomponent factories and the first half of the bindings.
    public final void initializeCoreBindings(AppModule appModule, Application application) {
        // Each get call returns a new factory object. The factories are inner classes, so they
        // resolve every binding through the component that created them. The same pattern is
        // repeated for every subcomponent factory provider below.
        splashActivitySubcomponentFactoryProvider = new db.a_2<SplashActivitySubcomponent.Factory>() {
            @Override
            public SplashActivitySubcomponent.Factory get() {
                return new SplashActivitySubcomponentFactory();
            }
        };
        mainActivitySubcomponentFactoryProvider = new db.a_2<MainActivitySubcomponent.Factory>() {
            @Override
            public MainActivitySubcomponent.Factory get() {
                return new MainActivitySubcomponentFactory();
            }
        };
        homeFragmentSubcomponentFactoryProvider = new db.a_2<HomeFragmentSubcomponent.Factory>() {
            @Override
            public HomeFragmentSubcomponent.Factory get() {
                return new HomeFragmentSubcomponentFactory();
            }
        };
        doorLockListFragmentSubcomponentFactoryProvider = new db.a_2<DoorLockListFragmentSubcomponent.Factory>() {
            @Override
            public DoorLockListFragmentSubcomponent.Factory get() {
                return new DoorLockListFragmentSubcomponentFactory();
            }
        };
        doorLockDetailFragmentSubcomponentFactoryProvider = new db.a_2<DoorLockDetailFragmentSubcomponent.Factory>() {
            @Override
            public DoorLockDetailFragmentSubcomponent.Factory get() {
                return new DoorLockDetailFragmentSubcomponentFactory();
            }
        };
        settingsFragmentSubcomponentFactoryProvider = new db.a_2<SettingsFragmentSubcomponent.Factory>() {
            @Override
            public SettingsFragmentSubcomponent.Factory get() {
                return new SettingsFragmentSubcomponentFactory();
            }
        };
        addDeviceFragmentSubcomponentFactoryProvider = new db.a_2<AddDeviceFragmentSubcomponent.Factory>() {
            @Override
            public AddDeviceFragmentSubcomponent.Factory get() {
                return new AddDeviceFragmentSubcomponentFactory();
            }
        };
        connectToDeviceFragmentSubcomponentFactoryProvider = new db.a_2<ConnectToDeviceFragmentSubcomponent.Factory>() {
            @Override
            public ConnectToDeviceFragmentSubcomponent.Factory get() {
                return new ConnectToDeviceFragmentSubcomponentFactory();
            }
        };
        volumeControlFragmentSubcomponentFactoryProvider = new db.a_2<VolumeControlFragmentSubcomponent.Factory>() {
            @Override
            public VolumeControlFragmentSubcomponent.Factory get() {
                return new VolumeControlFragmentSubcomponentFactory();
            }
        };
        addDeviceByCodeFragmentSubcomponentFactoryProvider = new db.a_2<AddDeviceByCodeFragmentSubcomponent.Factory>() {
            @Override
            public AddDeviceByCodeFragmentSubcomponent.Factory get() {
                return new AddDeviceByCodeFragmentSubcomponentFactory();
            }
        };
        wifiSetupFragmentSubcomponentFactoryProvider = new db.a_2<WifiSetupFragmentSubcomponent.Factory>() {
            @Override
            public WifiSetupFragmentSubcomponent.Factory get() {
                return new WifiSetupFragmentSubcomponentFactory();
            }
        };
        uWBDeviceListFragmentSubcomponentFactoryProvider = new db.a_2<UWBDeviceListFragmentSubcomponent.Factory>() {
            @Override
            public UWBDeviceListFragmentSubcomponent.Factory get() {
                return new UWBDeviceListFragmentSubcomponentFactory();
            }
        };
        uWBSettingFragmentSubcomponentFactoryProvider = new db.a_2<UWBSettingFragmentSubcomponent.Factory>() {
            @Override
            public UWBSettingFragmentSubcomponent.Factory get() {
                return new UWBSettingFragmentSubcomponentFactory();
            }
        };
        uWBRegStartFragmentSubcomponentFactoryProvider = new db.a_2<UWBRegStartFragmentSubcomponent.Factory>() {
            @Override
            public UWBRegStartFragmentSubcomponent.Factory get() {
                return new UWBRegStartFragmentSubcomponentFactory();
            }
        };
        uWBManagementFragmentSubcomponentFactoryProvider = new db.a_2<UWBManagementFragmentSubcomponent.Factory>() {
            @Override
            public UWBManagementFragmentSubcomponent.Factory get() {
                return new UWBManagementFragmentSubcomponentFactory();
            }
        };
        uWBKeyListFragmentSubcomponentFactoryProvider = new db.a_2<UWBKeyListFragmentSubcomponent.Factory>() {
            @Override
            public UWBKeyListFragmentSubcomponent.Factory get() {
                return new UWBKeyListFragmentSubcomponentFactory();
            }
        };
        uWBServiceInfoFragmentSubcomponentFactoryProvider = new db.a_2<UWBServiceInfoFragmentSubcomponent.Factory>() {
            @Override
            public UWBServiceInfoFragmentSubcomponent.Factory get() {
                return new UWBServiceInfoFragmentSubcomponentFactory();
            }
        };
        // The factory provider for the service subcomponent. Unlike the fragment subcomponents,
        // its injection includes the api client and the scheduler provider in addition to the
        // session manager.
        doorLockFirebaseServiceSubcomponentFactoryProvider = new db.a_2<DoorLockFirebaseServiceSubcomponent.Factory>() {
            @Override
            public DoorLockFirebaseServiceSubcomponent.Factory get() {
                return new DoorLockFirebaseServiceSubcomponentFactory();
            }
        };
        sharedPreferencesProvider = ka.b_2.a(AppModule_ProvideSharedPreferencesFactory.create(appModule, applicationProvider = ka.d_2.a(application)));
        contextProvider = ka.b_2.a(AppModule_ProvideContextFactory.create(appModule, applicationProvider));
        wifiManagerProvider = ka.b_2.a(AppModule_ProvideWifiManagerFactory.create(appModule, applicationProvider));
        httpClientProvider = ka.b_2.a(AppModule_ProvideHttpClientFactory.create(appModule, applicationProvider));
        db.a_2 jsonParserBinding = jsonParserProvider = ka.b_2.a(AppModule_ProvideJsonParserFactory.create(appModule));
        apiClientProvider = ka.b_2.a(AppModule_ProvideApiClientFactory.create(appModule, httpClientProvider, jsonParserBinding));
        schedulerProviderProvider = AppModule_ProvideSchedulerProviderFactory.create(appModule);
        SessionManager_Factory sessionManagerFactory = (SessionManager_Factory) (sessionManagerProvider = SessionManager_Factory.create(preferenceHelperProvider = PreferenceHelper_Factory.create(sharedPreferencesProvider), contextProvider, wifiManagerProvider));
        // sessionManagerFactory is the same object as sessionManagerProvider, so this view model
        // shares the session binding with every other consumer.
        mainViewModelProvider = MainViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerFactory, preferenceHelperProvider);
        appVersionPresenterProvider = AppVersionPresenter_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        helpCategoryViewModelProvider = HelpCategoryViewModel_Factory.create(schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        homeViewModelProvider = HomeViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, contextProvider);
        homeDeviceViewModelProvider = HomeDeviceViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, contextProvider);
        homeWidgetViewModelProvider = HomeWidgetViewModel_Factory.create(schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, contextProvider);
        DoorLockRepository_Factory doorLockRepositoryFactory = (DoorLockRepository_Factory) (doorLockRepositoryProvider = DoorLockRepository_Factory.create(apiClientProvider, preferenceHelperProvider, sessionManagerProvider));
        keyListViewModelProvider = KeyListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, doorLockRepositoryFactory);
        homeMenuViewModelProvider = HomeMenuViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        favouriteDeviceViewModelProvider = FavouriteDeviceViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        deviceViewModelProvider = DeviceViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, doorLockRepositoryProvider, sessionManagerProvider);
        userDeleteViewModelProvider = UserDeleteViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        signUpViewModelProvider = SignUpViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        connectToDeviceViewModelProvider = ConnectToDeviceViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        screenLockViewModelProvider = ScreenLockViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        setScreenLockViewModelProvider = SetScreenLockViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        signUpTermsViewModelProvider = SignUpTermsViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        inquiryListViewModelProvider = InquiryListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        notificationViewModelProvider = NotificationViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        notificationSettingViewModelProvider = NotificationSettingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, contextProvider);
        homeNoticeViewModelProvider = HomeNoticeViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        keyDetailViewModelProvider = KeyDetailViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        homeBannerViewModelProvider = HomeBannerViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        keyRegisterViewModelProvider = KeyRegisterViewModel_Factory.create(preferenceHelperProvider, apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        inquiryDetailViewModelProvider = InquiryDetailViewModel_Factory.create(apiClientProvider, schedulerProviderProvider);
        tempKeyListViewModelProvider = TempKeyListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider);
        tempKeyDetailViewModelProvider = TempKeyDetailViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider, contextProvider);
        tempKeyIssueViewModelProvider = TempKeyIssueViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        selectModelViewModelProvider = SelectModelViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        modelGuideViewModelProvider = ModelGuideViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        BiometricHelper_Factory biometricHelperFactory = (BiometricHelper_Factory) (biometricHelperProvider = BiometricHelper_Factory.create(contextProvider, sessionManagerProvider));
        biometricSettingViewModelProvider = BiometricSettingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider, biometricHelperFactory);
        securitySettingViewModelProvider = SecuritySettingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider, biometricHelperProvider);
        securityInfoViewModelProvider = SecurityInfoViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        withdrawViewModelProvider = WithdrawViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        findPasswordViewModelProvider = FindPasswordViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        AccountRepository_Factory accountRepositoryFactory = (AccountRepository_Factory) (accountRepositoryProvider = AccountRepository_Factory.create(apiClientProvider, preferenceHelperProvider, sessionManagerProvider));
        loginViewModelProvider = LoginViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider, accountRepositoryFactory);
        addDeviceStartViewModelProvider = AddDeviceStartViewModel_Factory.create(apiClientProvider, schedulerProviderProvider);
        doorlockAddProgressViewModelProvider = DoorlockAddProgressViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        addDeviceTypeViewModelProvider = AddDeviceTypeViewModel_Factory.create(apiClientProvider, schedulerProviderProvider);
        addDeviceCompleteViewModelProvider = AddDeviceCompleteViewModel_Factory.create(sessionManagerProvider, preferenceHelperProvider);
        db.a_2 wifiConnectorBinding = wifiConnectorProvider = ka.b_2.a(WifiConnector_Factory.create(contextProvider, wifiManagerProvider, sessionManagerProvider));
        db.a_2 deviceRegistrationManagerBinding = deviceRegistrationManagerProvider = ka.b_2.a(DeviceRegistrationManager_Factory.create(sessionManagerProvider, contextProvider, wifiManagerProvider, wifiConnectorBinding));
        deviceRegistrationViewModelProvider = DeviceRegistrationViewModel_Factory.create(wifiConnectorProvider, deviceRegistrationManagerBinding, apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        wifiSetupViewModelProvider = WifiSetupViewModel_Factory.create(wifiConnectorProvider, deviceRegistrationManagerProvider, sessionManagerProvider);
        wifiScanViewModelProvider = WifiScanViewModel_Factory.create(apiClientProvider, schedulerProviderProvider);
        wifiPasswordViewModelProvider = WifiPasswordViewModel_Factory.create(apiClientProvider, schedulerProviderProvider);
        sharedKeyViewModelProvider = SharedKeyViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        noticeViewModelProvider = NoticeViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        inviteViewModelProvider = InviteViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        appSettingsViewModelProvider = AppSettingsViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        homeEventViewModelProvider = HomeEventViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider);
        galleryViewModelProvider = GalleryViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        versionInfoViewModelProvider = VersionInfoViewModel_Factory.create(schedulerProviderProvider);
        doorlockSettingViewModelProvider = DoorlockSettingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        faqDetailViewModelProvider = FaqDetailViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        licenseViewModelProvider = LicenseViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        faqListViewModelProvider = FaqListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        volumeControlViewModelProvider = VolumeControlViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        keyShareViewModelProvider = KeyShareViewModel_Factory.create(apiClientProvider);
        pairingViewModelProvider = PairingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        languageViewModelProvider = LanguageViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        deviceSetupViewModelProvider = DeviceSetupViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, deviceRegistrationManagerProvider, doorLockRepositoryProvider, contextProvider);
        addDeviceByCodeViewModelProvider = AddDeviceByCodeViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider);
        signInViewModelProvider = SignInViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        addDeviceGuideViewModelProvider = AddDeviceGuideViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        changePhoneViewModelProvider = ChangePhoneViewModel_Factory.create(schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        changePhoneVerifyViewModelProvider = ChangePhoneVerifyViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        alarmSettingViewModelProvider = AlarmSettingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        autoLockViewModelProvider = AutoLockViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        accountLinkViewModelProvider = AccountLinkViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider, accountRepositoryProvider);
    }

    // Sets up the remaining bindings.
    public final void initializeFeatureBindings(AppModule appModule, Application application) {
        // Every provider this method reads (api client, scheduler, preference helper, session
        // manager, door-lock repository, application) is assigned in initializeCoreBindings. If
        // this method runs first, each of these factories is created with null inputs.
        addDeviceProgressViewModelProvider = AddDeviceProgressViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        changePasswordViewModelProvider = ChangePasswordViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        termsViewModelProvider = TermsViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        splashViewModelProvider = SplashViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        myPageViewModelProvider = MyPageViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        profileViewModelProvider = ProfileViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        memberListViewModelProvider = MemberListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider, doorLockRepositoryProvider);
        memberDetailViewModelProvider = MemberDetailViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorLockDetailViewModelProvider = DoorLockDetailViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorLockListViewModelProvider = DoorLockListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        inOutHistoryViewModelProvider = InOutHistoryViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorLockStatusViewModelProvider = DoorLockStatusViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorLockInfoViewModelProvider = DoorLockInfoViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorLockKeysViewModelProvider = DoorLockKeysViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorlockNameViewModelProvider = DoorlockNameViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        fingerprintViewModelProvider = FingerprintViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        rFCardEditViewModelProvider = RFCardEditViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        pinCodeViewModelProvider = PinCodeViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        rFCardListViewModelProvider = RFCardListViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        uwbServiceViewModelProvider = UwbServiceViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, sessionManagerProvider, preferenceHelperProvider);
        uwbDeviceViewModelProvider = UwbDeviceViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        remoteOpenViewModelProvider = RemoteOpenViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        remoteSettingViewModelProvider = RemoteSettingViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        doorLockUserViewModelProvider = DoorLockUserViewModel_Factory.create(apiClientProvider, schedulerProviderProvider, preferenceHelperProvider, sessionManagerProvider);
        appLifecycleTrackerProvider = ka.b_2.a(AppModule_ProvideAppLifecycleTrackerFactory.create(appModule, applicationProvider));
    }

    @Override
    public void b(ia.c_2 instance) {
        injectApplication(instance);
    }

    /**
     * Factory for the root component. Each build creates a new AppModule and a new
     * AppComponentImpl, so repeated builds give independent graphs that do not share any bindings.
     */
    public static final class Builder implements AppComponent.Factory {
        public Application application;

        public Builder() {}

        @Override
        public AppComponent build() {
            // build reads the application field as it stands. On a fresh Builder, where
            // application(...) was never called, that field is still null.
            ka.e_2.a(application, Application.class);
            // A new module instance is created here and passed to the component along with the
            // application.
            return new AppComponentImpl(new AppModule(), application);
        }

        @Override
        public Builder application(Application application) {
            // The value stored is the result returned by ka.e_2.b, not the argument itself. The
            // method returns this so calls can be chained before build.
            this.application = ka.e_2.b(application);
            return this;
        }
    }

    /**
     * This subcomponent fills in a service's members from the enclosing component, so every
     * service shares that component's bindings.
     */
    public final class DoorLockFirebaseServiceSubcomponentImpl implements DoorLockFirebaseServiceSubcomponent {
        public DoorLockFirebaseServiceSubcomponentImpl(DoorLockFirebaseService service) {}

        @Override
        public void b(DoorLockFirebaseService service) {
            injectDoorLockFirebaseService(service);
        }

        /**
         * Members are set in this order: preference helper, api client, session manager, scheduler
         * provider. The service is returned after all four are set.
         */
        public final DoorLockFirebaseService injectDoorLockFirebaseService(DoorLockFirebaseService service) {
            // The static accessors take the outer component explicitly. AppComponentImpl.this is
            // the component that created this subcomponent.
            DoorLockFirebaseService_MembersInjector.injectPreferenceHelper(service, AppComponentImpl.getPreferenceHelper(AppComponentImpl.this));
            // get is called at injection time, so the api client is fetched each time a service is
            // injected, not when the subcomponent is created.
            DoorLockFirebaseService_MembersInjector.injectApiClient(service, (gc.s_2) AppComponentImpl.getApiClientProvider(AppComponentImpl.this).get());
            DoorLockFirebaseService_MembersInjector.injectSessionManager(service, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            // The scheduler comes straight from the module's static provide method, using this
            // component's appModule, and skips schedulerProviderProvider.
            DoorLockFirebaseService_MembersInjector.injectSchedulerProvider(service, AppModule_ProvideSchedulerProviderFactory.provideSchedulerProvider(AppComponentImpl.getAppModule(AppComponentImpl.this)));
            return service;
        }
    }

    /**
     * Each call to a returns a new subcomponent for the given service.
     */
    public final class DoorLockFirebaseServiceSubcomponentFactory implements DoorLockFirebaseServiceSubcomponent.Factory {
        public DoorLockFirebaseServiceSubcomponentFactory() {}

        @Override
        public DoorLockFirebaseServiceSubcomponent a(DoorLockFirebaseService service) {
            ka.e_2.b(service);
            return new DoorLockFirebaseServiceSubcomponentImpl(service);
        }
    }

    public final class UWBServiceInfoFragmentSubcomponentImpl implements UWBServiceInfoFragmentSubcomponent {
        public UWBServiceInfoFragmentSubcomponentImpl(UWBServiceInfoFragment fragment) {}

        @Override
        public void b(UWBServiceInfoFragment fragment) {
            injectUWBServiceInfoFragment(fragment);
        }

        public final UWBServiceInfoFragment injectUWBServiceInfoFragment(UWBServiceInfoFragment fragment) {
            ja.d_2.a(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            // Base-class member: every fragment injected here gets the component's session
            // manager.
            BaseFragment_MembersInjector.injectSessionManager(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            // The view-model factory is taken from the enclosing component at injection time, not
            // captured when the subcomponent was built.
            UWBServiceInfoFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }

    public final class UWBServiceInfoFragmentSubcomponentFactory implements UWBServiceInfoFragmentSubcomponent.Factory {
        public UWBServiceInfoFragmentSubcomponentFactory() {}

        @Override
        public UWBServiceInfoFragmentSubcomponent a(UWBServiceInfoFragment fragment) {
            ka.e_2.b(fragment);
            return new UWBServiceInfoFragmentSubcomponentImpl(fragment);
        }
    }

    public final class UWBKeyListFragmentSubcomponentImpl implements UWBKeyListFragmentSubcomponent {
        public UWBKeyListFragmentSubcomponentImpl(UWBKeyListFragment fragment) {}

        @Override
        public void b(UWBKeyListFragment fragment) {
            injectUWBKeyListFragment(fragment);
        }

        public final UWBKeyListFragment injectUWBKeyListFragment(UWBKeyListFragment fragment) {
            ja.d_2.a(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            BaseFragment_MembersInjector.injectSessionManager(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            UWBKeyListFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }

    public final class UWBKeyListFragmentSubcomponentFactory implements UWBKeyListFragmentSubcomponent.Factory {
        public UWBKeyListFragmentSubcomponentFactory() {}

        @Override
        public UWBKeyListFragmentSubcomponent a(UWBKeyListFragment fragment) {
            ka.e_2.b(fragment);
            return new UWBKeyListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class UWBManagementFragmentSubcomponentImpl implements UWBManagementFragmentSubcomponent {
        public UWBManagementFragmentSubcomponentImpl(UWBManagementFragment fragment) {}

        @Override
        public void b(UWBManagementFragment fragment) {
            injectUWBManagementFragment(fragment);
        }

        public final UWBManagementFragment injectUWBManagementFragment(UWBManagementFragment fragment) {
            ja.d_2.a(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            BaseFragment_MembersInjector.injectSessionManager(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            UWBManagementFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }

    public final class UWBManagementFragmentSubcomponentFactory implements UWBManagementFragmentSubcomponent.Factory {
        public UWBManagementFragmentSubcomponentFactory() {}

        @Override
        public UWBManagementFragmentSubcomponent a(UWBManagementFragment fragment) {
            ka.e_2.b(fragment);
            return new UWBManagementFragmentSubcomponentImpl(fragment);
        }
    }

    public final class UWBRegStartFragmentSubcomponentImpl implements UWBRegStartFragmentSubcomponent {
        public UWBRegStartFragmentSubcomponentImpl(UWBRegStartFragment fragment) {}

        @Override
        public void b(UWBRegStartFragment fragment) {
            injectUWBRegStartFragment(fragment);
        }

        public final UWBRegStartFragment injectUWBRegStartFragment(UWBRegStartFragment fragment) {
            ja.d_2.a(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            BaseFragment_MembersInjector.injectSessionManager(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            UWBRegStartFragment_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }
}
