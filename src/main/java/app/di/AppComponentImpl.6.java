package app.di;

import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.ChangePasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.UnregisterDoorlockFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.VerifyPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.GalleryViewFragment;
import com.lansabex.hms.iotdoorlock.ui.customviews.galleryview.ViewProfilePicFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddNetworkPrepareFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerPrintRegisterSuccess;
import com.lansabex.hms.iotdoorlock.ui.help.HelpCategoryFragment;
import com.lansabex.hms.iotdoorlock.ui.help.createinquire.CreateInquireFragment;
import com.lansabex.hms.iotdoorlock.ui.help.createinquire.SelectDeviceModelFragment;
import com.lansabex.hms.iotdoorlock.ui.help.faqdetails.FaqDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.help.faqlist.FaqListFragment;
import com.lansabex.hms.iotdoorlock.ui.help.inquirydetail.InquiryDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.help.inquirylist.InquiryListFragment;
import com.lansabex.hms.iotdoorlock.ui.notification.NotificationListFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.deletedevice.DeleteDoorlockFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.doorlockname.DoorlockNameChangeFragment;

import accountinfo.AccountInfoInjector;
import accountinfo.ChangePasswordInjector;
import accountinfo.UnregisterDoorlockInjector;
import accountinfo.VerifyPasswordInjector;
import app.adddevice.AddDeviceByCodeFragmentInjector;
import ui.base.BaseFragmentInjector;
import createinquire.CreateInquireInjector;
import createinquire.SelectDeviceModelInjector;
import dagger.internal.Preconditions;
import deletedevice.DeleteDoorlockFragmentInjector;
import app.ui.injection.DoorlockAddNetworkPrepareFragmentInjector;
import doorlockname.DoorlockNameChangeInjector;
import faqdetails.FaqDetailInjector;
import app.faq.FaqListFragmentInjector;
import fingerprint.FingerPrintRegisterSuccessInjector;
import mediagallery.GalleryFragmentInjector;
import mediagallery.ProfilePicFragmentInjector;
import help.HelpCategoryInjector;
import app.help.inquiry.InquiryDetailFragmentInjector;
import app.help.inquiry2.InquiryListFragmentInjector;
import ixvafen.IxvaFenSlideFragmentInjector;
import notification.NotificationListFragmentInjector;

import app.di2.AccountInfoFragmentSubcomponent;
import app.di2.AcceptLocationFragmentSubcomponent;
import app.di2.AddDeviceByCodeFragmentSubcomponent;
import app.di2.AppModule;
import app.di2.AppSettingsFragmentSubcomponent;
import subcomponent.ChangePasswordFragmentSubcomponent;
import app.di2.CreateInquireFragmentSubcomponent;
import app.di2.DeleteDoorlockFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.DoorlockAddNetworkPrepareFragmentSubcomponent;
import app.di2.DoorlockNameChangeFragmentSubcomponent;
import app.di2.FaqDetailFragmentSubcomponent;
import app.di2.FaqListFragmentSubcomponent;
import app.di2.FavouriteDeviceListFragmentSubcomponent;
import subcomponent.FingerPrintRegisterSuccessSubcomponent;
import app.di2.GalleryViewFragmentSubcomponent;
import app.di2.HelpCategoryFragmentSubcomponent;
import app.di2.HomeActivitySubcomponent;
import app.di2.InquiryDetailFragmentSubcomponent;
import app.di2.InquiryListFragmentSubcomponent;
import app.di2.IxvaFenSlideFragmentSubcomponent;
import subcomponent.NotificationListFragmentSubcomponent;
import app.di2.SelectDeviceModelFragmentSubcomponent;
import app.di2.UnregisterDoorlockFragmentSubcomponent;
import app.di2.VerifyNumberFragmentSubcomponent;
import app.di2.VerifyPasswordFragmentSubcomponent;
import app.di2.ViewProfilePicFragmentSubcomponent;

/*
 * Dependency-injection component: each fragment subcomponent injects the Android injector,
 * the preference store and the view-model factory into its fragment.
 */
public final class AppComponentImpl implements AppComponent {
    /**
     * Public and not final, so each provider can be assigned after construction and read from
     * outside this class.
     */
    public db.a_2<HomeActivitySubcomponent.Factory> homeActivitySubcomponentFactoryProvider;
    public db.a_2<AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;
    public db.a_2<VerifyNumberFragmentSubcomponent.Factory> verifyNumberFragmentSubcomponentFactoryProvider;
    public db.a_2<DeviceFragmentSubcomponent.Factory> deviceFragmentSubcomponentFactoryProvider;
    public db.a_2<FavouriteDeviceListFragmentSubcomponent.Factory> favouriteDeviceListFragmentSubcomponentFactoryProvider;
    /**
     * Final: the module given at construction stays the same for the component's whole lifetime.
     */
    public final AppModule appModule;

    /**
     * Subcomponent for AddDeviceByCodeFragment. The constructor ignores its argument and stores
     * nothing, so the instance carries no per-fragment state; every dependency is looked up on the
     * enclosing component when inject runs.
     */
    public final class AddDeviceByCodeComponentImpl implements AddDeviceByCodeFragmentSubcomponent {
        public AddDeviceByCodeComponentImpl(AddDeviceByCodeFragment injectingFragment) {

        }

        /**
         * Meets the void inject contract by delegating and discarding the fragment that
         * injectFragment hands back.
         */
        @Override
        public void inject(AddDeviceByCodeFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * Writes into the given fragment in place and returns that same object, so callers can
         * chain on it. The steps run in a fixed order: the ja.d_2 call, then the shared preference
         * store, then the screen's view-model factory. Each getter receives the outer component
         * explicitly rather than reading it implicitly.
         */
        public final AddDeviceByCodeFragment injectFragment(AddDeviceByCodeFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            // This is the only step that differs between the screen subcomponents: each screen has
            // its own injector class for the view-model factory.
            AddDeviceByCodeFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory with no fields; its only work is the null check and construction, so a single
     * instance can serve every AcceptLocationFragment.
     */
    public final class AcceptLocationComponentBuilderImpl implements AcceptLocationFragmentSubcomponent.Factory {
        public AcceptLocationComponentBuilderImpl() {
        }

        @Override
        public AcceptLocationFragmentSubcomponent create(AcceptLocationFragment acceptLocationFragment) {
            // Throws NullPointerException on a null fragment, so no subcomponent is ever built for
            // null.
            Preconditions.checkNotNull(acceptLocationFragment);
            return new AcceptLocationComponentImpl(acceptLocationFragment);
        }
    }

    /**
     * Factory for AppSettingsFragment subcomponents, with the same null guard as the other
     * factories.
     */
    public final class AppSettingsComponentBuilderImpl implements AppSettingsFragmentSubcomponent.Factory {
        public AppSettingsComponentBuilderImpl() {
        }

        @Override
        public AppSettingsFragmentSubcomponent create(AppSettingsFragment appSettingsFragment) {
            // Fails before any construction when the fragment is null.
            Preconditions.checkNotNull(appSettingsFragment);
            return new AppSettingsComponentImpl(appSettingsFragment);
        }
    }

    /**
     * Subcomponent for ChangePasswordFragment. The constructor argument is not kept, and all
     * values are fetched from the outer component at inject time.
     */
    public final class ChangePasswordComponentImpl implements ChangePasswordFragmentSubcomponent {
        public ChangePasswordComponentImpl(ChangePasswordFragment injectingFragment) {

        }

        @Override
        public void inject(ChangePasswordFragment fragment) {
            injectFragment(fragment);
        }

        /**
         * The preference store comes from the shared base injector, then the view-model factory
         * goes in through ChangePasswordInjector. The returned object is the one passed in.
         */
        public final ChangePasswordFragment injectFragment(ChangePasswordFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            ChangePasswordInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Builds a new ChangePasswordComponentImpl on every call; a null fragment is rejected before
     * construction.
     */
    public final class ChangePasswordComponentBuilderImpl implements ChangePasswordFragmentSubcomponent.Factory {
        public ChangePasswordComponentBuilderImpl() {
        }

        @Override
        public ChangePasswordFragmentSubcomponent create(ChangePasswordFragment changePasswordFragment) {
            Preconditions.checkNotNull(changePasswordFragment);
            return new ChangePasswordComponentImpl(changePasswordFragment);
        }
    }

    /**
     * Subcomponent for VerifyPasswordFragment. It holds no reference to the fragment it was
     * created for, so inject accepts any instance of that type.
     */
    public final class VerifyPasswordComponentImpl implements VerifyPasswordFragmentSubcomponent {
        public VerifyPasswordComponentImpl(VerifyPasswordFragment injectingFragment) {

        }

        @Override
        public void inject(VerifyPasswordFragment fragment) {
            injectFragment(fragment);
        }

        public final VerifyPasswordFragment injectFragment(VerifyPasswordFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            VerifyPasswordInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for VerifyPassword subcomponents; a null input throws NullPointerException from
     * checkNotNull.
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
     * Subcomponent for NotificationListFragment, using the same three-step fill as the other
     * screens.
     */
    public final class NotificationListComponentImpl implements NotificationListFragmentSubcomponent {
        public NotificationListComponentImpl(NotificationListFragment injectingFragment) {

        }

        @Override
        public void inject(NotificationListFragment fragment) {
            injectFragment(fragment);
        }

        public final NotificationListFragment injectFragment(NotificationListFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            NotificationListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory with no fields; each create call returns a new NotificationListComponentImpl.
     */
    public final class NotificationListComponentBuilderImpl implements NotificationListFragmentSubcomponent.Factory {
        public NotificationListComponentBuilderImpl() {
        }

        @Override
        public NotificationListFragmentSubcomponent create(NotificationListFragment notificationListFragment) {
            Preconditions.checkNotNull(notificationListFragment);
            return new NotificationListComponentImpl(notificationListFragment);
        }
    }

    /**
     * Subcomponent for AccountInfoFragment; its view-model factory is set through
     * AccountInfoInjector.
     */
    public final class AccountInfoComponentImpl implements AccountInfoFragmentSubcomponent {
        public AccountInfoComponentImpl(AccountInfoFragment injectingFragment) {

        }

        @Override
        public void inject(AccountInfoFragment fragment) {
            injectFragment(fragment);
        }

        public final AccountInfoFragment injectFragment(AccountInfoFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            AccountInfoInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Each create returns a fresh subcomponent; nothing is cached between calls.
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
     * Subcomponent for UnregisterDoorlockFragment, with the same member fill as the other account
     * screens.
     */
    public final class UnregisterDoorlockComponentImpl implements UnregisterDoorlockFragmentSubcomponent {
        public UnregisterDoorlockComponentImpl(UnregisterDoorlockFragment injectingFragment) {

        }

        @Override
        public void inject(UnregisterDoorlockFragment fragment) {
            injectFragment(fragment);
        }

        public final UnregisterDoorlockFragment injectFragment(UnregisterDoorlockFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            UnregisterDoorlockInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Null-checked factory for UnregisterDoorlock subcomponents.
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
     * Subcomponent for CreateInquireFragment; the fragment given to the constructor is dropped.
     */
    public final class CreateInquireComponentImpl implements CreateInquireFragmentSubcomponent {
        public CreateInquireComponentImpl(CreateInquireFragment injectingFragment) {

        }

        @Override
        public void inject(CreateInquireFragment fragment) {
            injectFragment(fragment);
        }

        public final CreateInquireFragment injectFragment(CreateInquireFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            CreateInquireInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Rejects a null CreateInquireFragment before building the subcomponent.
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
     * Subcomponent for SelectDeviceModelFragment; its view-model factory goes in through
     * SelectDeviceModelInjector.
     */
    public final class SelectDeviceModelComponentImpl implements SelectDeviceModelFragmentSubcomponent {
        public SelectDeviceModelComponentImpl(SelectDeviceModelFragment injectingFragment) {

        }

        @Override
        public void inject(SelectDeviceModelFragment fragment) {
            injectFragment(fragment);
        }

        public final SelectDeviceModelFragment injectFragment(SelectDeviceModelFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            SelectDeviceModelInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for SelectDeviceModel subcomponents; one new instance per call.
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
     * Subcomponent for HelpCategoryFragment, filled the same way as the inquiry and FAQ screens.
     */
    public final class HelpCategoryComponentImpl implements HelpCategoryFragmentSubcomponent {
        public HelpCategoryComponentImpl(HelpCategoryFragment injectingFragment) {

        }

        @Override
        public void inject(HelpCategoryFragment fragment) {
            injectFragment(fragment);
        }

        public final HelpCategoryFragment injectFragment(HelpCategoryFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            HelpCategoryInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Null-checked factory for HelpCategory subcomponents.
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
     * Subcomponent for InquiryDetailFragment; it keeps no state between inject calls.
     */
    public final class InquiryDetailComponentImpl implements InquiryDetailFragmentSubcomponent {
        public InquiryDetailComponentImpl(InquiryDetailFragment injectingFragment) {

        }

        @Override
        public void inject(InquiryDetailFragment fragment) {
            injectFragment(fragment);
        }

        public final InquiryDetailFragment injectFragment(InquiryDetailFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            InquiryDetailFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for InquiryDetail subcomponents; a null fragment throws before construction.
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
     * Subcomponent for FaqDetailFragment; the view-model factory is set through FaqDetailInjector.
     */
    public final class FaqDetailComponentImpl implements FaqDetailFragmentSubcomponent {
        public FaqDetailComponentImpl(FaqDetailFragment injectingFragment) {

        }

        @Override
        public void inject(FaqDetailFragment fragment) {
            injectFragment(fragment);
        }

        public final FaqDetailFragment injectFragment(FaqDetailFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            FaqDetailInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Each call null-checks the fragment and then returns a new FaqDetailComponentImpl.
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
     * Subcomponent for FaqListFragment, using the same three-step fill.
     */
    public final class FaqListComponentImpl implements FaqListFragmentSubcomponent {
        public FaqListComponentImpl(FaqListFragment injectingFragment) {

        }

        @Override
        public void inject(FaqListFragment fragment) {
            injectFragment(fragment);
        }

        public final FaqListFragment injectFragment(FaqListFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            FaqListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Null-checked factory for FaqList subcomponents.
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
     * Subcomponent for InquiryListFragment; the constructor argument is not stored.
     */
    public final class InquiryListComponentImpl implements InquiryListFragmentSubcomponent {
        public InquiryListComponentImpl(InquiryListFragment injectingFragment) {

        }

        @Override
        public void inject(InquiryListFragment fragment) {
            injectFragment(fragment);
        }

        public final InquiryListFragment injectFragment(InquiryListFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            InquiryListFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for InquiryList subcomponents; one new instance per call.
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
     * Subcomponent for FingerPrintRegisterSuccess, which still receives the base preference store
     * like the fragments above.
     */
    public final class FingerPrintRegisterSuccessComponentImpl implements FingerPrintRegisterSuccessSubcomponent {
        public FingerPrintRegisterSuccessComponentImpl(FingerPrintRegisterSuccess injectingFragment) {

        }

        @Override
        public void inject(FingerPrintRegisterSuccess fragment) {
            injectFragment(fragment);
        }

        public final FingerPrintRegisterSuccess injectFragment(FingerPrintRegisterSuccess instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            FingerPrintRegisterSuccessInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Rejects a null FingerPrintRegisterSuccess before building the subcomponent.
     */
    public final class FingerPrintRegisterSuccessComponentBuilderImpl implements FingerPrintRegisterSuccessSubcomponent.Factory {
        public FingerPrintRegisterSuccessComponentBuilderImpl() {
        }

        @Override
        public FingerPrintRegisterSuccessSubcomponent create(FingerPrintRegisterSuccess fingerPrintRegisterSuccess) {
            Preconditions.checkNotNull(fingerPrintRegisterSuccess);
            return new FingerPrintRegisterSuccessComponentImpl(fingerPrintRegisterSuccess);
        }
    }

    /**
     * Subcomponent for DoorlockAddNetworkPrepareFragment; its view-model factory goes in through
     * DoorlockAddNetworkPrepareFragmentInjector.
     */
    public final class DoorlockAddNetworkPrepareComponentImpl implements DoorlockAddNetworkPrepareFragmentSubcomponent {
        public DoorlockAddNetworkPrepareComponentImpl(DoorlockAddNetworkPrepareFragment injectingFragment) {

        }

        @Override
        public void inject(DoorlockAddNetworkPrepareFragment fragment) {
            injectFragment(fragment);
        }

        public final DoorlockAddNetworkPrepareFragment injectFragment(DoorlockAddNetworkPrepareFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            DoorlockAddNetworkPrepareFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Null-checked factory for DoorlockAddNetworkPrepare subcomponents.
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
     * Subcomponent for DoorlockNameChangeFragment; it holds no per-fragment state.
     */
    public final class DoorlockNameChangeComponentImpl implements DoorlockNameChangeFragmentSubcomponent {
        public DoorlockNameChangeComponentImpl(DoorlockNameChangeFragment injectingFragment) {

        }

        @Override
        public void inject(DoorlockNameChangeFragment fragment) {
            injectFragment(fragment);
        }

        public final DoorlockNameChangeFragment injectFragment(DoorlockNameChangeFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            DoorlockNameChangeInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Each call returns a fresh DoorlockNameChangeComponentImpl after the null check.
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
     * Subcomponent for DeleteDoorlockFragment, using the same three-step fill as the other
     * settings screens.
     */
    public final class DeleteDoorlockComponentImpl implements DeleteDoorlockFragmentSubcomponent {
        public DeleteDoorlockComponentImpl(DeleteDoorlockFragment injectingFragment) {

        }

        @Override
        public void inject(DeleteDoorlockFragment fragment) {
            injectFragment(fragment);
        }

        public final DeleteDoorlockFragment injectFragment(DeleteDoorlockFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            DeleteDoorlockFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Factory for DeleteDoorlock subcomponents; a null fragment throws NullPointerException.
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
     * Subcomponent for ViewProfilePicFragment; the constructor argument is not kept.
     */
    public final class ViewProfilePicComponentImpl implements ViewProfilePicFragmentSubcomponent {
        public ViewProfilePicComponentImpl(ViewProfilePicFragment injectingFragment) {

        }

        @Override
        public void inject(ViewProfilePicFragment fragment) {
            injectFragment(fragment);
        }

        public final ViewProfilePicFragment injectFragment(ViewProfilePicFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            // Here the view-model factory goes in through setViewModelFactory, the method name
            // this screen's injector uses, rather than injectViewModelFactory.
            ProfilePicFragmentInjector.setViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Null-checked factory for ViewProfilePic subcomponents.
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
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            // Uses the same setViewModelFactory form as the profile-picture screen.
            GalleryFragmentInjector.setViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Each call returns a new GalleryViewComponentImpl after rejecting null.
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

    /**
     * Subcomponent for IxvaFenSlideFragment. The constructor keeps nothing from its argument,
     * and all values come from the outer component at inject time.
     */
    public final class IxvaFenSlideComponentImpl implements IxvaFenSlideFragmentSubcomponent {
        public IxvaFenSlideComponentImpl(IxvaFenSlideFragment injectingFragment) {

        }

        @Override
        public void inject(IxvaFenSlideFragment fragment) {
            injectFragment(fragment);
        }

        public final IxvaFenSlideFragment injectFragment(IxvaFenSlideFragment instance) {
            ja.d_2.a(instance, getDispatchingAndroidInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectFragmentPreferenceStore(instance, getPreferenceStore(AppComponentImpl.this));
            IxvaFenSlideFragmentInjector.injectViewModelFactory(instance, getViewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }
}
