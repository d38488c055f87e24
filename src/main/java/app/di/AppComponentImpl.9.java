package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import com.lansabex.hms.iotdoorlock.ui.HomeActivity;
import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.accountinfo.AccountInfoFragment;
import com.lansabex.hms.iotdoorlock.ui.device.DeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.device.favourite.FavouriteDeviceListFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.AcceptLocationFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeDoorStatusFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.OnBoardingActivity;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIdFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.ResetPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.verifynumber.VerifyNumberFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.DoorlockSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.SharedUserListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.pendinginvitation.PendingInvitationListFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserNameChangeFragment;
import com.lansabex.hms.iotdoorlock.ui.shareduser.profile.UserProfileFragment;

import app.di2.AccountInfoFragmentSubcomponent;
import app.di2.ResetPasswordFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.HomeDoorStatusFragmentSubcomponent;
import app.di2.HomeComponent;
import app.di2.DoorlockSettingsFragmentSubcomponent;
import app.di2.FavouriteDeviceListFragmentSubcomponent;
import app.di2.AddDeviceByCodeFragmentSubcomponent;
import app.di2.SharedUserListFragmentSubcomponent;
import app.di2.AppSettingsFragmentSubcomponent;
import app.di2.FindPasswordFragmentSubcomponent;
import app.di2.PendingInvitationDetailFragmentInjector;
import app.di2.PendingInvitationListFragmentInjector;
import app.di2.AppModule;
import app.di2.AppModuleProvideCacheBuilderFactory;
import app.di2.HomeActivitySubcomponent;
import app.di2.OnBoardingActivitySubcomponent;
import app.di2.FindIdFragmentSubcomponent;
import app.di2.VerifyNumberFragmentSubcomponent;
import app.di2.UserProfileFragmentSubcomponent;
import app.di2.UserNameChangeFragmentSubcomponent;
import app.di2.AcceptLocationFragmentSubcomponent;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;
import network.ApiClient;
import session.UserSession;
import ui.base.BaseFragmentInjector;
import ui.base.BaseActivityInjector;
import homeactivity.HomeActivityInjector;
import onboarding.OnBoardingActivityInjector;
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
import shareduserlist.SharedUserListInjector;
import sharedusers.PendingInvitationDetailMembersInjector;
import sharedusers.PendingInvitationListMembersInjector;
import app.model.screenlock.VerifyNumberFragmentInjector;
import app.settings2.AppSettingsFragmentInjector;

// Dagger component holding the subcomponents and builders that inject the app's
// activities and fragments.
public final class AppComponentImpl implements AppComponent {
    /**
     * The builder and factory holders are not final, so they can be assigned after construction.
     * Each holds one screen type's builder or factory interface.
     */
    public db.a_2<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeActivitySubcomponentBuilderProvider;
    public db.a_2<OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder> onBoardingActivitySubcomponentBuilderProvider;
    public db.a_2<AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder> appSettingsFragmentSubcomponentBuilderProvider;
    public db.a_2<HomeComponent.HomeComponentBuilder> homeComponentBuilderProvider;
    public db.a_2<VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder> verifyNumberFragmentSubcomponentBuilderProvider;
    public db.a_2<FindIdFragmentSubcomponent.FindIdFragmentSubcomponentBuilder> findIdFragmentSubcomponentBuilderProvider;
    public db.a_2<SharedUserListFragmentSubcomponent.SharedUserListFragmentSubcomponentBuilder> sharedUserListFragmentSubcomponentBuilderProvider;
    public db.a_2<DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder> deviceFragmentSubcomponentBuilderProvider;
    public db.a_2<FavouriteDeviceListFragmentSubcomponent.FavouriteDeviceListFragmentSubcomponentBuilder> favouriteDeviceListFragmentSubcomponentBuilderProvider;
    public db.a_2<PendingInvitationDetailFragmentInjector.Factory> pendingInvitationDetailFragmentInjectorFactoryProvider;
    public db.a_2<UserSession> sessionProvider;
    /**
     * This module is the only final field here. The HomeActivity cache builder is produced through
     * appModule(AppComponentImpl.this) on every activity injection.
     */
    public final AppModule module;

    /**
     * Every create call returns a new subcomponent. The fragment is first passed to ka.e_2.b and
     * then to a constructor that keeps nothing of it.
     */
    public final class FindIdFragmentSubcomponentBuilderImpl implements FindIdFragmentSubcomponent.FindIdFragmentSubcomponentBuilder {
        @Override
        public FindIdFragmentSubcomponent create(FindIdFragment fragment) {
            ka.e_2.b(fragment);
            return new FindIdFragmentSubcomponentImpl(fragment);
        }
    }

    public final class FindIdFragmentSubcomponentImpl implements FindIdFragmentSubcomponent {
        /**
         * The constructor ignores its argument. inject works on the fragment it is given, so this
         * instance holds no state and is not tied to the fragment it was built for.
         */
        public FindIdFragmentSubcomponentImpl(FindIdFragment fragment) {
        }

        @Override
        public void inject(FindIdFragment fragment) {
            injectFindIdFragment(fragment);
        }

        /**
         * Keep this order: ja.d_2.a first, then the base-class AppUtils, then this screen's
         * view-model factory. Every fragment subcomponent here follows the same three steps, so
         * the base-class fields are wired identically on every screen. The same instance is
         * returned.
         */
        public final FindIdFragment injectFindIdFragment(FindIdFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            FindIdViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class FindPasswordFragmentSubcomponentBuilderImpl implements FindPasswordFragmentSubcomponent.FindPasswordFragmentSubcomponentBuilder {
        @Override
        public FindPasswordFragmentSubcomponent create(FindPasswordFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three-step order as the FindIdFragment injection.
         */
        public final FindPasswordFragment injectFindPasswordFragment(FindPasswordFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            FindPasswordViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class HomeDoorStatusFragmentSubcomponentBuilderImpl implements HomeDoorStatusFragmentSubcomponent.HomeDoorStatusFragmentSubcomponentBuilder {
        @Override
        public HomeDoorStatusFragmentSubcomponent create(HomeDoorStatusFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three-step order. Only the last step names a screen-specific injector.
         */
        public final HomeDoorStatusFragment injectHomeDoorStatusFragment(HomeDoorStatusFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            HomeDoorStatusInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class ResetPasswordFragmentSubcomponentBuilderImpl implements ResetPasswordFragmentSubcomponent.ResetPasswordFragmentSubcomponentBuilder {
        @Override
        public ResetPasswordFragmentSubcomponent create(ResetPasswordFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same order as the other fragments. The view-model factory comes from
         * viewModelFactory(AppComponentImpl.this), like every other fragment screen here.
         */
        public final ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            ResetPasswordViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class UserProfileFragmentSubcomponentBuilderImpl implements UserProfileFragmentSubcomponent.UserProfileFragmentSubcomponentBuilder {
        @Override
        public UserProfileFragmentSubcomponent create(UserProfileFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three steps. Profile and name-change screens use separate injector classes but take
         * the same factory.
         */
        public final UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            UserProfileViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class UserNameChangeFragmentSubcomponentBuilderImpl implements UserNameChangeFragmentSubcomponent.UserNameChangeFragmentSubcomponentBuilder {
        @Override
        public UserNameChangeFragmentSubcomponent create(UserNameChangeFragment fragment) {
            ka.e_2.b(fragment);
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

        public final UserNameChangeFragment injectUserNameChangeFragment(UserNameChangeFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            UserNameChangeViewModelInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class FavouriteDeviceListFragmentSubcomponentBuilderImpl implements FavouriteDeviceListFragmentSubcomponent.FavouriteDeviceListFragmentSubcomponentBuilder {
        @Override
        public FavouriteDeviceListFragmentSubcomponent create(FavouriteDeviceListFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three steps, ending with the favourite-list factory.
         */
        public final FavouriteDeviceListFragment injectFavouriteDeviceListFragment(FavouriteDeviceListFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            FavouriteDeviceListFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class DeviceFragmentSubcomponentBuilderImpl implements DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder {
        @Override
        public DeviceFragmentSubcomponent create(DeviceFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three steps as the other device-related screens.
         */
        public final DeviceFragment injectDeviceFragment(DeviceFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            DeviceFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class SharedUserListFragmentSubcomponentBuilderImpl implements SharedUserListFragmentSubcomponent.SharedUserListFragmentSubcomponentBuilder {
        @Override
        public SharedUserListFragmentSubcomponent create(SharedUserListFragment fragment) {
            ka.e_2.b(fragment);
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

        /**
         * Same three steps, ending with the shared-user-list factory.
         */
        public final SharedUserListFragment injectSharedUserListFragment(SharedUserListFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            SharedUserListInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * The pending-invitation screens use Factory and Injector interfaces instead of Builder and
     * Subcomponent ones. The create-then-inject flow is unchanged: a new, stateless injector per
     * call.
     */
    public final class PendingInvitationDetailFragmentInjectorFactoryImpl implements PendingInvitationDetailFragmentInjector.Factory {
        @Override
        public PendingInvitationDetailFragmentInjector create(PendingInvitationDetailFragment fragment) {
            ka.e_2.b(fragment);
            return new PendingInvitationDetailFragmentInjectorImpl(fragment);
        }
    }

    public final class PendingInvitationListFragmentInjectorFactoryImpl implements PendingInvitationListFragmentInjector.Factory {
        @Override
        public PendingInvitationListFragmentInjector create(PendingInvitationListFragment fragment) {
            ka.e_2.b(fragment);
            return new PendingInvitationListFragmentInjectorImpl(fragment);
        }
    }

    public final class PendingInvitationDetailFragmentInjectorImpl implements PendingInvitationDetailFragmentInjector {
        public PendingInvitationDetailFragmentInjectorImpl(PendingInvitationDetailFragment fragment) {
        }

        @Override
        public void inject(PendingInvitationDetailFragment fragment) {
            injectPendingInvitationDetailFragment(fragment);
        }

        /**
         * Same three-step order as the subcomponent-based fragments.
         */
        public final PendingInvitationDetailFragment injectPendingInvitationDetailFragment(PendingInvitationDetailFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            PendingInvitationDetailMembersInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class PendingInvitationListFragmentInjectorImpl implements PendingInvitationListFragmentInjector {
        public PendingInvitationListFragmentInjectorImpl(PendingInvitationListFragment fragment) {
        }

        @Override
        public void inject(PendingInvitationListFragment fragment) {
            injectPendingInvitationListFragment(fragment);
        }

        /**
         * Same three steps. The list and detail screens use different member injectors for the
         * factory.
         */
        public final PendingInvitationListFragment injectPendingInvitationListFragment(PendingInvitationListFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            PendingInvitationListMembersInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * Same create pattern as the other builders: the fragment goes to ka.e_2.b, then a new
     * instance is returned.
     */
    public final class AddDeviceByCodeFragmentSubcomponentBuilderImpl implements AddDeviceByCodeFragmentSubcomponent.AddDeviceByCodeFragmentSubcomponentBuilder {
        @Override
        public AddDeviceByCodeFragmentSubcomponent create(AddDeviceByCodeFragment fragment) {
            ka.e_2.b(fragment);
            return new AddDeviceByCodeFragmentSubcomponentImpl(fragment);
        }
    }

    public final class AcceptLocationFragmentSubcomponentBuilderImpl implements AcceptLocationFragmentSubcomponent.AcceptLocationFragmentSubcomponentBuilder {
        @Override
        public AcceptLocationFragmentSubcomponent create(AcceptLocationFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three-step order as the other fragments.
         */
        public final AcceptLocationFragment injectAcceptLocationFragment(AcceptLocationFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            AcceptLocationFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    public final class VerifyNumberFragmentSubcomponentBuilderImpl implements VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder {
        @Override
        public VerifyNumberFragmentSubcomponent create(VerifyNumberFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three steps, ending with the verify-number factory.
         */
        public final VerifyNumberFragment injectVerifyNumberFragment(VerifyNumberFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            VerifyNumberFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }

    /**
     * The activity-side subcomponent. Unlike the fragments, it builds its own AppUtils and
     * PreferenceStore instances instead of taking appUtils(AppComponentImpl.this).
     */
    public final class HomeActivityComponentImpl implements HomeActivitySubcomponent {

        public HomeActivityComponentImpl(HomeActivity fragment) {
        }

        @Override
        public void inject(HomeActivity activity) {
            injectHomeActivity(activity);
        }

        /**
         * Activities go through ja.c_2.a, not the fragment-side ja.d_2.a. Base-class fields are
         * filled before the HomeActivity-specific ones.
         */
        public final HomeActivity injectHomeActivity(HomeActivity instance) {
            ja.c_2.a(instance, fragmentInjector(AppComponentImpl.this));
            // Each createPreferenceStore and createSettingsRepository call makes a new object.
            // This method therefore builds two AppUtils and four PreferenceStore instances: the
            // base store, one inside each AppUtils, and the HomeActivity store. The base-class and
            // HomeActivity fields never hold the same object. They see the same data only through
            // whatever SharedPreferences the provider returns.
            BaseActivityInjector.injectPreferenceStore(instance, createPreferenceStore());
            BaseActivityInjector.injectAppUtils(instance, createSettingsRepository());

            // The provider result is cast at injection time. A provider holding another type fails
            // here with ClassCastException when the activity is injected, not when the component
            // is built.
            HomeActivityInjector.injectApiClient(instance, (ApiClient) apiClientProvider(AppComponentImpl.this).get());
            HomeActivityInjector.injectAppUtils(instance, createSettingsRepository());
            HomeActivityInjector.injectPreferenceStore(instance, createPreferenceStore());
            // The cache builder is requested from the module factory method on every HomeActivity
            // injection.
            HomeActivityInjector.injectCacheBuilder(instance, AppModuleProvideCacheBuilderFactory.provideCacheBuilder(appModule(AppComponentImpl.this)));
            return instance;
        }

        /**
         * Returns a new AppUtils on each call, with its own new PreferenceStore plus the context
         * and WifiManager from the component's providers. The same helper is repeated in the
         * onboarding and app-settings subcomponents, so a change to how AppUtils is built must be
         * made in all three copies.
         */
        public final AppUtils createSettingsRepository() {
            return new AppUtils(
                    createPreferenceStore(),
                    (Context) contextProvider(AppComponentImpl.this).get(),
                    (WifiManager) wifiManagerProvider(AppComponentImpl.this).get());
        }

        /**
         * Returns a new wrapper on each call around the SharedPreferences from the provider.
         */
        public final PreferenceStore createPreferenceStore() {
            return new PreferenceStore((SharedPreferences) sharedPreferencesProvider(AppComponentImpl.this).get());
        }
    }

    public final class HomeActivitySubcomponentBuilderImpl implements HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {

        @Override
        public HomeActivitySubcomponent create(HomeActivity activity) {
            ka.e_2.b(activity);
            return new HomeActivityComponentImpl(activity);
        }
    }



    /**
     * The only fragment subcomponent that builds its own AppUtils.
     */
    public final class AppSettingsComponentImpl implements AppSettingsFragmentSubcomponent {

        public AppSettingsComponentImpl(AppSettingsFragment fragment) {
        }

        @Override
        public void inject(AppSettingsFragment activity) {
            injectAppSettingsFragment(activity);
        }

        /**
         * Unlike the other fragments, this one gets a locally built AppUtils instead of
         * appUtils(AppComponentImpl.this), so it does not share that instance with other screens.
         * The ja.d_2.a step still runs first.
         */
        public final AppSettingsFragment injectAppSettingsFragment(AppSettingsFragment instance) {

            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, createSettingsRepository());

            AppSettingsFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }

        /**
         * Third copy of the AppUtils construction. Each injection produces a new AppUtils and
         * PreferenceStore.
         */
        public final AppUtils createSettingsRepository() {
            return new AppUtils(
                    createPreferenceStore(),
                    (Context) contextProvider(AppComponentImpl.this).get(),
                    (WifiManager) wifiManagerProvider(AppComponentImpl.this).get());
        }

        public final PreferenceStore createPreferenceStore() {
            return new PreferenceStore((SharedPreferences) sharedPreferencesProvider(AppComponentImpl.this).get());
        }
    }

    public final class AppSettingsFragmentSubcomponentBuilderImpl implements AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder {

        /**
         * This builder's method is build, not create, as its builder interface declares.
         */
        @Override
        public AppSettingsFragmentSubcomponent build(AppSettingsFragment activity) {
            ka.e_2.b(activity);
            return new AppSettingsComponentImpl(activity);
        }
    }

    public final class AccountInfoSubcomponentBuilderImpl implements AccountInfoFragmentSubcomponent.AccountInfoFragmentSubcomponentBuilder {

        /**
         * Also uses build rather than create. Like the others, it passes the fragment to ka.e_2.b
         * before constructing.
         */
        @Override
        public AccountInfoFragmentSubcomponent build(AccountInfoFragment activity) {
            ka.e_2.b(activity);
            return new AccountInfoComponentImpl(activity);
        }
    }

    public final class HomeComponentImpl implements HomeComponent {

        public HomeComponentImpl(HomeFragment fragment) {
        }

        @Override
        public void inject(HomeFragment activity) {
            injectPresenter(activity);
        }

        /**
         * Despite the name, this fills a HomeFragment. On top of the common three steps, it also
         * sets a UserSession.
         */
        public final HomeFragment injectPresenter(HomeFragment instance) {

            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            HomeInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            // The session comes from userSessionProvider and is cast at injection time. A provider
            // of another type fails here with ClassCastException.
            HomeInjector.injectUserSession(instance, (UserSession) userSessionProvider(AppComponentImpl.this).get());
            return instance;
        }

    }

    /**
     * Same create pattern, returning a new, stateless HomeComponentImpl per call.
     */
    public final class HomeComponentBuilderImpl implements HomeComponent.HomeComponentBuilder {

        @Override
        public HomeComponent create(HomeFragment fragment) {
            ka.e_2.b(fragment);
            return new HomeComponentImpl(fragment);
        }
    }

    public final class DoorlockSettingsFragmentSubcomponentBuilderImpl implements DoorlockSettingsFragmentSubcomponent.DoorlockSettingsFragmentSubcomponentBuilder {
        @Override
        public DoorlockSettingsFragmentSubcomponent create(DoorlockSettingsFragment fragment) {
            ka.e_2.b(fragment);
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
         * Same three-step order as the other fragment screens.
         */
        public final DoorlockSettingsFragment injectDoorlockSettingsFragment(DoorlockSettingsFragment instance) {
            ja.d_2.a(instance, fragmentInjector(AppComponentImpl.this));
            BaseFragmentInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
            DoorlockSettingsFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
            return instance;
        }
    }
}
