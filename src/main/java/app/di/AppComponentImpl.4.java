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
    // Of this variant, the program uses the module wiring (now in AppComponentImpl.initialize) and the
    // subcomponents below, whose classes are in the program's injector map; they move over, on the
    // program's injectors, once their classes compile. Its other classes have no place here.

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
}
