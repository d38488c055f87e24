package app.di;

import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePhoneNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDLConfirmFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPhoneNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockFailFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.ScreenLockSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.BiometricDialog;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.fingerprint.ScreenLockDialog;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screenlock.passcode.SetScreenLockFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.oldmodels.ConnectToDoorlockWiFiFragment;
import com.lansabex.hms.iotdoorlock.ui.homekey.VerifyHomecKeyFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.LinkedServicesFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.NoLinkedServicesFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.SetVoicePasscodeFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBRegStartFragment;
import com.lansabex.hms.iotdoorlock.ui.linkedservices.UWBTermFragment;
import com.lansabex.hms.iotdoorlock.ui.manual.ManualFragment;
import com.lansabex.hms.iotdoorlock.ui.manual.PdfViewFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.SignInContactFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionReagreementFragment;

import factory.Preconditions;
import provider.Provider;
import injection.FragmentMembersInjector;
import ui.base.BaseFragmentInjector;
import ui.base.BaseFragmentDialogInjector;

import app.changephone.AccountInfoInjector;
import app.changephone.UnregisterDLConfirmInjector;
import app.changephone.VerifyPhoneNumberInjector;
import app.changephone.ChangePhoneNumberInjector;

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
import app.homekey.VerifyHomecKeyInjector;
import app.terms.TermAndConditionReagreementInjector;
import app.manual.PdfViewInjector;
import app.manual.ManualInjector;

import app.di2.AccountInfoFragmentSubcomponent;
import app.di2.AppModule;
import app.di2.AppSettingsFragmentSubcomponent;
import app.di.BiometricDialogSubcomponent;
import app.di2.ChangePhoneNumberFragmentSubcomponent;
import app.di2.ConnectToDoorlockWiFiFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.FavouriteDeviceListFragmentSubcomponent;
import app.di2.HomeActivitySubcomponent;
import app.di2.LinkedServicesFragmentSubcomponent;
import app.di2.ManualFragmentSubcomponent;
import app.di2.NoLinkedServicesFragmentSubcomponent;
import app.di2.PdfViewFragmentSubcomponent;
import app.di2.ScreenLockDialogSubcomponent;
import app.di2.ScreenLockFailFragmentSubcomponent;
import app.di2.ScreenLockSettingFragmentSubcomponent;
import app.di2.SetScreenLockFragmentSubcomponent;
import app.di2.SetVoicePasscodeFragmentSubcomponent;
import app.di2.SignInContactFragmentSubcomponent;
import app.di2.TermAndConditionReagreementFragmentSubcomponent;
import app.di2.UnregisterDLConfirmFragmentSubcomponent;
import app.di2.UWBRegStartFragmentSubcomponent;
import app.di2.UWBTermFragmentSubcomponent;
import app.di2.VerifyHomecKeyFragmentSubcomponent;
import app.di2.VerifyNumberFragmentSubcomponent;
import app.di2.VerifyPhoneNumberFragmentSubcomponent;

// Subcomponents and their factories that inject the fragments and dialogs of the app.
public final class AppComponentImpl implements AppComponent {

    public Provider<DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder> Injector;

    public Provider<AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder> appSettingsBuilderProvider;

    public Provider<FavouriteDeviceListFragmentSubcomponent.FavouriteDeviceListFragmentSubcomponentBuilder> faqInjectorProvider;
    public Provider<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeActivityBuilderProvider;
    public Provider<VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder> deviceInjectorProvider;

    public final AppModule component;

    /**
     * Subcomponent for the UWB registration start fragment. The constructor ignores its argument,
     * so the fragment is not stored; inject() must be given the instance to fill.
     */
    public final class UwbRegStartFragmentInjector implements UWBRegStartFragmentSubcomponent {
        public UwbRegStartFragmentInjector(UWBRegStartFragment arg0) { }

        /**
         * The value returned by the helper is dropped here, because the fragment is filled in
         * place.
         */
        @Override
        public void inject(UWBRegStartFragment fragment) {
            injectUwbRegStartFragment(fragment);
        }

        /**
         * Sets the three members a full fragment needs, always in the same order: base members,
         * preference store, view model factory. It returns the same instance it was given, so a
         * caller can chain the call.
         */
        public final UWBRegStartFragment injectUwbRegStartFragment(UWBRegStartFragment instance) {
            // Every dependency comes from the enclosing component through AppComponentImpl.this.
            // All subcomponents in this class therefore share the outer component's injector,
            // utilities and factory rather than holding their own.
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The screen-specific injector sets the view model factory last, after the base
            // members are in place.
            UwbRegStartInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Subcomponent for the account info fragment. It follows the same three-step pattern as the
     * UWB start subcomponent, and it also keeps no reference to the fragment passed in.
     */
    public final class AccountInfoComponentImpl implements AccountInfoFragmentSubcomponent {

        public AccountInfoComponentImpl(AccountInfoFragment arg0) {
        }

        @Override
        public void inject(AccountInfoFragment fragment) {
            injectAccountInfoFragment(fragment);
        }

        /**
         * Same steps and order as the other full fragments; only the last injector differs.
         */
        public final AccountInfoFragment injectAccountInfoFragment(AccountInfoFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            AccountInfoInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Builds the UWB start subcomponent for one fragment instance. Each call to create() returns a
     * new subcomponent object.
     */
    public final class UWBRegStartFragmentSubcomponentFactory implements UWBRegStartFragmentSubcomponent.UWBRegStartFragmentSubcomponentBuilder {
        public UWBRegStartFragmentSubcomponentFactory() {
        }

        @Override
        public UWBRegStartFragmentSubcomponent create(UWBRegStartFragment instance) {
            // The fragment is checked for null before any subcomponent exists, so a null argument
            // fails here and never later in inject().
            Preconditions.checkNotNull(instance);
            return new UwbRegStartFragmentInjector(instance);
        }
    }

    /**
     * Subcomponent for the UWB terms fragment. The constructor argument is only checked by the
     * factory and is not kept.
     */
    public final class UWBTermSubcomponent implements UWBTermFragmentSubcomponent {

        public UWBTermSubcomponent(UWBTermFragment arg0) {
        }

        @Override
        public void inject(UWBTermFragment fragment) {
            injectUWBTermFragment(fragment);
        }

        /**
         * This helper uses the UWB terms injector for the view model factory; the first two steps
         * match every full fragment.
         */
        public final UWBTermFragment injectUWBTermFragment(UWBTermFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            UwbTermInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }

    }

    /**
     * Factory for the UWB terms subcomponent. A null fragment is rejected before construction.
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
     * Subcomponent for the terms re-agreement fragment.
     */
    public final class TermAndConditionReagreementFragmentSubcomponentImpl implements TermAndConditionReagreementFragmentSubcomponent {
        public TermAndConditionReagreementFragmentSubcomponentImpl(TermAndConditionReagreementFragment arg0) {
        }

        @Override
        public void inject(TermAndConditionReagreementFragment fragment) {
            injectTermAndConditionReagreementFragment(fragment);
        }

        /**
         * Fills base members, preference store and view model factory, then returns the same
         * fragment.
         */
        public final TermAndConditionReagreementFragment injectTermAndConditionReagreementFragment(TermAndConditionReagreementFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            TermAndConditionReagreementInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the terms re-agreement subcomponent. It checks for null, then creates a new
     * subcomponent on every call.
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
     * Subcomponent for the VerifyHomecKey fragment. The class names use "Homec" and "HomeKey" as
     * they stand; the factory below is the one that builds this type.
     */
    public final class VerifyHomecKeyFragmentSubcomponentImpl implements VerifyHomecKeyFragmentSubcomponent {
        public VerifyHomecKeyFragmentSubcomponentImpl(VerifyHomecKeyFragment arg0) {
        }

        @Override
        public void inject(VerifyHomecKeyFragment fragment) {
            injectVerifyHomecKeyFragment(fragment);
        }

        /**
         * Same three steps as the other full fragments, with the VerifyHomecKey injector last.
         */
        public final VerifyHomecKeyFragment injectVerifyHomecKeyFragment(VerifyHomecKeyFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            VerifyHomecKeyInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the VerifyHomecKey subcomponent.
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
     * Subcomponent for the fragment that connects to the door lock's Wi-Fi.
     */
    public final class ConnectDoorlockWiFiFragmentSubcomponentImpl implements ConnectToDoorlockWiFiFragmentSubcomponent {
        public ConnectDoorlockWiFiFragmentSubcomponentImpl(ConnectToDoorlockWiFiFragment arg0) {
        }

        @Override
        public void inject(ConnectToDoorlockWiFiFragment fragment) {
            injectConnectToDoorlockWiFiFragment(fragment);
        }

        /**
         * The three-step fill shared by full fragments; ConnectDoorlockWifiInjector supplies the
         * last step.
         */
        public final ConnectToDoorlockWiFiFragment injectConnectToDoorlockWiFiFragment(ConnectToDoorlockWiFiFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ConnectDoorlockWifiInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the door lock Wi-Fi subcomponent. A null fragment is rejected before
     * construction.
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
     * Subcomponent for the phone number verification fragment.
     */
    public final class VerifyPhoneNumberFragmentSubcomponentImpl implements VerifyPhoneNumberFragmentSubcomponent {
        public VerifyPhoneNumberFragmentSubcomponentImpl(VerifyPhoneNumberFragment arg0) {
        }

        @Override
        public void inject(VerifyPhoneNumberFragment fragment) {
            injectVerifyPhoneNumberFragment(fragment);
        }

        /**
         * Fills base members, preference store and view model factory in that order.
         */
        public final VerifyPhoneNumberFragment injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            VerifyPhoneNumberInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the phone number verification subcomponent.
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
     * Subcomponent for the PDF view fragment.
     */
    public final class PdfViewSubcomponent implements PdfViewFragmentSubcomponent {

        public PdfViewSubcomponent(PdfViewFragment arg0) {
        }

        @Override
        public void inject(PdfViewFragment fragment) {
            injectPdfViewFragment(fragment);
        }

        /**
         * Same fill as the other full fragments, using the PDF view injector for the factory.
         */
        public final PdfViewFragment injectPdfViewFragment(PdfViewFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            PdfViewInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the PDF view subcomponent. It creates a new instance per call after the null
     * check.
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
     * Subcomponent for the manual fragment.
     */
    public final class ManualSubcomponent implements ManualFragmentSubcomponent {

        public ManualSubcomponent(ManualFragment arg0) {
        }

        @Override
        public void inject(ManualFragment fragment) {
            injectManualFragment(fragment);
        }

        /**
         * Same fill as the other full fragments, using ManualInjector for the factory.
         */
        public final ManualFragment injectManualFragment(ManualFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ManualInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the manual subcomponent.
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
     * Subcomponent for the voice passcode setup fragment.
     */
    public final class SetVoicePasscodeSubcomponent implements SetVoicePasscodeFragmentSubcomponent {

        public SetVoicePasscodeSubcomponent(SetVoicePasscodeFragment arg0) {
        }

        @Override
        public void inject(SetVoicePasscodeFragment fragment) {
            injectSetVoicePasscodeFragment(fragment);
        }

        /**
         * Same three steps; the voice passcode injector sets the view model factory.
         */
        public final SetVoicePasscodeFragment injectSetVoicePasscodeFragment(SetVoicePasscodeFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            SetVoicePasscodeInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the voice passcode subcomponent.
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
     * Subcomponent for the screen shown when no services are linked.
     */
    public final class NoLinkedServicesSubcomponent implements NoLinkedServicesFragmentSubcomponent {

        public NoLinkedServicesSubcomponent(NoLinkedServicesFragment arg0) {
        }

        @Override
        public void inject(NoLinkedServicesFragment fragment) {
            injectNoLinkedServicesFragment(fragment);
        }

        /**
         * Same three steps as the linked services screen below, each with its own final injector.
         */
        public final NoLinkedServicesFragment injectNoLinkedServicesFragment(NoLinkedServicesFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            NoLinkedServicesInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }

    }

    /**
     * Factory for the no-linked-services subcomponent.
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
     * Subcomponent for the linked services fragment.
     */
    public final class LinkedServicesSubcomponent implements LinkedServicesFragmentSubcomponent {

        public LinkedServicesSubcomponent(LinkedServicesFragment arg0) {
        }

        @Override
        public void inject(LinkedServicesFragment fragment) {
            injectLinkedServicesFragment(fragment);
        }

        /**
         * Fills base members, preference store and view model factory.
         */
        public final LinkedServicesFragment injectLinkedServicesFragment(LinkedServicesFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            LinkedServicesInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }

    }

    /**
     * Factory for the linked services subcomponent.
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
     * Subcomponent for the screen lock failure fragment. It is filled like a dialog, not like a
     * full fragment.
     */
    public final class ScreenLockFailSubcomponent implements ScreenLockFailFragmentSubcomponent {

        public ScreenLockFailSubcomponent(ScreenLockFailFragment arg0) {
        }

        @Override
        public void inject(ScreenLockFailFragment fragment) {
            injectScreenLockFailFragment(fragment);
        }

        /**
         * Only two steps run here. There is no FragmentMembersInjector call, and the preference
         * store goes through the dialog injector. A member set only by the fragment path stays
         * unset on this type.
         */
        public final ScreenLockFailFragment injectScreenLockFailFragment(ScreenLockFailFragment instance) {
            // The dialog-side preference store setter is used here, not BaseFragmentInjector. The
            // type must satisfy the dialog base injector.
            BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ScreenLockFailInjector.injectViewModelFactory(instance, getViewModelFactory (AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the screen lock failure subcomponent. Its parameter is named fragment, but it
     * follows the same null-check-then-create rule.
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
     * Subcomponent for the screen lock dialog.
     */
    public final class ScreenLockDialogSubcomponentImpl implements ScreenLockDialogSubcomponent {

        public ScreenLockDialogSubcomponentImpl(ScreenLockDialog arg0) {
        }

        @Override
        public void inject(ScreenLockDialog dialog) {
            injectScreenLockDialogs(dialog);
        }

        /**
         * Dialog path: the preference store is set first, then the factory. No base member
         * injection runs.
         */
        public final ScreenLockDialog injectScreenLockDialogs(ScreenLockDialog instance) {
            BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // Dialog injectors expose injectFactory rather than injectViewModelFactory, but the
            // same shared view model factory is passed.
            ScreenLockDialogInjector.injectFactory(instance, getViewModelFactory (AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the screen lock dialog subcomponent. A null dialog is rejected before
     * construction.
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
     * Subcomponent for the fragment that sets the screen lock passcode.
     */
    public final class SetScreenLockSubcomponent implements SetScreenLockFragmentSubcomponent {

        public SetScreenLockSubcomponent(SetScreenLockFragment arg0) {
        }

        @Override
        public void inject(SetScreenLockFragment fragment) {
            injectSetScreenLockFragment(fragment);
        }

        /**
         * Full-fragment fill. The last step goes through ScreenLockFragmentInjector, whose name
         * does not follow the fragment's class name.
         */
        public final SetScreenLockFragment injectSetScreenLockFragment(SetScreenLockFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The factory is set after the base members and preference store, as on every full
            // fragment.
            ScreenLockFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the set-screen-lock subcomponent.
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
     * Subcomponent for the screen lock settings fragment.
     */
    public final class ScreenLockSettingSubcomponent implements ScreenLockSettingFragmentSubcomponent {

        public ScreenLockSettingSubcomponent(ScreenLockSettingFragment arg0) {
        }

        @Override
        public void inject(ScreenLockSettingFragment fragment) {
            injectScreenLockSettingFragment(fragment);
        }

        /**
         * Same three steps, with ScreenLockSettingInjector last.
         */
        public final ScreenLockSettingFragment injectScreenLockSettingFragment(ScreenLockSettingFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ScreenLockSettingInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the screen lock settings subcomponent.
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
     * Subcomponent for the biometric dialog.
     */
    public final class BiometricDialogSubcomponentImpl implements BiometricDialogSubcomponent {

        public BiometricDialogSubcomponentImpl(BiometricDialog arg0) {
        }

        @Override
        public void inject(BiometricDialog dialog) {
            injectBiometricDialogs(dialog);
        }

        /**
         * Dialog path, the same as the screen lock dialog: preference store, then factory, with no
         * base member injection.
         */
        public final BiometricDialog injectBiometricDialogs(BiometricDialog instance) {
            BaseFragmentDialogInjector.injectDialogPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            // The shared view model factory goes through the dialog-style injectFactory setter.
            BiometricDialogInjector.injectFactory(instance, getViewModelFactory (AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for the biometric dialog subcomponent. A null dialog is rejected before
     * construction.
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
     * Subcomponent for the fragment that confirms unregistering.
     */
    public final class UnregisterDlConfirmSubcomponentImpl implements UnregisterDLConfirmFragmentSubcomponent {

        public UnregisterDlConfirmSubcomponentImpl(UnregisterDLConfirmFragment arg0) {
        }

        @Override
        public void inject(UnregisterDLConfirmFragment fragment) {
            injectUnregisterDLConfirmFragment(fragment);
        }

        /**
         * Fills base members, preference store and view model factory in the usual order.
         */
        public final UnregisterDLConfirmFragment injectUnregisterDLConfirmFragment(UnregisterDLConfirmFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            UnregisterDLConfirmInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the unregister confirmation subcomponent.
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
     * Subcomponent for the sign-in contact fragment.
     */
    public final class SignInContactSubcomponentImpl implements SignInContactFragmentSubcomponent {

        public SignInContactSubcomponentImpl(SignInContactFragment arg0) {
        }

        @Override
        public void inject(SignInContactFragment fragment) {
            injectSignInContactFragment(fragment);
        }

        /**
         * Only the base members and the preference store are set here. No view model factory is
         * injected into this fragment.
         */
        public final SignInContactFragment injectSignInContactFragment(SignInContactFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the sign-in contact subcomponent.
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
     * Subcomponent for the change phone number fragment.
     */
    public final class ChangePhoneNumberSubcomponent implements ChangePhoneNumberFragmentSubcomponent {

        public ChangePhoneNumberSubcomponent(ChangePhoneNumberFragment arg0) {
        }

        @Override
        public void inject(ChangePhoneNumberFragment fragment) {
            injectChangePhoneNumberFragments(fragment);
        }

        /**
         * Same three steps as the other full fragments, with ChangePhoneNumberInjector last.
         */
        public final ChangePhoneNumberFragment injectChangePhoneNumberFragments(ChangePhoneNumberFragment instance) {
            FragmentMembersInjector.injectMembers(instance, getFragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getAppUtils(AppComponentImpl.this));
            ChangePhoneNumberInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));

            return instance;
        }
    }

    /**
     * Factory for the change phone number subcomponent. It checks for null and creates a new
     * subcomponent per call.
     */
    public final class ChangePhoneNumberSubcomponentFactory implements ChangePhoneNumberFragmentSubcomponent.ChangePhoneNumberFragmentSubcomponentBuilder {

        public ChangePhoneNumberSubcomponentFactory() {
        }

        @Override
        public ChangePhoneNumberFragmentSubcomponent create(ChangePhoneNumberFragment instance) {
            Preconditions.checkNotNull(instance);
            return new ChangePhoneNumberSubcomponent(instance);
        }
    }
}
