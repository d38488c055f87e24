/*
 * Builds and holds the app's dependency graph. A Builder supplies the Application, the constructor
 * fills the provider fields in three passes, and the component then hands out members injectors
 * for activities, fragments, dialogs and DoorLockFirebaseService. Injection runs through
 * dagger-android: a DispatchingAndroidInjector looks up the instance's class in
 * injectorFactoryMap(), gets a factory from the stored provider, creates a subcomponent and calls
 * its inject method. Nearly every fragment subcomponent sets the dispatching injector, then an
 * AppUtils through BaseFragmentInjector, then a ViewModelFactory built from viewModelProviders().
 * Network, preference, context, Wi-Fi and geofencing objects are cached once per component by
 * DoubleCheck. PreferenceStore, AppUtils, ViewModelFactory objects and both maps are rebuilt on
 * every request, and the maps read the provider fields at call time.
 */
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
import com.lansabex.hms.iotdoorlock.base.DoorLockFirebaseService;
import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment;
import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment;
import com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment;
import com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment;
import com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment;
import com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment;
import com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment;
import com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;
import com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment;
import com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBKeyListFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBManagementFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBServiceInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment;
import com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment;
import com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment;
import com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment;
import app.di2.AccountInfoFragmentSubcomponent;
import app.di2.AppSettingsFragmentSubcomponent;
import app.di2.AppVersionFragmentSubcomponent;
import app.di.BiometricDialogSubcomponent;
import app.di2.ChangeHomeKeyFragmentInjector;
import app.di2.ChangePasswordFragmentInjector;
import app.di2.ChangePhoneNumberFragmentInjector;
import app.di2.CheckInstallFragmentInjector;
import app.di2.ConnectToDeviceFragmentSubcomponent;
import app.di2.ConnectToDeviceGuideFragmentSubcomponent;
import app.di2.ConnectToDoorlockWiFiFragmentSubcomponent;
import app.di2.ConnectToNetworkFragmentSubcomponent;
import app.di2.CreateDoorlockNameFragmentSubcomponent;
import app.di2.CreateInquireFragmentSubcomponent;
import app.di2.DeleteDoorlockFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.DoorlockAddLostNetworkFragmentSubcomponent;
import app.di2.DoorlockAddNetworkPrepareFragmentSubcomponent;
import app.di2.DoorlockAddProgressFragmentSubcomponent;
import app.di2.DoorlockNameChangeFragmentSubcomponent;
import app.di2.FaqDetailFragmentSubcomponent;
import app.di2.FaqListFragmentSubcomponent;
import app.di2.FavouriteDeviceListFragmentSubcomponent;
import app.di2.FindIDAndPasswordFragmentSubcomponent;
import app.di2.FindIDSuccessFragmentSubcomponent;
import app.di2.FindIdFragmentSubcomponent;
import app.di2.FindPasswordFragmentSubcomponent;
import app.di2.FingerPrintRegisterSuccessInjector;
import app.di2.FingerprintDetailFragmentInjector;
import app.di2.FingerprintEditInfoFragmentInjector;
import app.di2.FingerprintFragmentInjector;
import app.di2.FingerprintListFragmentSubcomponent;
import app.di2.FingerprintNoFragmentSubcomponent;
import app.di2.FingerprintRegisterFragmentSubcomponent;
import app.di2.GalleryViewFragmentSubcomponent;
import app.di2.HelpCategoryFragmentSubcomponent;
import app.di2.HistoryListFragmentSubcomponent;
import app.di2.HomeActivitySubcomponent;
import app.di2.HomeAddDeviceFragmentSubcomponent;
import app.di2.HomeFragmentSubcomponent;
import app.di2.InquiryDetailFragmentSubcomponent;
import app.di2.InquiryListFragmentSubcomponent;
import app.di2.LinkedServicesFragmentSubcomponent;
import app.di2.ManualFragmentSubcomponent;
import app.di2.NetworkControlFragmentSubcomponent;
import app.di2.NoLinkedServicesFragmentSubcomponent;
import app.di2.NoticeFragmentSubcomponent;
import app.di2.NotificationListFragmentInjector;
import app.di2.NotificationSettingsFragmentInjector;
import app.di2.PdfViewFragmentSubcomponent;
import app.di2.PendingInvitationDetailFragmentInjector;
import app.di2.PendingInvitationListFragmentInjector;
import app.di2.ProfileSetupFragmentSubcomponent;
import app.di2.ScreenLockDialogSubcomponent;
import app.di2.ScreenLockFailFragmentSubcomponent;
import app.di2.ScreenLockSettingFragmentSubcomponent;
import app.di2.ScreenSettingFragmentSubcomponent;
import app.di2.SelectDeviceModelFragmentSubcomponent;
import app.di2.SelectModelFragmentSubcomponent;
import app.di2.SetScreenLockFragmentSubcomponent;
import app.di2.SetVoicePasscodeFragmentSubcomponent;
import app.di2.SettingsLocationMapFragmentSubcomponent;
import app.di2.SharedUserListFragmentSubcomponent;
import app.di2.SignInContactFragmentSubcomponent;
import app.di2.SignUpCompleteFragmentSubcomponent;
import app.di2.SignUpFragmentInjector;
import app.di2.TempKeyCalendarFragmentInjector;
import app.di2.TempKeyCreateDetailFragmentInjector;
import app.di2.TempKeyCreateInfoFragmentSubcomponent;
import app.di2.TempKeyCreateNameFragmentSubcomponent;
import app.di2.TempKeyCreatePwdFragmentSubcomponent;
import app.di2.TempKeyDetailFragmentSubcomponent;
import app.di2.TempKeyListFragmentSubcomponent;
import app.di2.TermAndConditionDetailsFragmentSubcomponent;
import app.di2.TermAndConditionFragmentSubcomponent;
import app.di2.TermAndConditionReagreementFragmentSubcomponent;
import app.di2.UWBKeyListFragmentSubcomponent;
import app.di2.UWBManagementFragmentSubcomponent;
import app.di2.UWBRegStartFragmentSubcomponent;
import app.di2.UWBServiceInfoFragmentSubcomponent;
import app.di2.UWBTermFragmentSubcomponent;
import app.di2.UnregisterDLConfirmFragmentSubcomponent;
import app.di2.UnregisterDoorlockFragmentSubcomponent;
import app.di2.UserNameChangeFragmentSubcomponent;
import app.di2.UserProfileFragmentSubcomponent;
import app.di2.VerifyHomecKeyFragmentSubcomponent;
import app.di2.VerifyNumberFragmentSubcomponent;
import app.di2.VerifyPasswordFragmentSubcomponent;
import app.di2.VerifyPhoneNumberFragmentSubcomponent;
import app.di2.ViewProfilePicFragmentSubcomponent;
import app.adddevice.AddDeviceByCodeViewModel;
import app.changephone.AccountPasswordViewModel;
import app.changephone.ActionViewModel;
import app.changephone.ChangePhoneViewModel;
import app.changephone.PhoneNumberViewModel;
import app.changephone.ViewStateModel;
import app.device.favourite.FavouriteDeviceViewModel;
import app.devicelist.DeviceViewModel;
import app.device.DeviceListCallback;
import app.document.PdfViewModel;
import app.doorlock.AddressLookupViewModel;
import app.doorlock.AppInfoViewModel;
import app.doorlock.AuthSessionViewModel;
import app.doorlock.DoorLockNameViewModel;
import app.doorlock.IxvaFenViewModel;
import app.doorlock.ProfileSessionViewModel;
import app.doorlock.add.DoorlockAddProgressViewModel;
import deletedevice.DeleteDoorlockViewModel;
import app.doorlock.keys.DoorLockKeysViewModel;
import app.doorlock.keys.FgpRegisterViewModel;
import app.doorlock.keys.FingerPrintDetailViewModel;
import app.doorlock.keys.FingerPrintRegisterViewModel;
import app.doorlock.name.DoorlockNameViewModel;
import app.doorlock.viewmodel.DoorControlViewModel;
import app.doorlock.viewmodel.HomeDoorStatusViewModel;
import app.doorlock.viewmodel.HomeViewModel;
import app.doorlock.viewmodel.RepositoryViewModel;
import app.doorlock3.ConnectToDeviceViewModel;
import app.faq.FaqListViewModel;
import app.faq.detail.FaqDetailViewModel;
import app.firmware.FirmwareDetailViewModel;
import app.help.inquiry.InquiryDetailViewModel;
import app.help.inquiry2.InquiryListViewModel;
import app.history.InOutHistoryViewModel;
import app.homekey.HomeKeyViewModel;
import app.invite.InviteDetailViewModel;
import app.invite.InviteUserNameViewModel;
import app.invite.InviteViewModel;
import app.location.LocationSettingViewModel;
import app.login.viewmodel.AccountViewModel;
import app.login.viewmodel.FindPasswordViewModel;
import app.login.viewmodel.FindUserIdViewModel;
import app.login.viewmodel.ResetPasswordViewModel;
import screenlock.ScreenLockFailViewModel;
import app.model.screenlock.VerifyNumberViewModel;
import app.network.NetworkControlViewModel;
import app.notice.NoticeViewModel;
import app.notification.settings.NotificationSettings;
import app.onboarding.OnboardingViewModel;
import app.screenlock.ScreenLockViewModel;
import screenlock.ScreenLockSettingViewModel;
import app.sdk.SdkSettingViewModel;
import app.securitymode.SecurityModeViewModel;
import app.selectmodel.SelectModelViewModel;
import app.settings.ScreenSettingViewModel;
import app.settings.doorlock.DoorlockSettingViewModel;
import app.settings2.AppSettingsViewModel;
import app.shareduser.UserDeleteViewModel;
import app.shareduser.UserNameChangeViewModel;
import sharedusers.SharedUserListViewModel;
import app.signup.SignUpViewModel;
import app.support.CreateInquiryViewModel;
import app.support.DeviceListViewModel;
import app.tempkey.TempKeyAddViewModel;
import app.tempkey2.TempKeyDetailViewModel;
import app.tempkey2.TempKeyListViewModel;
import reagreement.ReagreementViewModel;
import app.terms.TermAndConditionViewModel;
import app.ui.screenlock.SetScreenLockViewModel;
import app.uwb.UwbDeviceViewModel;
import app.uwb.VoicePasscodeViewModel;
import app.volume.VolumeControlViewModel;
import app.wifisetup.LockViewModel;
import app.wifisetup.RegisterViewModel;
import app.wifisetup.WifiScanViewModel;
import appsettings.AppVersionPresenter;
import help.HelpCategoryViewModel;
import mediagallery.GalleryViewModel;
import mediagallery.UploadViewModel;
import notification.list.NotificationListViewModel;
import rfcard.RFCardEditViewModel;
import rfcard.RFCardListViewModel;
import sharedusers.PendingInvitationDetailViewModel;
import app.di2.ResetPasswordFragmentSubcomponent;
import app.di2.HomeDoorStatusFragmentSubcomponent;
import app.di2.DoorlockSettingsFragmentSubcomponent;
import app.di2.AddDeviceByCodeFragmentSubcomponent;
import app.di2.AcceptLocationFragmentSubcomponent;
import homeactivity.HomeActivityInjector;
import home.HomeDoorStatusInjector;
import home.HomeInjector;
import app.ui.injection.AcceptLocationFragmentInjector;
import app.settings.doorlock.DoorlockSettingsFragmentInjector;
import app.belteren.ResetPasswordViewModelInjector;
import app.belteren.FindPasswordViewModelInjector;
import app.belteren.FindIdViewModelInjector;
import app.shareduser.UserProfileViewModelInjector;
import app.shareduser.UserNameChangeViewModelInjector;
import app.device.favourite.FavouriteDeviceListFragmentInjector;
import app.devicelist.DeviceFragmentInjector;
import app.model.screenlock.VerifyNumberFragmentInjector;
import app.settings2.AppSettingsFragmentInjector;
import app.adddevice.AddDeviceByCodeFragmentInjector;
import deletedevice.DeleteDoorlockFragmentInjector;
import app.ui.injection.DoorlockAddNetworkPrepareFragmentInjector;
import app.faq.FaqListFragmentInjector;
import mediagallery.GalleryFragmentInjector;
import mediagallery.ProfilePicFragmentInjector;
import help.HelpCategoryInjector;
import app.help.inquiry.InquiryDetailFragmentInjector;
import app.help.inquiry2.InquiryListFragmentInjector;
import ixvafen.IxvaFenSlideFragmentInjector;
import app.di2.IxvaFenSlideFragmentSubcomponent;
import app.di2.AutoLockControlFragmentSubcomponent;
import app.di2.DoorlockAddCompletedFragmentSubcomponent;
import app.di2.FirmwareDetailFragmentSubcomponent;
import app.di2.IxvaFenFragmentSubcomponent;
import app.di2.LocationSettingFragmentSubcomponent;
import app.di2.SDKSettingFragmentSubcomponent;
import app.di2.SecurityModeControlFragmentSubcomponent;
import app.di2.SelectCountryDialogFragmentSubcomponent;
import app.di2.VolumeControlFragmentInjector;
import app.belteren.FindIdSuccessViewModelInjector;
import app.onboarding.ProfileSetupInjector;
import app.ui.injection.SettingsLocationMapFragmentInjector;
import appsettings.AppVersionFragmentInjector;
import app.ui.injection.CreateDoorlockNameFragmentInjector;
import app.ui.injection.DoorlockAddProgressFragmentInjector;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragmentInjector;
import app.notice.NoticeFragmentInjector;
import wifisetup.ConnectToDeviceFragmentInjector;
import wifisetup.ConnectToDeviceGuideFragmentInjector;
import wifisetup.ConnectToNetworkFragmentInjector;
import ui.base.BaseFragmentDialogInjector;
import app.uwb.UwbRegStartInjector;
import app.uwb.UwbTermInjector;
import app.uwb.LinkedServicesInjector;
import app.uwb.NoLinkedServicesInjector;
import app.uwb.SetVoicePasscodeInjector;
import screenlock.ScreenLockFailInjector;
import screenlock.ScreenLockSettingInjector;
import app.screenlock.BiometricDialogInjector;
import app.screenlock.ScreenLockDialogInjector;
import app.ui.screenlock.ScreenLockFragmentInjector;
import app.doorlock.wifi.ConnectDoorlockWifiInjector;
import app.manual.PdfViewInjector;
import app.manual.ManualInjector;
import app.di2.DoorLockFirebaseServiceInjector;
import ui.base.DoorLockFirebaseInjector;

/**
 * Every nested factory, subcomponent and injector lambda below is an inner class or lambda bound
 * to this instance, so it reads this component's provider fields. Two components built by two
 * Builders therefore share no cached object: each has its own SharedPreferences, Context,
 * WifiManager, OkHttpClient, Gson, Retrofit, ApiClient and GeofencingClient, created lazily on its
 * own first request.
 */
public final class AppComponentImpl implements AppComponent {

  /**
   * Collects the one required input, the Application. Nothing else can be configured; the
   * AppModule is not supplied from outside but created inside build(), so callers cannot swap in a
   * different module through this Builder.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Public and mutable, so it can be assigned directly and skip the null check in
     * application(Application). build() still rejects a null value through
     * checkBuilderRequirement, so the component is never constructed without an application.
     */
    public Application application;

    /**
     * Creates an empty builder; create() is the usual way to obtain one, and application(...) must
     * follow before build().
     */
    public Builder() {}

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when the field is still null, whether
      // application(...) was never called or the field was cleared afterwards. The check runs
      // before any component state exists, so a failed build leaves nothing half-initialised.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // A fresh AppModule per call means a second build() on the same Builder yields an
      // independent graph. For example, two builds give two ApiClient singletons, and the first
      // get() on each component's apiClientProvider builds its own Retrofit.
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // checkNotNull throws NullPointerException for a null argument, so a null application fails
      // at the call site rather than later in build(). Returning this lets the calls chain as
      // create().application(app).build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Wraps the Application instance itself. It is assigned first in initialize because the context
   * and geofencing factories are created with it on the lines that follow.
   */
  public Provider<Application> applicationProvider;
  /**
   * Cached by DoubleCheck. HomeComponentImpl reads this field directly and
   * getGeofencingClientProvider returns the same provider object, so every caller in this
   * component receives one GeofencingClient.
   */
  public Provider<GeofencingClient> geofencingClientProvider;
  /**
   * Read only by the retrofitProvider lambda. Because both providers are DoubleCheck, the
   * OkHttpClient is built at most once, during the first Retrofit request rather than at startup.
   */
  public Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Supplies the Gson that provideRetrofit receives, built lazily from
   * appModule.provideSessionManager the first time Retrofit is needed.
   */
  public Provider<Gson> gsonProvider;
  /**
   * Passed directly to the sign-in, account, find-password, find-user-id and reset-password view
   * model factories. Most other view models take apiClientProvider instead, whose ApiClient wraps
   * this same cached Retrofit.
   */
  public Provider<Retrofit> retrofitProvider;
  /**
   * One ApiClient per component. HomeActivity and DoorLockFirebaseService receive the object from
   * get() at injection time, while the view model factories capture this provider and ask for the
   * ApiClient when they build a view model.
   */
  public Provider<ApiClient> apiClientProvider;
  /**
   * Not cached: each get() runs createPreferenceStore and returns a new store. Every such store
   * wraps the one SharedPreferences object that sharedPreferencesProvider caches.
   */
  public Provider<PreferenceStore> preferenceStoreProvider;
  /**
   * Not cached: each get() runs createAppUtils and returns a new AppUtils with its own
   * PreferenceStore, so two fields filled from this provider never hold the same object.
   */
  public Provider<AppUtils> appUtilsProvider;
  /**
   * A constructor reference: each get() returns a new OnBoardingActivitySubcomponentBuilderImpl.
   * The dispatching injector asks the provider for a factory on each injection, so no factory
   * object outlives one injection.
   */
  public Provider<OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder> onBoardingActivityInjectorFactoryProvider;
  /**
   * Provides the SplashFragment injector factory; each get() constructs a new
   * SplashFragmentSubcomponentFactory whose create returns a new SplashFragmentSubcomponentImpl.
   */
  public Provider<SplashFragmentInjector.Factory> splashFragmentInjectorFactoryProvider;
  public Provider<PermissionNoticeFragmentSubcomponent.PermissionNoticeFragmentSubcomponentBuilder> permissionNoticeFragmentInjectorFactoryProvider;
  public Provider<IntroduceFragmentSubcomponent.Factory> introduceFragmentInjectorFactoryProvider;
  public Provider<SignInFragmentSubcomponent.Factory> signInFragmentInjectorFactoryProvider;
  /**
   * Built by SplashViewModelFactory.newInstance from four providers captured when
   * initializeFeatureBindings runs, so contextProvider must already be assigned by initialize at
   * that point.
   */
  public Provider<SplashViewModel> splashViewModelProvider;
  /**
   * A lambda provider: each get() constructs a new SplashViewModel2 and reads the five dependency
   * providers at that moment, not at assignment time.
   */
  public Provider<SplashViewModel2> splashViewModel2Provider;
  /**
   * Takes retrofitProvider rather than apiClientProvider as its first input, like the other
   * login-side view models.
   */
  public Provider<SignInViewModel> signInViewModelProvider;
  /**
   * Comes from AppModuleProvideCacheBuilderFactory.create and, unlike the network objects, is not
   * wrapped in DoubleCheck in this class. Nearly every view model factory below captures this
   * provider.
   */
  public Provider<DisposableManager> disposableManagerProvider;
  // The ViewModels the screens ask the ViewModelFactory for (the classes of AppComponentImpl.3's map and the
  // screens' own), each from its factory or constructor.
  public Provider<app.autolock.AutoLockViewModel> autoLockViewModelProvider;
  /**
   * Lambda provider; each get() builds a new UnregisterViewModel from ApiClient,
   * DisposableManager, AppUtils and PreferenceStore, in that order, reading the providers at that
   * moment.
   */
  public Provider<app.changephone.UnregisterViewModel> unregisterViewModelProvider;
  /**
   * Each get() constructs a PinCodeViewModel with no dependencies.
   */
  public Provider<app.ui.pin.PinCodeViewModel> pinCodeViewModelProvider;
  /**
   * Fully qualified because the simple name GalleryViewModel refers to the imported mediagallery
   * class. Both classes are separate keys in viewModelProviders(), kept apart by their distinct
   * Class objects.
   */
  public Provider<gallery.GalleryViewModel> gallery_GalleryViewModelProvider;
  /**
   * The module passed to the constructor; module and appModule hold the same object, so the three
   * field names are interchangeable.
   */
  public final AppModule component;

  /**
   * Receives the module and application from Builder.build(); both must be non-null there, and the
   * constructor stores the module reference without copying it.
   */
  public AppComponentImpl(AppModule component, Application application) {
    // All three final fields get the same AppModule; different nested classes and static accessors
    // reach it under different names.
    this.component = component;
    this.module = component;
    this.appModule = component;
    // Provider setup is split over three initialization methods.
    initialize(component, application);
    // Only stores constructor references and lambdas, so it reads no other field while it runs. It
    // must still finish before injectorFactoryMap() is first built, because
    // ImmutableMap.Builder.put throws NullPointerException for a null provider value.
    initializeCoreBindings(component, application);
    // Must run after initialize: the create and newInstance calls here capture contextProvider,
    // retrofitProvider, apiClientProvider and wifiManagerProvider as they are now, and a provider
    // captured as null would stay null in that factory. It assigns preferenceStoreProvider and
    // appUtilsProvider itself before the lines that capture them.
    initializeFeatureBindings(component, application);
  }

  /**
   * Returns the DoubleCheck provider itself, so every caller shares one SharedPreferences object
   * per component.
   */
  public static Provider<SharedPreferences> getSharedPreferencesProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.sharedPreferencesProvider;
  }

  /**
   * Returns the cached provider; the same Context object comes back from every get() after the
   * first.
   */
  public static Provider<Context> getContextProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.contextProvider;
  }

  /**
   * Returns the cached provider; nested subcomponents use it to build AppUtils with the
   * component's single WifiManager.
   */
  public static Provider<WifiManager> getWifiManagerProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.wifiManagerProvider;
  }

  /**
   * Builds a new dispatching injector, and with it a new injectorFactoryMap(), on every call;
   * nothing is cached between calls.
   */
  public static DispatchingAndroidInjector<Object> getObjectInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  /**
   * Returns the shared DoubleCheck provider; the first get() on it builds OkHttpClient, Gson and
   * Retrofit.
   */
  public static Provider<Retrofit> getRetrofitProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.retrofitProvider;
  }

  /**
   * Returns the same AppModule held in component, module and appModule.
   */
  public static AppModule getComponent(AppComponentImpl appComponentImpl) {
    return appComponentImpl.component;
  }

  /**
   * Builds a new ViewModelFactory over a freshly built view model map on every call, so two
   * fragments injected one after another never hold the same factory object.
   */
  public static ViewModelFactory getViewModelFactory(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createViewModelFactory();
  }

  /**
   * Each call returns a new PreferenceStore over the shared SharedPreferences.
   */
  public static PreferenceStore getPreferenceStore(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createPreferenceStore();
  }

  /**
   * Returns the cached provider; all callers share one GeofencingClient.
   */
  public static Provider<GeofencingClient> getGeofencingClientProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.geofencingClientProvider;
  }

  /**
   * Returns the value built by createAppUtils, the same type held by
   * appUtilsProvider.
   */
  public static AppUtils getAppUtils(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createAppUtils();
  }

  /*
   * The same values under the names the subcomponents moved in from AppComponentImpl.4 to .9 call.
   */
  public static DispatchingAndroidInjector<Object> fragmentInjector(AppComponentImpl appComponentImpl) {
    // Same as getObjectInjector; every call builds a new dispatching injector and a new class map.
    return appComponentImpl.createObjectInjector();
  }

  /**
   * Same as getObjectInjector; the add-device and account-related components use this name.
   */
  public static DispatchingAndroidInjector<Object> getDispatchingAndroidInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  /**
   * Same as getObjectInjector; the screen setting, notice and Wi-Fi setup components use this
   * name.
   */
  public static DispatchingAndroidInjector<Object> getDispatchingInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  /**
   * Same as getAppUtils: a new AppUtils with its own PreferenceStore per call.
   */
  public static AppUtils getCommonHelper(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createAppUtils();
  }

  /**
   * Same as getObjectInjector; the UWB registration, linked-services, screen-lock and
   * account-security components use this name.
   */
  public static DispatchingAndroidInjector<Object> getFragmentInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  /**
   * Same as getObjectInjector; the UWB management, key list and service info components use this
   * name.
   */
  public static DispatchingAndroidInjector<Object> getAndroidInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  /**
   * Same as getAppUtils, used by DoorLockFirebaseService and three UWB fragments; a new AppUtils
   * per call.
   */
  public static AppUtils getSessionManager(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createAppUtils();
  }

  /**
   * Same as getPreferenceStore; DoorLockFirebaseService receives its store through this name.
   */
  public static PreferenceStore getPreferenceHelper(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createPreferenceStore();
  }

  /**
   * Returns the shared DoubleCheck provider, so the service receives the component's single
   * ApiClient when it calls get().
   */
  public static Provider<ApiClient> getApiClientProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.apiClientProvider;
  }

  /**
   * Returns the one AppModule; the service uses it to obtain a DisposableManager from the module
   * factory.
   */
  public static AppModule getAppModule(AppComponentImpl appComponentImpl) {
    return appComponentImpl.component;
  }

  /**
   * Same as getAppUtils; the fragment subcomponents that read the component through short names
   * use this one.
   */
  public static AppUtils appUtils(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createAppUtils();
  }

  /**
   * Same as getViewModelFactory: a new factory over a new map per call.
   */
  public static ViewModelFactory viewModelFactory(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createViewModelFactory();
  }

  /**
   * Returns the shared ApiClient provider; HomeActivity calls get() on it during injection.
   */
  public static Provider<ApiClient> apiClientProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.apiClientProvider;
  }

  /**
   * Returns the one AppModule; HomeActivity's DisposableManager is requested from it.
   */
  public static AppModule appModule(AppComponentImpl appComponentImpl) {
    return appComponentImpl.component;
  }

  /**
   * Returns the cached Context provider, read by the HomeActivity and AppSettings subcomponents
   * when they build AppUtils.
   */
  public static Provider<Context> contextProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.contextProvider;
  }

  /**
   * Returns the cached WifiManager provider, read by the same subcomponents.
   */
  public static Provider<WifiManager> wifiManagerProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.wifiManagerProvider;
  }

  /**
   * Returns the cached SharedPreferences provider that the HomeActivity and AppSettings
   * subcomponents wrap in new stores.
   */
  public static Provider<SharedPreferences> sharedPreferencesProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.sharedPreferencesProvider;
  }

  /**
   * Entry point: returns an empty Builder, and application(...) must be called on it before
   * build().
   */
  public static AppComponent.Builder create() {
    return new Builder();
  }

  /**
   * Sets the android injector on a DaggerApplication instance and returns the same object, so it
   * can be chained.
   */
  public final DaggerApplication injectObject(DaggerApplication instance) {
    // The injector is built over the full class map, so it can dispatch to any activity, fragment,
    // dialog or service entry registered there.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
    return instance;
  }

  /**
   * Fills the three injector fields that SmartDoorApplication receives through base.Injector, one
   * per Android type, and returns the same instance.
   */
  public final SmartDoorApplication injectSmartDoorApplication(SmartDoorApplication instance) {
    // createActivityInjector, createServiceInjector and createFragmentInjector each build their
    // own map, so this method constructs three maps and three dispatching injectors over identical
    // entries.
    Injector.injectActivity(instance, createActivityInjector());
    Injector.injectService(instance, createServiceInjector());
    Injector.injectFragment(instance, createFragmentInjector());
    return instance;
  }

  /**
   * The AppComponent entry point; it delegates to injectSmartDoorApplication and drops the
   * returned instance, which is the argument itself.
   */
  @Override
  public void inject(SmartDoorApplication application) {
    injectSmartDoorApplication(application);
  }

  /**
   * ViewModelFactoryProvider.provide receives a newly built map on each call. The providers inside
   * are the same field objects every time, so factories from different calls create view models
   * the same way even though they are distinct objects.
   */
  public final ViewModelFactory createViewModelFactory() {
    return ViewModelFactoryProvider.provide(viewModelProviders());
  }

  /**
   * ImmutableMap.of() is the empty string-keyed map, so lookup relies on the class-keyed
   * injectorFactoryMap() alone. The map also holds fragment and service entries; the type argument
   * only narrows what inject accepts.
   */
  public final DispatchingAndroidInjector<Activity> createActivityInjector() {
    // DispatchingAndroidInjector looks an instance up by its own class, and inject throws
    // IllegalArgumentException when that class has no entry.
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Same map as the activity injector, typed for androidx Fragments; a fragment with no entry of
   * its exact class makes inject throw IllegalArgumentException.
   */
  public final DispatchingAndroidInjector<Fragment> createFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Typed for Object, so it accepts any instance; this is the injector set on fragments,
   * activities and the application, and it is rebuilt on every call.
   */
  public final DispatchingAndroidInjector<Object> createObjectInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * Same entries again, typed for Service; DoorLockFirebaseService is the service class registered
   * in the map.
   */
  public final DispatchingAndroidInjector<Service> createServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * The module's singletons: the application, its preferences, context and WifiManager, the
   * geofencing client and the REST client stack (OkHttp, Gson, Retrofit and the ApiClient around it).
   */
  public final void initialize(AppModule appModule, Application application) {
    // InstanceFactory rejects a null instance, but Builder.build has already checked the
    // application before this point.
    applicationProvider = InstanceFactory.create(application);
    // DoubleCheck caches the first result, so providePreferences runs at most once per component.
    // The lambda captures the application argument directly, not applicationProvider.
    sharedPreferencesProvider = DoubleCheck.provider(() -> appModule.providePreferences(application));
    // DoubleCheck around the module's factory means whatever Context it returns is computed once
    // and reused by every AppUtils this component builds.
    contextProvider = DoubleCheck.provider(AppModuleProvideContextFactory.create(appModule, applicationProvider));
    // Computed on first use and then reused; every AppUtils built later receives this same
    // WifiManager.
    wifiManagerProvider = DoubleCheck.provider(() -> appModule.provideWifiManager(application));
    // The GeofencingClient comes from AppModuleProvideApiClientFactory with the application
    // provider; DoubleCheck keeps one client per component.
    geofencingClientProvider = DoubleCheck.provider(AppModuleProvideApiClientFactory.create(appModule, applicationProvider));
    // Built on the first Retrofit request, not at startup, because nothing else asks for it.
    okHttpClientProvider = DoubleCheck.provider(() -> appModule.provideOkHttpClient(application));
    // Supplies the Gson for Retrofit through appModule.provideSessionManager; the method reference
    // is called lazily under DoubleCheck.
    gsonProvider = DoubleCheck.provider(appModule::provideSessionManager);
    // The lambda reads okHttpClientProvider and gsonProvider when it first runs, so their
    // assignment only has to precede the first get(). Example: the first apiClientProvider.get()
    // calls this lambda, which builds the OkHttpClient, then the Gson, then Retrofit, each once.
    retrofitProvider = DoubleCheck.provider(() -> appModule.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
    // Wraps the cached Retrofit; after the first get(), every caller of this provider receives the
    // same ApiClient, and no second Retrofit is ever built for it.
    apiClientProvider = DoubleCheck.provider(() -> new ApiClient(retrofitProvider.get()));
  }

  /**
   * The injector factories of the activities, fragments and the service, one per entry of
   * injectorFactoryMap(). Entries come over from AppComponentImpl.2 and .5 to .9 once the classes
   * they inject compile.
   */
  public final void initializeCoreBindings(AppModule appModule, Application application) {
    // Constructor references to inner classes: each get() makes a new factory object bound to this
    // component, so no factory carries state from one injection to the next. The class factories
    // check the created instance for null before returning a new subcomponent.
    onBoardingActivityInjectorFactoryProvider = OnBoardingActivitySubcomponentBuilderImpl::new;
    // SplashFragment uses a Factory-typed interface; the factory method it implements is still
    // create.
    splashFragmentInjectorFactoryProvider = SplashFragmentSubcomponentFactory::new;
    permissionNoticeFragmentInjectorFactoryProvider = PermissionNoticeFragmentSubcomponentFactory::new;
    introduceFragmentInjectorFactoryProvider = IntroduceFragmentSubcomponentFactory::new;
    signInFragmentInjectorFactoryProvider = SignInFragmentSubcomponentFactory::new;
    // HomeActivity goes through HomeActivityComponentImpl, which sets the base-activity fields and
    // then the ApiClient, an AppUtils, a PreferenceStore and a DisposableManager.
    homeActivityInjectorFactoryProvider = HomeActivitySubcomponentBuilderImpl::new;
    // The AppSettings builder declares build rather than create, and its subcomponent makes its
    // own AppUtils instead of calling appUtils(...).
    appSettingsFragmentInjectorFactoryProvider = AppSettingsFragmentSubcomponentBuilderImpl::new;
    // HomeFragment's subcomponent sets the fragment's geofencingClient field from
    // geofencingClientProvider on top of the three usual steps.
    homeFragmentInjectorFactoryProvider = HomeComponentBuilderImpl::new;
    // The verify-number, find-id and shared-user screens use *SubcomponentBuilderImpl classes
    // whose create checks the fragment and returns a new subcomponent.
    verifyNumberFragmentInjectorFactoryProvider = VerifyNumberFragmentSubcomponentBuilderImpl::new;
    findIdFragmentInjectorFactoryProvider = FindIdFragmentSubcomponentBuilderImpl::new;
    sharedUserListFragmentInjectorFactoryProvider = SharedUserListFragmentSubcomponentBuilderImpl::new;
    deviceFragmentInjectorFactoryProvider = DeviceFragmentSubcomponentBuilderImpl::new;
    favouriteDeviceListFragmentInjectorFactoryProvider = FavouriteDeviceListFragmentSubcomponentBuilderImpl::new;
    // The two pending-invitation screens use Injector-named interfaces rather than Subcomponent
    // ones, but their factories work the same way: null check, then a new injector.
    pendingInvitationDetailFragmentInjectorFactoryProvider = PendingInvitationDetailFragmentInjectorFactoryImpl::new;
    userNameChangeFragmentInjectorFactoryProvider = UserNameChangeFragmentSubcomponentBuilderImpl::new;
    pendingInvitationListFragmentInjectorFactoryProvider = PendingInvitationListFragmentInjectorFactoryImpl::new;
    userProfileFragmentInjectorFactoryProvider = UserProfileFragmentSubcomponentBuilderImpl::new;
    findPasswordFragmentInjectorFactoryProvider = FindPasswordFragmentSubcomponentBuilderImpl::new;
    resetPasswordFragmentInjectorFactoryProvider = ResetPasswordFragmentSubcomponentBuilderImpl::new;
    doorlockSettingsFragmentInjectorFactoryProvider = DoorlockSettingsFragmentSubcomponentBuilderImpl::new;
    homeDoorStatusFragmentInjectorFactoryProvider = HomeDoorStatusFragmentSubcomponentBuilderImpl::new;
    acceptLocationFragmentInjectorFactoryProvider = AcceptLocationFragmentSubcomponentBuilderImpl::new;
    // Lambda factory instead of a class: get() returns a factory whose create ignores the instance
    // it receives and returns this::injectHomeDoorManageFragment as the injector. Unlike the class
    // factories, no null check runs on the created instance.
    homeDoorManageFragmentInjectorFactoryProvider = () -> created -> this::injectHomeDoorManageFragment;
    // Same lambda form for the three invitation screens; their injectors call the component's own
    // inject methods, which set connectionHelper and a view model factory along with the base
    // fields.
    createInvitationInfoFragmentInjectorFactoryProvider = () -> created -> this::injectCreateInvitationInfoFragment;
    createInviteDetailFragmentInjectorFactoryProvider = () -> created -> this::injectCreateInviteDetailFragment;
    inviteUserNameFragmentInjectorFactoryProvider = () -> created -> this::injectInviteUserNameFragment;
    // The RF card screens also use the lambda form, ending in injectRFCardDetailFragment,
    // injectRFCardEditInfoFragment and injectRFCardListFragment.
    rfCardDetailFragmentInjectorFactoryProvider = () -> created -> this::injectRFCardDetailFragment;
    rfCardEditInfoFragmentInjectorFactoryProvider = () -> created -> this::injectRFCardEditInfoFragment;
    rfCardListFragmentInjectorFactoryProvider = () -> created -> this::injectRFCardListFragment;
    // The seven temp key screens use the lambda form; each injector is a method reference to an
    // inject method declared on this component rather than in a nested class.
    tempKeyCreateDetailFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyCreateDetailFragment;
    tempKeyCreateInfoFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyCreateInfoFragment;
    tempKeyCreateNameFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyCreateNameFragment;
    tempKeyCreatePwdFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyCreatePwdFragment;
    tempKeyCalendarFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyCalendarFragment;
    tempKeyListFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyListFragment;
    tempKeyDetailFragmentInjectorFactoryProvider = () -> created -> this::injectTempKeyDetailFragment;
    // The history screen's injector is the component's injectHistoryListFragment, reached through
    // the same lambda form.
    historyListFragmentInjectorFactoryProvider = () -> created -> this::injectHistoryListFragment;
    // The five fingerprint screens other than FingerprintFragment use the lambda form;
    // FingerprintFragment below uses a class factory and receives no view model factory.
    fingerprintRegisterFragmentInjectorFactoryProvider = () -> created -> this::injectFingerprintRegisterFragment;
    fingerprintListFragmentInjectorFactoryProvider = () -> created -> this::injectFingerprintListFragment;
    fingerprintDetailFragmentInjectorFactoryProvider = () -> created -> this::injectFingerprintDetailFragment;
    fingerprintNoFragmentInjectorFactoryProvider = () -> created -> this::injectFingerprintNoFragment;
    fingerprintEditInfoFragmentInjectorFactoryProvider = () -> created -> this::injectFingerprintEditInfoFragment;
    // FingerprintFragmentSubcomponentFactory's injector sets only the android injector and an
    // AppUtils.
    fingerprintFragmentInjectorFactoryProvider = FingerprintFragmentSubcomponentFactory::new;
    // SignUpFragment's injector assigns the viewModelFactory field directly instead of calling a
    // helper.
    signUpFragmentInjectorFactoryProvider = SignUpFragmentSubcomponentFactory::new;
    findIDAndPasswordFragmentInjectorFactoryProvider = FindIDAndPasswordFragmentSubcomponentFactory::new;
    changeHomeKeyFragmentInjectorFactoryProvider = ChangeHomeKeyFragmentSubcomponentFactory::new;
    // The add-lock flow screens from here to the progress screen use *SubcomponentFactory classes
    // with no-argument constructors and reach the component through getDispatchingInjector and
    // getCommonHelper.
    selectModelFragmentInjectorFactoryProvider = SelectModelFragmentSubcomponentFactory::new;
    // CheckInstallFragment's injector sets only the android injector and an AppUtils, with no view
    // model factory.
    checkInstallFragmentInjectorFactoryProvider = CheckInstallFragmentSubcomponentFactory::new;
    createDoorlockNameFragmentInjectorFactoryProvider = CreateDoorlockNameFragmentSubcomponentFactory::new;
    connectToDeviceFragmentInjectorFactoryProvider = ConnectToDeviceFragmentSubcomponentFactory::new;
    connectToDeviceGuideFragmentInjectorFactoryProvider = ConnectToDeviceGuideFragmentSubcomponentFactory::new;
    connectToNetworkFragmentInjectorFactoryProvider = ConnectToNetworkFragmentSubcomponentFactory::new;
    doorlockAddLostNetworkFragmentInjectorFactoryProvider = DoorlockAddLostNetworkFragmentSubcomponentFactory::new;
    doorlockAddProgressFragmentInjectorFactoryProvider = DoorlockAddProgressFragmentSubcomponentFactory::new;
    // The notice, notification settings, app version and screen setting screens follow the same
    // getDispatchingInjector and getCommonHelper pattern.
    noticeFragmentInjectorFactoryProvider = NoticeFragmentSubcomponentFactory::new;
    notificationSettingsFragmentInjectorFactoryProvider = NotificationSettingsFragmentSubcomponentFactory::new;
    appVersionFragmentInjectorFactoryProvider = AppVersionFragmentSubcomponentFactory::new;
    screenSettingFragmentInjectorFactoryProvider = ScreenSettingFragmentSubcomponentFactory::new;
    // SettingsLocationMapFragment is served by LocationItemInjectorFactory, whose
    // LocationItemInjector passes the view model factory through
    // SettingsLocationMapFragmentInjector.
    settingsLocationMapFragmentInjectorFactoryProvider = LocationItemInjectorFactory::new;
    // TermAndConditionFragment's injector sets only the base fields; the details screen on the
    // next line also gets a view model factory.
    termAndConditionFragmentInjectorFactoryProvider = TermAndConditionFragmentInjectorFactory::new;
    termAndConditionDetailsFragmentInjectorFactoryProvider = TermAndConditionDetailsFragmentInjectorFactory::new;
    // The profile setup through security mode screens use *InjectorFactory classes whose nested
    // injectors read the component through fragmentInjector, appUtils and viewModelFactory.
    profileSetupFragmentInjectorFactoryProvider = ProfileSetupInjectorFactory::new;
    signUpCompleteFragmentInjectorFactoryProvider = SignUpCompleteFragmentInjectorFactory::new;
    homeAddDeviceFragmentInjectorFactoryProvider = HomeAddDeviceFragmentInjectorFactory::new;
    findIDSuccessFragmentInjectorFactoryProvider = FindIDSuccessFragmentInjectorFactory::new;
    networkControlFragmentInjectorFactoryProvider = NetworkControlFragmentInjectorFactory::new;
    autoLockControlFragmentInjectorFactoryProvider = AutoLockControlFragmentInjectorFactory::new;
    // VolumeControlFragInjFactory returns the nested VolumeControlFragmentInjector, which
    // implements app.di2.VolumeControlFragmentInjector.
    volumeControlFragmentInjectorFactoryProvider = VolumeControlFragInjFactory::new;
    sdkSettingFragmentInjectorFactoryProvider = SDKSettingFragmentInjectorFactory::new;
    securityModeControlFragmentInjectorFactoryProvider = SecurityModeControlFragmentInjectorFactory::new;
    // AddDeviceByCodeFragment uses AddDeviceByCodeFragmentSubcomponentBuilderImpl, which creates
    // AddDeviceByCodeComponentImpl.
    addDeviceByCodeFragmentInjectorFactoryProvider = AddDeviceByCodeFragmentSubcomponentBuilderImpl::new;
    // The country dialog's injector sets only its repository and preferences fields and skips the
    // base-fragment steps.
    selectCountryDialogFragmentInjectorFactoryProvider = SelectCountryDialogFragmentInjectorFactory::new;
    firmwareDetailFragmentInjectorFactoryProvider = FirmwareDetailFragmentInjectorFactory::new;
    locationSettingFragmentInjectorFactoryProvider = LocationSettingFragmentInjectorFactory::new;
    doorlockAddCompletedFragmentInjectorFactoryProvider = DoorlockAddCompletedFragmentInjectorFactory::new;
    ixvaFenFragmentInjectorFactoryProvider = IxvaFenFragmentInjectorFactory::new;
    ixvaFenSlideFragmentInjectorFactoryProvider = IxvaFenSlideFragmentInjectorFactory::new;
    // From here the gallery, device management, help and account screens use *ComponentBuilderImpl
    // classes; each returns a component whose injectFragment reads the outer graph through the
    // static getters.
    galleryViewFragmentInjectorFactoryProvider = GalleryViewComponentBuilderImpl::new;
    viewProfilePicFragmentInjectorFactoryProvider = ViewProfilePicComponentBuilderImpl::new;
    deleteDoorlockFragmentInjectorFactoryProvider = DeleteDoorlockComponentBuilderImpl::new;
    doorlockNameChangeFragmentInjectorFactoryProvider = DoorlockNameChangeComponentBuilderImpl::new;
    doorlockAddNetworkPrepareFragmentInjectorFactoryProvider = DoorlockAddNetworkPrepareComponentBuilderImpl::new;
    fingerPrintRegisterSuccessInjectorFactoryProvider = FingerPrintRegisterSuccessComponentBuilderImpl::new;
    inquiryListFragmentInjectorFactoryProvider = InquiryListComponentBuilderImpl::new;
    faqListFragmentInjectorFactoryProvider = FaqListComponentBuilderImpl::new;
    faqDetailFragmentInjectorFactoryProvider = FaqDetailComponentBuilderImpl::new;
    inquiryDetailFragmentInjectorFactoryProvider = InquiryDetailComponentBuilderImpl::new;
    helpCategoryFragmentInjectorFactoryProvider = HelpCategoryComponentBuilderImpl::new;
    selectDeviceModelFragmentInjectorFactoryProvider = SelectDeviceModelComponentBuilderImpl::new;
    createInquireFragmentInjectorFactoryProvider = CreateInquireComponentBuilderImpl::new;
    unregisterDoorlockFragmentInjectorFactoryProvider = UnregisterDoorlockComponentBuilderImpl::new;
    // AccountInfoSubcomponentBuilderImpl declares build, not create, and returns
    // AccountInfoComponentImpl.
    accountInfoFragmentInjectorFactoryProvider = AccountInfoSubcomponentBuilderImpl::new;
    notificationListFragmentInjectorFactoryProvider = NotificationListComponentBuilderImpl::new;
    verifyPasswordFragmentInjectorFactoryProvider = VerifyPasswordComponentBuilderImpl::new;
    changePasswordFragmentInjectorFactoryProvider = ChangePasswordComponentBuilderImpl::new;
    // The account-security and linked-services screens from here use *SubcomponentFactory classes
    // that reach the component through getFragmentInjector and getAppUtils.
    changePhoneNumberFragmentInjectorFactoryProvider = ChangePhoneNumberSubcomponentFactory::new;
    signInContactFragmentInjectorFactoryProvider = SignInContactSubcomponentFactory::new;
    unregisterDLConfirmFragmentInjectorFactoryProvider = UnregisterDlConfirmSubcomponentFactory::new;
    // BiometricDialog, ScreenLockDialog and ScreenLockFailFragment go through
    // BaseFragmentDialogInjector and receive no android injector.
    biometricDialogInjectorFactoryProvider = BiometricDialogSubcomponentFactory::new;
    screenLockSettingFragmentInjectorFactoryProvider = ScreenLockSettingFragmentSubcomponentFactory::new;
    setScreenLockFragmentInjectorFactoryProvider = SetScreenLockSubcomponentFactory::new;
    screenLockDialogInjectorFactoryProvider = ScreenLockDialogSubcomponentFactory::new;
    screenLockFailFragmentInjectorFactoryProvider = ScreenLockFailSubcomponentFactory::new;
    linkedServicesFragmentInjectorFactoryProvider = LinkedServicesFragmentSubcomponentFactory::new;
    noLinkedServicesFragmentInjectorFactoryProvider = NoLinkedServicesFragmentSubcomponentFactory::new;
    setVoicePasscodeFragmentInjectorFactoryProvider = SetVoicePasscodeFragmentSubcomponentFactory::new;
    manualFragmentInjectorFactoryProvider = ManualFragmentSubcomponentFactory::new;
    pdfViewFragmentInjectorFactoryProvider = PdfViewFragmentSubcomponentFactory::new;
    verifyPhoneNumberFragmentInjectorFactoryProvider = VerifyPhoneNumberSubcomponentFactory::new;
    connectToDoorlockWiFiFragmentInjectorFactoryProvider = ConnectDoorlockWiFiSubcomponentFactory::new;
    verifyHomecKeyFragmentInjectorFactoryProvider = VerifyHomeKeyFragmentSubcomponentFactory::new;
    // TermAndConditionSubcomponentFactory serves the reagreement screen; TermAndConditionFragment
    // uses TermAndConditionFragmentInjectorFactory above.
    termAndConditionReagreementFragmentInjectorFactoryProvider = TermAndConditionSubcomponentFactory::new;
    // The five UWB screens; the last three, management, key list and service info, get their
    // android injector and AppUtils through getAndroidInjector and getSessionManager.
    uwbTermFragmentInjectorFactoryProvider = UWBTermFragmentSubcomponentFactory::new;
    uwbRegStartFragmentInjectorFactoryProvider = UWBRegStartFragmentSubcomponentFactory::new;
    uwbManagementFragmentInjectorFactoryProvider = UWBManagementFragmentSubcomponentFactory::new;
    uwbKeyListFragmentInjectorFactoryProvider = UWBKeyListFragmentSubcomponentFactory::new;
    uwbServiceInfoFragmentInjectorFactoryProvider = UWBServiceInfoFragmentSubcomponentFactory::new;
    // The service's injector sets four service fields and runs no DaggerFragment step.
    doorLockFirebaseServiceInjectorFactoryProvider = DoorLockFirebaseServiceSubcomponentFactory::new;
  }

  /**
   * The ViewModel providers of viewModelProviders(). Entries come over from AppComponentImpl.3
   * once their ViewModels compile.
   */
  public final void initializeFeatureBindings(AppModule appModule, Application application) {
    // Assigned first because the view model factories below capture this provider object. A method
    // reference, so each get() returns a new PreferenceStore.
    preferenceStoreProvider = this::createPreferenceStore;
    // Captured below in the same way; each get() runs createAppUtils and returns a new AppUtils.
    appUtilsProvider = this::createAppUtils;
    // Built from the module alone, before any view model provider that captures it.
    disposableManagerProvider = AppModuleProvideCacheBuilderFactory.create(appModule);
    // Factories made with newInstance or create capture the provider objects passed now and ask
    // them for values when a view model is created.
    splashViewModelProvider = SplashViewModelFactory.newInstance(disposableManagerProvider, preferenceStoreProvider, appUtilsProvider, contextProvider);
    // Lambda providers read the fields at each get(), so they would see a later reassignment of a
    // field; factory-built providers keep the objects captured at their line.
    splashViewModel2Provider = () -> new SplashViewModel2(apiClientProvider.get(), disposableManagerProvider.get(),
        preferenceStoreProvider.get(), appUtilsProvider.get(), contextProvider.get());
    // The sign-in view model receives Retrofit directly, as do the account, find-password,
    // find-user-id and reset-password models further down.
    signInViewModelProvider = SignInViewModelFactory.newInstance(retrofitProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider, contextProvider);
    // The add-by-code and auto-lock view models take ApiClient, DisposableManager, PreferenceStore
    // and AppUtils, in that order.
    addDeviceByCodeViewModelProvider = app.adddevice.AddDeviceByCodeViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    autoLockViewModelProvider = app.autolock.AutoLockViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // Lambda form: each get() builds a new AccountPasswordViewModel. Its argument order is
    // ApiClient, DisposableManager, AppUtils, then PreferenceStore.
    accountPasswordViewModelProvider = () -> new app.changephone.AccountPasswordViewModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get(), preferenceStoreProvider.get());
    // ActionViewModel takes no dependencies, so this provider only calls its constructor.
    actionViewModelProvider = () -> new app.changephone.ActionViewModel();
    changePhoneViewModelProvider = app.changephone.ChangePhoneViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // PhoneNumberViewModel needs only an AppUtils, a new one per view model.
    phoneNumberViewModelProvider = () -> new app.changephone.PhoneNumberViewModel(appUtilsProvider.get());
    unregisterViewModelProvider = () -> new app.changephone.UnregisterViewModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get(), preferenceStoreProvider.get());
    viewStateModelProvider = () -> new app.changephone.ViewStateModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get(), preferenceStoreProvider.get());
    // DeviceListCallback is registered in viewModelProviders() like the view models, so the
    // factory can create it by class.
    deviceListCallbackProvider = () -> new app.device.DeviceListCallback(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get(), preferenceStoreProvider.get());
    favouriteDeviceViewModelProvider = app.device.favourite.FavouriteDeviceViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // Each DoorLockListFetcherFactory.create call makes its own provider, so the device,
    // add-progress and home view models do not share one fetcher provider.
    deviceViewModelProvider = app.devicelist.DeviceViewModel_Factory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, app.doorlock.list.DoorLockListFetcherFactory.create(apiClientProvider, preferenceStoreProvider, appUtilsProvider), appUtilsProvider);
    pdfViewModelProvider = () -> new app.document.PdfViewModel();
    // The address lookup model takes no PreferenceStore.
    addressLookupViewModelProvider = app.doorlock.AddressLookupViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider);
    appInfoViewModelProvider = app.doorlock.AppInfoViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // The auth and profile session models take only ApiClient and DisposableManager.
    authSessionViewModelProvider = app.doorlock.AuthSessionViewModelFactory.create(apiClientProvider, disposableManagerProvider);
    // No network dependency: only AppUtils and PreferenceStore.
    doorLockNameViewModelProvider = app.doorlock.DoorLockNameViewModelFactory.create(appUtilsProvider, preferenceStoreProvider);
    ixvaFenViewModelProvider = app.doorlock.IxvaFenViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    profileSessionViewModelProvider = app.doorlock.ProfileSessionViewModelFactory.create(apiClientProvider, disposableManagerProvider);
    // One Wi-Fi scanner and one registration client for the add-lock screens: the key and lock id frame 100
    // leaves in the client are what the progress screen's frame 200 is built from.
    wifiScanReceiverProvider = DoubleCheck.provider(wifi.WifiScanReceiverFactory.create(contextProvider, wifiManagerProvider, (Provider) appUtilsProvider));
    // DoubleCheck makes this one shared registration client per component; the add-progress,
    // connect-to-device and Wi-Fi scan view models all receive this same provider. It needs
    // wifiScanReceiverProvider, assigned on the line above.
    doorlockRegistrationClientProvider = DoubleCheck.provider(app.doorlock3.DoorlockRegistrarFactory.create(appUtilsProvider, contextProvider, wifiManagerProvider, wifiScanReceiverProvider));
    // Takes seven inputs, including the shared registration client, a separate lock-list fetcher
    // provider and the Context provider.
    doorlockAddProgressViewModelProvider = app.doorlock.add.DoorlockAddProgressViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider, doorlockRegistrationClientProvider, app.doorlock.list.DoorLockListFetcherFactory.create(apiClientProvider, preferenceStoreProvider, appUtilsProvider), contextProvider);
    doorLockKeysViewModelProvider = app.doorlock.keys.DoorLockKeysViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    // The inner lambda builds a new RelatedMemberRepository on each get(), so the fingerprint
    // register and detail models get separate repositories.
    fgpRegisterViewModelProvider = app.doorlock.keys.FgpRegisterViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider, () -> new member.RelatedMemberRepository(apiClientProvider.get(), appUtilsProvider.get()));
    fingerPrintDetailViewModelProvider = app.doorlock.keys.FingerPrintDetailViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider, () -> new member.RelatedMemberRepository(apiClientProvider.get(), appUtilsProvider.get()));
    fingerPrintRegisterViewModelProvider = app.doorlock.keys.FingerPrintRegisterViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    doorlockNameViewModelProvider = app.doorlock.name.DoorlockNameViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // DoorControlViewModel_Factory takes the PreferenceStore provider first; argument order
    // differs between factories, so each call follows its own create signature.
    doorControlViewModelProvider = app.doorlock.viewmodel.DoorControlViewModel_Factory.create(preferenceStoreProvider, apiClientProvider, disposableManagerProvider, appUtilsProvider);
    homeDoorStatusViewModelProvider = app.doorlock.viewmodel.HomeDoorStatusViewModel_Factory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    homeViewModelProvider = app.doorlock.viewmodel.HomeViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider, app.doorlock.list.DoorLockListFetcherFactory.create(apiClientProvider, preferenceStoreProvider, appUtilsProvider));
    // Only the ApiClient provider is needed.
    repositoryViewModelProvider = app.doorlock.viewmodel.RepositoryViewModel_Factory.create(apiClientProvider);
    // Shares the scan receiver and registration client with WifiScanViewModel and
    // DoorlockAddProgressViewModel.
    connectToDeviceViewModelProvider = app.doorlock3.ConnectToDeviceViewModelFactory.create(wifiScanReceiverProvider, doorlockRegistrationClientProvider, apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    faqListViewModelProvider = app.faq.FaqListViewModel_Factory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // FaqDetailViewModel has no dependencies.
    faqDetailViewModelProvider = () -> new app.faq.detail.FaqDetailViewModel();
    firmwareDetailViewModelProvider = app.firmware.FirmwareDetailViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    inquiryDetailViewModelProvider = app.help.inquiry.InquiryDetailViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    inquiryListViewModelProvider = app.help.inquiry2.InquiryListViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    inOutHistoryViewModelProvider = app.history.InOutHistoryViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    homeKeyViewModelProvider = app.homekey.HomeKeyViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // InviteDetailViewModel is the invitation model that also receives the Context provider.
    inviteDetailViewModelProvider = app.invite.InviteDetailViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider, contextProvider);
    inviteUserNameViewModelProvider = app.invite.InviteUserNameViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    inviteViewModelProvider = app.invite.InviteViewModel_Factory.create(apiClientProvider, disposableManagerProvider);
    locationSettingViewModelProvider = app.location.LocationSettingViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // Constructed with new rather than a static create; AccountViewModelFactory takes Retrofit,
    // DisposableManager and PreferenceStore, with no AppUtils.
    accountViewModelProvider = new app.login.viewmodel.AccountViewModelFactory(retrofitProvider, disposableManagerProvider, preferenceStoreProvider);
    findPasswordViewModelProvider = new app.login.viewmodel.FindPasswordViewModelFactory(retrofitProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    findUserIdViewModelProvider = new app.login.viewmodel.FindUserIdViewModelFactory(retrofitProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    // ResetPasswordViewModelFactory receives no PreferenceStore.
    resetPasswordViewModelProvider = new app.login.viewmodel.ResetPasswordViewModelFactory(retrofitProvider, disposableManagerProvider, appUtilsProvider);
    verifyNumberViewModelProvider = app.model.screenlock.VerifyNumberViewModel_Factory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // NetworkControlViewModelFactory.create takes no providers.
    networkControlViewModelProvider = app.network.NetworkControlViewModelFactory.create();
    noticeViewModelProvider = app.notice.NoticeViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // NotificationSettings is a key in the view model map too, built through its own factory
    // class.
    notificationSettingsProvider = new app.notification.settings.NotificationSettingsFactory(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    onboardingViewModelProvider = app.onboarding.OnboardingViewModel_Factory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    screenLockViewModelProvider = app.screenlock.ScreenLockViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    sdkSettingViewModelProvider = app.sdk.SdkSettingViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    securityModeViewModelProvider = app.securitymode.SecurityModeViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    selectModelViewModelProvider = app.selectmodel.SelectModelViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    // The screen setting model receives no ApiClient.
    screenSettingViewModelProvider = app.settings.ScreenSettingViewModelFactory.create(disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    doorlockSettingViewModelProvider = app.settings.doorlock.DoorlockSettingViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    appSettingsViewModelProvider = app.settings2.AppSettingsViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    userDeleteViewModelProvider = app.shareduser.UserDeleteViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    userNameChangeViewModelProvider = app.shareduser.UserNameChangeViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    signUpViewModelProvider = app.signup.SignUpViewModel_Factory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    createInquiryViewModelProvider = () -> new app.support.CreateInquiryViewModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get(), preferenceStoreProvider.get());
    deviceListViewModelProvider = () -> new app.support.DeviceListViewModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get(), preferenceStoreProvider.get());
    // TempKeyDateFormatter_Factory.create is called separately for the add and detail models, so
    // each has its own formatter provider, built from the Context and AppUtils providers.
    tempKeyAddViewModelProvider = app.tempkey.TempKeyAddViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider, app.tempkey.TempKeyDateFormatter_Factory.create(contextProvider, appUtilsProvider));
    tempKeyDetailViewModelProvider = app.tempkey2.TempKeyDetailViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider, app.tempkey.TempKeyDateFormatter_Factory.create(contextProvider, appUtilsProvider));
    tempKeyListViewModelProvider = app.tempkey2.TempKeyListViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    termAndConditionViewModelProvider = () -> new app.terms.TermAndConditionViewModel(apiClientProvider.get(), disposableManagerProvider.get(), preferenceStoreProvider.get(), appUtilsProvider.get());
    pinCodeViewModelProvider = () -> new app.ui.pin.PinCodeViewModel();
    setScreenLockViewModelProvider = app.ui.screenlock.SetScreenLockViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    uwbDeviceViewModelProvider = app.uwb.UwbDeviceViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    voicePasscodeViewModelProvider = app.uwb.VoicePasscodeViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    volumeControlViewModelProvider = app.volume.VolumeControlViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // The lock and register models take only ApiClient and DisposableManager.
    lockViewModelProvider = app.wifisetup.LockViewModel_Factory.create(apiClientProvider, disposableManagerProvider);
    registerViewModelProvider = app.wifisetup.RegisterViewModel_Factory.create(apiClientProvider, disposableManagerProvider);
    // WifiScanViewModel receives the shared scan receiver, the shared registration client and
    // AppUtils.
    wifiScanViewModelProvider = app.wifisetup.WifiScanViewModel_Factory.create(wifiScanReceiverProvider, doorlockRegistrationClientProvider, appUtilsProvider);
    // AppVersionPresenter is registered in the view model map under its own class.
    appVersionPresenterProvider = appsettings.AppVersionPresenterFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    deleteDoorlockViewModelProvider = deletedevice.DeleteDoorlockViewModelFactory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    // gallery.GalleryViewModel, separate from the mediagallery GalleryViewModel assigned two lines
    // below.
    gallery_GalleryViewModelProvider = () -> new gallery.GalleryViewModel();
    helpCategoryViewModelProvider = help.HelpCategoryViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // The mediagallery gallery model needs no ApiClient.
    galleryViewModelProvider = mediagallery.GalleryViewModel_Factory.create(disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    uploadViewModelProvider = mediagallery.UploadViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    notificationListViewModelProvider = notification.list.NotificationListViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // ReagreementViewModel receives no PreferenceStore.
    reagreementViewModelProvider = () -> new reagreement.ReagreementViewModel(apiClientProvider.get(), disposableManagerProvider.get(), appUtilsProvider.get());
    rfCardEditViewModelProvider = rfcard.RFCardEditViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    // The RF card list model receives no PreferenceStore, unlike the edit model above.
    rfCardListViewModelProvider = rfcard.RFCardListViewModel_Factory.create(apiClientProvider, disposableManagerProvider, appUtilsProvider);
    screenLockFailViewModelProvider = screenlock.ScreenLockFailViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    screenLockSettingViewModelProvider = screenlock.ScreenLockSettingViewModelFactory.create(apiClientProvider, disposableManagerProvider, preferenceStoreProvider, appUtilsProvider);
    // PendingInvitationDetailViewModelProvider.create wraps the four providers in the same way as
    // the *Factory helpers.
    pendingInvitationDetailViewModelProvider = sharedusers.PendingInvitationDetailViewModelProvider.create(apiClientProvider, disposableManagerProvider, appUtilsProvider, preferenceStoreProvider);
    // Last assignment. viewModelProviders() reads all these fields, so it must not run before this
    // method returns.
    sharedUserListViewModelProvider = sharedusers.SharedUserListViewModelProvider.create(apiClientProvider, disposableManagerProvider, appUtilsProvider);
  }



  /**
   * A new store on every call; the stores differ as objects but all wrap the one cached
   * SharedPreferences.
   */
  public final PreferenceStore createPreferenceStore() {
      return new PreferenceStore(sharedPreferencesProvider.get());
  }

  /**
   * Example: two calls give two AppUtils and two PreferenceStores, but one SharedPreferences, one
   * Context and one WifiManager, because only those three come from DoubleCheck providers.
   */
  public final AppUtils createAppUtils() {
      // The PreferenceStore is built first, then the Context and WifiManager are read.
      return new AppUtils(this.createPreferenceStore(), this.contextProvider.get(), this.wifiManagerProvider.get());
  }

  /*
   * Members injection of the activities, fragments and services the dispatching injectors serve besides the
   * onboarding ones above: the dagger-android base's injector, then each class's injected fields and the
   * member injectors (ui.base.BaseFragmentInjector, BaseActivityInjector and the screens' *Injector classes)
   * the pieces AppComponentImpl.2 and .4 to .9 call.
   */
  public final com.lansabex.hms.iotdoorlock.base.BaseFragment injectBaseFragment(com.lansabex.hms.iotdoorlock.base.BaseFragment instance) {
      // Reached through the BaseFragment entry of injectorFactoryMap(); the dispatching lookup
      // uses the instance's own class, so that entry serves only objects whose class is exactly
      // BaseFragment.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      // connectionHelper and the BaseFragmentInjector argument each call appUtilsProvider.get(),
      // so the fragment receives two different AppUtils objects.
      instance.connectionHelper = appUtilsProvider.get();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Dialog path: it sets only an AppUtils through BaseFragmentDialogInjector; no android injector
   * is set, unlike injectBaseFragment.
   */
  public final com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog injectBaseFragmentDialog(com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog instance) {
      ui.base.BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same three steps as injectBaseFragment, reached through the DoorlockRegFragment map entry; no
   * view model factory is set.
   */
  public final com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment injectDoorlockRegFragment(com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * OTPBaseFragment receives the base fields only.
   */
  public final com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment injectOTPBaseFragment(com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Adds the view model factory between connectionHelper and the BaseFragmentInjector step; each
   * createViewModelFactory call builds a new factory and a new map.
   */
  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment injectFingerprintDetailFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      fingerprint.FingerprintDetailFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape as the detail screen, through FingerprintEditInfoFragmentInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment injectFingerprintEditInfoFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintEditInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      fingerprint.FingerprintEditInfoFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * The list screen receives its factory through FingerprintListFragmentInjector, between the two
   * AppUtils assignments.
   */
  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment injectFingerprintListFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      fingerprint.FingerprintListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * FingerprintNoFragment follows the same four steps.
   */
  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment injectFingerprintNoFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintNoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      fingerprint.FingerprintNoFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Sets a view model factory twice, through the injector helper and through the mViewModelFactory
   * field.
   */
  public final com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment injectFingerprintRegisterFragment(com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintRegisterFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      fingerprint.FingerprintRegisterFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      // createViewModelFactory runs a second time here, so the factory passed through
      // FingerprintRegisterFragmentInjector and the one stored in mViewModelFactory are distinct
      // objects built from the same provider fields.
      instance.mViewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * The history screen receives its factory through app.history.HistoryListFragmentInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment injectHistoryListFragment(com.lansabex.hms.iotdoorlock.ui.history.HistoryListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.history.HistoryListFragmentInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * HomeDoorManageFragment is reached through the lambda factory in initializeCoreBindings.
   */
  public final com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment injectHomeDoorManageFragment(com.lansabex.hms.iotdoorlock.ui.home.HomeDoorManageFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      // The viewModelFactory field is assigned directly rather than through a helper class.
      instance.viewModelFactory = createViewModelFactory();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * OtaBaseFragment receives the base fields only, through its own map entry.
   */
  public final com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment injectOtaBaseFragment(com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * UWBFragment receives the base fields only, through its own map entry.
   */
  public final com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment injectUWBFragment(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * rfcard.RFCardDetailFragmentInjector.injectFactory receives a fresh factory for this fragment.
   */
  public final com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment injectRFCardDetailFragment(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      rfcard.RFCardDetailFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through rfcard.RFCardEditInfoFragmentInjector.injectFactory.
   */
  public final com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment injectRFCardEditInfoFragment(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardEditInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      rfcard.RFCardEditInfoFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through rfcard.RFCardListFragmentInjector.injectFactory.
   */
  public final com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment injectRFCardListFragment(com.lansabex.hms.iotdoorlock.ui.rfcard.RFCardListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      rfcard.RFCardListFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * The invitation screens receive factories through the app.invite helpers' injectFactory
   * methods.
   */
  public final com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment injectCreateInvitationInfoFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInvitationInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.invite.CreateInvitationInfoFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape as the invitation info screen.
   */
  public final com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment injectCreateInviteDetailFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.CreateInviteDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.invite.CreateInviteDetailFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through InviteUserNameFragmentInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment injectInviteUserNameFragment(com.lansabex.hms.iotdoorlock.ui.shareduser.createinvite.InviteUserNameFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.invite.InviteUserNameFragmentInjector.injectFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * The temp key creation screens receive factories through the app.tempkey helpers'
   * injectViewModelFactory methods.
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment injectTempKeyCalendarFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCalendarFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey.TempKeyCalendarInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through TempKeyCreateDetailInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment injectTempKeyCreateDetailFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey.TempKeyCreateDetailInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through TempKeyCreateInfoInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment injectTempKeyCreateInfoFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateInfoFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey.TempKeyCreateInfoInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through TempKeyCreateNameInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment injectTempKeyCreateNameFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreateNameFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey.TempKeyCreateNameInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through TempKeyCreatePwdInjector.
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment injectTempKeyCreatePwdFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.TempKeyCreatePwdFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey.TempKeyCreatePwdInjector.injectViewModelFactory(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * The tempkey2 helpers use inject(...) rather than injectViewModelFactory(...).
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment injectTempKeyDetailFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyDetailFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey2.TempKeyDetailFragmentInjector.inject(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Same shape, through app.tempkey2.TempKeyListFragmentInjector.inject.
   */
  public final com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment injectTempKeyListFragment(com.lansabex.hms.iotdoorlock.ui.tempkey.list.TempKeyListFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
      instance.connectionHelper = appUtilsProvider.get();
      app.tempkey2.TempKeyListFragmentInjector.inject(instance, createViewModelFactory());
      ui.base.BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtilsProvider.get());
    return instance;
  }

  /**
   * Keeps nothing from the fragment; all work happens in inject, which reads the outer component.
   */
  public final class SplashFragmentSubcomponentImpl implements SplashFragmentInjector {
    /**
     * The fragment argument is required by the factory's signature but not stored.
     */
    public SplashFragmentSubcomponentImpl(SplashFragment fragment) {}

    @Override
    public void inject(SplashFragment fragment) {
      // inject returns void, so the typed helper's return value is dropped.
      injectSplashFragment(fragment);
    }

    public final SplashFragment injectSplashFragment(SplashFragment fragment) {
      // Reaches the outer graph only through the static accessors, passing AppComponentImpl.this
      // explicitly.
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      // The view model factory is set last, after the AppUtils.
      app.onboarding2.SplashFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Called by the dispatching injector with the fragment being injected; returns a new
   * subcomponent on each call.
   */
  public final class SplashFragmentSubcomponentFactory implements SplashFragmentInjector.Factory {
    public SplashFragmentSubcomponentFactory() {}

    @Override
    public SplashFragmentInjector create(SplashFragment fragment) {
      // Throws NullPointerException for a null fragment, before any subcomponent exists.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same three-step pattern as the splash screen, for PermissionNoticeFragment.
   */
  public final class PermissionNoticeFragmentSubcomponentImpl implements PermissionNoticeFragmentSubcomponent {
    public PermissionNoticeFragmentSubcomponentImpl(PermissionNoticeFragment fragment) {}

    @Override
    public void inject(PermissionNoticeFragment fragment) {
      injectPermissionNoticeFragment(fragment);
    }

    /**
     * The view model factory reaches the fragment through app.onboarding2's
     * PermissionNoticeFragmentInjector.
     */
    public final PermissionNoticeFragment injectPermissionNoticeFragment(PermissionNoticeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      PermissionNoticeFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Implements the Builder-named interface, but the method it provides is create.
   */
  public final class PermissionNoticeFragmentSubcomponentFactory implements PermissionNoticeFragmentSubcomponent.PermissionNoticeFragmentSubcomponentBuilder {
    public PermissionNoticeFragmentSubcomponentFactory() {}

    @Override
    public PermissionNoticeFragmentSubcomponent create(PermissionNoticeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PermissionNoticeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * IntroduceFragment's subcomponent, the onboarding screen that receives no view model factory.
   */
  public final class IntroduceFragmentSubcomponentImpl implements IntroduceFragmentSubcomponent {
    public IntroduceFragmentSubcomponentImpl(IntroduceFragment fragment) {}

    @Override
    public void inject(IntroduceFragment fragment) {
      injectIntroduceFragment(fragment);
    }

    public final IntroduceFragment injectIntroduceFragment(IntroduceFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      // IntroduceFragment receives a PreferenceStore through IntroduceFragmentInjector; the store
      // is a new object, separate from the one inside the AppUtils above.
      IntroduceFragmentInjector.inject(fragment, AppComponentImpl.getPreferenceStore(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for IntroduceFragment; it checks for null and returns a new subcomponent.
   */
  public final class IntroduceFragmentSubcomponentFactory implements IntroduceFragmentSubcomponent.Factory {
    public IntroduceFragmentSubcomponentFactory() {}

    @Override
    public IntroduceFragmentSubcomponent create(IntroduceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IntroduceFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same three-step pattern for SignInFragment.
   */
  public final class SignInFragmentSubcomponentImpl implements SignInFragmentSubcomponent {
    public SignInFragmentSubcomponentImpl(SignInFragment fragment) {}

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    public final SignInFragment injectSignInFragment(SignInFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      // The factory goes through app.onboarding2's SignInFragmentInjector.
      SignInFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for SignInFragment; it checks for null and returns a new subcomponent.
   */
  public final class SignInFragmentSubcomponentFactory implements SignInFragmentSubcomponent.Factory {
    public SignInFragmentSubcomponentFactory() {}

    @Override
    public SignInFragmentSubcomponent create(SignInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignInFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * OnBoardingActivity's members injector. It declares its own createAppUtils and
   * createPreferenceStore, which take precedence over the outer ones inside this class.
   */
  public final class OnBoardingComponentImpl implements OnBoardingActivitySubcomponent {

      /**
       * The activity argument is not stored.
       */
      public OnBoardingComponentImpl(OnBoardingActivity activity) {
      }

      @Override
      public void inject(OnBoardingActivity activity) {
          // Delegates and drops the returned instance.
          injectOnBoardingActivity(activity);
      }

      /**
       * Example: one call builds three PreferenceStores and two AppUtils, one store for the
       * controller field and one inside each AppUtils, all over the one SharedPreferences.
       */
      public final OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {

          // createObjectInjector is not declared in this class, so the call resolves to the outer
          // component's method and builds a new dispatching injector.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
          // injectController receives a PreferenceStore and injectPreferenceStore receives an
          // AppUtils; keep these argument types as they are.
          BaseActivityInjector.injectController(instance, createPreferenceStore());
          BaseActivityInjector.injectPreferenceStore(instance, createAppUtils());

          // A second, separate AppUtils goes to the user session field.
          OnBoardingActivityInjector.injectUserSession(instance, createAppUtils());
          return instance;
      }

      /**
       * Reads the cached Context and WifiManager through the static getters; it builds the same
       * kind of object as the outer createAppUtils.
       */
      public final AppUtils createAppUtils() {
          return new AppUtils(
                  createPreferenceStore(),
                  getContextProvider(AppComponentImpl.this).get(),
                  getWifiManagerProvider(AppComponentImpl.this).get());
      }

      /**
       * A new store per call over the shared SharedPreferences.
       */
      public final PreferenceStore createPreferenceStore() {
          return new PreferenceStore(getSharedPreferencesProvider(AppComponentImpl.this).get());
      }
  }

  /**
   * No explicit constructor; its create checks the activity for null and returns a new
   * OnBoardingComponentImpl.
   */
  public final class OnBoardingActivitySubcomponentBuilderImpl implements OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder {

      @Override
      public OnBoardingActivitySubcomponent create(OnBoardingActivity activity) {
          Preconditions.checkNotNull(activity);
          return new OnBoardingComponentImpl(activity);
      }
  }

  /**
   * Assigned in initializeCoreBindings. injectorFactoryMap() reads it for the HomeActivity key,
   * and a null value there would make ImmutableMap.Builder.put throw NullPointerException.
   */
  public Provider<HomeActivitySubcomponent.Factory> homeActivityInjectorFactoryProvider;


  public Provider<AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentInjectorFactoryProvider;

  public Provider<HomeFragmentSubcomponent.Factory> homeFragmentInjectorFactoryProvider;

  public Provider<VerifyNumberFragmentSubcomponent.Factory> verifyNumberFragmentInjectorFactoryProvider;

  public Provider<FindIdFragmentSubcomponent.Factory> findIdFragmentInjectorFactoryProvider;

  public Provider<SharedUserListFragmentSubcomponent.Factory> sharedUserListFragmentInjectorFactoryProvider;

  public Provider<DeviceFragmentSubcomponent.Factory> deviceFragmentInjectorFactoryProvider;

  public Provider<FavouriteDeviceListFragmentSubcomponent.Factory> favouriteDeviceListFragmentInjectorFactoryProvider;

  /**
   * Injector-named factory type for the pending invitation detail screen; it is filled by
   * PendingInvitationDetailFragmentInjectorFactoryImpl.
   */
  public Provider<PendingInvitationDetailFragmentInjector.Factory> pendingInvitationDetailFragmentInjectorFactoryProvider;

  public Provider<UserNameChangeFragmentSubcomponent.Factory> userNameChangeFragmentInjectorFactoryProvider;

  public Provider<PendingInvitationListFragmentInjector.Factory> pendingInvitationListFragmentInjectorFactoryProvider;

  public Provider<UserProfileFragmentSubcomponent.Factory> userProfileFragmentInjectorFactoryProvider;

  public Provider<FindPasswordFragmentSubcomponent.Factory> findPasswordFragmentInjectorFactoryProvider;

  public Provider<TempKeyCreateDetailFragmentInjector.Factory> tempKeyCreateDetailFragmentInjectorFactoryProvider;

  public Provider<TempKeyCreateInfoFragmentSubcomponent.Factory> tempKeyCreateInfoFragmentInjectorFactoryProvider;

  public Provider<TempKeyCreateNameFragmentSubcomponent.Factory> tempKeyCreateNameFragmentInjectorFactoryProvider;

  public Provider<TempKeyCreatePwdFragmentSubcomponent.Factory> tempKeyCreatePwdFragmentInjectorFactoryProvider;

  public Provider<TempKeyCalendarFragmentInjector.Factory> tempKeyCalendarFragmentInjectorFactoryProvider;

  public Provider<TempKeyListFragmentSubcomponent.Factory> tempKeyListFragmentInjectorFactoryProvider;

  public Provider<TempKeyDetailFragmentSubcomponent.Factory> tempKeyDetailFragmentInjectorFactoryProvider;

  public Provider<HistoryListFragmentSubcomponent.Factory> historyListFragmentInjectorFactoryProvider;

  public Provider<FingerprintRegisterFragmentSubcomponent.Factory> fingerprintRegisterFragmentInjectorFactoryProvider;

  public Provider<FingerprintListFragmentSubcomponent.Factory> fingerprintListFragmentInjectorFactoryProvider;

  public Provider<FingerprintDetailFragmentInjector.Factory> fingerprintDetailFragmentInjectorFactoryProvider;

  public Provider<FingerprintNoFragmentSubcomponent.Factory> fingerprintNoFragmentInjectorFactoryProvider;

  public Provider<FingerprintEditInfoFragmentInjector.Factory> fingerprintEditInfoFragmentInjectorFactoryProvider;

  /**
   * FingerprintFragment's factory, the one fingerprint entry filled with a class factory rather
   * than a lambda.
   */
  public Provider<FingerprintFragmentInjector.Factory> fingerprintFragmentInjectorFactoryProvider;





  public Provider<SignUpFragmentInjector.Factory> signUpFragmentInjectorFactoryProvider;

  public Provider<FindIDAndPasswordFragmentSubcomponent.Factory> findIDAndPasswordFragmentInjectorFactoryProvider;

  public Provider<ChangeHomeKeyFragmentInjector.Factory> changeHomeKeyFragmentInjectorFactoryProvider;

  public Provider<SelectModelFragmentSubcomponent.Factory> selectModelFragmentInjectorFactoryProvider;

  public Provider<CheckInstallFragmentInjector.Factory> checkInstallFragmentInjectorFactoryProvider;

  public Provider<CreateDoorlockNameFragmentSubcomponent.Factory> createDoorlockNameFragmentInjectorFactoryProvider;

  public Provider<ConnectToDeviceFragmentSubcomponent.Factory> connectToDeviceFragmentInjectorFactoryProvider;

  public Provider<ConnectToDeviceGuideFragmentSubcomponent.Factory> connectToDeviceGuideFragmentInjectorFactoryProvider;

  public Provider<ConnectToNetworkFragmentSubcomponent.Factory> connectToNetworkFragmentInjectorFactoryProvider;

  public Provider<DoorlockAddLostNetworkFragmentSubcomponent.Factory> doorlockAddLostNetworkFragmentInjectorFactoryProvider;

  public Provider<DoorlockAddProgressFragmentSubcomponent.Factory> doorlockAddProgressFragmentInjectorFactoryProvider;

  public Provider<NoticeFragmentSubcomponent.Factory> noticeFragmentInjectorFactoryProvider;

  public Provider<NotificationSettingsFragmentInjector.Factory> notificationSettingsFragmentInjectorFactoryProvider;

  public Provider<AppVersionFragmentSubcomponent.Factory> appVersionFragmentInjectorFactoryProvider;

  public Provider<ScreenSettingFragmentSubcomponent.Factory> screenSettingFragmentInjectorFactoryProvider;

  /**
   * Filled with LocationItemInjectorFactory, whose name does not follow the screen's name.
   */
  public Provider<SettingsLocationMapFragmentSubcomponent.Factory> settingsLocationMapFragmentInjectorFactoryProvider;

  public Provider<TermAndConditionFragmentSubcomponent.Factory> termAndConditionFragmentInjectorFactoryProvider;

  public Provider<TermAndConditionDetailsFragmentSubcomponent.Factory> termAndConditionDetailsFragmentInjectorFactoryProvider;

  public Provider<ProfileSetupFragmentSubcomponent.Factory> profileSetupFragmentInjectorFactoryProvider;

  public Provider<SignUpCompleteFragmentSubcomponent.Factory> signUpCompleteFragmentInjectorFactoryProvider;

  public Provider<HomeAddDeviceFragmentSubcomponent.Factory> homeAddDeviceFragmentInjectorFactoryProvider;

  public Provider<FindIDSuccessFragmentSubcomponent.Factory> findIDSuccessFragmentInjectorFactoryProvider;

  public Provider<NetworkControlFragmentSubcomponent.Factory> networkControlFragmentInjectorFactoryProvider;

  public Provider<GalleryViewFragmentSubcomponent.Factory> galleryViewFragmentInjectorFactoryProvider;

  public Provider<ViewProfilePicFragmentSubcomponent.Factory> viewProfilePicFragmentInjectorFactoryProvider;

  public Provider<DeleteDoorlockFragmentSubcomponent.Factory> deleteDoorlockFragmentInjectorFactoryProvider;

  public Provider<DoorlockNameChangeFragmentSubcomponent.Factory> doorlockNameChangeFragmentInjectorFactoryProvider;

  public Provider<DoorlockAddNetworkPrepareFragmentSubcomponent.Factory> doorlockAddNetworkPrepareFragmentInjectorFactoryProvider;

  public Provider<FingerPrintRegisterSuccessInjector.Factory> fingerPrintRegisterSuccessInjectorFactoryProvider;

  public Provider<InquiryListFragmentSubcomponent.Factory> inquiryListFragmentInjectorFactoryProvider;

  public Provider<FaqListFragmentSubcomponent.Factory> faqListFragmentInjectorFactoryProvider;

  public Provider<FaqDetailFragmentSubcomponent.Factory> faqDetailFragmentInjectorFactoryProvider;

  public Provider<InquiryDetailFragmentSubcomponent.Factory> inquiryDetailFragmentInjectorFactoryProvider;

  public Provider<HelpCategoryFragmentSubcomponent.Factory> helpCategoryFragmentInjectorFactoryProvider;

  public Provider<SelectDeviceModelFragmentSubcomponent.Factory> selectDeviceModelFragmentInjectorFactoryProvider;

  public Provider<CreateInquireFragmentSubcomponent.Factory> createInquireFragmentInjectorFactoryProvider;

  public Provider<UnregisterDoorlockFragmentSubcomponent.Factory> unregisterDoorlockFragmentInjectorFactoryProvider;

  public Provider<AccountInfoFragmentSubcomponent.Factory> accountInfoFragmentInjectorFactoryProvider;

  public Provider<NotificationListFragmentInjector.Factory> notificationListFragmentInjectorFactoryProvider;

  public Provider<VerifyPasswordFragmentSubcomponent.Factory> verifyPasswordFragmentInjectorFactoryProvider;

  public Provider<ChangePasswordFragmentInjector.Factory> changePasswordFragmentInjectorFactoryProvider;

  public Provider<ChangePhoneNumberFragmentInjector.Factory> changePhoneNumberFragmentInjectorFactoryProvider;

  public Provider<SignInContactFragmentSubcomponent.Factory> signInContactFragmentInjectorFactoryProvider;

  public Provider<UnregisterDLConfirmFragmentSubcomponent.Factory> unregisterDLConfirmFragmentInjectorFactoryProvider;

  public Provider<BiometricDialogSubcomponent.Factory> biometricDialogInjectorFactoryProvider;

  public Provider<ScreenLockSettingFragmentSubcomponent.Factory> screenLockSettingFragmentInjectorFactoryProvider;

  public Provider<SetScreenLockFragmentSubcomponent.Factory> setScreenLockFragmentInjectorFactoryProvider;

  public Provider<ScreenLockDialogSubcomponent.Factory> screenLockDialogInjectorFactoryProvider;

  public Provider<ScreenLockFailFragmentSubcomponent.Factory> screenLockFailFragmentInjectorFactoryProvider;

  public Provider<LinkedServicesFragmentSubcomponent.Factory> linkedServicesFragmentInjectorFactoryProvider;

  public Provider<NoLinkedServicesFragmentSubcomponent.Factory> noLinkedServicesFragmentInjectorFactoryProvider;

  public Provider<SetVoicePasscodeFragmentSubcomponent.Factory> setVoicePasscodeFragmentInjectorFactoryProvider;

  public Provider<ManualFragmentSubcomponent.Factory> manualFragmentInjectorFactoryProvider;

  public Provider<PdfViewFragmentSubcomponent.Factory> pdfViewFragmentInjectorFactoryProvider;

  public Provider<VerifyPhoneNumberFragmentSubcomponent.Factory> verifyPhoneNumberFragmentInjectorFactoryProvider;

  public Provider<ConnectToDoorlockWiFiFragmentSubcomponent.Factory> connectToDoorlockWiFiFragmentInjectorFactoryProvider;

  public Provider<VerifyHomecKeyFragmentSubcomponent.Factory> verifyHomecKeyFragmentInjectorFactoryProvider;

  public Provider<TermAndConditionReagreementFragmentSubcomponent.Factory> termAndConditionReagreementFragmentInjectorFactoryProvider;

  public Provider<UWBTermFragmentSubcomponent.Factory> uwbTermFragmentInjectorFactoryProvider;

  public Provider<UWBRegStartFragmentSubcomponent.Factory> uwbRegStartFragmentInjectorFactoryProvider;

  public Provider<UWBManagementFragmentSubcomponent.Factory> uwbManagementFragmentInjectorFactoryProvider;

  public Provider<UWBKeyListFragmentSubcomponent.Factory> uwbKeyListFragmentInjectorFactoryProvider;

  public Provider<UWBServiceInfoFragmentSubcomponent.Factory> uwbServiceInfoFragmentInjectorFactoryProvider;

  // Provider fields the map below reads that AppComponentImpl.2 does not declare.
  public Provider<app.di2.ResetPasswordFragmentSubcomponent.Factory> resetPasswordFragmentInjectorFactoryProvider;
  public Provider<app.di2.DoorlockSettingsFragmentSubcomponent.Factory> doorlockSettingsFragmentInjectorFactoryProvider;
  public Provider<app.di2.HomeDoorStatusFragmentSubcomponent.Factory> homeDoorStatusFragmentInjectorFactoryProvider;
  public Provider<app.di2.AcceptLocationFragmentSubcomponent.Factory> acceptLocationFragmentInjectorFactoryProvider;
  public Provider<app.di2.HomeDoorManageFragmentSubcomponent.Factory> homeDoorManageFragmentInjectorFactoryProvider;
  public Provider<app.di2.CreateInvitationInfoFragmentSubcomponent.Factory> createInvitationInfoFragmentInjectorFactoryProvider;
  public Provider<app.di2.CreateInviteDetailFragmentSubcomponent.Factory> createInviteDetailFragmentInjectorFactoryProvider;
  public Provider<app.di2.InviteUserNameFragmentSubcomponent.Factory> inviteUserNameFragmentInjectorFactoryProvider;
  public Provider<app.di2.RFCardDetailFragmentSubcomponent.Factory> rfCardDetailFragmentInjectorFactoryProvider;
  public Provider<app.di2.RFCardEditInfoFragmentSubcomponent.Factory> rfCardEditInfoFragmentInjectorFactoryProvider;
  public Provider<app.di2.RFCardListFragmentSubcomponent.Factory> rfCardListFragmentInjectorFactoryProvider;
  public Provider<app.di2.AutoLockControlFragmentSubcomponent.Factory> autoLockControlFragmentInjectorFactoryProvider;
  public Provider<app.di2.VolumeControlFragmentInjector.Factory> volumeControlFragmentInjectorFactoryProvider;
  public Provider<app.di2.SDKSettingFragmentSubcomponent.Factory> sdkSettingFragmentInjectorFactoryProvider;
  public Provider<app.di2.SecurityModeControlFragmentSubcomponent.Factory> securityModeControlFragmentInjectorFactoryProvider;
  public Provider<app.di2.AddDeviceByCodeFragmentSubcomponent.Factory> addDeviceByCodeFragmentInjectorFactoryProvider;
  public Provider<app.di2.SelectCountryDialogFragmentSubcomponent.Factory> selectCountryDialogFragmentInjectorFactoryProvider;
  public Provider<app.di2.FirmwareDetailFragmentSubcomponent.Factory> firmwareDetailFragmentInjectorFactoryProvider;
  public Provider<app.di2.LocationSettingFragmentSubcomponent.Factory> locationSettingFragmentInjectorFactoryProvider;
  public Provider<app.di2.DoorlockAddCompletedFragmentSubcomponent.Factory> doorlockAddCompletedFragmentInjectorFactoryProvider;
  public Provider<app.di2.IxvaFenFragmentSubcomponent.Factory> ixvaFenFragmentInjectorFactoryProvider;
  public Provider<app.di2.IxvaFenSlideFragmentSubcomponent.Factory> ixvaFenSlideFragmentInjectorFactoryProvider;
  /**
   * Provider for the DoorLockFirebaseService key in injectorFactoryMap().
   */
  public Provider<app.di2.DoorLockFirebaseServiceInjector.Factory> doorLockFirebaseServiceInjectorFactoryProvider;

  // Maps each injectable activity, fragment, dialog and service class to the provider of its injector factory.
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    // The explicit type arguments on builder() are required. Java infers a generic method's type
    // arguments from the assignment target only when the call is not the receiver of further
    // chained calls. Without them, the chain would be typed for Object keys and values, and the
    // return statement would not compile.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(HomeActivity.class, (Provider) this.homeActivityInjectorFactoryProvider)
        .put(AppSettingsFragment.class, (Provider) this.appSettingsFragmentInjectorFactoryProvider)
        .put(HomeFragment.class, (Provider) this.homeFragmentInjectorFactoryProvider)
        .put(VerifyNumberFragment.class, (Provider) this.verifyNumberFragmentInjectorFactoryProvider)
        .put(FindIdFragment.class, (Provider) this.findIdFragmentInjectorFactoryProvider)
        .put(SharedUserListFragment.class, (Provider) this.sharedUserListFragmentInjectorFactoryProvider)
        .put(DeviceFragment.class, (Provider) this.deviceFragmentInjectorFactoryProvider)
        .put(FavouriteDeviceListFragment.class, (Provider) this.favouriteDeviceListFragmentInjectorFactoryProvider)
        .put(PendingInvitationDetailFragment.class, (Provider) this.pendingInvitationDetailFragmentInjectorFactoryProvider)
        .put(UserNameChangeFragment.class, (Provider) this.userNameChangeFragmentInjectorFactoryProvider)
        .put(PendingInvitationListFragment.class, (Provider) this.pendingInvitationListFragmentInjectorFactoryProvider)
        .put(UserProfileFragment.class, (Provider) this.userProfileFragmentInjectorFactoryProvider)
        .put(FindPasswordFragment.class, (Provider) this.findPasswordFragmentInjectorFactoryProvider)
        .put(ResetPasswordFragment.class, (Provider) this.resetPasswordFragmentInjectorFactoryProvider)
        .put(DoorlockSettingsFragment.class, (Provider) this.doorlockSettingsFragmentInjectorFactoryProvider)
        .put(HomeDoorStatusFragment.class, (Provider) this.homeDoorStatusFragmentInjectorFactoryProvider)
        .put(AcceptLocationFragment.class, (Provider) this.acceptLocationFragmentInjectorFactoryProvider)
        .put(HomeDoorManageFragment.class, (Provider) this.homeDoorManageFragmentInjectorFactoryProvider)
        .put(CreateInvitationInfoFragment.class, (Provider) this.createInvitationInfoFragmentInjectorFactoryProvider)
        .put(CreateInviteDetailFragment.class, (Provider) this.createInviteDetailFragmentInjectorFactoryProvider)
        .put(InviteUserNameFragment.class, (Provider) this.inviteUserNameFragmentInjectorFactoryProvider)
        .put(RFCardDetailFragment.class, (Provider) this.rfCardDetailFragmentInjectorFactoryProvider)
        .put(RFCardEditInfoFragment.class, (Provider) this.rfCardEditInfoFragmentInjectorFactoryProvider)
        .put(RFCardListFragment.class, (Provider) this.rfCardListFragmentInjectorFactoryProvider)
        .put(TempKeyCreateDetailFragment.class, (Provider) this.tempKeyCreateDetailFragmentInjectorFactoryProvider)
        .put(TempKeyCreateInfoFragment.class, (Provider) this.tempKeyCreateInfoFragmentInjectorFactoryProvider)
        .put(TempKeyCreateNameFragment.class, (Provider) this.tempKeyCreateNameFragmentInjectorFactoryProvider)
        .put(TempKeyCreatePwdFragment.class, (Provider) this.tempKeyCreatePwdFragmentInjectorFactoryProvider)
        .put(TempKeyCalendarFragment.class, (Provider) this.tempKeyCalendarFragmentInjectorFactoryProvider)
        .put(TempKeyListFragment.class, (Provider) this.tempKeyListFragmentInjectorFactoryProvider)
        .put(TempKeyDetailFragment.class, (Provider) this.tempKeyDetailFragmentInjectorFactoryProvider)
        .put(HistoryListFragment.class, (Provider) this.historyListFragmentInjectorFactoryProvider)
        .put(FingerprintRegisterFragment.class, (Provider) this.fingerprintRegisterFragmentInjectorFactoryProvider)
        .put(FingerprintListFragment.class, (Provider) this.fingerprintListFragmentInjectorFactoryProvider)
        .put(FingerprintDetailFragment.class, (Provider) this.fingerprintDetailFragmentInjectorFactoryProvider)
        .put(FingerprintNoFragment.class, (Provider) this.fingerprintNoFragmentInjectorFactoryProvider)
        .put(FingerprintEditInfoFragment.class, (Provider) this.fingerprintEditInfoFragmentInjectorFactoryProvider)
        .put(FingerprintFragment.class, (Provider) this.fingerprintFragmentInjectorFactoryProvider)
        .put(SignUpFragment.class, (Provider) this.signUpFragmentInjectorFactoryProvider)
        .put(FindIDAndPasswordFragment.class, (Provider) this.findIDAndPasswordFragmentInjectorFactoryProvider)
        .put(ChangeHomeKeyFragment.class, (Provider) this.changeHomeKeyFragmentInjectorFactoryProvider)
        .put(SelectModelFragment.class, (Provider) this.selectModelFragmentInjectorFactoryProvider)
        .put(CheckInstallFragment.class, (Provider) this.checkInstallFragmentInjectorFactoryProvider)
        .put(CreateDoorlockNameFragment.class, (Provider) this.createDoorlockNameFragmentInjectorFactoryProvider)
        .put(ConnectToDeviceFragment.class, (Provider) this.connectToDeviceFragmentInjectorFactoryProvider)
        .put(ConnectToDeviceGuideFragment.class, (Provider) this.connectToDeviceGuideFragmentInjectorFactoryProvider)
        .put(ConnectToNetworkFragment.class, (Provider) this.connectToNetworkFragmentInjectorFactoryProvider)
        .put(DoorlockAddLostNetworkFragment.class, (Provider) this.doorlockAddLostNetworkFragmentInjectorFactoryProvider)
        .put(DoorlockAddProgressFragment.class, (Provider) this.doorlockAddProgressFragmentInjectorFactoryProvider)
        .put(NoticeFragment.class, (Provider) this.noticeFragmentInjectorFactoryProvider)
        .put(NotificationSettingsFragment.class, (Provider) this.notificationSettingsFragmentInjectorFactoryProvider)
        .put(AppVersionFragment.class, (Provider) this.appVersionFragmentInjectorFactoryProvider)
        .put(ScreenSettingFragment.class, (Provider) this.screenSettingFragmentInjectorFactoryProvider)
        .put(SettingsLocationMapFragment.class, (Provider) this.settingsLocationMapFragmentInjectorFactoryProvider)
        .put(TermAndConditionFragment.class, (Provider) this.termAndConditionFragmentInjectorFactoryProvider)
        .put(TermAndConditionDetailsFragment.class, (Provider) this.termAndConditionDetailsFragmentInjectorFactoryProvider)
        .put(ProfileSetupFragment.class, (Provider) this.profileSetupFragmentInjectorFactoryProvider)
        .put(SignUpCompleteFragment.class, (Provider) this.signUpCompleteFragmentInjectorFactoryProvider)
        .put(HomeAddDeviceFragment.class, (Provider) this.homeAddDeviceFragmentInjectorFactoryProvider)
        .put(FindIDSuccessFragment.class, (Provider) this.findIDSuccessFragmentInjectorFactoryProvider)
        .put(NetworkControlFragment.class, (Provider) this.networkControlFragmentInjectorFactoryProvider)
        .put(AutoLockControlFragment.class, (Provider) this.autoLockControlFragmentInjectorFactoryProvider)
        .put(VolumeControlFragment.class, (Provider) this.volumeControlFragmentInjectorFactoryProvider)
        .put(SDKSettingFragment.class, (Provider) this.sdkSettingFragmentInjectorFactoryProvider)
        .put(SecurityModeControlFragment.class, (Provider) this.securityModeControlFragmentInjectorFactoryProvider)
        .put(AddDeviceByCodeFragment.class, (Provider) this.addDeviceByCodeFragmentInjectorFactoryProvider)
        .put(SelectCountryDialogFragment.class, (Provider) this.selectCountryDialogFragmentInjectorFactoryProvider)
        .put(FirmwareDetailFragment.class, (Provider) this.firmwareDetailFragmentInjectorFactoryProvider)
        .put(LocationSettingFragment.class, (Provider) this.locationSettingFragmentInjectorFactoryProvider)
        .put(DoorlockAddCompletedFragment.class, (Provider) this.doorlockAddCompletedFragmentInjectorFactoryProvider)
        .put(IxvaFenFragment.class, (Provider) this.ixvaFenFragmentInjectorFactoryProvider)
        .put(IxvaFenSlideFragment.class, (Provider) this.ixvaFenSlideFragmentInjectorFactoryProvider)
        .put(GalleryViewFragment.class, (Provider) this.galleryViewFragmentInjectorFactoryProvider)
        .put(ViewProfilePicFragment.class, (Provider) this.viewProfilePicFragmentInjectorFactoryProvider)
        .put(DeleteDoorlockFragment.class, (Provider) this.deleteDoorlockFragmentInjectorFactoryProvider)
        .put(DoorlockNameChangeFragment.class, (Provider) this.doorlockNameChangeFragmentInjectorFactoryProvider)
        .put(DoorlockAddNetworkPrepareFragment.class, (Provider) this.doorlockAddNetworkPrepareFragmentInjectorFactoryProvider)
        .put(FingerPrintRegisterSuccess.class, (Provider) this.fingerPrintRegisterSuccessInjectorFactoryProvider)
        .put(InquiryListFragment.class, (Provider) this.inquiryListFragmentInjectorFactoryProvider)
        .put(FaqListFragment.class, (Provider) this.faqListFragmentInjectorFactoryProvider)
        .put(FaqDetailFragment.class, (Provider) this.faqDetailFragmentInjectorFactoryProvider)
        .put(InquiryDetailFragment.class, (Provider) this.inquiryDetailFragmentInjectorFactoryProvider)
        .put(HelpCategoryFragment.class, (Provider) this.helpCategoryFragmentInjectorFactoryProvider)
        .put(SelectDeviceModelFragment.class, (Provider) this.selectDeviceModelFragmentInjectorFactoryProvider)
        .put(CreateInquireFragment.class, (Provider) this.createInquireFragmentInjectorFactoryProvider)
        .put(UnregisterDoorlockFragment.class, (Provider) this.unregisterDoorlockFragmentInjectorFactoryProvider)
        .put(AccountInfoFragment.class, (Provider) this.accountInfoFragmentInjectorFactoryProvider)
        .put(NotificationListFragment.class, (Provider) this.notificationListFragmentInjectorFactoryProvider)
        .put(VerifyPasswordFragment.class, (Provider) this.verifyPasswordFragmentInjectorFactoryProvider)
        .put(ChangePasswordFragment.class, (Provider) this.changePasswordFragmentInjectorFactoryProvider)
        .put(ChangePhoneNumberFragment.class, (Provider) this.changePhoneNumberFragmentInjectorFactoryProvider)
        .put(SignInContactFragment.class, (Provider) this.signInContactFragmentInjectorFactoryProvider)
        .put(UnregisterDLConfirmFragment.class, (Provider) this.unregisterDLConfirmFragmentInjectorFactoryProvider)
        .put(BiometricDialog.class, (Provider) this.biometricDialogInjectorFactoryProvider)
        .put(ScreenLockSettingFragment.class, (Provider) this.screenLockSettingFragmentInjectorFactoryProvider)
        .put(SetScreenLockFragment.class, (Provider) this.setScreenLockFragmentInjectorFactoryProvider)
        .put(ScreenLockDialog.class, (Provider) this.screenLockDialogInjectorFactoryProvider)
        .put(ScreenLockFailFragment.class, (Provider) this.screenLockFailFragmentInjectorFactoryProvider)
        .put(LinkedServicesFragment.class, (Provider) this.linkedServicesFragmentInjectorFactoryProvider)
        .put(NoLinkedServicesFragment.class, (Provider) this.noLinkedServicesFragmentInjectorFactoryProvider)
        .put(SetVoicePasscodeFragment.class, (Provider) this.setVoicePasscodeFragmentInjectorFactoryProvider)
        .put(ManualFragment.class, (Provider) this.manualFragmentInjectorFactoryProvider)
        .put(PdfViewFragment.class, (Provider) this.pdfViewFragmentInjectorFactoryProvider)
        .put(VerifyPhoneNumberFragment.class, (Provider) this.verifyPhoneNumberFragmentInjectorFactoryProvider)
        .put(ConnectToDoorlockWiFiFragment.class, (Provider) this.connectToDoorlockWiFiFragmentInjectorFactoryProvider)
        .put(VerifyHomecKeyFragment.class, (Provider) this.verifyHomecKeyFragmentInjectorFactoryProvider)
        .put(TermAndConditionReagreementFragment.class, (Provider) this.termAndConditionReagreementFragmentInjectorFactoryProvider)
        .put(UWBTermFragment.class, (Provider) this.uwbTermFragmentInjectorFactoryProvider)
        .put(UWBRegStartFragment.class, (Provider) this.uwbRegStartFragmentInjectorFactoryProvider)
        .put(UWBManagementFragment.class, (Provider) this.uwbManagementFragmentInjectorFactoryProvider)
        .put(UWBKeyListFragment.class, (Provider) this.uwbKeyListFragmentInjectorFactoryProvider)
        .put(UWBServiceInfoFragment.class, (Provider) this.uwbServiceInfoFragmentInjectorFactoryProvider)
        .put(DoorLockFirebaseService.class, (Provider) this.doorLockFirebaseServiceInjectorFactoryProvider)
        .put(OnBoardingActivity.class, (Provider) this.onBoardingActivityInjectorFactoryProvider)
        .put(SplashFragment.class, (Provider) this.splashFragmentInjectorFactoryProvider)
        .put(PermissionNoticeFragment.class, (Provider) this.permissionNoticeFragmentInjectorFactoryProvider)
        .put(IntroduceFragment.class, (Provider) this.introduceFragmentInjectorFactoryProvider)
        .put(SignInFragment.class, (Provider) this.signInFragmentInjectorFactoryProvider)
        .put(com.lansabex.hms.iotdoorlock.base.BaseFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.BaseFragment>) created -> this::injectBaseFragment)
        .put(com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.BaseFragmentDialog>) created -> this::injectBaseFragmentDialog)
        .put(com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.base.DoorlockRegFragment>) created -> this::injectDoorlockRegFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.common.OTPBaseFragment>) created -> this::injectOTPBaseFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.home.OtaBaseFragment>) created -> this::injectOtaBaseFragment)
        .put(com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment.class, (Provider) () -> (AndroidInjector.Factory<com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBFragment>) created -> this::injectUWBFragment)
        .build();
  }

    /**
     * These view model provider fields are read by viewModelProviders() on each call;
     * initializeFeatureBindings assigns all of them.
     */
    public Provider<AppVersionPresenter> appVersionPresenterProvider;
    public Provider<FavouriteDeviceViewModel> favouriteDeviceViewModelProvider;
    public Provider<DoorlockAddProgressViewModel> doorlockAddProgressViewModelProvider;
    /**
     * DoubleCheck-wrapped, so one scan receiver serves every view model given this provider.
     */
    public Provider<wifi.WifiScanReceiver> wifiScanReceiverProvider;
    /**
     * DoubleCheck-wrapped; the add-progress, connect-to-device and Wi-Fi scan view models share
     * this one client.
     */
    public Provider<app.doorlock3.DoorlockRegistrationClient> doorlockRegistrationClientProvider;
    public Provider<NetworkControlViewModel> networkControlViewModelProvider;
    public Provider<AppSettingsViewModel> appSettingsViewModelProvider;
    public Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;
    public Provider<SdkSettingViewModel> sdkSettingViewModelProvider;
    public Provider<SecurityModeViewModel> securityModeViewModelProvider;
    public Provider<HomeViewModel> homeViewModelProvider;
    public Provider<LocationSettingViewModel> locationSettingViewModelProvider;
    public Provider<FindUserIdViewModel> findUserIdViewModelProvider;
    public Provider<RepositoryViewModel> repositoryViewModelProvider;
    public Provider<InOutHistoryViewModel> inOutHistoryViewModelProvider;
    public Provider<ScreenSettingViewModel> screenSettingViewModelProvider;
    public Provider<NoticeViewModel> noticeViewModelProvider;
    public Provider<FirmwareDetailViewModel> firmwareDetailViewModelProvider;
    public Provider<SharedUserListViewModel> sharedUserListViewModelProvider;
    public Provider<UserDeleteViewModel> userDeleteViewModelProvider;
    public Provider<IxvaFenViewModel> ixvaFenViewModelProvider;
    public Provider<FaqListViewModel> faqListViewModelProvider;
    public Provider<FingerPrintRegisterViewModel> fingerPrintRegisterViewModelProvider;
    public Provider<RFCardListViewModel> rfCardListViewModelProvider;
    public Provider<DoorLockNameViewModel> doorLockNameViewModelProvider;
    public Provider<RFCardEditViewModel> rfCardEditViewModelProvider;
    public Provider<GalleryViewModel> galleryViewModelProvider;
    public Provider<UserNameChangeViewModel> userNameChangeViewModelProvider;
    public Provider<UploadViewModel> uploadViewModelProvider;
    public Provider<SignUpViewModel> signUpViewModelProvider;
    public Provider<DoorlockNameViewModel> doorlockNameViewModelProvider;
    public Provider<TermAndConditionViewModel> termAndConditionViewModelProvider;
    public Provider<DeleteDoorlockViewModel> deleteDoorlockViewModelProvider;
    public Provider<ReagreementViewModel> reagreementViewModelProvider;
    public Provider<FgpRegisterViewModel> fgpRegisterViewModelProvider;
    public Provider<FindPasswordViewModel> findPasswordViewModelProvider;
    public Provider<AppInfoViewModel> appInfoViewModelProvider;
    public Provider<HomeDoorStatusViewModel> homeDoorStatusViewModelProvider;
    public Provider<DeviceViewModel> deviceViewModelProvider;
    public Provider<NotificationListViewModel> notificationListViewModelProvider;
    public Provider<DoorControlViewModel> doorControlViewModelProvider;
    public Provider<HelpCategoryViewModel> helpCategoryViewModelProvider;
    public Provider<FaqDetailViewModel> faqDetailViewModelProvider;
    public Provider<InviteViewModel> inviteViewModelProvider;
    public Provider<PendingInvitationDetailViewModel> pendingInvitationDetailViewModelProvider;
    public Provider<InviteDetailViewModel> inviteDetailViewModelProvider;
    public Provider<DeviceListViewModel> deviceListViewModelProvider;
    public Provider<InviteUserNameViewModel> inviteUserNameViewModelProvider;
    public Provider<CreateInquiryViewModel> createInquiryViewModelProvider;
    public Provider<InquiryDetailViewModel> inquiryDetailViewModelProvider;
    public Provider<InquiryListViewModel> inquiryListViewModelProvider;
    public Provider<AccountPasswordViewModel> accountPasswordViewModelProvider;
    public Provider<ConnectToDeviceViewModel> connectToDeviceViewModelProvider;
    public Provider<OnboardingViewModel> onboardingViewModelProvider;
    public Provider<ChangePhoneViewModel> changePhoneViewModelProvider;
    public Provider<TempKeyDetailViewModel> tempKeyDetailViewModelProvider;
    public Provider<TempKeyListViewModel> tempKeyListViewModelProvider;
    public Provider<ViewStateModel> viewStateModelProvider;
    public Provider<TempKeyAddViewModel> tempKeyAddViewModelProvider;
    public Provider<ActionViewModel> actionViewModelProvider;
    public Provider<FingerPrintDetailViewModel> fingerPrintDetailViewModelProvider;
    public Provider<ScreenLockViewModel> screenLockViewModelProvider;
    public Provider<VerifyNumberViewModel> verifyNumberViewModelProvider;
    public Provider<DoorLockKeysViewModel> doorLockKeysViewModelProvider;
    public Provider<SetScreenLockViewModel> setScreenLockViewModelProvider;
    public Provider<AuthSessionViewModel> authSessionViewModelProvider;
    public Provider<ScreenLockFailViewModel> screenLockFailViewModelProvider;
    public Provider<SelectModelViewModel> selectModelViewModelProvider;
    public Provider<UwbDeviceViewModel> uwbDeviceViewModelProvider;
    public Provider<ProfileSessionViewModel> profileSessionViewModelProvider;
    public Provider<VoicePasscodeViewModel> voicePasscodeViewModelProvider;
    public Provider<AddressLookupViewModel> addressLookupViewModelProvider;
    public Provider<DeviceListCallback> deviceListCallbackProvider;
    public Provider<PdfViewModel> pdfViewModelProvider;
    /**
     * Used only by createPreferenceStore(), and so also by createAppUtils(). If it is
     * unassigned, both methods throw NullPointerException.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;
    /**
     * Used only by createAppUtils(). It is not registered in the view model map.
     */
    public Provider<Context> contextProvider;
    public Provider<VolumeControlViewModel> volumeControlViewModelProvider;
    /**
     * Used only by createAppUtils(). It is not registered in the view model map.
     */
    public Provider<WifiManager> wifiManagerProvider;
    public Provider<WifiScanViewModel> wifiScanViewModelProvider;
    public Provider<CreateInquireFragmentSubcomponent.Factory> createInquireFragmentSubcomponentFactoryProvider;
    public Provider<RegisterViewModel> registerViewModelProvider;
    public Provider<ConnectToDeviceFragmentSubcomponent.Factory> connectToDeviceFragmentSubcomponentFactoryProvider;
    public Provider<LockViewModel> lockViewModelProvider;
    public Provider<ConnectToDeviceGuideFragmentSubcomponent.Factory> connectToDeviceGuideFragmentSubcomponentFactoryProvider;
    public Provider<HomeKeyViewModel> homeKeyViewModelProvider;
    public Provider<AddDeviceByCodeViewModel> addDeviceByCodeViewModelProvider;
    public Provider<NotificationSettings> notificationSettingsProvider;
    public Provider<DoorlockSettingViewModel> doorlockSettingViewModelProvider;
    public Provider<ScreenLockSettingViewModel> screenLockSettingViewModelProvider;
    public Provider<AccountViewModel> accountViewModelProvider;

    /** Maps each view model class to the provider that creates it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
        // Rebuilt on each call. ImmutableMap rejects null values and duplicate keys, so every
        // provider field must be assigned and each class may appear once. The raw Map cast drops
        // generic checks, so nothing at compile time confirms that a provider produces the type of
        // its key.
        return (Map) ImmutableMap.builder()
                .put(ScreenLockSettingViewModel.class, screenLockSettingViewModelProvider)
                .put(AppVersionPresenter.class, appVersionPresenterProvider)
                .put(DoorlockAddProgressViewModel.class, doorlockAddProgressViewModelProvider)
                .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
                .put(HomeViewModel.class, homeViewModelProvider)
                .put(FindUserIdViewModel.class, findUserIdViewModelProvider)
                .put(InOutHistoryViewModel.class, inOutHistoryViewModelProvider)
                .put(NoticeViewModel.class, noticeViewModelProvider)
                .put(SharedUserListViewModel.class, sharedUserListViewModelProvider)
                .put(UserDeleteViewModel.class, userDeleteViewModelProvider)
                .put(FaqListViewModel.class, faqListViewModelProvider)
                .put(RFCardListViewModel.class, rfCardListViewModelProvider)
                .put(RFCardEditViewModel.class, rfCardEditViewModelProvider)
                .put(UserNameChangeViewModel.class, userNameChangeViewModelProvider)
                .put(SignUpViewModel.class, signUpViewModelProvider)
                .put(TermAndConditionViewModel.class, termAndConditionViewModelProvider)
                .put(ReagreementViewModel.class, reagreementViewModelProvider)
                .put(FindPasswordViewModel.class, findPasswordViewModelProvider)
                .put(HomeDoorStatusViewModel.class, homeDoorStatusViewModelProvider)
                .put(DoorControlViewModel.class, doorControlViewModelProvider)
                .put(InviteViewModel.class, inviteViewModelProvider)
                .put(InviteDetailViewModel.class, inviteDetailViewModelProvider)
                .put(InviteUserNameViewModel.class, inviteUserNameViewModelProvider)
                .put(InquiryDetailViewModel.class, inquiryDetailViewModelProvider)
                .put(InquiryListViewModel.class, inquiryListViewModelProvider)
                .put(OnboardingViewModel.class, onboardingViewModelProvider)
                .put(TempKeyDetailViewModel.class, tempKeyDetailViewModelProvider)
                .put(TempKeyListViewModel.class, tempKeyListViewModelProvider)
                .put(TempKeyAddViewModel.class, tempKeyAddViewModelProvider)
                .put(FingerPrintDetailViewModel.class, fingerPrintDetailViewModelProvider)
                .put(DoorLockKeysViewModel.class, doorLockKeysViewModelProvider)
                .put(AuthSessionViewModel.class, authSessionViewModelProvider)
                .put(SelectModelViewModel.class, selectModelViewModelProvider)
                .put(ProfileSessionViewModel.class, profileSessionViewModelProvider)
                .put(AddressLookupViewModel.class, addressLookupViewModelProvider)
                .put(VolumeControlViewModel.class, volumeControlViewModelProvider)
                .put(WifiScanViewModel.class, wifiScanViewModelProvider)
                .put(RegisterViewModel.class, registerViewModelProvider)
                .put(LockViewModel.class, lockViewModelProvider)
                .put(HomeKeyViewModel.class, homeKeyViewModelProvider)
                .put(AddDeviceByCodeViewModel.class, addDeviceByCodeViewModelProvider)
                .put(NotificationSettings.class, notificationSettingsProvider)
                .put(DoorlockSettingViewModel.class, doorlockSettingViewModelProvider)
                .put(AccountViewModel.class, accountViewModelProvider)
                .put(FavouriteDeviceViewModel.class, favouriteDeviceViewModelProvider)
                .put(NetworkControlViewModel.class, networkControlViewModelProvider)
                .put(AppSettingsViewModel.class, appSettingsViewModelProvider)
                .put(SdkSettingViewModel.class, sdkSettingViewModelProvider)
                .put(SecurityModeViewModel.class, securityModeViewModelProvider)
                .put(LocationSettingViewModel.class, locationSettingViewModelProvider)
                .put(RepositoryViewModel.class, repositoryViewModelProvider)
                .put(ScreenSettingViewModel.class, screenSettingViewModelProvider)
                .put(FirmwareDetailViewModel.class, firmwareDetailViewModelProvider)
                .put(IxvaFenViewModel.class, ixvaFenViewModelProvider)
                .put(FingerPrintRegisterViewModel.class, fingerPrintRegisterViewModelProvider)
                .put(DoorLockNameViewModel.class, doorLockNameViewModelProvider)
                .put(GalleryViewModel.class, galleryViewModelProvider)
                .put(UploadViewModel.class, uploadViewModelProvider)
                .put(DoorlockNameViewModel.class, doorlockNameViewModelProvider)
                .put(DeleteDoorlockViewModel.class, deleteDoorlockViewModelProvider)
                .put(FgpRegisterViewModel.class, fgpRegisterViewModelProvider)
                .put(AppInfoViewModel.class, appInfoViewModelProvider)
                .put(DeviceViewModel.class, deviceViewModelProvider)
                .put(NotificationListViewModel.class, notificationListViewModelProvider)
                .put(HelpCategoryViewModel.class, helpCategoryViewModelProvider)
                .put(FaqDetailViewModel.class, faqDetailViewModelProvider)
                .put(PendingInvitationDetailViewModel.class, pendingInvitationDetailViewModelProvider)
                .put(DeviceListViewModel.class, deviceListViewModelProvider)
                .put(CreateInquiryViewModel.class, createInquiryViewModelProvider)
                .put(AccountPasswordViewModel.class, accountPasswordViewModelProvider)
                .put(ConnectToDeviceViewModel.class, connectToDeviceViewModelProvider)
                .put(ChangePhoneViewModel.class, changePhoneViewModelProvider)
                .put(ViewStateModel.class, viewStateModelProvider)
                .put(ActionViewModel.class, actionViewModelProvider)
                .put(ScreenLockViewModel.class, screenLockViewModelProvider)
                .put(VerifyNumberViewModel.class, verifyNumberViewModelProvider)
                .put(SetScreenLockViewModel.class, setScreenLockViewModelProvider)
                .put(ScreenLockFailViewModel.class, screenLockFailViewModelProvider)
                .put(UwbDeviceViewModel.class, uwbDeviceViewModelProvider)
                .put(VoicePasscodeViewModel.class, voicePasscodeViewModelProvider)
                .put(DeviceListCallback.class, deviceListCallbackProvider)
                .put(PdfViewModel.class, pdfViewModelProvider)
                .put(PhoneNumberViewModel.class, phoneNumberViewModelProvider)
                .put(SplashViewModel.class, splashViewModelProvider)
                .put(SplashViewModel2.class, splashViewModel2Provider)
                .put(SignInViewModel.class, signInViewModelProvider)
                .put(app.autolock.AutoLockViewModel.class, autoLockViewModelProvider)
                .put(app.changephone.UnregisterViewModel.class, unregisterViewModelProvider)
                .put(app.ui.pin.PinCodeViewModel.class, pinCodeViewModelProvider)
                .put(gallery.GalleryViewModel.class, gallery_GalleryViewModelProvider)
                .build();
    }

// Dagger component holding the subcomponents and builders that inject the app's
// activities and fragments.
    public Provider<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeActivitySubcomponentBuilderProvider;
    public Provider<OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder> onBoardingActivitySubcomponentBuilderProvider;
    public Provider<AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder> appSettingsFragmentSubcomponentBuilderProvider;
    public Provider<HomeFragmentSubcomponent.Factory> homeComponentBuilderProvider;
    public Provider<VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder> verifyNumberFragmentSubcomponentBuilderProvider;
    public Provider<FindIdFragmentSubcomponent.FindIdFragmentSubcomponentBuilder> findIdFragmentSubcomponentBuilderProvider;
    public Provider<SharedUserListFragmentSubcomponent.SharedUserListFragmentSubcomponentBuilder> sharedUserListFragmentSubcomponentBuilderProvider;
    public Provider<DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder> deviceFragmentSubcomponentBuilderProvider;
    public Provider<FavouriteDeviceListFragmentSubcomponent.FavouriteDeviceListFragmentSubcomponentBuilder> favouriteDeviceListFragmentSubcomponentBuilderProvider;
    /**
     * This module is the only final field here. The HomeActivity DisposableManager is produced through
     * appModule(AppComponentImpl.this) on every activity injection.
     */
    public final AppModule module;

    /**
     * Every create call returns a new subcomponent. The fragment is first passed to Preconditions.checkNotNull and
     * then to a constructor that keeps nothing of it.
     */
    public final class FindIdFragmentSubcomponentBuilderImpl implements FindIdFragmentSubcomponent.FindIdFragmentSubcomponentBuilder {
        @Override
        public FindIdFragmentSubcomponent create(FindIdFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FindIdFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Stateless: every inject call reads fresh objects from the outer component through
     * fragmentInjector, appUtils and viewModelFactory.
     */
    public final class FindIdFragmentSubcomponentImpl implements FindIdFragmentSubcomponent {
        public FindIdFragmentSubcomponentImpl(FindIdFragment fragment) {
        }

        @Override
        public void inject(FindIdFragment fragment) {
            // Delegates to the typed helper and drops its return value.
            injectFindIdFragment(fragment);
        }

        /**
         * Keep this order: DaggerFragment_MembersInjector.injectAndroidInjector first, then the base-class AppUtils, then this screen's
         * view-model factory. Every fragment subcomponent here follows the same three steps, so
         * the base-class fields are wired identically on every screen. The same instance is
         * returned.
         */
        public final FindIdFragment injectFindIdFragment(FindIdFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            // app.belteren's FindIdViewModelInjector receives a new ViewModelFactory for this
            // fragment alone.
            FindIdViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * The fragment goes to Preconditions.checkNotNull, then a new
     * FindPasswordFragmentSubcomponentImpl is returned.
     */
    public final class FindPasswordFragmentSubcomponentBuilderImpl implements FindPasswordFragmentSubcomponent.FindPasswordFragmentSubcomponentBuilder {
        @Override
        public FindPasswordFragmentSubcomponent create(FindPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FindPasswordFragmentSubcomponentImpl(fragment);
        }
    }

    public final class FindPasswordFragmentSubcomponentImpl implements FindPasswordFragmentSubcomponent {
        public FindPasswordFragmentSubcomponentImpl(FindPasswordFragment fragment) {
        }

        @Override
        public void inject(FindPasswordFragment fragment) {
            injectFindPasswordFragment(fragment);
        }

        /**
         * Same three steps as the find-id screen, through FindPasswordViewModelInjector.
         */
        public final FindPasswordFragment injectFindPasswordFragment(FindPasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            FindPasswordViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the home door status screen; null check, then a new subcomponent.
     */
    public final class HomeDoorStatusFragmentSubcomponentBuilderImpl implements HomeDoorStatusFragmentSubcomponent.HomeDoorStatusFragmentSubcomponentBuilder {
        @Override
        public HomeDoorStatusFragmentSubcomponent create(HomeDoorStatusFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeDoorStatusFragmentSubcomponentImpl(fragment);
        }
    }

    public final class HomeDoorStatusFragmentSubcomponentImpl implements HomeDoorStatusFragmentSubcomponent {
        public HomeDoorStatusFragmentSubcomponentImpl(HomeDoorStatusFragment fragment) {
        }

        @Override
        public void inject(HomeDoorStatusFragment fragment) {
            injectHomeDoorStatusFragment(fragment);
        }

        /**
         * The view model factory goes through home.HomeDoorStatusInjector, after the dispatching
         * injector and AppUtils.
         */
        public final HomeDoorStatusFragment injectHomeDoorStatusFragment(HomeDoorStatusFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            HomeDoorStatusInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the reset password screen; same null check and construction.
     */
    public final class ResetPasswordFragmentSubcomponentBuilderImpl implements ResetPasswordFragmentSubcomponent.ResetPasswordFragmentSubcomponentBuilder {
        @Override
        public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ResetPasswordFragmentSubcomponentImpl(fragment);
        }
    }

    public final class ResetPasswordFragmentSubcomponentImpl implements ResetPasswordFragmentSubcomponent {
        public ResetPasswordFragmentSubcomponentImpl(ResetPasswordFragment fragment) {
        }

        @Override
        public void inject(ResetPasswordFragment fragment) {
            injectResetPasswordFragment(fragment);
        }

        /**
         * The view model factory goes through app.belteren's ResetPasswordViewModelInjector.
         */
        public final ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            ResetPasswordViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the user profile screen.
     */
    public final class UserProfileFragmentSubcomponentBuilderImpl implements UserProfileFragmentSubcomponent.UserProfileFragmentSubcomponentBuilder {
        @Override
        public UserProfileFragmentSubcomponent create(UserProfileFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserProfileFragmentSubcomponentImpl(fragment);
        }
    }

    public final class UserProfileFragmentSubcomponentImpl implements UserProfileFragmentSubcomponent {
        public UserProfileFragmentSubcomponentImpl(UserProfileFragment fragment) {
        }

        @Override
        public void inject(UserProfileFragment fragment) {
            injectUserProfileFragment(fragment);
        }

        /**
         * The view model factory goes through app.shareduser's UserProfileViewModelInjector.
         */
        public final UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            UserProfileViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the user name change screen.
     */
    public final class UserNameChangeFragmentSubcomponentBuilderImpl implements UserNameChangeFragmentSubcomponent.UserNameChangeFragmentSubcomponentBuilder {
        @Override
        public UserNameChangeFragmentSubcomponent create(UserNameChangeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UserNameChangeFragmentSubcomponentImpl(fragment);
        }
    }

    public final class UserNameChangeFragmentSubcomponentImpl implements UserNameChangeFragmentSubcomponent {
        public UserNameChangeFragmentSubcomponentImpl(UserNameChangeFragment fragment) {
        }

        @Override
        public void inject(UserNameChangeFragment fragment) {
            injectUserNameChangeFragment(fragment);
        }

        /**
         * The view model factory goes through UserNameChangeViewModelInjector.
         */
        public final UserNameChangeFragment injectUserNameChangeFragment(UserNameChangeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            UserNameChangeViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the favourite device list.
     */
    public final class FavouriteDeviceListFragmentSubcomponentBuilderImpl implements FavouriteDeviceListFragmentSubcomponent.FavouriteDeviceListFragmentSubcomponentBuilder {
        @Override
        public FavouriteDeviceListFragmentSubcomponent create(FavouriteDeviceListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new FavouriteDeviceListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class FavouriteDeviceListFragmentSubcomponentImpl implements FavouriteDeviceListFragmentSubcomponent {
        public FavouriteDeviceListFragmentSubcomponentImpl(FavouriteDeviceListFragment fragment) {
        }

        @Override
        public void inject(FavouriteDeviceListFragment fragment) {
            injectFavouriteDeviceListFragment(fragment);
        }

        /**
         * The view model factory goes through FavouriteDeviceListFragmentInjector from
         * app.device.favourite.
         */
        public final FavouriteDeviceListFragment injectFavouriteDeviceListFragment(FavouriteDeviceListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            FavouriteDeviceListFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the device screen.
     */
    public final class DeviceFragmentSubcomponentBuilderImpl implements DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder {
        @Override
        public DeviceFragmentSubcomponent create(DeviceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DeviceFragmentSubcomponentImpl(fragment);
        }
    }

    public final class DeviceFragmentSubcomponentImpl implements DeviceFragmentSubcomponent {
        public DeviceFragmentSubcomponentImpl(DeviceFragment fragment) {
        }

        @Override
        public void inject(DeviceFragment fragment) {
            injectDeviceFragment(fragment);
        }

        /**
         * The view model factory goes through app.devicelist's DeviceFragmentInjector.
         */
        public final DeviceFragment injectDeviceFragment(DeviceFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            DeviceFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the shared user list.
     */
    public final class SharedUserListFragmentSubcomponentBuilderImpl implements SharedUserListFragmentSubcomponent.SharedUserListFragmentSubcomponentBuilder {
        @Override
        public SharedUserListFragmentSubcomponent create(SharedUserListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SharedUserListFragmentSubcomponentImpl(fragment);
        }
    }

    public final class SharedUserListFragmentSubcomponentImpl implements SharedUserListFragmentSubcomponent {
        public SharedUserListFragmentSubcomponentImpl(SharedUserListFragment fragment) {
        }

        @Override
        public void inject(SharedUserListFragment fragment) {
            injectSharedUserListFragment(fragment);
        }

        public final SharedUserListFragment injectSharedUserListFragment(SharedUserListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            // Assigned directly to the fragment's viewModelFactory field instead of through a
            // helper.
            instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the pending invitation detail screen; it returns the Injector-named
     * implementation declared below.
     */
    public final class PendingInvitationDetailFragmentInjectorFactoryImpl implements PendingInvitationDetailFragmentInjector.Factory {
        @Override
        public PendingInvitationDetailFragmentInjector create(PendingInvitationDetailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PendingInvitationDetailFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Factory for the pending invitation list screen.
     */
    public final class PendingInvitationListFragmentInjectorFactoryImpl implements PendingInvitationListFragmentInjector.Factory {
        @Override
        public PendingInvitationListFragmentInjector create(PendingInvitationListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new PendingInvitationListFragmentInjectorImpl(fragment);
        }
    }

    /**
     * Implements app.di2's PendingInvitationDetailFragmentInjector; the constructor keeps nothing.
     */
    public final class PendingInvitationDetailFragmentInjectorImpl implements PendingInvitationDetailFragmentInjector {
        public PendingInvitationDetailFragmentInjectorImpl(PendingInvitationDetailFragment fragment) {
        }

        @Override
        public void inject(PendingInvitationDetailFragment fragment) {
            injectPendingInvitationDetailFragment(fragment);
        }

        public final PendingInvitationDetailFragment injectPendingInvitationDetailFragment(PendingInvitationDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            // Fully qualified because the simple name here means the app.di2 interface this class
            // implements; sharedusers' class of the same name sets the factory.
            sharedusers.PendingInvitationDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Implements app.di2's PendingInvitationListFragmentInjector.
     */
    public final class PendingInvitationListFragmentInjectorImpl implements PendingInvitationListFragmentInjector {
        public PendingInvitationListFragmentInjectorImpl(PendingInvitationListFragment fragment) {
        }

        @Override
        public void inject(PendingInvitationListFragment fragment) {
            injectPendingInvitationListFragment(fragment);
        }

        public final PendingInvitationListFragment injectPendingInvitationListFragment(PendingInvitationListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            // Fully qualified for the same reason as the detail screen above.
            sharedusers.PendingInvitationListFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Same create pattern as the other builders: the fragment goes to Preconditions.checkNotNull, then a new
     * instance is returned.
     */
    public final class AddDeviceByCodeFragmentSubcomponentBuilderImpl implements AddDeviceByCodeFragmentSubcomponent.AddDeviceByCodeFragmentSubcomponentBuilder {
        @Override
        public AddDeviceByCodeFragmentSubcomponent create(AddDeviceByCodeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            // Returns AddDeviceByCodeComponentImpl, declared further down;
            // AddDeviceByCodeComponentBuilderImpl builds the same class.
            return new AddDeviceByCodeComponentImpl(fragment);
        }
    }

    /**
     * Factory for the accept location screen.
     */
    public final class AcceptLocationFragmentSubcomponentBuilderImpl implements AcceptLocationFragmentSubcomponent.AcceptLocationFragmentSubcomponentBuilder {
        @Override
        public AcceptLocationFragmentSubcomponent create(AcceptLocationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AcceptLocationFragmentSubcomponentImpl(fragment);
        }
    }

    public final class AcceptLocationFragmentSubcomponentImpl implements AcceptLocationFragmentSubcomponent {
        public AcceptLocationFragmentSubcomponentImpl(AcceptLocationFragment fragment) {
        }

        @Override
        public void inject(AcceptLocationFragment fragment) {
            injectAcceptLocationFragment(fragment);
        }

        /**
         * The view model factory goes through app.ui.injection's AcceptLocationFragmentInjector.
         */
        public final AcceptLocationFragment injectAcceptLocationFragment(AcceptLocationFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            AcceptLocationFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the verify number screen.
     */
    public final class VerifyNumberFragmentSubcomponentBuilderImpl implements VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder {
        @Override
        public VerifyNumberFragmentSubcomponent create(VerifyNumberFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VerifyNumberFragmentSubcomponentImpl(fragment);
        }
    }

    public final class VerifyNumberFragmentSubcomponentImpl implements VerifyNumberFragmentSubcomponent {
        public VerifyNumberFragmentSubcomponentImpl(VerifyNumberFragment fragment) {
        }

        @Override
        public void inject(VerifyNumberFragment fragment) {
            injectVerifyNumberFragment(fragment);
        }

        /**
         * The view model factory goes through app.model.screenlock's VerifyNumberFragmentInjector.
         */
        public final VerifyNumberFragment injectVerifyNumberFragment(VerifyNumberFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            VerifyNumberFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * HomeActivity's members injector; like the onboarding one, it declares its own createAppUtils
     * and createPreferenceStore.
     */
    public final class HomeActivityComponentImpl implements HomeActivitySubcomponent {

        /**
         * The activity argument is not stored.
         */
        public HomeActivityComponentImpl(HomeActivity activity) {
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Activities go through DaggerAppCompatActivity_MembersInjector.injectAndroidInjector, not the fragment-side DaggerFragment_MembersInjector.injectAndroidInjector. Base-class fields are
         * filled before the HomeActivity-specific ones.
         */
        public final HomeActivity injectHomeActivity(HomeActivity instance) {
            // The injector given to the activity is a new dispatching injector over the full class
            // map.
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            // Each createPreferenceStore and createAppUtils call makes a new object.
            // This method therefore builds two AppUtils and four PreferenceStore instances: the
            // base store, one inside each AppUtils, and the HomeActivity store. The base-class and
            // HomeActivity fields never hold the same object. They see the same data only through
            // whatever SharedPreferences the provider returns.
            BaseActivityInjector.injectController(instance, createPreferenceStore());
            BaseActivityInjector.injectPreferenceStore(instance, createAppUtils());

            // The ApiClient is the shared DoubleCheck instance, unlike the AppUtils and
            // PreferenceStore set next.
            HomeActivityInjector.injectApiClient(instance, apiClientProvider(AppComponentImpl.this).get());
            HomeActivityInjector.injectAppUtils(instance, createAppUtils());
            HomeActivityInjector.injectPreferenceStore(instance, createPreferenceStore());
            // The DisposableManager is requested from the module factory method on every HomeActivity
            // injection.
            HomeActivityInjector.injectDisposableManager(instance, AppModuleProvideCacheBuilderFactory.proxyProvideCacheBuilder(appModule(AppComponentImpl.this)));
            return instance;
        }

        /**
         * Takes precedence over the outer createAppUtils inside this class and reads Context and
         * WifiManager through the static accessors.
         */
        public final AppUtils createAppUtils() {
            return new AppUtils(
                    createPreferenceStore(),
                    contextProvider(AppComponentImpl.this).get(),
                    wifiManagerProvider(AppComponentImpl.this).get());
        }

        /**
         * Takes precedence over the outer method here; a new store per call.
         */
        public final PreferenceStore createPreferenceStore() {
            return new PreferenceStore(sharedPreferencesProvider(AppComponentImpl.this).get());
        }
    }

    /**
     * Factory for HomeActivity; the activity goes to checkNotNull before a new
     * HomeActivityComponentImpl is made.
     */
    public final class HomeActivitySubcomponentBuilderImpl implements HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {

        @Override
        public HomeActivitySubcomponent create(HomeActivity activity) {
            Preconditions.checkNotNull(activity);
            return new HomeActivityComponentImpl(activity);
        }
    }



    /**
     * AppSettingsFragment's members injector, with its own createAppUtils and
     * createPreferenceStore.
     */
    public final class AppSettingsComponentImpl implements AppSettingsFragmentSubcomponent {

        public AppSettingsComponentImpl(AppSettingsFragment fragment) {
        }

        @Override
        public void inject(AppSettingsFragment fragment) {
            injectAppSettingsFragment(fragment);
        }

        /**
         * Unlike the other fragments, this one gets a locally built AppUtils instead of
         * appUtils(AppComponentImpl.this), so it does not share that instance with other screens.
         * The DaggerFragment_MembersInjector.injectAndroidInjector step still runs first.
         */
        public final AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {

            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, createAppUtils());

            // The ViewModelFactory goes through AppSettingsFragmentInjector.injectCallback.
            AppSettingsFragmentInjector.injectCallback(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }

        /**
         * Builds a new AppUtils from a new store and the cached Context and WifiManager, read
         * through the static accessors.
         */
        public final AppUtils createAppUtils() {
            return new AppUtils(
                    createPreferenceStore(),
                    contextProvider(AppComponentImpl.this).get(),
                    wifiManagerProvider(AppComponentImpl.this).get());
        }

        /**
         * A new store over the shared SharedPreferences.
         */
        public final PreferenceStore createPreferenceStore() {
            return new PreferenceStore(sharedPreferencesProvider(AppComponentImpl.this).get());
        }
    }

    /**
     * Declares build instead of create; otherwise the same null check and new component.
     */
    public final class AppSettingsFragmentSubcomponentBuilderImpl implements AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder {

        @Override
        public AppSettingsFragmentSubcomponent build(AppSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AppSettingsComponentImpl(fragment);
        }
    }

    public final class AccountInfoSubcomponentBuilderImpl implements AccountInfoFragmentSubcomponent.AccountInfoFragmentSubcomponentBuilder {

        /**
         * Also uses build rather than create. Like the others, it passes the fragment to Preconditions.checkNotNull
         * before constructing.
         */
        @Override
        public AccountInfoFragmentSubcomponent build(AccountInfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new AccountInfoComponentImpl(fragment);
        }
    }

    /**
     * HomeFragment's members injector.
     */
    public final class HomeComponentImpl implements HomeFragmentSubcomponent {

        public HomeComponentImpl(HomeFragment fragment) {
        }

        @Override
        public void inject(HomeFragment fragment) {
            injectHomeFragment(fragment);
        }

        /**
         * On top of the common three steps, this also sets the fragment's geofencing client.
         */
        public final HomeFragment injectHomeFragment(HomeFragment instance) {

            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            HomeInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            // Reads the outer geofencingClientProvider field directly, so the fragment gets the
            // component's single cached GeofencingClient. It is set after the view model factory.
            instance.geofencingClient = geofencingClientProvider.get();
            return instance;
        }

    }

    /**
     * Factory for HomeFragment; checks the fragment and returns a new HomeComponentImpl.
     */
    public final class HomeComponentBuilderImpl implements HomeFragmentSubcomponent.Factory {

        @Override
        public HomeFragmentSubcomponent create(HomeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new HomeComponentImpl(fragment);
        }
    }

    /**
     * Factory for the door lock settings screen.
     */
    public final class DoorlockSettingsFragmentSubcomponentBuilderImpl implements DoorlockSettingsFragmentSubcomponent.DoorlockSettingsFragmentSubcomponentBuilder {
        @Override
        public DoorlockSettingsFragmentSubcomponent create(DoorlockSettingsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new DoorlockSettingsFragmentSubcomponentImpl(fragment);
        }
    }

    public final class DoorlockSettingsFragmentSubcomponentImpl implements DoorlockSettingsFragmentSubcomponent {
        public DoorlockSettingsFragmentSubcomponentImpl(DoorlockSettingsFragment fragment) {
        }

        @Override
        public void inject(DoorlockSettingsFragment fragment) {
            injectDoorlockSettingsFragment(fragment);
        }

        /**
         * The view model factory goes through app.settings.doorlock's
         * DoorlockSettingsFragmentInjector.
         */
        public final DoorlockSettingsFragment injectDoorlockSettingsFragment(DoorlockSettingsFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
            DoorlockSettingsFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

/*
 * Dependency-injection component: each fragment subcomponent injects the Android injector,
 * the preference store and the view-model factory into its fragment.
 */
    public Provider<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    public Provider<AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;
    public Provider<VerifyNumberFragmentSubcomponent.Factory> verifyNumberFragmentSubcomponentFactoryProvider;
    public Provider<DeviceFragmentSubcomponent.Factory> deviceFragmentSubcomponentFactoryProvider;
    public Provider<FavouriteDeviceListFragmentSubcomponent.Factory> favouriteDeviceListFragmentSubcomponentFactoryProvider;
    public final AppModule appModule;

    /**
     * Subcomponent for AddDeviceByCodeFragment; the constructor keeps nothing.
     */
    public final class AddDeviceByCodeComponentImpl implements AddDeviceByCodeFragmentSubcomponent {
        public AddDeviceByCodeComponentImpl(AddDeviceByCodeFragment injectingFragment) {

        }

        @Override
        public void inject(AddDeviceByCodeFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Writes into the given fragment in place and returns that same object, so callers can
         * chain on it. The steps run in a fixed order: the DaggerFragment_MembersInjector call, then the shared preference
         * store, then the screen's view-model factory. Each getter receives the outer component
         * explicitly rather than reading it implicitly.
         */
        public final AddDeviceByCodeFragment injectFragment(AddDeviceByCodeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Uses AddDeviceByCodeFragmentInjector.setFactory rather than an inject* method.
            AddDeviceByCodeFragmentInjector.setFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Creates the same AcceptLocationFragmentSubcomponentImpl as
     * AcceptLocationFragmentSubcomponentBuilderImpl, through the Factory interface.
     */
    public final class AcceptLocationComponentBuilderImpl implements AcceptLocationFragmentSubcomponent.Factory {
        public AcceptLocationComponentBuilderImpl() {
        }

        @Override
        public AcceptLocationFragmentSubcomponent create(AcceptLocationFragment acceptLocationFragment) {
            Preconditions.checkNotNull(acceptLocationFragment);
            return new AcceptLocationFragmentSubcomponentImpl(acceptLocationFragment);
        }
    }

    /**
     * Factory-interface counterpart of AppSettingsFragmentSubcomponentBuilderImpl; it creates the
     * same AppSettingsComponentImpl.
     */
    public final class AppSettingsComponentBuilderImpl implements AppSettingsFragmentSubcomponent.Factory {
        public AppSettingsComponentBuilderImpl() {
        }

        @Override
        public AppSettingsFragmentSubcomponent create(AppSettingsFragment appSettingsFragment) {
            Preconditions.checkNotNull(appSettingsFragment);
            return new AppSettingsComponentImpl(appSettingsFragment);
        }
    }

    /**
     * Subcomponent for ChangePasswordFragment, implementing the Injector-named interface.
     */
    public final class ChangePasswordComponentImpl implements ChangePasswordFragmentInjector {
        public ChangePasswordComponentImpl(ChangePasswordFragment injectingFragment) {

        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            injectFragment(fragment);
        }

        public final ChangePasswordFragment injectFragment(ChangePasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Assigned directly to the viewModelFactory field.
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the change password screen.
     */
    public final class ChangePasswordComponentBuilderImpl implements ChangePasswordFragmentInjector.Factory {
        public ChangePasswordComponentBuilderImpl() {
        }

        @Override
        public ChangePasswordFragmentInjector create(ChangePasswordFragment changePasswordFragment) {
            Preconditions.checkNotNull(changePasswordFragment);
            return new ChangePasswordComponentImpl(changePasswordFragment);
        }
    }

    /**
     * Subcomponent for VerifyPasswordFragment.
     */
    public final class VerifyPasswordComponentImpl implements VerifyPasswordFragmentSubcomponent {
        public VerifyPasswordComponentImpl(VerifyPasswordFragment injectingFragment) {

        }

        @Override
        public void inject(VerifyPasswordFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final VerifyPasswordFragment injectFragment(VerifyPasswordFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the verify password screen.
     */
    public final class VerifyPasswordComponentBuilderImpl implements VerifyPasswordFragmentSubcomponent.Factory {
        public VerifyPasswordComponentBuilderImpl() {
        }

        @Override
        public VerifyPasswordFragmentSubcomponent create(VerifyPasswordFragment verifyPasswordFragment) {
            Preconditions.checkNotNull(verifyPasswordFragment);
            return new VerifyPasswordComponentImpl(verifyPasswordFragment);
        }
    }

    /**
     * Subcomponent for NotificationListFragment, implementing app.di2's
     * NotificationListFragmentInjector.
     */
    public final class NotificationListComponentImpl implements NotificationListFragmentInjector {
        public NotificationListComponentImpl(NotificationListFragment injectingFragment) {

        }

        @Override
        public void inject(NotificationListFragment fragment) {
            injectFragment(fragment);
        }

        public final NotificationListFragment injectFragment(NotificationListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Fully qualified because the simple name here is the app.di2 interface;
            // notification.list's class of the same name sets the factory.
            notification.list.NotificationListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the notification list.
     */
    public final class NotificationListComponentBuilderImpl implements NotificationListFragmentInjector.Factory {
        public NotificationListComponentBuilderImpl() {
        }

        @Override
        public NotificationListFragmentInjector create(NotificationListFragment notificationListFragment) {
            Preconditions.checkNotNull(notificationListFragment);
            return new NotificationListComponentImpl(notificationListFragment);
        }
    }

    /**
     * Subcomponent for AccountInfoFragment, created by both account info builder classes.
     */
    public final class AccountInfoComponentImpl implements AccountInfoFragmentSubcomponent {
        public AccountInfoComponentImpl(AccountInfoFragment injectingFragment) {

        }

        @Override
        public void inject(AccountInfoFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final AccountInfoFragment injectFragment(AccountInfoFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory-interface counterpart of AccountInfoSubcomponentBuilderImpl, returning the same
     * AccountInfoComponentImpl.
     */
    public final class AccountInfoComponentBuilderImpl implements AccountInfoFragmentSubcomponent.Factory {
        public AccountInfoComponentBuilderImpl() {
        }

        @Override
        public AccountInfoFragmentSubcomponent create(AccountInfoFragment accountInfoFragment) {
            Preconditions.checkNotNull(accountInfoFragment);
            return new AccountInfoComponentImpl(accountInfoFragment);
        }
    }

    /**
     * Subcomponent for UnregisterDoorlockFragment.
     */
    public final class UnregisterDoorlockComponentImpl implements UnregisterDoorlockFragmentSubcomponent {
        public UnregisterDoorlockComponentImpl(UnregisterDoorlockFragment injectingFragment) {

        }

        @Override
        public void inject(UnregisterDoorlockFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final UnregisterDoorlockFragment injectFragment(UnregisterDoorlockFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the unregister door lock screen.
     */
    public final class UnregisterDoorlockComponentBuilderImpl implements UnregisterDoorlockFragmentSubcomponent.Factory {
        public UnregisterDoorlockComponentBuilderImpl() {
        }

        @Override
        public UnregisterDoorlockFragmentSubcomponent create(UnregisterDoorlockFragment unregisterDoorlockFragment) {
            Preconditions.checkNotNull(unregisterDoorlockFragment);
            return new UnregisterDoorlockComponentImpl(unregisterDoorlockFragment);
        }
    }

    /**
     * Subcomponent for CreateInquireFragment.
     */
    public final class CreateInquireComponentImpl implements CreateInquireFragmentSubcomponent {
        public CreateInquireComponentImpl(CreateInquireFragment injectingFragment) {

        }

        @Override
        public void inject(CreateInquireFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final CreateInquireFragment injectFragment(CreateInquireFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the create inquiry screen.
     */
    public final class CreateInquireComponentBuilderImpl implements CreateInquireFragmentSubcomponent.Factory {
        public CreateInquireComponentBuilderImpl() {
        }

        @Override
        public CreateInquireFragmentSubcomponent create(CreateInquireFragment createInquireFragment) {
            Preconditions.checkNotNull(createInquireFragment);
            return new CreateInquireComponentImpl(createInquireFragment);
        }
    }

    /**
     * Subcomponent for SelectDeviceModelFragment.
     */
    public final class SelectDeviceModelComponentImpl implements SelectDeviceModelFragmentSubcomponent {
        public SelectDeviceModelComponentImpl(SelectDeviceModelFragment injectingFragment) {

        }

        @Override
        public void inject(SelectDeviceModelFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final SelectDeviceModelFragment injectFragment(SelectDeviceModelFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the select device model screen.
     */
    public final class SelectDeviceModelComponentBuilderImpl implements SelectDeviceModelFragmentSubcomponent.Factory {
        public SelectDeviceModelComponentBuilderImpl() {
        }

        @Override
        public SelectDeviceModelFragmentSubcomponent create(SelectDeviceModelFragment selectDeviceModelFragment) {
            Preconditions.checkNotNull(selectDeviceModelFragment);
            return new SelectDeviceModelComponentImpl(selectDeviceModelFragment);
        }
    }

    /**
     * Subcomponent for HelpCategoryFragment.
     */
    public final class HelpCategoryComponentImpl implements HelpCategoryFragmentSubcomponent {
        public HelpCategoryComponentImpl(HelpCategoryFragment injectingFragment) {

        }

        @Override
        public void inject(HelpCategoryFragment fragment) {
            injectFragment(fragment);
        }

        public final HelpCategoryFragment injectFragment(HelpCategoryFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through help.HelpCategoryInjector.
            HelpCategoryInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the help category screen.
     */
    public final class HelpCategoryComponentBuilderImpl implements HelpCategoryFragmentSubcomponent.Factory {
        public HelpCategoryComponentBuilderImpl() {
        }

        @Override
        public HelpCategoryFragmentSubcomponent create(HelpCategoryFragment helpCategoryFragment) {
            Preconditions.checkNotNull(helpCategoryFragment);
            return new HelpCategoryComponentImpl(helpCategoryFragment);
        }
    }

    /**
     * Subcomponent for InquiryDetailFragment.
     */
    public final class InquiryDetailComponentImpl implements InquiryDetailFragmentSubcomponent {
        public InquiryDetailComponentImpl(InquiryDetailFragment injectingFragment) {

        }

        @Override
        public void inject(InquiryDetailFragment fragment) {
            injectFragment(fragment);
        }

        public final InquiryDetailFragment injectFragment(InquiryDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.help.inquiry's
            // InquiryDetailFragmentInjector.
            InquiryDetailFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the inquiry detail screen.
     */
    public final class InquiryDetailComponentBuilderImpl implements InquiryDetailFragmentSubcomponent.Factory {
        public InquiryDetailComponentBuilderImpl() {
        }

        @Override
        public InquiryDetailFragmentSubcomponent create(InquiryDetailFragment inquiryDetailFragment) {
            Preconditions.checkNotNull(inquiryDetailFragment);
            return new InquiryDetailComponentImpl(inquiryDetailFragment);
        }
    }

    /**
     * Subcomponent for FaqDetailFragment.
     */
    public final class FaqDetailComponentImpl implements FaqDetailFragmentSubcomponent {
        public FaqDetailComponentImpl(FaqDetailFragment injectingFragment) {

        }

        @Override
        public void inject(FaqDetailFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final FaqDetailFragment injectFragment(FaqDetailFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the FAQ detail screen.
     */
    public final class FaqDetailComponentBuilderImpl implements FaqDetailFragmentSubcomponent.Factory {
        public FaqDetailComponentBuilderImpl() {
        }

        @Override
        public FaqDetailFragmentSubcomponent create(FaqDetailFragment faqDetailFragment) {
            Preconditions.checkNotNull(faqDetailFragment);
            return new FaqDetailComponentImpl(faqDetailFragment);
        }
    }

    /**
     * Subcomponent for FaqListFragment.
     */
    public final class FaqListComponentImpl implements FaqListFragmentSubcomponent {
        public FaqListComponentImpl(FaqListFragment injectingFragment) {

        }

        @Override
        public void inject(FaqListFragment fragment) {
            injectFragment(fragment);
        }

        public final FaqListFragment injectFragment(FaqListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.faq's FaqListFragmentInjector.
            FaqListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the FAQ list.
     */
    public final class FaqListComponentBuilderImpl implements FaqListFragmentSubcomponent.Factory {
        public FaqListComponentBuilderImpl() {
        }

        @Override
        public FaqListFragmentSubcomponent create(FaqListFragment faqListFragment) {
            Preconditions.checkNotNull(faqListFragment);
            return new FaqListComponentImpl(faqListFragment);
        }
    }

    /**
     * Subcomponent for InquiryListFragment.
     */
    public final class InquiryListComponentImpl implements InquiryListFragmentSubcomponent {
        public InquiryListComponentImpl(InquiryListFragment injectingFragment) {

        }

        @Override
        public void inject(InquiryListFragment fragment) {
            injectFragment(fragment);
        }

        public final InquiryListFragment injectFragment(InquiryListFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.help.inquiry2's InquiryListFragmentInjector.
            InquiryListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the inquiry list.
     */
    public final class InquiryListComponentBuilderImpl implements InquiryListFragmentSubcomponent.Factory {
        public InquiryListComponentBuilderImpl() {
        }

        @Override
        public InquiryListFragmentSubcomponent create(InquiryListFragment inquiryListFragment) {
            Preconditions.checkNotNull(inquiryListFragment);
            return new InquiryListComponentImpl(inquiryListFragment);
        }
    }

    /**
     * Subcomponent for FingerPrintRegisterSuccess, implementing app.di2's interface of that
     * injector name.
     */
    public final class FingerPrintRegisterSuccessComponentImpl implements FingerPrintRegisterSuccessInjector {
        public FingerPrintRegisterSuccessComponentImpl(FingerPrintRegisterSuccess injectingFragment) {

        }

        @Override
        public void inject(FingerPrintRegisterSuccess fragment) {
            injectFragment(fragment);
        }

        public final FingerPrintRegisterSuccess injectFragment(FingerPrintRegisterSuccess instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Fully qualified because the simple name here is the app.di2 interface; the
            // fingerprint package's class sets the factory.
            fingerprint.FingerPrintRegisterSuccessInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the fingerprint register success screen.
     */
    public final class FingerPrintRegisterSuccessComponentBuilderImpl implements FingerPrintRegisterSuccessInjector.Factory {
        public FingerPrintRegisterSuccessComponentBuilderImpl() {
        }

        @Override
        public FingerPrintRegisterSuccessInjector create(FingerPrintRegisterSuccess fingerPrintRegisterSuccess) {
            Preconditions.checkNotNull(fingerPrintRegisterSuccess);
            return new FingerPrintRegisterSuccessComponentImpl(fingerPrintRegisterSuccess);
        }
    }

    /**
     * Subcomponent for DoorlockAddNetworkPrepareFragment.
     */
    public final class DoorlockAddNetworkPrepareComponentImpl implements DoorlockAddNetworkPrepareFragmentSubcomponent {
        public DoorlockAddNetworkPrepareComponentImpl(DoorlockAddNetworkPrepareFragment injectingFragment) {

        }

        @Override
        public void inject(DoorlockAddNetworkPrepareFragment fragment) {
            injectFragment(fragment);
        }

        public final DoorlockAddNetworkPrepareFragment injectFragment(DoorlockAddNetworkPrepareFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.ui.injection's
            // DoorlockAddNetworkPrepareFragmentInjector.
            DoorlockAddNetworkPrepareFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the network prepare screen.
     */
    public final class DoorlockAddNetworkPrepareComponentBuilderImpl implements DoorlockAddNetworkPrepareFragmentSubcomponent.Factory {
        public DoorlockAddNetworkPrepareComponentBuilderImpl() {
        }

        @Override
        public DoorlockAddNetworkPrepareFragmentSubcomponent create(DoorlockAddNetworkPrepareFragment doorlockAddNetworkPrepareFragment) {
            Preconditions.checkNotNull(doorlockAddNetworkPrepareFragment);
            return new DoorlockAddNetworkPrepareComponentImpl(doorlockAddNetworkPrepareFragment);
        }
    }

    /**
     * Subcomponent for DoorlockNameChangeFragment.
     */
    public final class DoorlockNameChangeComponentImpl implements DoorlockNameChangeFragmentSubcomponent {
        public DoorlockNameChangeComponentImpl(DoorlockNameChangeFragment injectingFragment) {

        }

        @Override
        public void inject(DoorlockNameChangeFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Same three steps, the factory assigned directly to the field.
         */
        public final DoorlockNameChangeFragment injectFragment(DoorlockNameChangeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the door lock name change screen.
     */
    public final class DoorlockNameChangeComponentBuilderImpl implements DoorlockNameChangeFragmentSubcomponent.Factory {
        public DoorlockNameChangeComponentBuilderImpl() {
        }

        @Override
        public DoorlockNameChangeFragmentSubcomponent create(DoorlockNameChangeFragment doorlockNameChangeFragment) {
            Preconditions.checkNotNull(doorlockNameChangeFragment);
            return new DoorlockNameChangeComponentImpl(doorlockNameChangeFragment);
        }
    }

    /**
     * Subcomponent for DeleteDoorlockFragment.
     */
    public final class DeleteDoorlockComponentImpl implements DeleteDoorlockFragmentSubcomponent {
        public DeleteDoorlockComponentImpl(DeleteDoorlockFragment injectingFragment) {

        }

        @Override
        public void inject(DeleteDoorlockFragment fragment) {
            injectFragment(fragment);
        }

        public final DeleteDoorlockFragment injectFragment(DeleteDoorlockFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through deletedevice's DeleteDoorlockFragmentInjector.
            DeleteDoorlockFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the delete door lock screen.
     */
    public final class DeleteDoorlockComponentBuilderImpl implements DeleteDoorlockFragmentSubcomponent.Factory {
        public DeleteDoorlockComponentBuilderImpl() {
        }

        @Override
        public DeleteDoorlockFragmentSubcomponent create(DeleteDoorlockFragment deleteDoorlockFragment) {
            Preconditions.checkNotNull(deleteDoorlockFragment);
            return new DeleteDoorlockComponentImpl(deleteDoorlockFragment);
        }
    }

    /**
     * Subcomponent for ViewProfilePicFragment.
     */
    public final class ViewProfilePicComponentImpl implements ViewProfilePicFragmentSubcomponent {
        public ViewProfilePicComponentImpl(ViewProfilePicFragment injectingFragment) {

        }

        @Override
        public void inject(ViewProfilePicFragment fragment) {
            injectFragment(fragment);
        }

        public final ViewProfilePicFragment injectFragment(ViewProfilePicFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The factory goes through ProfilePicFragmentInjector.setViewModelFactory.
            ProfilePicFragmentInjector.setViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the profile picture screen.
     */
    public final class ViewProfilePicComponentBuilderImpl implements ViewProfilePicFragmentSubcomponent.Factory {
        public ViewProfilePicComponentBuilderImpl() {
        }

        @Override
        public ViewProfilePicFragmentSubcomponent create(ViewProfilePicFragment viewProfilePicFragment) {
            Preconditions.checkNotNull(viewProfilePicFragment);
            return new ViewProfilePicComponentImpl(viewProfilePicFragment);
        }
    }

    /**
     * Subcomponent for GalleryViewFragment.
     */
    public final class GalleryViewComponentImpl implements GalleryViewFragmentSubcomponent {
        public GalleryViewComponentImpl(GalleryViewFragment injectingFragment) {

        }

        @Override
        public void inject(GalleryViewFragment fragment) {
            injectFragment(fragment);
        }

        public final GalleryViewFragment injectFragment(GalleryViewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The factory goes through GalleryFragmentInjector.setViewModelFactory.
            GalleryFragmentInjector.setViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the gallery screen.
     */
    public final class GalleryViewComponentBuilderImpl implements GalleryViewFragmentSubcomponent.Factory {
        public GalleryViewComponentBuilderImpl() {
        }

        @Override
        public GalleryViewFragmentSubcomponent create(GalleryViewFragment galleryViewFragment) {
            Preconditions.checkNotNull(galleryViewFragment);
            return new GalleryViewComponentImpl(galleryViewFragment);
        }
    }


// Dagger component: the fragment subcomponents and the factories that create them.

  public Provider<VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder>
      deviceInjectorProvider;

  public Provider<AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder>
      appSettingsBuilderProvider;


  public Provider<DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder>
      introduceBuilderProvider;


  public Provider<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>
      homeActivityBuilderProvider;





  /**
   * Subcomponent for SignUpCompleteFragment despite the Injector name; it sets no view model
   * factory.
   */
  public final class SignUpCompleteFragmentInjector implements SignUpCompleteFragmentSubcomponent {
    /**
     * Only two steps: the dispatching injector, then an AppUtils.
     */
    public final SignUpCompleteFragment injectFragment(SignUpCompleteFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(SignUpCompleteFragment fragment) {
      injectFragment(fragment);
    }

    /**
     * The fragment argument is not stored.
     */
    public SignUpCompleteFragmentInjector(SignUpCompleteFragment fragment) {

    }
  }

  /**
   * Factory for the sign-up complete screen; null check, then a new injector.
   */
  public final class SignUpCompleteFragmentInjectorFactory
      implements SignUpCompleteFragmentSubcomponent.SignUpCompleteFragmentSubcomponentBuilder {
    @Override
    public SignUpCompleteFragmentSubcomponent create(SignUpCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpCompleteFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for HomeAddDeviceFragment; this nested class takes the simple name
   * HomeAddDeviceFragmentInjector.
   */
  public final class HomeAddDeviceFragmentInjector implements HomeAddDeviceFragmentSubcomponent {
    public final HomeAddDeviceFragment injectFragment(HomeAddDeviceFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // app.di.HomeAddDeviceFragmentInjector names the top-level class of that name in this
      // package, because the simple name here means the nested class.
      app.di.HomeAddDeviceFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(HomeAddDeviceFragment fragment) {
      injectFragment(fragment);
    }

    public HomeAddDeviceFragmentInjector(HomeAddDeviceFragment fragment) {

    }
  }

  /**
   * Factory for the home add device screen.
   */
  public final class HomeAddDeviceFragmentInjectorFactory
      implements HomeAddDeviceFragmentSubcomponent.HomeAddDeviceFragmentSubcomponentBuilder {
    @Override
    public HomeAddDeviceFragmentSubcomponent create(HomeAddDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new HomeAddDeviceFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for DoorlockAddCompletedFragment, again sharing its simple name with a helper
   * class.
   */
  public final class DoorlockAddCompletedFragmentInjector
      implements DoorlockAddCompletedFragmentSubcomponent {
    public final DoorlockAddCompletedFragment injectFragment(DoorlockAddCompletedFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // The helper is reached by its full name,
      // app.ui.injection.DoorlockAddCompletedFragmentInjector, because the simple name means this
      // nested class.
      app.ui.injection.DoorlockAddCompletedFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(DoorlockAddCompletedFragment fragment) {
      injectFragment(fragment);
    }

    public DoorlockAddCompletedFragmentInjector(DoorlockAddCompletedFragment fragment) {

    }
  }

  /**
   * Factory for the add completed screen.
   */
  public final class DoorlockAddCompletedFragmentInjectorFactory
      implements DoorlockAddCompletedFragmentSubcomponent.DoorlockAddCompletedFragmentSubcomponentBuilder {
    @Override
    public DoorlockAddCompletedFragmentSubcomponent create(DoorlockAddCompletedFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorlockAddCompletedFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for LocationSettingFragment.
   */
  public final class LocationSettingFragmentInjector
      implements LocationSettingFragmentSubcomponent {
    public final LocationSettingFragment injectFragment(LocationSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(LocationSettingFragment fragment) {
      injectFragment(fragment);
    }

    public LocationSettingFragmentInjector(LocationSettingFragment fragment) {

    }
  }

  /**
   * Factory for the location setting screen.
   */
  public final class LocationSettingFragmentInjectorFactory
      implements LocationSettingFragmentSubcomponent.LocationSettingFragmentSubcomponentBuilder {
    @Override
    public LocationSettingFragmentSubcomponent create(LocationSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationSettingFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for IxvaFenFragment.
   */
  public final class IxvaFenFragmentInjector implements IxvaFenFragmentSubcomponent {
    public final IxvaFenFragment injectFragment(IxvaFenFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // The helper is named by its package, ixvafen, because the simple name means this nested
      // class.
      ixvafen.IxvaFenFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(IxvaFenFragment fragment) {
      injectFragment(fragment);
    }

    public IxvaFenFragmentInjector(IxvaFenFragment fragment) {

    }
  }

  /**
   * Factory for IxvaFenFragment.
   */
  public final class IxvaFenFragmentInjectorFactory
      implements IxvaFenFragmentSubcomponent.IxvaFenFragmentSubcomponentBuilder {
    @Override
    public IxvaFenFragmentSubcomponent create(IxvaFenFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IxvaFenFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for IxvaFenSlideFragment.
   */
  public final class IxvaFenSlideComponentImpl
      implements IxvaFenSlideFragmentSubcomponent {
    public final IxvaFenSlideFragment injectFragment(IxvaFenSlideFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Unqualified because the nested class is named IxvaFenSlideComponentImpl, so the
      // simple name here still means the imported helper.
      IxvaFenSlideFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(IxvaFenSlideFragment fragment) {
      injectFragment(fragment);
    }

    public IxvaFenSlideComponentImpl(IxvaFenSlideFragment fragment) {

    }
  }

  /**
   * Factory for IxvaFenSlideFragment.
   */
  public final class IxvaFenSlideFragmentInjectorFactory
      implements IxvaFenSlideFragmentSubcomponent.IxvaFenSlideFragmentSubcomponentBuilder {
    @Override
    public IxvaFenSlideFragmentSubcomponent create(IxvaFenSlideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IxvaFenSlideComponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for FindIDSuccessFragment.
   */
  public final class FindIDSuccessFragmentInjector implements FindIDSuccessFragmentSubcomponent {
    public final FindIDSuccessFragment injectFragment(FindIDSuccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // The view model factory goes through app.belteren's FindIdSuccessViewModelInjector.
      FindIdSuccessViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(FindIDSuccessFragment fragment) {
      injectFragment(fragment);
    }

    public FindIDSuccessFragmentInjector(FindIDSuccessFragment fragment) {

    }
  }

  /**
   * Factory for the find-id success screen.
   */
  public final class FindIDSuccessFragmentInjectorFactory
      implements FindIDSuccessFragmentSubcomponent.FindIDSuccessFragmentSubcomponentBuilder {
    @Override
    public FindIDSuccessFragmentSubcomponent create(FindIDSuccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FindIDSuccessFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for TermAndConditionFragment; it sets no view model factory.
   */
  public final class TermAndConditionFragmentInjector
      implements TermAndConditionFragmentSubcomponent {
    public final TermAndConditionFragment injectFragment(TermAndConditionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(TermAndConditionFragment fragment) {
      injectFragment(fragment);
    }

    public TermAndConditionFragmentInjector(TermAndConditionFragment fragment) {

    }
  }

  /**
   * Factory for the terms screen.
   */
  public final class TermAndConditionFragmentInjectorFactory
      implements TermAndConditionFragmentSubcomponent.TermAndConditionFragmentSubcomponentBuilder {
    @Override
    public TermAndConditionFragmentSubcomponent create(TermAndConditionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermAndConditionFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for TermAndConditionDetailsFragment.
   */
  public final class TermAndConditionDetailsFragmentInjector
      implements TermAndConditionDetailsFragmentSubcomponent {
    public final TermAndConditionDetailsFragment injectFragment(
        TermAndConditionDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(TermAndConditionDetailsFragment fragment) {
      injectFragment(fragment);
    }

    public TermAndConditionDetailsFragmentInjector(TermAndConditionDetailsFragment fragment) {

    }
  }

  /**
   * Factory for the terms details screen.
   */
  public final class TermAndConditionDetailsFragmentInjectorFactory
      implements TermAndConditionDetailsFragmentSubcomponent
          .TermAndConditionDetailsFragmentSubcomponentBuilder {
    @Override
    public TermAndConditionDetailsFragmentSubcomponent create(
        TermAndConditionDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TermAndConditionDetailsFragmentInjector(fragment);
    }
  }

  public final class SelectCountryDialogFragmentInjector
      implements SelectCountryDialogFragmentSubcomponent {
    /**
     * This dialog gets only AppUtils and PreferenceStore, through SelectCountryDialogInjector. It
     * skips the DaggerFragment_MembersInjector.injectAndroidInjector step and BaseFragmentInjector, which every other fragment in this
     * component goes through.
     */
    public final SelectCountryDialogFragment injectFragment(SelectCountryDialogFragment instance) {
      // Both values are new objects: an AppUtils and a separate PreferenceStore.
      instance.repository = appUtils(AppComponentImpl.this);
      instance.preferences = getPreferenceStore(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(SelectCountryDialogFragment fragment) {
      injectFragment(fragment);
    }

    public SelectCountryDialogFragmentInjector(SelectCountryDialogFragment fragment) {

    }
  }

  /**
   * Factory for the country dialog; null check, then a new injector.
   */
  public final class SelectCountryDialogFragmentInjectorFactory
      implements SelectCountryDialogFragmentSubcomponent
          .SelectCountryDialogFragmentSubcomponentBuilder {
    @Override
    public SelectCountryDialogFragmentSubcomponent create(SelectCountryDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectCountryDialogFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for SettingsLocationMapFragment.
   */
  public final class LocationItemInjector implements SettingsLocationMapFragmentSubcomponent {
    public final SettingsLocationMapFragment injectFragment(SettingsLocationMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // The view model factory goes through app.ui.injection's
      // SettingsLocationMapFragmentInjector.
      SettingsLocationMapFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(SettingsLocationMapFragment fragment) {
      injectFragment(fragment);
    }

    public LocationItemInjector(SettingsLocationMapFragment fragment) {

    }
  }

  /**
   * Implements LocationItemFragmentComponentBuilder; null check, then a new LocationItemInjector.
   */
  public final class LocationItemInjectorFactory
      implements SettingsLocationMapFragmentSubcomponent.LocationItemFragmentComponentBuilder {
    @Override
    public SettingsLocationMapFragmentSubcomponent create(SettingsLocationMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LocationItemInjector(fragment);
    }
  }






  /**
   * Subcomponent for FirmwareDetailFragment.
   */
  public final class FirmwareDetailFragmentInjector
      implements FirmwareDetailFragmentSubcomponent {
    public final FirmwareDetailFragment injectFragment(FirmwareDetailFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(FirmwareDetailFragment fragment) {
      injectFragment(fragment);
    }

    public FirmwareDetailFragmentInjector(FirmwareDetailFragment fragment) {

    }
  }

  /**
   * Factory for the firmware detail screen.
   */
  public final class FirmwareDetailFragmentInjectorFactory
      implements FirmwareDetailFragmentSubcomponent.FirmwareDetailFragmentSubcomponentBuilder {
    @Override
    public FirmwareDetailFragmentSubcomponent create(FirmwareDetailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FirmwareDetailFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for ProfileSetupFragment.
   */
  public final class ProfileSetupFragmentInjector implements ProfileSetupFragmentSubcomponent {
    public final ProfileSetupFragment injectFragment(ProfileSetupFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // The view model factory goes through app.onboarding's ProfileSetupInjector.
      ProfileSetupInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(ProfileSetupFragment fragment) {
      injectFragment(fragment);
    }

    public ProfileSetupFragmentInjector(ProfileSetupFragment fragment) {

    }
  }

  /**
   * Factory for the profile setup screen.
   */
  public final class ProfileSetupInjectorFactory
      implements ProfileSetupFragmentSubcomponent.ProfileSetupFragmentSubcomponentBuilder {
    @Override
    public ProfileSetupFragmentSubcomponent create(ProfileSetupFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProfileSetupFragmentInjector(fragment);
    }
  }

  /**
   * Second builder for AddDeviceByCodeFragment; it creates the same AddDeviceByCodeComponentImpl.
   */
  public final class AddDeviceByCodeComponentBuilderImpl
      implements AddDeviceByCodeFragmentSubcomponent.AddDeviceByCodeFragmentSubcomponentBuilder {
    @Override
    public AddDeviceByCodeFragmentSubcomponent create(AddDeviceByCodeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddDeviceByCodeComponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for AutoLockControlFragment.
   */
  public final class AutoLockControlFragmentInjector
      implements AutoLockControlFragmentSubcomponent {
    public final AutoLockControlFragment injectFragment(AutoLockControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(AutoLockControlFragment fragment) {
      injectFragment(fragment);
    }

    public AutoLockControlFragmentInjector(AutoLockControlFragment fragment) {

    }
  }

  /**
   * Factory for the auto-lock screen.
   */
  public final class AutoLockControlFragmentInjectorFactory
      implements AutoLockControlFragmentSubcomponent
          .AutoLockControlFragmentSubcomponentBuilder {
    @Override
    public AutoLockControlFragmentSubcomponent create(AutoLockControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AutoLockControlFragmentInjector(fragment);
    }
  }

  /**
   * Implements app.di2.VolumeControlFragmentInjector by its full name because this nested class
   * takes that simple name.
   */
  public final class VolumeControlFragmentInjector implements app.di2.VolumeControlFragmentInjector {
    public final VolumeControlFragment injectFragment(VolumeControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // app.volume.VolumeControlFragmentInjector is a third class of that simple name, and it sets
      // the view model factory.
      app.volume.VolumeControlFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(VolumeControlFragment fragment) {
      injectFragment(fragment);
    }

    public VolumeControlFragmentInjector(VolumeControlFragment fragment) {

    }
  }

  public final class VolumeControlFragInjFactory
      implements app.di2.VolumeControlFragmentInjector.Factory {
    /**
     * The declared return type is the nested class, a subtype of the interface's declared return
     * type.
     */
    @Override
    public VolumeControlFragmentInjector create(VolumeControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new VolumeControlFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for SDKSettingFragment.
   */
  public final class SDKSettingFragmentInjector implements SDKSettingFragmentSubcomponent {
    public final SDKSettingFragment injectFragment(SDKSettingFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(SDKSettingFragment fragment) {
      injectFragment(fragment);
    }

    public SDKSettingFragmentInjector(SDKSettingFragment fragment) {

    }
  }

  /**
   * Factory for the SDK setting screen.
   */
  public final class SDKSettingFragmentInjectorFactory
      implements SDKSettingFragmentSubcomponent.SDKSettingFragmentSubcomponentBuilder {
    @Override
    public SDKSettingFragmentSubcomponent create(SDKSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SDKSettingFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for SecurityModeControlFragment.
   */
  public final class SecurityModeControlFragmentInjector
      implements SecurityModeControlFragmentSubcomponent {
    public final SecurityModeControlFragment injectFragment(SecurityModeControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(SecurityModeControlFragment fragment) {
      injectFragment(fragment);
    }

    public SecurityModeControlFragmentInjector(SecurityModeControlFragment fragment) {

    }
  }

  /**
   * Factory for the security mode screen.
   */
  public final class SecurityModeControlFragmentInjectorFactory
      implements SecurityModeControlFragmentSubcomponent
          .SecurityModeControlFragmentSubcomponentBuilder {
    @Override
    public SecurityModeControlFragmentSubcomponent create(SecurityModeControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SecurityModeControlFragmentInjector(fragment);
    }
  }

  /**
   * Subcomponent for NetworkControlFragment.
   */
  public final class NetworkControlFragmentInjector
      implements NetworkControlFragmentSubcomponent {
    public final NetworkControlFragment injectFragment(NetworkControlFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      instance.viewModelFactory = viewModelFactory(AppComponentImpl.this);
      return instance;
    }

    @Override
    public void inject(NetworkControlFragment fragment) {
      injectFragment(fragment);
    }

    public NetworkControlFragmentInjector(NetworkControlFragment fragment) {

    }
  }

  /**
   * Factory for the network control screen.
   */
  public final class NetworkControlFragmentInjectorFactory
      implements NetworkControlFragmentSubcomponent
          .NetworkControlFragmentSubcomponentBuilder {
    @Override
    public NetworkControlFragmentSubcomponent create(NetworkControlFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NetworkControlFragmentInjector(fragment);
    }
  }






  public Provider<UserNameChangeFragmentSubcomponent.Factory> userNameChangeFragmentSubcomponentFactoryProvider;


  /**
   * Subcomponent for ScreenSettingFragment; it reaches the component through
   * getDispatchingInjector and getCommonHelper.
   */
  public final class ScreenSettingFragmentSubcomponentImpl implements ScreenSettingFragmentSubcomponent {
    public ScreenSettingFragmentSubcomponentImpl(ScreenSettingFragment fragment) {}

    @Override
    public void inject(ScreenSettingFragment fragment) {
      injectScreenSettingFragment(fragment);
    }

    public final ScreenSettingFragment injectScreenSettingFragment(ScreenSettingFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      fragment.viewModelFactory = AppComponentImpl.getViewModelFactory(AppComponentImpl.this);
      return fragment;
    }
  }

  /**
   * Factory for the screen setting screen.
   */
  public final class ScreenSettingFragmentSubcomponentFactory implements ScreenSettingFragmentSubcomponent.Factory {
    public ScreenSettingFragmentSubcomponentFactory() {}

    @Override
    public ScreenSettingFragmentSubcomponent create(ScreenSettingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ScreenSettingFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for AppVersionFragment.
   */
  public final class AppVersionFragmentSubcomponentImpl implements AppVersionFragmentSubcomponent {
    public AppVersionFragmentSubcomponentImpl(AppVersionFragment fragment) {}

    @Override
    public void inject(AppVersionFragment fragment) {
      injectAppVersionFragment(fragment);
    }

    public final AppVersionFragment injectAppVersionFragment(AppVersionFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through appsettings' AppVersionFragmentInjector.
      AppVersionFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the app version screen.
   */
  public final class AppVersionFragmentSubcomponentFactory implements AppVersionFragmentSubcomponent.Factory {
    public AppVersionFragmentSubcomponentFactory() {}

    @Override
    public AppVersionFragmentSubcomponent create(AppVersionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AppVersionFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for NotificationSettingsFragment, implementing the Injector-named interface.
   */
  public final class NotificationSettingsFragmentSubcomponentImpl implements NotificationSettingsFragmentInjector {
    public NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment fragment) {}

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    public final NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      fragment.viewModelFactory = AppComponentImpl.getViewModelFactory(AppComponentImpl.this);
      return fragment;
    }
  }

  /**
   * Factory for the notification settings screen.
   */
  public final class NotificationSettingsFragmentSubcomponentFactory implements NotificationSettingsFragmentInjector.Factory {
    public NotificationSettingsFragmentSubcomponentFactory() {}

    @Override
    public NotificationSettingsFragmentInjector create(NotificationSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for NoticeFragment.
   */
  public final class NoticeFragmentSubcomponentImpl implements NoticeFragmentSubcomponent {
    public NoticeFragmentSubcomponentImpl(NoticeFragment fragment) {}

    @Override
    public void inject(NoticeFragment fragment) {
      injectNoticeFragment(fragment);
    }

    public final NoticeFragment injectNoticeFragment(NoticeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through app.notice's NoticeFragmentInjector.
      NoticeFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the notice screen.
   */
  public final class NoticeFragmentSubcomponentFactory implements NoticeFragmentSubcomponent.Factory {
    public NoticeFragmentSubcomponentFactory() {}

    @Override
    public NoticeFragmentSubcomponent create(NoticeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoticeFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for DoorlockAddProgressFragment.
   */
  public final class DoorlockAddProgressFragmentSubcomponentImpl implements DoorlockAddProgressFragmentSubcomponent {
    public DoorlockAddProgressFragmentSubcomponentImpl(DoorlockAddProgressFragment fragment) {}

    @Override
    public void inject(DoorlockAddProgressFragment fragment) {
      injectDoorlockAddProgressFragment(fragment);
    }

    public final DoorlockAddProgressFragment injectDoorlockAddProgressFragment(DoorlockAddProgressFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through app.ui.injection's
      // DoorlockAddProgressFragmentInjector.
      DoorlockAddProgressFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the add progress screen.
   */
  public final class DoorlockAddProgressFragmentSubcomponentFactory implements DoorlockAddProgressFragmentSubcomponent.Factory {
    public DoorlockAddProgressFragmentSubcomponentFactory() {}

    @Override
    public DoorlockAddProgressFragmentSubcomponent create(DoorlockAddProgressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorlockAddProgressFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for DoorlockAddLostNetworkFragment.
   */
  public final class DoorlockAddLostNetworkFragmentSubcomponentImpl implements DoorlockAddLostNetworkFragmentSubcomponent {
    public DoorlockAddLostNetworkFragmentSubcomponentImpl(DoorlockAddLostNetworkFragment fragment) {}

    @Override
    public void inject(DoorlockAddLostNetworkFragment fragment) {
      injectDoorlockAddLostNetworkFragment(fragment);
    }

    public final DoorlockAddLostNetworkFragment injectDoorlockAddLostNetworkFragment(DoorlockAddLostNetworkFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The helper lives beside the fragment, in the doorlockadd_errors package.
      DoorlockAddLostNetworkFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the lost network screen.
   */
  public final class DoorlockAddLostNetworkFragmentSubcomponentFactory implements DoorlockAddLostNetworkFragmentSubcomponent.Factory {
    public DoorlockAddLostNetworkFragmentSubcomponentFactory() {}

    @Override
    public DoorlockAddLostNetworkFragmentSubcomponent create(DoorlockAddLostNetworkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorlockAddLostNetworkFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for ConnectToNetworkFragment.
   */
  public final class ConnectToNetworkFragmentSubcomponentImpl implements ConnectToNetworkFragmentSubcomponent {
    public ConnectToNetworkFragmentSubcomponentImpl(ConnectToNetworkFragment fragment) {}

    @Override
    public void inject(ConnectToNetworkFragment fragment) {
      injectConnectToNetworkFragment(fragment);
    }

    public final ConnectToNetworkFragment injectConnectToNetworkFragment(ConnectToNetworkFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through wifisetup's ConnectToNetworkFragmentInjector.
      ConnectToNetworkFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the connect-to-network screen.
   */
  public final class ConnectToNetworkFragmentSubcomponentFactory implements ConnectToNetworkFragmentSubcomponent.Factory {
    public ConnectToNetworkFragmentSubcomponentFactory() {}

    @Override
    public ConnectToNetworkFragmentSubcomponent create(ConnectToNetworkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectToNetworkFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for ConnectToDeviceGuideFragment.
   */
  public final class ConnectToDeviceGuideFragmentSubcomponentImpl implements ConnectToDeviceGuideFragmentSubcomponent {
    public ConnectToDeviceGuideFragmentSubcomponentImpl(ConnectToDeviceGuideFragment fragment) {}

    @Override
    public void inject(ConnectToDeviceGuideFragment fragment) {
      injectConnectToDeviceGuideFragment(fragment);
    }

    public final ConnectToDeviceGuideFragment injectConnectToDeviceGuideFragment(ConnectToDeviceGuideFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through wifisetup's ConnectToDeviceGuideFragmentInjector.
      ConnectToDeviceGuideFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the connect-to-device guide.
   */
  public final class ConnectToDeviceGuideFragmentSubcomponentFactory implements ConnectToDeviceGuideFragmentSubcomponent.Factory {
    public ConnectToDeviceGuideFragmentSubcomponentFactory() {}

    @Override
    public ConnectToDeviceGuideFragmentSubcomponent create(ConnectToDeviceGuideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectToDeviceGuideFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for ConnectToDeviceFragment.
   */
  public final class ConnectToDeviceFragmentSubcomponentImpl implements ConnectToDeviceFragmentSubcomponent {
    public ConnectToDeviceFragmentSubcomponentImpl(ConnectToDeviceFragment fragment) {}

    @Override
    public void inject(ConnectToDeviceFragment fragment) {
      injectConnectToDeviceFragment(fragment);
    }

    public final ConnectToDeviceFragment injectConnectToDeviceFragment(ConnectToDeviceFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through wifisetup's ConnectToDeviceFragmentInjector.
      ConnectToDeviceFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the connect-to-device screen.
   */
  public final class ConnectToDeviceFragmentSubcomponentFactory implements ConnectToDeviceFragmentSubcomponent.Factory {
    public ConnectToDeviceFragmentSubcomponentFactory() {}

    @Override
    public ConnectToDeviceFragmentSubcomponent create(ConnectToDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectToDeviceFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CreateDoorlockNameFragment.
   */
  public final class CreateDoorlockNameFragmentSubcomponentImpl implements CreateDoorlockNameFragmentSubcomponent {
    public CreateDoorlockNameFragmentSubcomponentImpl(CreateDoorlockNameFragment fragment) {}

    @Override
    public void inject(CreateDoorlockNameFragment fragment) {
      injectCreateDoorlockNameFragment(fragment);
    }

    public final CreateDoorlockNameFragment injectCreateDoorlockNameFragment(CreateDoorlockNameFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through app.ui.injection's CreateDoorlockNameFragmentInjector.
      CreateDoorlockNameFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the create name screen.
   */
  public final class CreateDoorlockNameFragmentSubcomponentFactory implements CreateDoorlockNameFragmentSubcomponent.Factory {
    public CreateDoorlockNameFragmentSubcomponentFactory() {}

    @Override
    public CreateDoorlockNameFragmentSubcomponent create(CreateDoorlockNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateDoorlockNameFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for CheckInstallFragment.
   */
  public final class CheckInstallFragmentSubcomponentImpl implements CheckInstallFragmentInjector {
    public CheckInstallFragmentSubcomponentImpl(CheckInstallFragment fragment) {}

    @Override
    public void inject(CheckInstallFragment fragment) {
      injectCheckInstallFragment(fragment);
    }

    // No view model factory is injected into this fragment.
    public final CheckInstallFragment injectCheckInstallFragment(CheckInstallFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the check install screen.
   */
  public final class CheckInstallFragmentSubcomponentFactory implements CheckInstallFragmentInjector.Factory {
    public CheckInstallFragmentSubcomponentFactory() {}

    @Override
    public CheckInstallFragmentInjector create(CheckInstallFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckInstallFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SelectModelFragment.
   */
  public final class SelectModelFragmentSubcomponentImpl implements SelectModelFragmentSubcomponent {
    public SelectModelFragmentSubcomponentImpl(SelectModelFragment fragment) {}

    @Override
    public void inject(SelectModelFragment fragment) {
      injectSelectModelFragment(fragment);
    }

    public final SelectModelFragment injectSelectModelFragment(SelectModelFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      fragment.viewModelFactory = AppComponentImpl.getViewModelFactory(AppComponentImpl.this);
      return fragment;
    }
  }

  /**
   * Factory for the select model screen.
   */
  public final class SelectModelFragmentSubcomponentFactory implements SelectModelFragmentSubcomponent.Factory {
    public SelectModelFragmentSubcomponentFactory() {}

    @Override
    public SelectModelFragmentSubcomponent create(SelectModelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectModelFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for ChangeHomeKeyFragment.
   */
  public final class ChangeHomeKeyFragmentSubcomponentImpl implements ChangeHomeKeyFragmentInjector {
    public ChangeHomeKeyFragmentSubcomponentImpl(ChangeHomeKeyFragment fragment) {}

    @Override
    public void inject(ChangeHomeKeyFragment fragment) {
      injectChangeHomeKeyFragment(fragment);
    }

    public final ChangeHomeKeyFragment injectChangeHomeKeyFragment(ChangeHomeKeyFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      fragment.viewModelFactory = AppComponentImpl.getViewModelFactory(AppComponentImpl.this);
      return fragment;
    }
  }

  /**
   * Factory for the change home key screen.
   */
  public final class ChangeHomeKeyFragmentSubcomponentFactory implements ChangeHomeKeyFragmentInjector.Factory {
    public ChangeHomeKeyFragmentSubcomponentFactory() {}

    @Override
    public ChangeHomeKeyFragmentInjector create(ChangeHomeKeyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeHomeKeyFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for FindIDAndPasswordFragment.
   */
  public final class FindIDAndPasswordFragmentSubcomponentImpl implements FindIDAndPasswordFragmentSubcomponent {
    public FindIDAndPasswordFragmentSubcomponentImpl(FindIDAndPasswordFragment fragment) {}

    @Override
    public void inject(FindIDAndPasswordFragment fragment) {
      injectFindIDAndPasswordFragment(fragment);
    }

    public final FindIDAndPasswordFragment injectFindIDAndPasswordFragment(FindIDAndPasswordFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // The view model factory goes through app.belteren's FindIdPwViewModelInjector.
      app.belteren.FindIdPwViewModelInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for the find id and password screen.
   */
  public final class FindIDAndPasswordFragmentSubcomponentFactory implements FindIDAndPasswordFragmentSubcomponent.Factory {
    public FindIDAndPasswordFragmentSubcomponentFactory() {}

    @Override
    public FindIDAndPasswordFragmentSubcomponent create(FindIDAndPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FindIDAndPasswordFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SignUpFragment.
   */
  public final class SignUpFragmentSubcomponentImpl implements SignUpFragmentInjector {
    public SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {}

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    public final SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // Assigned directly to the viewModelFactory field.
      fragment.viewModelFactory = AppComponentImpl.getViewModelFactory(AppComponentImpl.this);
      return fragment;
    }
  }

  /**
   * Factory for the sign-up screen.
   */
  public final class SignUpFragmentSubcomponentFactory implements SignUpFragmentInjector.Factory {
    public SignUpFragmentSubcomponentFactory() {}

    @Override
    public SignUpFragmentInjector create(SignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(fragment);
    }
  }









  /**
   * Subcomponent for FingerprintFragment.
   */
  public final class FingerprintFragmentSubcomponentImpl implements FingerprintFragmentInjector {
    public FingerprintFragmentSubcomponentImpl(FingerprintFragment fragment) {}

    @Override
    public void inject(FingerprintFragment fragment) {
      injectFingerprintFragment(fragment);
    }

    // No view model factory is injected into this fragment.
    public final FingerprintFragment injectFingerprintFragment(FingerprintFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      return fragment;
    }
  }

  /**
   * Factory for FingerprintFragment.
   */
  public final class FingerprintFragmentSubcomponentFactory implements FingerprintFragmentInjector.Factory {
    public FingerprintFragmentSubcomponentFactory() {}

    @Override
    public FingerprintFragmentInjector create(FingerprintFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FingerprintFragmentSubcomponentImpl(fragment);
    }
  }

// Subcomponents and their factories that inject the fragments and dialogs of the app.



    public Provider<FavouriteDeviceListFragmentSubcomponent.FavouriteDeviceListFragmentSubcomponentBuilder> faqInjectorProvider;


    /**
     * Subcomponent for UWBRegStartFragment; it reaches the component through getFragmentInjector
     * and getAppUtils.
     */
    public final class UwbRegStartFragmentInjector implements UWBRegStartFragmentSubcomponent {
        public UwbRegStartFragmentInjector(UWBRegStartFragment arg0) { }

        @Override
        public void inject(UWBRegStartFragment fragment) {
            injectUwbRegStartFragment(fragment);
        }

        public final UWBRegStartFragment injectUwbRegStartFragment(UWBRegStartFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.uwb's UwbRegStartInjector.
            UwbRegStartInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }


    /**
     * Factory for the UWB registration start screen.
     */
    public final class UWBRegStartFragmentSubcomponentFactory implements UWBRegStartFragmentSubcomponent.UWBRegStartFragmentSubcomponentBuilder {
        public UWBRegStartFragmentSubcomponentFactory() {
        }

        @Override
        public UWBRegStartFragmentSubcomponent create(UWBRegStartFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UwbRegStartFragmentInjector(instance);
        }
    }

    /**
     * Subcomponent for UWBTermFragment.
     */
    public final class UWBTermSubcomponent implements UWBTermFragmentSubcomponent {

        public UWBTermSubcomponent(UWBTermFragment arg0) {
        }

        @Override
        public void inject(UWBTermFragment fragment) {
            injectUWBTermFragment(fragment);
        }

        public final UWBTermFragment injectUWBTermFragment(UWBTermFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.uwb's UwbTermInjector.
            UwbTermInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }

    }

    /**
     * Factory for the UWB terms screen.
     */
    public final class UWBTermFragmentSubcomponentFactory implements UWBTermFragmentSubcomponent.UWBTermFragmentSubcomponentBuilder {
        public UWBTermFragmentSubcomponentFactory() {
        }

        @Override
        public UWBTermFragmentSubcomponent create(UWBTermFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UWBTermSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for TermAndConditionReagreementFragment.
     */
    public final class TermAndConditionReagreementFragmentSubcomponentImpl implements TermAndConditionReagreementFragmentSubcomponent {
        public TermAndConditionReagreementFragmentSubcomponentImpl(TermAndConditionReagreementFragment arg0) {
        }

        @Override
        public void inject(TermAndConditionReagreementFragment fragment) {
            injectTermAndConditionReagreementFragment(fragment);
        }

        public final TermAndConditionReagreementFragment injectTermAndConditionReagreementFragment(TermAndConditionReagreementFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Assigned directly to the viewModelFactory field.
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Creates the reagreement subcomponent, not the plain terms one.
     */
    public final class TermAndConditionSubcomponentFactory implements TermAndConditionReagreementFragmentSubcomponent.TermAndConditionReagreementFragmentSubcomponentBuilder {

        public TermAndConditionSubcomponentFactory() {
        }

        @Override
        public TermAndConditionReagreementFragmentSubcomponent create(TermAndConditionReagreementFragment instance) {
            Preconditions.checkNotNull(instance);
            return new TermAndConditionReagreementFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for VerifyHomecKeyFragment.
     */
    public final class VerifyHomecKeyFragmentSubcomponentImpl implements VerifyHomecKeyFragmentSubcomponent {
        public VerifyHomecKeyFragmentSubcomponentImpl(VerifyHomecKeyFragment arg0) {
        }

        @Override
        public void inject(VerifyHomecKeyFragment fragment) {
            injectVerifyHomecKeyFragment(fragment);
        }

        public final VerifyHomecKeyFragment injectVerifyHomecKeyFragment(VerifyHomecKeyFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Assigned directly to the viewModelFactory field.
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the verify home key screen.
     */
    public final class VerifyHomeKeyFragmentSubcomponentFactory implements VerifyHomecKeyFragmentSubcomponent.VerifyHomecKeyFragmentSubcomponentBuilder {

        public VerifyHomeKeyFragmentSubcomponentFactory() {
        }

        @Override
        public VerifyHomecKeyFragmentSubcomponent create(VerifyHomecKeyFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VerifyHomecKeyFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for ConnectToDoorlockWiFiFragment.
     */
    public final class ConnectDoorlockWiFiFragmentSubcomponentImpl implements ConnectToDoorlockWiFiFragmentSubcomponent {
        public ConnectDoorlockWiFiFragmentSubcomponentImpl(ConnectToDoorlockWiFiFragment arg0) {
        }

        @Override
        public void inject(ConnectToDoorlockWiFiFragment fragment) {
            injectConnectToDoorlockWiFiFragment(fragment);
        }

        public final ConnectToDoorlockWiFiFragment injectConnectToDoorlockWiFiFragment(ConnectToDoorlockWiFiFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.doorlock.wifi's ConnectDoorlockWifiInjector.
            ConnectDoorlockWifiInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the door lock Wi-Fi screen.
     */
    public final class ConnectDoorlockWiFiSubcomponentFactory implements ConnectToDoorlockWiFiFragmentSubcomponent.ConnectToDoorlockWiFiFragmentSubcomponentBuilder {

        public ConnectDoorlockWiFiSubcomponentFactory() {
        }

        @Override
        public ConnectToDoorlockWiFiFragmentSubcomponent create(ConnectToDoorlockWiFiFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ConnectDoorlockWiFiFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for VerifyPhoneNumberFragment.
     */
    public final class VerifyPhoneNumberFragmentSubcomponentImpl implements VerifyPhoneNumberFragmentSubcomponent {
        public VerifyPhoneNumberFragmentSubcomponentImpl(VerifyPhoneNumberFragment arg0) {
        }

        @Override
        public void inject(VerifyPhoneNumberFragment fragment) {
            injectVerifyPhoneNumberFragment(fragment);
        }

        public final VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Assigned directly to the viewModelFactory field.
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);
            return instance;
        }
    }

    /**
     * Factory for the verify phone number screen.
     */
    public final class VerifyPhoneNumberSubcomponentFactory implements VerifyPhoneNumberFragmentSubcomponent.VerifyPhoneNumberFragmentSubcomponentBuilder {

        public VerifyPhoneNumberSubcomponentFactory() {
        }

        @Override
        public VerifyPhoneNumberFragmentSubcomponent create(VerifyPhoneNumberFragment instance) {
            Preconditions.checkNotNull(instance);
            return new VerifyPhoneNumberFragmentSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for PdfViewFragment.
     */
    public final class PdfViewSubcomponent implements PdfViewFragmentSubcomponent {

        public PdfViewSubcomponent(PdfViewFragment arg0) {
        }

        @Override
        public void inject(PdfViewFragment fragment) {
            injectPdfViewFragment(fragment);
        }

        public final PdfViewFragment injectPdfViewFragment(PdfViewFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.manual's PdfViewInjector.
            PdfViewInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the PDF view screen.
     */
    public final class PdfViewFragmentSubcomponentFactory implements PdfViewFragmentSubcomponent.PdfViewFragmentSubcomponentBuilder {
        public PdfViewFragmentSubcomponentFactory() {
        }

        @Override
        public PdfViewFragmentSubcomponent create(PdfViewFragment instance) {
            Preconditions.checkNotNull(instance);
            return new PdfViewSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for ManualFragment.
     */
    public final class ManualSubcomponent implements ManualFragmentSubcomponent {

        public ManualSubcomponent(ManualFragment arg0) {
        }

        @Override
        public void inject(ManualFragment fragment) {
            injectManualFragment(fragment);
        }

        public final ManualFragment injectManualFragment(ManualFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.manual's ManualInjector.
            ManualInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the manual screen.
     */
    public final class ManualFragmentSubcomponentFactory implements ManualFragmentSubcomponent.ManualFragmentSubcomponentBuilder {
        public ManualFragmentSubcomponentFactory() {
        }

        @Override
        public ManualFragmentSubcomponent create(ManualFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ManualSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for SetVoicePasscodeFragment.
     */
    public final class SetVoicePasscodeSubcomponent implements SetVoicePasscodeFragmentSubcomponent {

        public SetVoicePasscodeSubcomponent(SetVoicePasscodeFragment arg0) {
        }

        @Override
        public void inject(SetVoicePasscodeFragment fragment) {
            injectSetVoicePasscodeFragment(fragment);
        }

        public final SetVoicePasscodeFragment injectSetVoicePasscodeFragment(SetVoicePasscodeFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.uwb's SetVoicePasscodeInjector.
            SetVoicePasscodeInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the voice passcode screen.
     */
    public final class SetVoicePasscodeFragmentSubcomponentFactory implements SetVoicePasscodeFragmentSubcomponent.SetVoicePasscodeFragmentSubcomponentBuilder {

        public SetVoicePasscodeFragmentSubcomponentFactory() {
        }

        @Override
        public SetVoicePasscodeFragmentSubcomponent create(SetVoicePasscodeFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SetVoicePasscodeSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for NoLinkedServicesFragment.
     */
    public final class NoLinkedServicesSubcomponent implements NoLinkedServicesFragmentSubcomponent {

        public NoLinkedServicesSubcomponent(NoLinkedServicesFragment arg0) {
        }

        @Override
        public void inject(NoLinkedServicesFragment fragment) {
            injectNoLinkedServicesFragment(fragment);
        }

        public final NoLinkedServicesFragment injectNoLinkedServicesFragment(NoLinkedServicesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.uwb's NoLinkedServicesInjector.
            NoLinkedServicesInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }

    }

    /**
     * Factory for the no-linked-services screen.
     */
    public final class NoLinkedServicesFragmentSubcomponentFactory implements NoLinkedServicesFragmentSubcomponent.NoLinkedServicesFragmentSubcomponentBuilder {
        public NoLinkedServicesFragmentSubcomponentFactory() {
        }

        @Override
        public NoLinkedServicesFragmentSubcomponent create(NoLinkedServicesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new NoLinkedServicesSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for LinkedServicesFragment.
     */
    public final class LinkedServicesSubcomponent implements LinkedServicesFragmentSubcomponent {

        public LinkedServicesSubcomponent(LinkedServicesFragment arg0) {
        }

        @Override
        public void inject(LinkedServicesFragment fragment) {
            injectLinkedServicesFragment(fragment);
        }

        public final LinkedServicesFragment injectLinkedServicesFragment(LinkedServicesFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.uwb's LinkedServicesInjector.
            LinkedServicesInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }

    }

    /**
     * Factory for the linked services screen.
     */
    public final class LinkedServicesFragmentSubcomponentFactory implements LinkedServicesFragmentSubcomponent.LinkedServicesFragmentSubcomponentBuilder {
        public LinkedServicesFragmentSubcomponentFactory() {
        }

        @Override
        public LinkedServicesFragmentSubcomponent create(LinkedServicesFragment instance) {
            Preconditions.checkNotNull(instance);
            return new LinkedServicesSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for ScreenLockFailFragment, which follows the dialog path.
     */
    public final class ScreenLockFailSubcomponent implements ScreenLockFailFragmentSubcomponent {

        public ScreenLockFailSubcomponent(ScreenLockFailFragment arg0) {
        }

        @Override
        public void inject(ScreenLockFailFragment fragment) {
            injectScreenLockFailFragment(fragment);
        }

        /**
         * No android injector: the AppUtils goes through BaseFragmentDialogInjector, then
         * ScreenLockFailInjector.inject receives a new factory.
         */
        public final ScreenLockFailFragment injectScreenLockFailFragment(ScreenLockFailFragment instance) {
            BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ScreenLockFailInjector.inject(instance, getViewModelFactory (AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the screen lock fail screen.
     */
    public final class ScreenLockFailSubcomponentFactory implements ScreenLockFailFragmentSubcomponent.ScreenLockFailFragmentSubcomponentBuilder {

        public ScreenLockFailSubcomponentFactory() {
        }

        @Override
        public ScreenLockFailFragmentSubcomponent create(ScreenLockFailFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new ScreenLockFailSubcomponent(fragment);
        }
    }

    /**
     * Subcomponent for ScreenLockDialog.
     */
    public final class ScreenLockDialogSubcomponentImpl implements ScreenLockDialogSubcomponent {

        public ScreenLockDialogSubcomponentImpl(ScreenLockDialog arg0) {
        }

        @Override
        public void inject(ScreenLockDialog dialog) {
            injectScreenLockDialogs(dialog);
        }

        /**
         * Dialog path: the AppUtils comes first, then ScreenLockDialogInjector.injectFactory, with
         * no android injector.
         */
        public final ScreenLockDialog injectScreenLockDialogs(ScreenLockDialog instance) {
            BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ScreenLockDialogInjector.injectFactory(instance, getViewModelFactory (AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the screen lock dialog.
     */
    public final class ScreenLockDialogSubcomponentFactory implements ScreenLockDialogSubcomponent.ScreenLockDialogSubcomponentBuilder {

        public ScreenLockDialogSubcomponentFactory() {
        }

        @Override
        public ScreenLockDialogSubcomponent create(ScreenLockDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new ScreenLockDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * Subcomponent for SetScreenLockFragment.
     */
    public final class SetScreenLockSubcomponent implements SetScreenLockFragmentSubcomponent {

        public SetScreenLockSubcomponent(SetScreenLockFragment arg0) {
        }

        @Override
        public void inject(SetScreenLockFragment fragment) {
            injectSetScreenLockFragment(fragment);
        }

        public final SetScreenLockFragment injectSetScreenLockFragment(SetScreenLockFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The view model factory goes through app.ui.screenlock's ScreenLockFragmentInjector.
            ScreenLockFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the set screen lock screen.
     */
    public final class SetScreenLockSubcomponentFactory implements SetScreenLockFragmentSubcomponent.SetScreenLockFragmentSubcomponentBuilder {

        public SetScreenLockSubcomponentFactory() {
        }

        @Override
        public SetScreenLockFragmentSubcomponent create(SetScreenLockFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SetScreenLockSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for ScreenLockSettingFragment.
     */
    public final class ScreenLockSettingSubcomponent implements ScreenLockSettingFragmentSubcomponent {

        public ScreenLockSettingSubcomponent(ScreenLockSettingFragment arg0) {
        }

        @Override
        public void inject(ScreenLockSettingFragment fragment) {
            injectScreenLockSettingFragment(fragment);
        }

        public final ScreenLockSettingFragment injectScreenLockSettingFragment(ScreenLockSettingFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The factory goes through screenlock.ScreenLockSettingInjector.inject.
            ScreenLockSettingInjector.inject(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the screen lock setting screen.
     */
    public final class ScreenLockSettingFragmentSubcomponentFactory implements ScreenLockSettingFragmentSubcomponent.ScreenLockSettingFragmentSubcomponentBuilder {

        public ScreenLockSettingFragmentSubcomponentFactory() {
        }

        @Override
        public ScreenLockSettingFragmentSubcomponent create(ScreenLockSettingFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ScreenLockSettingSubcomponent(instance);
        }
    }

    /**
     * Subcomponent for BiometricDialog.
     */
    public final class BiometricDialogSubcomponentImpl implements BiometricDialogSubcomponent {

        public BiometricDialogSubcomponentImpl(BiometricDialog arg0) {
        }

        @Override
        public void inject(BiometricDialog dialog) {
            injectBiometricDialogs(dialog);
        }

        /**
         * Dialog path like ScreenLockDialog: the AppUtils first, then
         * BiometricDialogInjector.injectFactory.
         */
        public final BiometricDialog injectBiometricDialogs(BiometricDialog instance) {
            BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            BiometricDialogInjector.injectFactory(instance, getViewModelFactory (AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the biometric dialog.
     */
    public final class BiometricDialogSubcomponentFactory implements BiometricDialogSubcomponent.BiometricDialogSubcomponentBuilder {

        public BiometricDialogSubcomponentFactory() {
        }

        @Override
        public BiometricDialogSubcomponent create(BiometricDialog dialog) {
            Preconditions.checkNotNull(dialog);
            return new BiometricDialogSubcomponentImpl(dialog);
        }
    }

    /**
     * Subcomponent for UnregisterDLConfirmFragment.
     */
    public final class UnregisterDlConfirmSubcomponentImpl implements UnregisterDLConfirmFragmentSubcomponent {

        public UnregisterDlConfirmSubcomponentImpl(UnregisterDLConfirmFragment arg0) {
        }

        @Override
        public void inject(UnregisterDLConfirmFragment fragment) {
            injectUnregisterDLConfirmFragment(fragment);
        }

        public final UnregisterDLConfirmFragment injectUnregisterDLConfirmFragment(UnregisterDLConfirmFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Assigned directly to the viewModelFactory field.
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);

            return instance;
        }
    }

    /**
     * Factory for the unregister confirm screen.
     */
    public final class UnregisterDlConfirmSubcomponentFactory implements UnregisterDLConfirmFragmentSubcomponent.UnregisterDLConfirmFragmentSubcomponentBuilder {

        public UnregisterDlConfirmSubcomponentFactory() {
        }

        @Override
        public UnregisterDLConfirmFragmentSubcomponent create(UnregisterDLConfirmFragment instance) {
            Preconditions.checkNotNull(instance);
            return new UnregisterDlConfirmSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for SignInContactFragment.
     */
    public final class SignInContactSubcomponentImpl implements SignInContactFragmentSubcomponent {

        public SignInContactSubcomponentImpl(SignInContactFragment arg0) {
        }

        @Override
        public void inject(SignInContactFragment fragment) {
            injectSignInContactFragment(fragment);
        }

        /**
         * Base fields only; no view model factory is set.
         */
        public final SignInContactFragment injectSignInContactFragment(SignInContactFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the sign-in contact screen.
     */
    public final class SignInContactSubcomponentFactory implements SignInContactFragmentSubcomponent.SignInContactFragmentSubcomponentBuilder {

        public SignInContactSubcomponentFactory() {
        }

        @Override
        public SignInContactFragmentSubcomponent create(SignInContactFragment instance) {
            Preconditions.checkNotNull(instance);
            return new SignInContactSubcomponentImpl(instance);
        }
    }

    /**
     * Subcomponent for ChangePhoneNumberFragment, implementing the Injector-named interface.
     */
    public final class ChangePhoneNumberSubcomponent implements ChangePhoneNumberFragmentInjector {

        public ChangePhoneNumberSubcomponent(ChangePhoneNumberFragment arg0) {
        }

        @Override
        public void inject(ChangePhoneNumberFragment fragment) {
            injectChangePhoneNumberFragments(fragment);
        }

        public final ChangePhoneNumberFragment injectChangePhoneNumberFragments(ChangePhoneNumberFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Assigned directly to the viewModelFactory field.
            instance.viewModelFactory = getViewModelFactory(AppComponentImpl.this);

            return instance;
        }
    }

    /**
     * Factory for the change phone number screen.
     */
    public final class ChangePhoneNumberSubcomponentFactory implements ChangePhoneNumberFragmentInjector.Factory {

        public ChangePhoneNumberSubcomponentFactory() {
        }

        @Override
        public ChangePhoneNumberFragmentInjector create(ChangePhoneNumberFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChangePhoneNumberSubcomponent(instance);
        }
    }


    /**
     * Members injector for DoorLockFirebaseService.
     */
    public final class DoorLockFirebaseServiceSubcomponentImpl implements DoorLockFirebaseServiceInjector {
        public DoorLockFirebaseServiceSubcomponentImpl(DoorLockFirebaseService service) {}

        @Override
        public void inject(DoorLockFirebaseService service) {
            injectDoorLockFirebaseService(service);
        }

        /**
         * No dispatching injector: the service receives four fields through
         * DoorLockFirebaseInjector.
         */
        public final DoorLockFirebaseService injectDoorLockFirebaseService(DoorLockFirebaseService service) {
            // A new PreferenceStore, separate from the one inside the AppUtils set two lines
            // below.
            DoorLockFirebaseInjector.setPreferences(service, AppComponentImpl.getPreferenceHelper(AppComponentImpl.this));
            // The component's single cached ApiClient, read at injection time.
            DoorLockFirebaseInjector.setNetworkClient(service, AppComponentImpl.getApiClientProvider(AppComponentImpl.this).get());
            // A new AppUtils with its own store.
            DoorLockFirebaseInjector.setSessionManager(service, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            // setApiClient receives the value
            // AppModuleProvideCacheBuilderFactory.proxyProvideCacheBuilder returns for the module.
            DoorLockFirebaseInjector.setApiClient(service, AppModuleProvideCacheBuilderFactory.proxyProvideCacheBuilder(AppComponentImpl.getAppModule(AppComponentImpl.this)));
            return service;
        }
    }

    /**
     * Factory for the service; checks for null and returns a new injector.
     */
    public final class DoorLockFirebaseServiceSubcomponentFactory implements DoorLockFirebaseServiceInjector.Factory {
        public DoorLockFirebaseServiceSubcomponentFactory() {}

        @Override
        public DoorLockFirebaseServiceInjector create(DoorLockFirebaseService service) {
            Preconditions.checkNotNull(service);
            return new DoorLockFirebaseServiceSubcomponentImpl(service);
        }
    }

    /**
     * Subcomponent for UWBServiceInfoFragment; it reaches the component through getAndroidInjector
     * and getSessionManager.
     */
    public final class UWBServiceInfoFragmentSubcomponentImpl implements UWBServiceInfoFragmentSubcomponent {
        public UWBServiceInfoFragmentSubcomponentImpl(UWBServiceInfoFragment fragment) {}

        @Override
        public void inject(UWBServiceInfoFragment fragment) {
            injectUWBServiceInfoFragment(fragment);
        }

        public final UWBServiceInfoFragment injectUWBServiceInfoFragment(UWBServiceInfoFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            // The view model factory goes through app.uwb's UwbServiceInfoInjector.
            app.uwb.UwbServiceInfoInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }

    /**
     * Factory for the UWB service info screen.
     */
    public final class UWBServiceInfoFragmentSubcomponentFactory implements UWBServiceInfoFragmentSubcomponent.Factory {
        public UWBServiceInfoFragmentSubcomponentFactory() {}

        @Override
        public UWBServiceInfoFragmentSubcomponent create(UWBServiceInfoFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UWBServiceInfoFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for UWBKeyListFragment.
     */
    public final class UWBKeyListFragmentSubcomponentImpl implements UWBKeyListFragmentSubcomponent {
        public UWBKeyListFragmentSubcomponentImpl(UWBKeyListFragment fragment) {}

        @Override
        public void inject(UWBKeyListFragment fragment) {
            injectUWBKeyListFragment(fragment);
        }

        public final UWBKeyListFragment injectUWBKeyListFragment(UWBKeyListFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            // The view model factory goes through app.uwb's UwbKeyListInjector.
            app.uwb.UwbKeyListInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }

    /**
     * Factory for the UWB key list.
     */
    public final class UWBKeyListFragmentSubcomponentFactory implements UWBKeyListFragmentSubcomponent.Factory {
        public UWBKeyListFragmentSubcomponentFactory() {}

        @Override
        public UWBKeyListFragmentSubcomponent create(UWBKeyListFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UWBKeyListFragmentSubcomponentImpl(fragment);
        }
    }

    /**
     * Subcomponent for UWBManagementFragment.
     */
    public final class UWBManagementFragmentSubcomponentImpl implements UWBManagementFragmentSubcomponent {
        public UWBManagementFragmentSubcomponentImpl(UWBManagementFragment fragment) {}

        @Override
        public void inject(UWBManagementFragment fragment) {
            injectUWBManagementFragment(fragment);
        }

        public final UWBManagementFragment injectUWBManagementFragment(UWBManagementFragment fragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getSessionManager(AppComponentImpl.this));
            // The view model factory goes through app.uwb's UwbManagementInjector.
            app.uwb.UwbManagementInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
            return fragment;
        }
    }

    /**
     * Factory for the UWB management screen.
     */
    public final class UWBManagementFragmentSubcomponentFactory implements UWBManagementFragmentSubcomponent.Factory {
        public UWBManagementFragmentSubcomponentFactory() {}

        @Override
        public UWBManagementFragmentSubcomponent create(UWBManagementFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new UWBManagementFragmentSubcomponentImpl(fragment);
        }
    }
}
