package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import androidx.lifecycle.ViewModel;

import app.adddevice.AddDeviceByCodeViewModel;
import app.changephone.AccountPasswordViewModel;
import app.changephone.ActionViewModel;
import app.changephone.ChangePhoneHelper;
import app.changephone.ChangePhoneRepository;
import app.changephone.ChangePhoneViewModel;
import app.changephone.PhoneNumberViewModel;
import app.changephone.ViewStateModel;
import app.countdown.CountdownViewModel;
import app.device.favourite.FavouriteDeviceViewModel;
import app.deviceinfo.DeviceInfoViewModel;
import app.devicelist.DeviceViewModel;
import app.di2.ConnectToDeviceFragmentSubcomponent;
import app.di2.ConnectToDeviceGuideFragmentSubcomponent;
import app.di2.CreateInquireFragmentSubcomponent;
import app.document.DeviceListCallback;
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
import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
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
import app.login.viewmodel.SignInViewModel;
import app.login.viewmodel.SplashViewModel;
import app.login.viewmodel.SplashViewModel2;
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
import app.shareduser.list.SharedUserListViewModel;
import app.signup.SignUpCodeViewModel;
import app.signup.SignUpViewModel;
import app.support.CreateInquiryViewModel;
import app.support.DeviceListViewModel;
import app.tempkey.TempKeyAddViewModel;
import app.tempkey2.TempKeyDetailViewModel;
import app.tempkey2.TempKeyListViewModel;
import app.terms.ReagreementViewModel;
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

import java.util.Map;

import mediagallery.GalleryViewModel;
import mediagallery.UploadViewModel;

import notification.list.NotificationListViewModel;

import provider.Provider;

import rfcard.RFCardEditViewModel;
import rfcard.RFCardListViewModel;

import sharedusers.PendingInvitationDetailViewModel;

import util.collect.MapBuilder;

/**
 * Holds one provider per injectable type and builds objects from them. The fields are public and
 * non-final, so each is null until something assigns it, and every method here uses them without a
 * null check. Assign all of them before calling any method.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * The view model providers from here on are read only by viewModelProviders(). A field that is
     * not listed there cannot be looked up by class through that map.
     */
    public Provider<AppVersionPresenter> appVersionPresenterProvider;
    public Provider<FavouriteDeviceViewModel> favouriteDeviceViewModelProvider;
    public Provider<DoorlockAddProgressViewModel> doorlockAddProgressViewModelProvider;
    public Provider<NetworkControlViewModel> networkControlViewModelProvider;
    public Provider<CountdownViewModel> countdownViewModelProvider;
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
    public Provider<DeviceInfoViewModel> deviceInfoViewModelProvider;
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
    public Provider<SignUpCodeViewModel> signUpCodeViewModelProvider;
    public Provider<FaqDetailViewModel> faqDetailViewModelProvider;
    public Provider<InviteViewModel> inviteViewModelProvider;
    public Provider<PendingInvitationDetailViewModel> pendingInvitationDetailViewModelProvider;
    public Provider<InviteDetailViewModel> inviteDetailViewModelProvider;
    public Provider<DeviceListViewModel> deviceListViewModelProvider;
    public Provider<InviteUserNameViewModel> inviteUserNameViewModelProvider;
    public Provider<CreateInquiryViewModel> createInquiryViewModelProvider;
    public Provider<InquiryDetailViewModel> inquiryDetailViewModelProvider;
    public Provider<ChangePhoneHelper> changePhoneHelperProvider;
    public Provider<InquiryListViewModel> inquiryListViewModelProvider;
    public Provider<AccountPasswordViewModel> accountPasswordViewModelProvider;
    public Provider<ConnectToDeviceViewModel> connectToDeviceViewModelProvider;
    public Provider<OnboardingViewModel> onboardingViewModelProvider;
    public Provider<ChangePhoneViewModel> changePhoneViewModelProvider;
    public Provider<TempKeyDetailViewModel> tempKeyDetailViewModelProvider;
    public Provider<ChangePhoneRepository> changePhoneRepositoryProvider;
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
     * Used only by createPreferenceStore(), and so also by createNetworkStore(). If it is
     * unassigned, both methods throw NullPointerException.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;
    public Provider<PhoneNumberViewModel> phoneNumberViewModelProvider;
    /**
     * Used only by createNetworkStore(). It is not registered in the view model map.
     */
    public Provider<Context> contextProvider;
    public Provider<VolumeControlViewModel> volumeControlViewModelProvider;
    /**
     * Used only by createNetworkStore(). It is not registered in the view model map.
     */
    public Provider<WifiManager> wifiManagerProvider;
    public Provider<WifiScanViewModel> wifiScanViewModelProvider;
    /**
     * The three subcomponent factory providers are never registered in the view model map. Code
     * that needs them must read these fields directly.
     */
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
        // The raw (Map) cast is needed because Java generics are invariant. A
        // Provider<HomeViewModel> is not a Provider<ViewModel>, so the typed map cannot be built
        // without it. Because the cast is raw, the compiler does not check that a key extends
        // ViewModel or that its provider yields the key's type. A mismatched pair therefore
        // compiles and fails only where the value is used. The map stores whichever Provider
        // object each field holds at call time. Reassigning a field later leaves an already
        // returned map pointing at the old provider. Some keys differ only in letter case, such as
        // DoorLockNameViewModel and DoorlockNameViewModel, or by a suffix, such as SplashViewModel
        // and SplashViewModel2. These are separate classes with separate providers, so a lookup
        // must use the exact class. To add a type, declare its provider field, assign it, and add
        // a pair here. A field that is declared but not registered here is never found by class.
        return (Map) MapBuilder.b()
                .c(ScreenLockSettingViewModel.class, screenLockSettingViewModelProvider)
                .c(AppVersionPresenter.class, appVersionPresenterProvider)
                .c(DoorlockAddProgressViewModel.class, doorlockAddProgressViewModelProvider)
                .c(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
                .c(HomeViewModel.class, homeViewModelProvider)
                .c(FindUserIdViewModel.class, findUserIdViewModelProvider)
                .c(InOutHistoryViewModel.class, inOutHistoryViewModelProvider)
                .c(NoticeViewModel.class, noticeViewModelProvider)
                .c(SharedUserListViewModel.class, sharedUserListViewModelProvider)
                .c(UserDeleteViewModel.class, userDeleteViewModelProvider)
                .c(FaqListViewModel.class, faqListViewModelProvider)
                .c(RFCardListViewModel.class, rfCardListViewModelProvider)
                .c(RFCardEditViewModel.class, rfCardEditViewModelProvider)
                .c(UserNameChangeViewModel.class, userNameChangeViewModelProvider)
                .c(SignUpViewModel.class, signUpViewModelProvider)
                .c(TermAndConditionViewModel.class, termAndConditionViewModelProvider)
                .c(ReagreementViewModel.class, reagreementViewModelProvider)
                .c(FindPasswordViewModel.class, findPasswordViewModelProvider)
                .c(HomeDoorStatusViewModel.class, homeDoorStatusViewModelProvider)
                .c(DoorControlViewModel.class, doorControlViewModelProvider)
                .c(SignUpCodeViewModel.class, signUpCodeViewModelProvider)
                .c(InviteViewModel.class, inviteViewModelProvider)
                .c(InviteDetailViewModel.class, inviteDetailViewModelProvider)
                .c(InviteUserNameViewModel.class, inviteUserNameViewModelProvider)
                .c(InquiryDetailViewModel.class, inquiryDetailViewModelProvider)
                .c(InquiryListViewModel.class, inquiryListViewModelProvider)
                .c(OnboardingViewModel.class, onboardingViewModelProvider)
                .c(TempKeyDetailViewModel.class, tempKeyDetailViewModelProvider)
                .c(TempKeyListViewModel.class, tempKeyListViewModelProvider)
                .c(TempKeyAddViewModel.class, tempKeyAddViewModelProvider)
                .c(FingerPrintDetailViewModel.class, fingerPrintDetailViewModelProvider)
                .c(DoorLockKeysViewModel.class, doorLockKeysViewModelProvider)
                .c(AuthSessionViewModel.class, authSessionViewModelProvider)
                .c(SelectModelViewModel.class, selectModelViewModelProvider)
                .c(ProfileSessionViewModel.class, profileSessionViewModelProvider)
                .c(AddressLookupViewModel.class, addressLookupViewModelProvider)
                .c(VolumeControlViewModel.class, volumeControlViewModelProvider)
                .c(WifiScanViewModel.class, wifiScanViewModelProvider)
                .c(RegisterViewModel.class, registerViewModelProvider)
                .c(LockViewModel.class, lockViewModelProvider)
                .c(HomeKeyViewModel.class, homeKeyViewModelProvider)
                .c(AddDeviceByCodeViewModel.class, addDeviceByCodeViewModelProvider)
                .c(NotificationSettings.class, notificationSettingsProvider)
                .c(DoorlockSettingViewModel.class, doorlockSettingViewModelProvider)
                .c(AccountViewModel.class, accountViewModelProvider)
                .c(FavouriteDeviceViewModel.class, favouriteDeviceViewModelProvider)
                .c(NetworkControlViewModel.class, networkControlViewModelProvider)
                .c(CountdownViewModel.class, countdownViewModelProvider)
                .c(AppSettingsViewModel.class, appSettingsViewModelProvider)
                .c(SdkSettingViewModel.class, sdkSettingViewModelProvider)
                .c(SecurityModeViewModel.class, securityModeViewModelProvider)
                .c(LocationSettingViewModel.class, locationSettingViewModelProvider)
                .c(RepositoryViewModel.class, repositoryViewModelProvider)
                .c(ScreenSettingViewModel.class, screenSettingViewModelProvider)
                .c(FirmwareDetailViewModel.class, firmwareDetailViewModelProvider)
                .c(DeviceInfoViewModel.class, deviceInfoViewModelProvider)
                .c(IxvaFenViewModel.class, ixvaFenViewModelProvider)
                .c(FingerPrintRegisterViewModel.class, fingerPrintRegisterViewModelProvider)
                .c(DoorLockNameViewModel.class, doorLockNameViewModelProvider)
                .c(GalleryViewModel.class, galleryViewModelProvider)
                .c(UploadViewModel.class, uploadViewModelProvider)
                .c(DoorlockNameViewModel.class, doorlockNameViewModelProvider)
                .c(DeleteDoorlockViewModel.class, deleteDoorlockViewModelProvider)
                .c(FgpRegisterViewModel.class, fgpRegisterViewModelProvider)
                .c(AppInfoViewModel.class, appInfoViewModelProvider)
                .c(DeviceViewModel.class, deviceViewModelProvider)
                .c(NotificationListViewModel.class, notificationListViewModelProvider)
                .c(HelpCategoryViewModel.class, helpCategoryViewModelProvider)
                .c(FaqDetailViewModel.class, faqDetailViewModelProvider)
                .c(PendingInvitationDetailViewModel.class, pendingInvitationDetailViewModelProvider)
                .c(DeviceListViewModel.class, deviceListViewModelProvider)
                .c(CreateInquiryViewModel.class, createInquiryViewModelProvider)
                .c(ChangePhoneHelper.class, changePhoneHelperProvider)
                .c(AccountPasswordViewModel.class, accountPasswordViewModelProvider)
                .c(ConnectToDeviceViewModel.class, connectToDeviceViewModelProvider)
                .c(ChangePhoneViewModel.class, changePhoneViewModelProvider)
                .c(ChangePhoneRepository.class, changePhoneRepositoryProvider)
                .c(ViewStateModel.class, viewStateModelProvider)
                .c(ActionViewModel.class, actionViewModelProvider)
                .c(ScreenLockViewModel.class, screenLockViewModelProvider)
                .c(VerifyNumberViewModel.class, verifyNumberViewModelProvider)
                .c(SetScreenLockViewModel.class, setScreenLockViewModelProvider)
                .c(ScreenLockFailViewModel.class, screenLockFailViewModelProvider)
                .c(UwbDeviceViewModel.class, uwbDeviceViewModelProvider)
                .c(VoicePasscodeViewModel.class, voicePasscodeViewModelProvider)
                .c(DeviceListCallback.class, deviceListCallbackProvider)
                .c(PdfViewModel.class, pdfViewModelProvider)
                .c(PhoneNumberViewModel.class, phoneNumberViewModelProvider)
                .a();
    }
}
