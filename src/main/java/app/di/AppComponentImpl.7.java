package app.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import com.lansabex.hms.iotdoorlock.ui.adddevice.AddDeviceByCodeFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.AppSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddCompletedFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.SettingsLocationMapFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.ixvafen.IxvaFenSlideFragment;
import com.lansabex.hms.iotdoorlock.ui.home.HomeAddDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDSuccessFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.profilesetup.ProfileSetupFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SelectCountryDialogFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpCompleteFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionDetailsFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.termandcondition.TermAndConditionFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.autolock.AutoLockControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.firmware.FirmwareDetailFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.locationchange.LocationSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.network.NetworkControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.sdk.SDKSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.securitymode.SecurityModeControlFragment;
import com.lansabex.hms.iotdoorlock.ui.settings.volume.VolumeControlFragment;

import app.di2.AddDeviceByCodeFragmentSubcomponent;
import app.di2.AppModule;
import app.di2.AppSettingsFragmentSubcomponent;
import app.di2.AutoLockControlFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import injection.DeviceSubcomponent;
import app.di2.DoorlockAddCompletedFragmentSubcomponent;
import injection.FaqSubcomponent;
import app.di2.FindIDSuccessFragmentSubcomponent;
import app.di2.FirmwareDetailFragmentSubcomponent;
import app.di2.HomeActivitySubcomponent;
import app.di2.HomeAddDeviceFragmentSubcomponent;
import app.di2.IxvaFenFragmentSubcomponent;
import app.di2.IxvaFenSlideFragmentSubcomponent;
import app.di2.LocationSettingFragmentSubcomponent;
import app.di2.NetworkControlFragmentSubcomponent;
import app.di2.ProfileSetupFragmentSubcomponent;
import app.di2.SDKSettingFragmentSubcomponent;
import app.di2.SecurityModeControlFragmentSubcomponent;
import app.di2.SelectCountryDialogFragmentSubcomponent;
import app.di2.SettingsLocationMapFragmentSubcomponent;
import app.di2.SignUpCompleteFragmentSubcomponent;
import app.di2.TermAndConditionDetailsFragmentSubcomponent;
import app.di2.TermAndConditionFragmentSubcomponent;
import app.di2.VerifyNumberFragmentSubcomponent;
import injection.VolumeControlFragmentSubcomponent;

import app.doorlock2.AppUtils;
import app.doorlock2.PreferenceStore;

import app.adddevice.AddDeviceByCodeFragmentInjector;

import app.belteren.FindIdSuccessViewModelInjector;

import app.onboarding.ProfileSetupInjector;

import app.settings2.AppSettingsFragmentInjector;

import ui.base.BaseFragmentInjector;
import doorlockadd.SettingsLocationMapFragmentInjector;
import ixvafen.IxvaFenSlideFragmentInjector;
import signup.SelectCountryDialogInjector;

// Dagger component: the fragment subcomponents and the factories that create them.
public final class AppComponentImpl implements AppComponent {
  /**
   * Final: assigned once, in construction.
   */
  public final AppModule component;

  /**
   * Holds the VerifyNumberFragment subcomponent builder. The field is not final, so it stays null
   * until assigned after construction.
   */
  public db.a_2<VerifyNumberFragmentSubcomponent.VerifyNumberFragmentSubcomponentBuilder>
      deviceInjectorProvider;

  /**
   * Not final; stays null until assigned after construction.
   */
  public db.a_2<AppSettingsFragmentSubcomponent.AppSettingsFragmentSubcomponentBuilder>
      appSettingsBuilderProvider;

  /**
   * Holds the Faq subcomponent builder. Not final; stays null until assigned.
   */
  public db.a_2<FaqSubcomponent.FaqSubcomponentBuilder>
      faqInjectorProvider;

  /**
   * Holds the DeviceFragment subcomponent builder. Not final; stays null until assigned.
   */
  public db.a_2<DeviceFragmentSubcomponent.DeviceFragmentSubcomponentBuilder>
      introduceBuilderProvider;


  /**
   * Holds the HomeActivity subcomponent builder. Not final; stays null until assigned.
   */
  public db.a_2<HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>
      homeActivityBuilderProvider;

  /**
   * Holds the Device subcomponent builder, which comes from the injection package. Not final;
   * stays null until assigned.
   */
  public db.a_2<DeviceSubcomponent.DeviceSubcomponentBuilder>
      deviceBuilderProvider;


  /**
   * The nested classes are inner, not static. Each one needs an enclosing AppComponentImpl and
   * passes it as AppComponentImpl.this to fragmentInjector, appUtils and viewModelFactory. This
   * one is built by AddDeviceByCodeComponentBuilderImpl.
   */
  public final class AddDeviceByCodeComponentImpl implements AddDeviceByCodeFragmentSubcomponent {
    /**
     * Every injector here follows the same order: first ja.d_2.a with fragmentInjector, then
     * BaseFragmentInjector, then the fragment's own view model factory. The value handed to
     * injectFragmentPreferenceStore is the result of appUtils(...), not a PreferenceStore.
     */
    public final AddDeviceByCodeFragment injectFragment(AddDeviceByCodeFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      AddDeviceByCodeFragmentInjector.setFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    /**
     * The instance returned by injectFragment is dropped. All fields are set on the fragment that
     * was passed in.
     */
    @Override
    public void inject(AddDeviceByCodeFragment fragment) {
      injectFragment(fragment);
    }

    public AddDeviceByCodeComponentImpl(AddDeviceByCodeFragment fragment) {

    }
  }


  /**
   * SignUpCompleteFragment gets only the base injection and the preference store. No view model
   * factory is set on it.
   */
  public final class SignUpCompleteFragmentInjector implements SignUpCompleteFragmentSubcomponent {
    public final SignUpCompleteFragment injectFragment(SignUpCompleteFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(SignUpCompleteFragment fragment) {
      injectFragment(fragment);
    }

    public SignUpCompleteFragmentInjector(SignUpCompleteFragment fragment) {

    }
  }

  /**
   * Every create call returns a new subcomponent. Nothing is cached between calls, and the same
   * holds for the other factories here.
   */
  public final class SignUpCompleteFragmentInjectorFactory
      implements SignUpCompleteFragmentSubcomponent.SignUpCompleteFragmentSubcomponentBuilder {
    @Override
    public SignUpCompleteFragmentSubcomponent create(SignUpCompleteFragment fragment) {
      ka.e_2.b(fragment);
      return new SignUpCompleteFragmentInjector(fragment);
    }
  }

  public final class HomeAddDeviceFragmentInjector implements HomeAddDeviceFragmentSubcomponent {
    public final HomeAddDeviceFragment injectFragment(HomeAddDeviceFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // The fully qualified name is required. Inside this nested class the simple name
      // HomeAddDeviceFragmentInjector resolves to the nested class itself, which has no
      // injectViewModelFactory.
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

  public final class HomeAddDeviceFragmentInjectorFactory
      implements HomeAddDeviceFragmentSubcomponent.HomeAddDeviceFragmentSubcomponentBuilder {
    @Override
    public HomeAddDeviceFragmentSubcomponent create(HomeAddDeviceFragment fragment) {
      ka.e_2.b(fragment);
      return new HomeAddDeviceFragmentInjector(fragment);
    }
  }

  public final class DoorlockAddCompletedFragmentInjector
      implements DoorlockAddCompletedFragmentSubcomponent {
    public final DoorlockAddCompletedFragment injectFragment(DoorlockAddCompletedFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified with its package because the simple name here resolves to this nested class.
      doorlockadd.DoorlockAddCompletedFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(DoorlockAddCompletedFragment fragment) {
      injectFragment(fragment);
    }

    public DoorlockAddCompletedFragmentInjector(DoorlockAddCompletedFragment fragment) {

    }
  }

  public final class DoorlockAddCompletedFragmentInjectorFactory
      implements DoorlockAddCompletedFragmentSubcomponent.DoorlockAddCompletedFragmentSubcomponentBuilder {
    @Override
    public DoorlockAddCompletedFragmentSubcomponent create(DoorlockAddCompletedFragment fragment) {
      ka.e_2.b(fragment);
      return new DoorlockAddCompletedFragmentInjector(fragment);
    }
  }

  public final class LocationSettingFragmentInjector
      implements LocationSettingFragmentSubcomponent {
    public final LocationSettingFragment injectFragment(LocationSettingFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.LocationSettingFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(LocationSettingFragment fragment) {
      injectFragment(fragment);
    }

    public LocationSettingFragmentInjector(LocationSettingFragment fragment) {

    }
  }

  public final class LocationSettingFragmentInjectorFactory
      implements LocationSettingFragmentSubcomponent.LocationSettingFragmentSubcomponentBuilder {
    @Override
    public LocationSettingFragmentSubcomponent create(LocationSettingFragment fragment) {
      ka.e_2.b(fragment);
      return new LocationSettingFragmentInjector(fragment);
    }
  }

  public final class IxvaFenFragmentInjector implements IxvaFenFragmentSubcomponent {
    public final IxvaFenFragment injectFragment(IxvaFenFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified with its package because the simple name here resolves to this nested class.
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

  public final class IxvaFenFragmentInjectorFactory
      implements IxvaFenFragmentSubcomponent.IxvaFenFragmentSubcomponentBuilder {
    @Override
    public IxvaFenFragmentSubcomponent create(IxvaFenFragment fragment) {
      ka.e_2.b(fragment);
      return new IxvaFenFragmentInjector(fragment);
    }
  }

  public final class IxvaFenSlideComponentImpl
      implements IxvaFenSlideFragmentSubcomponent {
    public final IxvaFenSlideFragment injectFragment(IxvaFenSlideFragment instance) {
      ja.d_2.a(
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

  public final class IxvaFenSlideFragmentInjectorFactory
      implements IxvaFenSlideFragmentSubcomponent.IxvaFenSlideFragmentSubcomponentBuilder {
    @Override
    public IxvaFenSlideFragmentSubcomponent create(IxvaFenSlideFragment fragment) {
      ka.e_2.b(fragment);
      return new IxvaFenSlideComponentImpl(fragment);
    }
  }

  public final class FindIDSuccessFragmentInjector implements FindIDSuccessFragmentSubcomponent {
    public final FindIDSuccessFragment injectFragment(FindIDSuccessFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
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

  public final class FindIDSuccessFragmentInjectorFactory
      implements FindIDSuccessFragmentSubcomponent.FindIDSuccessFragmentSubcomponentBuilder {
    @Override
    public FindIDSuccessFragmentSubcomponent create(FindIDSuccessFragment fragment) {
      ka.e_2.b(fragment);
      return new FindIDSuccessFragmentInjector(fragment);
    }
  }

  /**
   * TermAndConditionFragment gets no view model factory, unlike TermAndConditionDetailsFragment
   * below.
   */
  public final class TermAndConditionFragmentInjector
      implements TermAndConditionFragmentSubcomponent {
    public final TermAndConditionFragment injectFragment(TermAndConditionFragment instance) {
      ja.d_2.a(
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

  public final class TermAndConditionFragmentInjectorFactory
      implements TermAndConditionFragmentSubcomponent.TermAndConditionFragmentSubcomponentBuilder {
    @Override
    public TermAndConditionFragmentSubcomponent create(TermAndConditionFragment fragment) {
      ka.e_2.b(fragment);
      return new TermAndConditionFragmentInjector(fragment);
    }
  }

  public final class TermAndConditionDetailsFragmentInjector
      implements TermAndConditionDetailsFragmentSubcomponent {
    public final TermAndConditionDetailsFragment injectFragment(
        TermAndConditionDetailsFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.TermAndConditionDetailsFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(TermAndConditionDetailsFragment fragment) {
      injectFragment(fragment);
    }

    public TermAndConditionDetailsFragmentInjector(TermAndConditionDetailsFragment fragment) {

    }
  }

  public final class TermAndConditionDetailsFragmentInjectorFactory
      implements TermAndConditionDetailsFragmentSubcomponent
          .TermAndConditionDetailsFragmentSubcomponentBuilder {
    @Override
    public TermAndConditionDetailsFragmentSubcomponent create(
        TermAndConditionDetailsFragment fragment) {
      ka.e_2.b(fragment);
      return new TermAndConditionDetailsFragmentInjector(fragment);
    }
  }

  public final class SelectCountryDialogFragmentInjector
      implements SelectCountryDialogFragmentSubcomponent {
    /**
     * This dialog gets only AppUtils and PreferenceStore, through SelectCountryDialogInjector. It
     * skips the ja.d_2.a step and BaseFragmentInjector, which every other fragment in this
     * component goes through.
     */
    public final SelectCountryDialogFragment injectFragment(SelectCountryDialogFragment instance) {
      SelectCountryDialogInjector.injectAppUtils(instance, appUtils(AppComponentImpl.this));
      SelectCountryDialogInjector.injectPreferenceStore(instance, preferenceStore(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(SelectCountryDialogFragment fragment) {
      injectFragment(fragment);
    }

    public SelectCountryDialogFragmentInjector(SelectCountryDialogFragment fragment) {

    }
  }

  public final class SelectCountryDialogFragmentInjectorFactory
      implements SelectCountryDialogFragmentSubcomponent
          .SelectCountryDialogFragmentSubcomponentBuilder {
    @Override
    public SelectCountryDialogFragmentSubcomponent create(SelectCountryDialogFragment fragment) {
      ka.e_2.b(fragment);
      return new SelectCountryDialogFragmentInjector(fragment);
    }
  }

  /**
   * Serves SettingsLocationMapFragment, although the class is named LocationItemInjector.
   * LocationItemInjectorFactory builds it through the LocationItemFragmentComponentBuilder
   * interface.
   */
  public final class LocationItemInjector implements SettingsLocationMapFragmentSubcomponent {
    public final SettingsLocationMapFragment injectFragment(SettingsLocationMapFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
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

  public final class LocationItemInjectorFactory
      implements SettingsLocationMapFragmentSubcomponent.LocationItemFragmentComponentBuilder {
    @Override
    public SettingsLocationMapFragmentSubcomponent create(SettingsLocationMapFragment fragment) {
      ka.e_2.b(fragment);
      return new LocationItemInjector(fragment);
    }
  }





  /**
   * AppSettingsFragment is the only fragment here whose AppUtils is not taken from
   * appUtils(AppComponentImpl.this). Each injection builds a new PreferenceStore and a new
   * AppUtils, so state held in one AppUtils instance is not shared with the other fragments or
   * with later injections.
   */
  public final class AppSettingsComponentImpl implements AppSettingsFragmentSubcomponent {
    /**
     * The provider is read on every call, not cached. If it yields something other than
     * SharedPreferences, the cast throws ClassCastException during injection.
     */
    public final PreferenceStore createPreferenceStore() {
      return new PreferenceStore((SharedPreferences) preferencesProvider(AppComponentImpl.this).get());
    }

    /**
     * Called once per injectFields. It calls createPreferenceStore itself, so two calls give two
     * separate stores. Arguments go in the order the AppUtils constructor takes them: store,
     * Context, WifiManager.
     */
    public final AppUtils createSettingsRepository() {
      return new AppUtils(createPreferenceStore(),
          (Context) contextProvider(AppComponentImpl.this).get(),
          (WifiManager) wifiManagerProvider(AppComponentImpl.this).get());
    }

    /**
     * Same order as the other injectors. The only difference is that the AppUtils comes from
     * createSettingsRepository instead of the shared appUtils(...).
     */
    public final AppSettingsFragment injectFields(AppSettingsFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, createSettingsRepository());
      AppSettingsFragmentInjector.injectCallback(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(AppSettingsFragment fragment) {
      injectFields(fragment);
    }

    public AppSettingsComponentImpl(AppSettingsFragment fragment) {

    }
  }

  public final class FirmwareDetailFragmentInjector
      implements FirmwareDetailFragmentSubcomponent {
    public final FirmwareDetailFragment injectFragment(FirmwareDetailFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.FirmwareDetailFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(FirmwareDetailFragment fragment) {
      injectFragment(fragment);
    }

    public FirmwareDetailFragmentInjector(FirmwareDetailFragment fragment) {

    }
  }

  public final class FirmwareDetailFragmentInjectorFactory
      implements FirmwareDetailFragmentSubcomponent.FirmwareDetailFragmentSubcomponentBuilder {
    @Override
    public FirmwareDetailFragmentSubcomponent create(FirmwareDetailFragment fragment) {
      ka.e_2.b(fragment);
      return new FirmwareDetailFragmentInjector(fragment);
    }
  }

  public final class ProfileSetupFragmentInjector implements ProfileSetupFragmentSubcomponent {
    public final ProfileSetupFragment injectFragment(ProfileSetupFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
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
   * Builds ProfileSetupFragmentInjector. ProfileSetupInjector, used above, is a separate imported
   * class.
   */
  public final class ProfileSetupInjectorFactory
      implements ProfileSetupFragmentSubcomponent.ProfileSetupFragmentSubcomponentBuilder {
    @Override
    public ProfileSetupFragmentSubcomponent create(ProfileSetupFragment fragment) {
      ka.e_2.b(fragment);
      return new ProfileSetupFragmentInjector(fragment);
    }
  }

  public final class AddDeviceByCodeComponentBuilderImpl
      implements AddDeviceByCodeFragmentSubcomponent.AddDeviceByCodeFragmentSubcomponentBuilder {
    @Override
    public AddDeviceByCodeFragmentSubcomponent create(AddDeviceByCodeFragment fragment) {
      ka.e_2.b(fragment);
      return new AddDeviceByCodeComponentImpl(fragment);
    }
  }

  public final class AutoLockControlFragmentInjector
      implements AutoLockControlFragmentSubcomponent {
    public final AutoLockControlFragment injectFragment(AutoLockControlFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.AutoLockControlFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(AutoLockControlFragment fragment) {
      injectFragment(fragment);
    }

    public AutoLockControlFragmentInjector(AutoLockControlFragment fragment) {

    }
  }

  public final class AutoLockControlFragmentInjectorFactory
      implements AutoLockControlFragmentSubcomponent
          .AutoLockControlFragmentSubcomponentBuilder {
    @Override
    public AutoLockControlFragmentSubcomponent create(AutoLockControlFragment fragment) {
      ka.e_2.b(fragment);
      return new AutoLockControlFragmentInjector(fragment);
    }
  }

  public final class VolumeControlFragmentInjector implements VolumeControlFragmentSubcomponent {
    public final VolumeControlFragment injectFragment(VolumeControlFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified with its package because the simple name here resolves to this nested class.
      volume.VolumeControlFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(VolumeControlFragment fragment) {
      injectFragment(fragment);
    }

    public VolumeControlFragmentInjector(VolumeControlFragment fragment) {

    }
  }

  /**
   * Builds VolumeControlFragmentInjector for VolumeControlFragmentSubcomponent, which is imported
   * from the injection package.
   */
  public final class VolumeControlFragInjFactory
      implements VolumeControlFragmentSubcomponent.VolumeControlFragmentSubcomponentBuilder {
    @Override
    public VolumeControlFragmentSubcomponent create(VolumeControlFragment fragment) {
      ka.e_2.b(fragment);
      return new VolumeControlFragmentInjector(fragment);
    }
  }

  public final class SDKSettingFragmentInjector implements SDKSettingFragmentSubcomponent {
    public final SDKSettingFragment injectFragment(SDKSettingFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.SDKSettingFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(SDKSettingFragment fragment) {
      injectFragment(fragment);
    }

    public SDKSettingFragmentInjector(SDKSettingFragment fragment) {

    }
  }

  public final class SDKSettingFragmentInjectorFactory
      implements SDKSettingFragmentSubcomponent.SDKSettingFragmentSubcomponentBuilder {
    @Override
    public SDKSettingFragmentSubcomponent create(SDKSettingFragment fragment) {
      ka.e_2.b(fragment);
      return new SDKSettingFragmentInjector(fragment);
    }
  }

  public final class SecurityModeControlFragmentInjector
      implements SecurityModeControlFragmentSubcomponent {
    public final SecurityModeControlFragment injectFragment(SecurityModeControlFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.SecurityModeControlFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(SecurityModeControlFragment fragment) {
      injectFragment(fragment);
    }

    public SecurityModeControlFragmentInjector(SecurityModeControlFragment fragment) {

    }
  }

  public final class SecurityModeControlFragmentInjectorFactory
      implements SecurityModeControlFragmentSubcomponent
          .SecurityModeControlFragmentSubcomponentBuilder {
    @Override
    public SecurityModeControlFragmentSubcomponent create(SecurityModeControlFragment fragment) {
      ka.e_2.b(fragment);
      return new SecurityModeControlFragmentInjector(fragment);
    }
  }

  public final class NetworkControlFragmentInjector
      implements NetworkControlFragmentSubcomponent {
    public final NetworkControlFragment injectFragment(NetworkControlFragment instance) {
      ja.d_2.a(
          instance, fragmentInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(instance, appUtils(AppComponentImpl.this));
      // Qualified because the simple name here resolves to this nested class, not to the app.di
      // helper.
      app.di.NetworkControlFragmentInjector.injectViewModelFactory(instance, viewModelFactory(AppComponentImpl.this));
      return instance;
    }

    @Override
    public void inject(NetworkControlFragment fragment) {
      injectFragment(fragment);
    }

    public NetworkControlFragmentInjector(NetworkControlFragment fragment) {

    }
  }

  public final class NetworkControlFragmentInjectorFactory
      implements NetworkControlFragmentSubcomponent
          .NetworkControlFragmentSubcomponentBuilder {
    @Override
    public NetworkControlFragmentSubcomponent create(NetworkControlFragment fragment) {
      ka.e_2.b(fragment);
      return new NetworkControlFragmentInjector(fragment);
    }
  }
}
