package app.di;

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
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.IntroduceFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;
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
import app.di2.ChangeHomeKeyFragmentSubcomponent;
import app.di2.ChangePasswordFragmentSubcomponent;
import app.di2.ChangePhoneNumberFragmentSubcomponent;
import app.di2.CheckInstallFragmentSubcomponent;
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
import app.di2.FingerPrintRegisterSuccessSubcomponent;
import app.di2.FingerprintDetailFragmentSubcomponent;
import app.di2.FingerprintEditInfoFragmentSubcomponent;
import app.di2.FingerprintFragmentSubcomponent;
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
import app.di2.IntroduceFragmentSubcomponent;
import app.di2.LinkedServicesFragmentSubcomponent;
import app.di2.ManualFragmentSubcomponent;
import app.di2.NetworkControlFragmentSubcomponent;
import app.di2.NoLinkedServicesFragmentSubcomponent;
import app.di2.NoticeFragmentSubcomponent;
import app.di2.NotificationListFragmentSubcomponent;
import app.di2.NotificationSettingsFragmentSubcomponent;
import app.di2.OnBoardingActivitySubcomponent;
import app.di2.PdfViewFragmentSubcomponent;
import app.di2.PendingInvitationDetailFragmentSubcomponent;
import app.di2.PendingInvitationListFragmentSubcomponent;
import app.di2.PermissionNoticeFragmentSubcomponent;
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
import app.di2.SignInFragmentSubcomponent;
import app.di2.SignUpCompleteFragmentSubcomponent;
import app.di2.SignUpFragmentSubcomponent;
import app.di2.SplashFragmentSubcomponent;
import app.di2.TempKeyCalendarFragmentSubcomponent;
import app.di2.TempKeyCreateDetailFragmentSubcomponent;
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

import java.util.Map;

/**
 * This class holds one injector-factory provider per injectable Android class and exposes them
 * keyed by class through injectorFactoryMap(). The fields are public and not final, so code
 * outside this class can replace them. injectorFactoryMap() reads them each time it runs, so each
 * call sees whatever the fields hold at that moment. Adding an injectable class takes both a field
 * here and an entry in injectorFactoryMap() keyed by that class. A field without an entry is never
 * read by this class.
 */
public final class AppComponentImpl implements AppComponent {
  public db.a_2<HomeActivitySubcomponent.Factory> homeActivityInjectorFactoryProvider;


  public db.a_2<AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentInjectorFactoryProvider;

  public db.a_2<HomeFragmentSubcomponent.Factory> homeFragmentInjectorFactoryProvider;

  public db.a_2<VerifyNumberFragmentSubcomponent.Factory> verifyNumberFragmentInjectorFactoryProvider;

  public db.a_2<FindIdFragmentSubcomponent.Factory> findIdFragmentInjectorFactoryProvider;

  public db.a_2<SharedUserListFragmentSubcomponent.Factory> sharedUserListFragmentInjectorFactoryProvider;

  public db.a_2<DeviceFragmentSubcomponent.Factory> deviceFragmentInjectorFactoryProvider;

  public db.a_2<FavouriteDeviceListFragmentSubcomponent.Factory> favouriteDeviceListFragmentInjectorFactoryProvider;

  public db.a_2<PendingInvitationDetailFragmentSubcomponent.Factory> pendingInvitationDetailFragmentInjectorFactoryProvider;

  public db.a_2<UserNameChangeFragmentSubcomponent.Factory> userNameChangeFragmentInjectorFactoryProvider;

  public db.a_2<PendingInvitationListFragmentSubcomponent.Factory> pendingInvitationListFragmentInjectorFactoryProvider;

  public db.a_2<UserProfileFragmentSubcomponent.Factory> userProfileFragmentInjectorFactoryProvider;

  public db.a_2<FindPasswordFragmentSubcomponent.Factory> findPasswordFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyCreateDetailFragmentSubcomponent.Factory> tempKeyCreateDetailFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyCreateInfoFragmentSubcomponent.Factory> tempKeyCreateInfoFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyCreateNameFragmentSubcomponent.Factory> tempKeyCreateNameFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyCreatePwdFragmentSubcomponent.Factory> tempKeyCreatePwdFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyCalendarFragmentSubcomponent.Factory> tempKeyCalendarFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyListFragmentSubcomponent.Factory> tempKeyListFragmentInjectorFactoryProvider;

  public db.a_2<TempKeyDetailFragmentSubcomponent.Factory> tempKeyDetailFragmentInjectorFactoryProvider;

  public db.a_2<HistoryListFragmentSubcomponent.Factory> historyListFragmentInjectorFactoryProvider;

  public db.a_2<FingerprintRegisterFragmentSubcomponent.Factory> fingerprintRegisterFragmentInjectorFactoryProvider;

  public db.a_2<FingerprintListFragmentSubcomponent.Factory> fingerprintListFragmentInjectorFactoryProvider;

  public db.a_2<FingerprintDetailFragmentSubcomponent.Factory> fingerprintDetailFragmentInjectorFactoryProvider;

  public db.a_2<FingerprintNoFragmentSubcomponent.Factory> fingerprintNoFragmentInjectorFactoryProvider;

  public db.a_2<FingerprintEditInfoFragmentSubcomponent.Factory> fingerprintEditInfoFragmentInjectorFactoryProvider;

  public db.a_2<FingerprintFragmentSubcomponent.Factory> fingerprintFragmentInjectorFactoryProvider;





  public db.a_2<SignUpFragmentSubcomponent.Factory> signUpFragmentInjectorFactoryProvider;

  public db.a_2<FindIDAndPasswordFragmentSubcomponent.Factory> findIDAndPasswordFragmentInjectorFactoryProvider;

  public db.a_2<ChangeHomeKeyFragmentSubcomponent.Factory> changeHomeKeyFragmentInjectorFactoryProvider;

  public db.a_2<SelectModelFragmentSubcomponent.Factory> selectModelFragmentInjectorFactoryProvider;

  public db.a_2<CheckInstallFragmentSubcomponent.Factory> checkInstallFragmentInjectorFactoryProvider;

  public db.a_2<CreateDoorlockNameFragmentSubcomponent.Factory> createDoorlockNameFragmentInjectorFactoryProvider;

  public db.a_2<ConnectToDeviceFragmentSubcomponent.Factory> connectToDeviceFragmentInjectorFactoryProvider;

  public db.a_2<ConnectToDeviceGuideFragmentSubcomponent.Factory> connectToDeviceGuideFragmentInjectorFactoryProvider;

  public db.a_2<ConnectToNetworkFragmentSubcomponent.Factory> connectToNetworkFragmentInjectorFactoryProvider;

  public db.a_2<DoorlockAddLostNetworkFragmentSubcomponent.Factory> doorlockAddLostNetworkFragmentInjectorFactoryProvider;

  public db.a_2<DoorlockAddProgressFragmentSubcomponent.Factory> doorlockAddProgressFragmentInjectorFactoryProvider;

  public db.a_2<NoticeFragmentSubcomponent.Factory> noticeFragmentInjectorFactoryProvider;

  public db.a_2<NotificationSettingsFragmentSubcomponent.Factory> notificationSettingsFragmentInjectorFactoryProvider;

  public db.a_2<AppVersionFragmentSubcomponent.Factory> appVersionFragmentInjectorFactoryProvider;

  public db.a_2<ScreenSettingFragmentSubcomponent.Factory> screenSettingFragmentInjectorFactoryProvider;

  public db.a_2<SettingsLocationMapFragmentSubcomponent.Factory> settingsLocationMapFragmentInjectorFactoryProvider;

  public db.a_2<TermAndConditionFragmentSubcomponent.Factory> termAndConditionFragmentInjectorFactoryProvider;

  public db.a_2<TermAndConditionDetailsFragmentSubcomponent.Factory> termAndConditionDetailsFragmentInjectorFactoryProvider;

  public db.a_2<ProfileSetupFragmentSubcomponent.Factory> profileSetupFragmentInjectorFactoryProvider;

  public db.a_2<SignUpCompleteFragmentSubcomponent.Factory> signUpCompleteFragmentInjectorFactoryProvider;

  public db.a_2<HomeAddDeviceFragmentSubcomponent.Factory> homeAddDeviceFragmentInjectorFactoryProvider;

  public db.a_2<FindIDSuccessFragmentSubcomponent.Factory> findIDSuccessFragmentInjectorFactoryProvider;

  public db.a_2<NetworkControlFragmentSubcomponent.Factory> networkControlFragmentInjectorFactoryProvider;

  public db.a_2<GalleryViewFragmentSubcomponent.Factory> galleryViewFragmentInjectorFactoryProvider;

  public db.a_2<ViewProfilePicFragmentSubcomponent.Factory> viewProfilePicFragmentInjectorFactoryProvider;

  public db.a_2<DeleteDoorlockFragmentSubcomponent.Factory> deleteDoorlockFragmentInjectorFactoryProvider;

  public db.a_2<DoorlockNameChangeFragmentSubcomponent.Factory> doorlockNameChangeFragmentInjectorFactoryProvider;

  public db.a_2<DoorlockAddNetworkPrepareFragmentSubcomponent.Factory> doorlockAddNetworkPrepareFragmentInjectorFactoryProvider;

  /**
   * This class name has no Fragment suffix, and the field name follows it exactly. A search for
   * FingerPrintRegisterSuccessFragment finds neither the field nor its map entry.
   */
  public db.a_2<FingerPrintRegisterSuccessSubcomponent.Factory> fingerPrintRegisterSuccessInjectorFactoryProvider;

  public db.a_2<InquiryListFragmentSubcomponent.Factory> inquiryListFragmentInjectorFactoryProvider;

  public db.a_2<FaqListFragmentSubcomponent.Factory> faqListFragmentInjectorFactoryProvider;

  public db.a_2<FaqDetailFragmentSubcomponent.Factory> faqDetailFragmentInjectorFactoryProvider;

  public db.a_2<InquiryDetailFragmentSubcomponent.Factory> inquiryDetailFragmentInjectorFactoryProvider;

  public db.a_2<HelpCategoryFragmentSubcomponent.Factory> helpCategoryFragmentInjectorFactoryProvider;

  public db.a_2<SelectDeviceModelFragmentSubcomponent.Factory> selectDeviceModelFragmentInjectorFactoryProvider;

  public db.a_2<CreateInquireFragmentSubcomponent.Factory> createInquireFragmentInjectorFactoryProvider;

  public db.a_2<UnregisterDoorlockFragmentSubcomponent.Factory> unregisterDoorlockFragmentInjectorFactoryProvider;

  public db.a_2<AccountInfoFragmentSubcomponent.Factory> accountInfoFragmentInjectorFactoryProvider;

  public db.a_2<NotificationListFragmentSubcomponent.Factory> notificationListFragmentInjectorFactoryProvider;

  public db.a_2<VerifyPasswordFragmentSubcomponent.Factory> verifyPasswordFragmentInjectorFactoryProvider;

  public db.a_2<ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentInjectorFactoryProvider;

  public db.a_2<ChangePhoneNumberFragmentSubcomponent.Factory> changePhoneNumberFragmentInjectorFactoryProvider;

  public db.a_2<SignInContactFragmentSubcomponent.Factory> signInContactFragmentInjectorFactoryProvider;

  public db.a_2<UnregisterDLConfirmFragmentSubcomponent.Factory> unregisterDLConfirmFragmentInjectorFactoryProvider;

  /**
   * BiometricDialogSubcomponent is imported from this package, app.di, while every other
   * subcomponent factory used here comes from app.di2. Moving either class to the other package
   * means updating this import as well.
   */
  public db.a_2<BiometricDialogSubcomponent.Factory> biometricDialogInjectorFactoryProvider;

  public db.a_2<ScreenLockSettingFragmentSubcomponent.Factory> screenLockSettingFragmentInjectorFactoryProvider;

  public db.a_2<SetScreenLockFragmentSubcomponent.Factory> setScreenLockFragmentInjectorFactoryProvider;

  public db.a_2<ScreenLockDialogSubcomponent.Factory> screenLockDialogInjectorFactoryProvider;

  public db.a_2<ScreenLockFailFragmentSubcomponent.Factory> screenLockFailFragmentInjectorFactoryProvider;

  public db.a_2<LinkedServicesFragmentSubcomponent.Factory> linkedServicesFragmentInjectorFactoryProvider;

  public db.a_2<NoLinkedServicesFragmentSubcomponent.Factory> noLinkedServicesFragmentInjectorFactoryProvider;

  public db.a_2<SetVoicePasscodeFragmentSubcomponent.Factory> setVoicePasscodeFragmentInjectorFactoryProvider;

  public db.a_2<ManualFragmentSubcomponent.Factory> manualFragmentInjectorFactoryProvider;

  public db.a_2<PdfViewFragmentSubcomponent.Factory> pdfViewFragmentInjectorFactoryProvider;

  public db.a_2<VerifyPhoneNumberFragmentSubcomponent.Factory> verifyPhoneNumberFragmentInjectorFactoryProvider;

  public db.a_2<ConnectToDoorlockWiFiFragmentSubcomponent.Factory> connectToDoorlockWiFiFragmentInjectorFactoryProvider;

  /**
   * The field name keeps the class name's spelling, VerifyHomecKey, so a search for the class name
   * also finds this field and its map entry.
   */
  public db.a_2<VerifyHomecKeyFragmentSubcomponent.Factory> verifyHomecKeyFragmentInjectorFactoryProvider;

  public db.a_2<TermAndConditionReagreementFragmentSubcomponent.Factory> termAndConditionReagreementFragmentInjectorFactoryProvider;

  /**
   * The UWB field names lower-case the whole prefix (uwbTerm, uwbRegStart and so on), while the
   * map keys keep the class names UWBTermFragment and the rest. Searching for these fields by
   * class name therefore needs the lower-case form.
   */
  public db.a_2<UWBTermFragmentSubcomponent.Factory> uwbTermFragmentInjectorFactoryProvider;

  public db.a_2<UWBRegStartFragmentSubcomponent.Factory> uwbRegStartFragmentInjectorFactoryProvider;

  public db.a_2<UWBManagementFragmentSubcomponent.Factory> uwbManagementFragmentInjectorFactoryProvider;

  public db.a_2<UWBKeyListFragmentSubcomponent.Factory> uwbKeyListFragmentInjectorFactoryProvider;

  public db.a_2<UWBServiceInfoFragmentSubcomponent.Factory> uwbServiceInfoFragmentInjectorFactoryProvider;

  // Maps each injectable activity, fragment, dialog and service class to the provider of its injector factory.
  public final Map<Class<?>, db.a_2<ia.b_2.a_2<?>>> injectorFactoryMap() {
    // The explicit type arguments on b() are required. Java infers a generic method's type
    // arguments from the assignment target only when the call is not the receiver of further
    // chained calls. Without them, the chain would be typed for Object keys and values, and the
    // return statement would not compile.
    return f5.m_2.<Class<?>, db.a_2<ia.b_2.a_2<?>>>b()
        .c(HomeActivity.class, (db.a_2) this.homeActivityInjectorFactoryProvider)
        .c(AppSettingsFragment.class, (db.a_2) this.appSettingsFragmentInjectorFactoryProvider)
        .c(HomeFragment.class, (db.a_2) this.homeFragmentInjectorFactoryProvider)
        .c(VerifyNumberFragment.class, (db.a_2) this.verifyNumberFragmentInjectorFactoryProvider)
        .c(FindIdFragment.class, (db.a_2) this.findIdFragmentInjectorFactoryProvider)
        .c(SharedUserListFragment.class, (db.a_2) this.sharedUserListFragmentInjectorFactoryProvider)
        .c(DeviceFragment.class, (db.a_2) this.deviceFragmentInjectorFactoryProvider)
        .c(FavouriteDeviceListFragment.class, (db.a_2) this.favouriteDeviceListFragmentInjectorFactoryProvider)
        .c(PendingInvitationDetailFragment.class, (db.a_2) this.pendingInvitationDetailFragmentInjectorFactoryProvider)
        .c(UserNameChangeFragment.class, (db.a_2) this.userNameChangeFragmentInjectorFactoryProvider)
        .c(PendingInvitationListFragment.class, (db.a_2) this.pendingInvitationListFragmentInjectorFactoryProvider)
        .c(UserProfileFragment.class, (db.a_2) this.userProfileFragmentInjectorFactoryProvider)
        .c(FindPasswordFragment.class, (db.a_2) this.findPasswordFragmentInjectorFactoryProvider)
        .c(ResetPasswordFragment.class, (db.a_2) this.resetPasswordFragmentInjectorFactoryProvider)
        .c(DoorlockSettingsFragment.class, (db.a_2) this.doorlockSettingsFragmentInjectorFactoryProvider)
        .c(HomeDoorStatusFragment.class, (db.a_2) this.homeDoorStatusFragmentInjectorFactoryProvider)
        .c(AcceptLocationFragment.class, (db.a_2) this.acceptLocationFragmentInjectorFactoryProvider)
        .c(HomeDoorManageFragment.class, (db.a_2) this.homeDoorManageFragmentInjectorFactoryProvider)
        .c(CreateInvitationInfoFragment.class, (db.a_2) this.createInvitationInfoFragmentInjectorFactoryProvider)
        .c(CreateInviteDetailFragment.class, (db.a_2) this.createInviteDetailFragmentInjectorFactoryProvider)
        .c(InviteUserNameFragment.class, (db.a_2) this.inviteUserNameFragmentInjectorFactoryProvider)
        .c(RFCardDetailFragment.class, (db.a_2) this.rfCardDetailFragmentInjectorFactoryProvider)
        .c(RFCardEditInfoFragment.class, (db.a_2) this.rfCardEditInfoFragmentInjectorFactoryProvider)
        .c(RFCardListFragment.class, (db.a_2) this.rfCardListFragmentInjectorFactoryProvider)
        .c(TempKeyCreateDetailFragment.class, (db.a_2) this.tempKeyCreateDetailFragmentInjectorFactoryProvider)
        .c(TempKeyCreateInfoFragment.class, (db.a_2) this.tempKeyCreateInfoFragmentInjectorFactoryProvider)
        .c(TempKeyCreateNameFragment.class, (db.a_2) this.tempKeyCreateNameFragmentInjectorFactoryProvider)
        .c(TempKeyCreatePwdFragment.class, (db.a_2) this.tempKeyCreatePwdFragmentInjectorFactoryProvider)
        .c(TempKeyCalendarFragment.class, (db.a_2) this.tempKeyCalendarFragmentInjectorFactoryProvider)
        .c(TempKeyListFragment.class, (db.a_2) this.tempKeyListFragmentInjectorFactoryProvider)
        .c(TempKeyDetailFragment.class, (db.a_2) this.tempKeyDetailFragmentInjectorFactoryProvider)
        .c(HistoryListFragment.class, (db.a_2) this.historyListFragmentInjectorFactoryProvider)
        .c(FingerprintRegisterFragment.class, (db.a_2) this.fingerprintRegisterFragmentInjectorFactoryProvider)
        .c(FingerprintListFragment.class, (db.a_2) this.fingerprintListFragmentInjectorFactoryProvider)
        .c(FingerprintDetailFragment.class, (db.a_2) this.fingerprintDetailFragmentInjectorFactoryProvider)
        .c(FingerprintNoFragment.class, (db.a_2) this.fingerprintNoFragmentInjectorFactoryProvider)
        .c(FingerprintEditInfoFragment.class, (db.a_2) this.fingerprintEditInfoFragmentInjectorFactoryProvider)
        .c(FingerprintFragment.class, (db.a_2) this.fingerprintFragmentInjectorFactoryProvider)
        .c(SignUpFragment.class, (db.a_2) this.signUpFragmentInjectorFactoryProvider)
        .c(FindIDAndPasswordFragment.class, (db.a_2) this.findIDAndPasswordFragmentInjectorFactoryProvider)
        .c(ChangeHomeKeyFragment.class, (db.a_2) this.changeHomeKeyFragmentInjectorFactoryProvider)
        .c(SelectModelFragment.class, (db.a_2) this.selectModelFragmentInjectorFactoryProvider)
        .c(CheckInstallFragment.class, (db.a_2) this.checkInstallFragmentInjectorFactoryProvider)
        .c(CreateDoorlockNameFragment.class, (db.a_2) this.createDoorlockNameFragmentInjectorFactoryProvider)
        .c(ConnectToDeviceFragment.class, (db.a_2) this.connectToDeviceFragmentInjectorFactoryProvider)
        .c(ConnectToDeviceGuideFragment.class, (db.a_2) this.connectToDeviceGuideFragmentInjectorFactoryProvider)
        .c(ConnectToNetworkFragment.class, (db.a_2) this.connectToNetworkFragmentInjectorFactoryProvider)
        .c(DoorlockAddLostNetworkFragment.class, (db.a_2) this.doorlockAddLostNetworkFragmentInjectorFactoryProvider)
        .c(DoorlockAddProgressFragment.class, (db.a_2) this.doorlockAddProgressFragmentInjectorFactoryProvider)
        .c(NoticeFragment.class, (db.a_2) this.noticeFragmentInjectorFactoryProvider)
        .c(NotificationSettingsFragment.class, (db.a_2) this.notificationSettingsFragmentInjectorFactoryProvider)
        .c(AppVersionFragment.class, (db.a_2) this.appVersionFragmentInjectorFactoryProvider)
        .c(ScreenSettingFragment.class, (db.a_2) this.screenSettingFragmentInjectorFactoryProvider)
        .c(SettingsLocationMapFragment.class, (db.a_2) this.settingsLocationMapFragmentInjectorFactoryProvider)
        .c(TermAndConditionFragment.class, (db.a_2) this.termAndConditionFragmentInjectorFactoryProvider)
        .c(TermAndConditionDetailsFragment.class, (db.a_2) this.termAndConditionDetailsFragmentInjectorFactoryProvider)
        .c(ProfileSetupFragment.class, (db.a_2) this.profileSetupFragmentInjectorFactoryProvider)
        .c(SignUpCompleteFragment.class, (db.a_2) this.signUpCompleteFragmentInjectorFactoryProvider)
        .c(HomeAddDeviceFragment.class, (db.a_2) this.homeAddDeviceFragmentInjectorFactoryProvider)
        .c(FindIDSuccessFragment.class, (db.a_2) this.findIDSuccessFragmentInjectorFactoryProvider)
        .c(NetworkControlFragment.class, (db.a_2) this.networkControlFragmentInjectorFactoryProvider)
        .c(AutoLockControlFragment.class, (db.a_2) this.autoLockControlFragmentInjectorFactoryProvider)
        .c(VolumeControlFragment.class, (db.a_2) this.volumeControlFragmentInjectorFactoryProvider)
        .c(SDKSettingFragment.class, (db.a_2) this.sdkSettingFragmentInjectorFactoryProvider)
        .c(SecurityModeControlFragment.class, (db.a_2) this.securityModeControlFragmentInjectorFactoryProvider)
        .c(AddDeviceByCodeFragment.class, (db.a_2) this.addDeviceByCodeFragmentInjectorFactoryProvider)
        .c(SelectCountryDialogFragment.class, (db.a_2) this.selectCountryDialogFragmentInjectorFactoryProvider)
        .c(FirmwareDetailFragment.class, (db.a_2) this.firmwareDetailFragmentInjectorFactoryProvider)
        .c(LocationSettingFragment.class, (db.a_2) this.locationSettingFragmentInjectorFactoryProvider)
        .c(DoorlockAddCompletedFragment.class, (db.a_2) this.doorlockAddCompletedFragmentInjectorFactoryProvider)
        .c(IxvaFenFragment.class, (db.a_2) this.ixvaFenFragmentInjectorFactoryProvider)
        .c(IxvaFenSlideFragment.class, (db.a_2) this.ixvaFenSlideFragmentInjectorFactoryProvider)
        .c(GalleryViewFragment.class, (db.a_2) this.galleryViewFragmentInjectorFactoryProvider)
        .c(ViewProfilePicFragment.class, (db.a_2) this.viewProfilePicFragmentInjectorFactoryProvider)
        .c(DeleteDoorlockFragment.class, (db.a_2) this.deleteDoorlockFragmentInjectorFactoryProvider)
        .c(DoorlockNameChangeFragment.class, (db.a_2) this.doorlockNameChangeFragmentInjectorFactoryProvider)
        .c(DoorlockAddNetworkPrepareFragment.class, (db.a_2) this.doorlockAddNetworkPrepareFragmentInjectorFactoryProvider)
        .c(FingerPrintRegisterSuccess.class, (db.a_2) this.fingerPrintRegisterSuccessInjectorFactoryProvider)
        .c(InquiryListFragment.class, (db.a_2) this.inquiryListFragmentInjectorFactoryProvider)
        .c(FaqListFragment.class, (db.a_2) this.faqListFragmentInjectorFactoryProvider)
        .c(FaqDetailFragment.class, (db.a_2) this.faqDetailFragmentInjectorFactoryProvider)
        .c(InquiryDetailFragment.class, (db.a_2) this.inquiryDetailFragmentInjectorFactoryProvider)
        .c(HelpCategoryFragment.class, (db.a_2) this.helpCategoryFragmentInjectorFactoryProvider)
        .c(SelectDeviceModelFragment.class, (db.a_2) this.selectDeviceModelFragmentInjectorFactoryProvider)
        .c(CreateInquireFragment.class, (db.a_2) this.createInquireFragmentInjectorFactoryProvider)
        .c(UnregisterDoorlockFragment.class, (db.a_2) this.unregisterDoorlockFragmentInjectorFactoryProvider)
        .c(AccountInfoFragment.class, (db.a_2) this.accountInfoFragmentInjectorFactoryProvider)
        .c(NotificationListFragment.class, (db.a_2) this.notificationListFragmentInjectorFactoryProvider)
        .c(VerifyPasswordFragment.class, (db.a_2) this.verifyPasswordFragmentInjectorFactoryProvider)
        .c(ChangePasswordFragment.class, (db.a_2) this.changePasswordFragmentInjectorFactoryProvider)
        .c(ChangePhoneNumberFragment.class, (db.a_2) this.changePhoneNumberFragmentInjectorFactoryProvider)
        .c(SignInContactFragment.class, (db.a_2) this.signInContactFragmentInjectorFactoryProvider)
        .c(UnregisterDLConfirmFragment.class, (db.a_2) this.unregisterDLConfirmFragmentInjectorFactoryProvider)
        .c(BiometricDialog.class, (db.a_2) this.biometricDialogInjectorFactoryProvider)
        .c(ScreenLockSettingFragment.class, (db.a_2) this.screenLockSettingFragmentInjectorFactoryProvider)
        .c(SetScreenLockFragment.class, (db.a_2) this.setScreenLockFragmentInjectorFactoryProvider)
        .c(ScreenLockDialog.class, (db.a_2) this.screenLockDialogInjectorFactoryProvider)
        .c(ScreenLockFailFragment.class, (db.a_2) this.screenLockFailFragmentInjectorFactoryProvider)
        .c(LinkedServicesFragment.class, (db.a_2) this.linkedServicesFragmentInjectorFactoryProvider)
        .c(NoLinkedServicesFragment.class, (db.a_2) this.noLinkedServicesFragmentInjectorFactoryProvider)
        .c(SetVoicePasscodeFragment.class, (db.a_2) this.setVoicePasscodeFragmentInjectorFactoryProvider)
        .c(ManualFragment.class, (db.a_2) this.manualFragmentInjectorFactoryProvider)
        .c(PdfViewFragment.class, (db.a_2) this.pdfViewFragmentInjectorFactoryProvider)
        .c(VerifyPhoneNumberFragment.class, (db.a_2) this.verifyPhoneNumberFragmentInjectorFactoryProvider)
        .c(ConnectToDoorlockWiFiFragment.class, (db.a_2) this.connectToDoorlockWiFiFragmentInjectorFactoryProvider)
        .c(VerifyHomecKeyFragment.class, (db.a_2) this.verifyHomecKeyFragmentInjectorFactoryProvider)
        .c(TermAndConditionReagreementFragment.class, (db.a_2) this.termAndConditionReagreementFragmentInjectorFactoryProvider)
        .c(UWBTermFragment.class, (db.a_2) this.uwbTermFragmentInjectorFactoryProvider)
        .c(UWBRegStartFragment.class, (db.a_2) this.uwbRegStartFragmentInjectorFactoryProvider)
        .c(UWBManagementFragment.class, (db.a_2) this.uwbManagementFragmentInjectorFactoryProvider)
        .c(UWBKeyListFragment.class, (db.a_2) this.uwbKeyListFragmentInjectorFactoryProvider)
        .c(UWBServiceInfoFragment.class, (db.a_2) this.uwbServiceInfoFragmentInjectorFactoryProvider)
        .c(DoorLockFirebaseService.class, (db.a_2) this.doorLockFirebaseServiceInjectorFactoryProvider)
        .a();
  }
}
