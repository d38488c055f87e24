package app.di;

import ui.base.BaseFragmentInjector;

import appsettings.AppVersionFragmentInjector;

import com.lansabex.hms.iotdoorlock.ui.appsettings.appversion.AppVersionFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.notification.NotificationSettingsFragment;
import com.lansabex.hms.iotdoorlock.ui.appsettings.screensetting.ScreenSettingFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CheckInstallFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.CreateDoorlockNameFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.DoorlockAddProgressFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.doorlockadd_errors.DoorlockAddLostNetworkFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.selectmodel.SelectModelFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToDeviceGuideFragment;
import com.lansabex.hms.iotdoorlock.ui.doorlockadd.wifisetup.ConnectToNetworkFragment;
import com.lansabex.hms.iotdoorlock.ui.fingerprint.FingerprintFragment;
import com.lansabex.hms.iotdoorlock.ui.homekey.ChangeHomeKeyFragment;
import com.lansabex.hms.iotdoorlock.ui.notice.NoticeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.belteren.FindIDAndPasswordFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.IntroduceFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.PermissionNoticeFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SignInFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signin.SplashFragment;
import com.lansabex.hms.iotdoorlock.ui.onboarding.signup.SignUpFragment;

import app.ui.injection.CreateDoorlockNameFragmentInjector;
import app.ui.injection.DoorlockAddProgressFragmentInjector;

import doorlockadderrors.DoorlockAddLostNetworkFragmentInjector;

import belteren.FindIDAndPasswordFragmentInjector;

import app.di2.ChangeHomeKeyFragmentInjector;

import injection.FragmentMembersInjector;

import app.notice.NoticeFragmentInjector;

import app.di2.NotificationSettingsFragmentInjector;

import preconditions.Preconditions;

import provider.Provider;

import screensetting.ScreenSettingFragmentInjector;

import selectmodel.SelectModelFragmentInjector;

import app.onboarding2.IntroduceFragmentInjector;
import app.onboarding2.PermissionNoticeFragmentInjector;
import app.onboarding2.SignInFragmentInjector;
import signin.SplashFragmentInjector;

import app.di2.SignUpFragmentInjector;

import subcomponent.AccountNameChangeFragmentSubcomponent;
import app.di2.AppModule;
import app.di2.AppSettingsFragmentSubcomponent;
import app.di2.AppVersionFragmentSubcomponent;
import subcomponent.ChangeHomeKeyFragmentSubcomponent;
import subcomponent.CheckInstallFragmentSubcomponent;
import app.di2.ConnectToDeviceFragmentSubcomponent;
import app.di2.ConnectToDeviceGuideFragmentSubcomponent;
import app.di2.ConnectToNetworkFragmentSubcomponent;
import app.di2.CreateDoorlockNameFragmentSubcomponent;
import app.di2.DeviceFragmentSubcomponent;
import app.di2.DoorlockAddLostNetworkFragmentSubcomponent;
import app.di2.DoorlockAddProgressFragmentSubcomponent;
import subcomponent.DoorlockListFragmentSubcomponent;
import app.di2.FindIDAndPasswordFragmentSubcomponent;
import subcomponent.FingerprintFragmentSubcomponent;
import app.di2.IntroduceFragmentSubcomponent;
import app.di2.NoticeFragmentSubcomponent;
import subcomponent.NotificationSettingsFragmentSubcomponent;
import app.di2.PermissionNoticeFragmentSubcomponent;
import app.di2.ScreenSettingFragmentSubcomponent;
import app.di2.SelectModelFragmentSubcomponent;
import app.di2.SignInFragmentSubcomponent;
import subcomponent.SignUpFragmentSubcomponent;
import subcomponent.SplashFragmentSubcomponent;
import app.di2.UserNameChangeFragmentSubcomponent;
import app.di2.VerifyNumberFragmentSubcomponent;

import wifisetup.ConnectToDeviceFragmentInjector;
import wifisetup.ConnectToDeviceGuideFragmentInjector;
import wifisetup.ConnectToNetworkFragmentInjector;

/**
 * Root component for the fragment screens. Each screen has a factory that checks its fragment for
 * null and builds a subcomponent, and that subcomponent's inject call fills the fragment from
 * objects held by this component. The nested classes are inner (not static) because every one of
 * them reads through AppComponentImpl.this.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Unlike appModule, these provider fields are not final, so they can be assigned or replaced
   * after the component exists. Code reading them must handle a field that has not been assigned
   * yet.
   */
  public Provider<AccountNameChangeFragmentSubcomponent.Factory> accountNameChangeFragmentSubcomponentFactoryProvider;

  public Provider<AppSettingsFragmentSubcomponent.Factory> appSettingsFragmentSubcomponentFactoryProvider;

  public Provider<VerifyNumberFragmentSubcomponent.Factory> verifyNumberFragmentSubcomponentFactoryProvider;

  public Provider<DeviceFragmentSubcomponent.Factory> deviceFragmentSubcomponentFactoryProvider;

  public Provider<DoorlockListFragmentSubcomponent.Factory> doorlockListFragmentSubcomponentFactoryProvider;

  public Provider<UserNameChangeFragmentSubcomponent.Factory> userNameChangeFragmentSubcomponentFactoryProvider;

  /**
   * Final, so the module instance stays the same for the component's whole life.
   */
  public final AppModule appModule;

  /**
   * Subcomponent for the screen settings fragment. The other subcomponents below follow the same
   * shape, and only the third injection step differs between them.
   */
  public final class ScreenSettingFragmentSubcomponentImpl implements ScreenSettingFragmentSubcomponent {
    /**
     * The fragment argument is not stored. A subcomponent keeps no reference to the fragment it
     * was created for, and inject works on whatever instance it is given.
     */
    public ScreenSettingFragmentSubcomponentImpl(ScreenSettingFragment fragment) {}

    @Override
    public void inject(ScreenSettingFragment fragment) {
      injectScreenSettingFragment(fragment);
    }

    /**
     * Sets three members in a fixed order: the dispatching injector, the common helper, then the
     * screen's own view model factory. Each value is looked up on the enclosing component at the
     * moment inject runs, so a fragment that is injected twice reads the lookups twice.
     */
    public final ScreenSettingFragment injectScreenSettingFragment(ScreenSettingFragment fragment) {
      // Goes through the component's static accessor and passes this component explicitly. That
      // way the inner class reaches the dispatching injector without holding its own copy.
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      // The common helper is set on every fragment in this component, including the two that get
      // no view model factory.
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      // Only this step names the concrete fragment type. Adding a new screen needs its own
      // injector class here.
      ScreenSettingFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      // Returns the instance it was given; no copy or wrapper is made.
      return fragment;
    }
  }

  /**
   * Stateless factory. A new instance per request is harmless, but each one still needs an
   * enclosing component.
   */
  public final class ScreenSettingFragmentSubcomponentFactory implements ScreenSettingFragmentSubcomponent.Factory {
    public ScreenSettingFragmentSubcomponentFactory() {}

    @Override
    public ScreenSettingFragmentSubcomponent create(ScreenSettingFragment fragment) {
      // Every factory runs this check before building. A subcomponent is therefore only created
      // after the fragment has passed the null check.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is built on each call; subcomponents are not cached or shared between
      // fragments.
      return new ScreenSettingFragmentSubcomponentImpl(fragment);
    }
  }

  public final class AppVersionFragmentSubcomponentImpl implements AppVersionFragmentSubcomponent {
    public AppVersionFragmentSubcomponentImpl(AppVersionFragment fragment) {}

    @Override
    public void inject(AppVersionFragment fragment) {
      injectAppVersionFragment(fragment);
    }

    /**
     * Same three steps as the screen settings subcomponent. The view model factory is set through
     * the app version injector.
     */
    public final AppVersionFragment injectAppVersionFragment(AppVersionFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      AppVersionFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class AppVersionFragmentSubcomponentFactory implements AppVersionFragmentSubcomponent.Factory {
    public AppVersionFragmentSubcomponentFactory() {}

    @Override
    public AppVersionFragmentSubcomponent create(AppVersionFragment fragment) {
      // Same null check as every other factory, run before construction.
      Preconditions.checkNotNull(fragment);
      return new AppVersionFragmentSubcomponentImpl(fragment);
    }
  }

  public final class NotificationSettingsFragmentSubcomponentImpl implements NotificationSettingsFragmentSubcomponent {
    public NotificationSettingsFragmentSubcomponentImpl(NotificationSettingsFragment fragment) {}

    @Override
    public void inject(NotificationSettingsFragment fragment) {
      injectNotificationSettingsFragment(fragment);
    }

    /**
     * Same three steps. The view model factory goes through the notification settings injector,
     * which is a separate class from the notice injector below.
     */
    public final NotificationSettingsFragment injectNotificationSettingsFragment(NotificationSettingsFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      NotificationSettingsFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class NotificationSettingsFragmentSubcomponentFactory implements NotificationSettingsFragmentSubcomponent.Factory {
    public NotificationSettingsFragmentSubcomponentFactory() {}

    @Override
    public NotificationSettingsFragmentSubcomponent create(NotificationSettingsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NotificationSettingsFragmentSubcomponentImpl(fragment);
    }
  }

  public final class NoticeFragmentSubcomponentImpl implements NoticeFragmentSubcomponent {
    public NoticeFragmentSubcomponentImpl(NoticeFragment fragment) {}

    @Override
    public void inject(NoticeFragment fragment) {
      injectNoticeFragment(fragment);
    }

    /**
     * Same three steps, with the view model factory set through the notice injector.
     */
    public final NoticeFragment injectNoticeFragment(NoticeFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      NoticeFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class NoticeFragmentSubcomponentFactory implements NoticeFragmentSubcomponent.Factory {
    public NoticeFragmentSubcomponentFactory() {}

    @Override
    public NoticeFragmentSubcomponent create(NoticeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new NoticeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class DoorlockAddProgressFragmentSubcomponentImpl implements DoorlockAddProgressFragmentSubcomponent {
    public DoorlockAddProgressFragmentSubcomponentImpl(DoorlockAddProgressFragment fragment) {}

    @Override
    public void inject(DoorlockAddProgressFragment fragment) {
      injectDoorlockAddProgressFragment(fragment);
    }

    /**
     * Same three steps. Progress, lost network and name creation in the doorlock add flow each get
     * their own injector class, even though all three receive the same view model factory.
     */
    public final DoorlockAddProgressFragment injectDoorlockAddProgressFragment(DoorlockAddProgressFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      DoorlockAddProgressFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class DoorlockAddProgressFragmentSubcomponentFactory implements DoorlockAddProgressFragmentSubcomponent.Factory {
    public DoorlockAddProgressFragmentSubcomponentFactory() {}

    @Override
    public DoorlockAddProgressFragmentSubcomponent create(DoorlockAddProgressFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorlockAddProgressFragmentSubcomponentImpl(fragment);
    }
  }

  public final class DoorlockAddLostNetworkFragmentSubcomponentImpl implements DoorlockAddLostNetworkFragmentSubcomponent {
    public DoorlockAddLostNetworkFragmentSubcomponentImpl(DoorlockAddLostNetworkFragment fragment) {}

    @Override
    public void inject(DoorlockAddLostNetworkFragment fragment) {
      injectDoorlockAddLostNetworkFragment(fragment);
    }

    /**
     * Same three steps, using the lost network injector.
     */
    public final DoorlockAddLostNetworkFragment injectDoorlockAddLostNetworkFragment(DoorlockAddLostNetworkFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      DoorlockAddLostNetworkFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class DoorlockAddLostNetworkFragmentSubcomponentFactory implements DoorlockAddLostNetworkFragmentSubcomponent.Factory {
    public DoorlockAddLostNetworkFragmentSubcomponentFactory() {}

    @Override
    public DoorlockAddLostNetworkFragmentSubcomponent create(DoorlockAddLostNetworkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DoorlockAddLostNetworkFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ConnectToNetworkFragmentSubcomponentImpl implements ConnectToNetworkFragmentSubcomponent {
    public ConnectToNetworkFragmentSubcomponentImpl(ConnectToNetworkFragment fragment) {}

    @Override
    public void inject(ConnectToNetworkFragment fragment) {
      injectConnectToNetworkFragment(fragment);
    }

    /**
     * Same three steps. The three Wi-Fi setup screens (network, device guide, device) each set the
     * factory through their own injector.
     */
    public final ConnectToNetworkFragment injectConnectToNetworkFragment(ConnectToNetworkFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      ConnectToNetworkFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class ConnectToNetworkFragmentSubcomponentFactory implements ConnectToNetworkFragmentSubcomponent.Factory {
    public ConnectToNetworkFragmentSubcomponentFactory() {}

    @Override
    public ConnectToNetworkFragmentSubcomponent create(ConnectToNetworkFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectToNetworkFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ConnectToDeviceGuideFragmentSubcomponentImpl implements ConnectToDeviceGuideFragmentSubcomponent {
    public ConnectToDeviceGuideFragmentSubcomponentImpl(ConnectToDeviceGuideFragment fragment) {}

    @Override
    public void inject(ConnectToDeviceGuideFragment fragment) {
      injectConnectToDeviceGuideFragment(fragment);
    }

    /**
     * Same three steps, using the device guide injector.
     */
    public final ConnectToDeviceGuideFragment injectConnectToDeviceGuideFragment(ConnectToDeviceGuideFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      ConnectToDeviceGuideFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class ConnectToDeviceGuideFragmentSubcomponentFactory implements ConnectToDeviceGuideFragmentSubcomponent.Factory {
    public ConnectToDeviceGuideFragmentSubcomponentFactory() {}

    @Override
    public ConnectToDeviceGuideFragmentSubcomponent create(ConnectToDeviceGuideFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectToDeviceGuideFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ConnectToDeviceFragmentSubcomponentImpl implements ConnectToDeviceFragmentSubcomponent {
    public ConnectToDeviceFragmentSubcomponentImpl(ConnectToDeviceFragment fragment) {}

    @Override
    public void inject(ConnectToDeviceFragment fragment) {
      injectConnectToDeviceFragment(fragment);
    }

    /**
     * Same three steps, using the connect to device injector.
     */
    public final ConnectToDeviceFragment injectConnectToDeviceFragment(ConnectToDeviceFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      ConnectToDeviceFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class ConnectToDeviceFragmentSubcomponentFactory implements ConnectToDeviceFragmentSubcomponent.Factory {
    public ConnectToDeviceFragmentSubcomponentFactory() {}

    @Override
    public ConnectToDeviceFragmentSubcomponent create(ConnectToDeviceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConnectToDeviceFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CreateDoorlockNameFragmentSubcomponentImpl implements CreateDoorlockNameFragmentSubcomponent {
    public CreateDoorlockNameFragmentSubcomponentImpl(CreateDoorlockNameFragment fragment) {}

    @Override
    public void inject(CreateDoorlockNameFragment fragment) {
      injectCreateDoorlockNameFragment(fragment);
    }

    /**
     * Same three steps, using the create doorlock name injector.
     */
    public final CreateDoorlockNameFragment injectCreateDoorlockNameFragment(CreateDoorlockNameFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      CreateDoorlockNameFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class CreateDoorlockNameFragmentSubcomponentFactory implements CreateDoorlockNameFragmentSubcomponent.Factory {
    public CreateDoorlockNameFragmentSubcomponentFactory() {}

    @Override
    public CreateDoorlockNameFragmentSubcomponent create(CreateDoorlockNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateDoorlockNameFragmentSubcomponentImpl(fragment);
    }
  }

  public final class CheckInstallFragmentSubcomponentImpl implements CheckInstallFragmentSubcomponent {
    public CheckInstallFragmentSubcomponentImpl(CheckInstallFragment fragment) {}

    @Override
    public void inject(CheckInstallFragment fragment) {
      injectCheckInstallFragment(fragment);
    }

    // No view model factory is injected into this fragment.
    public final CheckInstallFragment injectCheckInstallFragment(CheckInstallFragment fragment) {
      // With no third step, this fragment ends up with only the two shared members.
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class CheckInstallFragmentSubcomponentFactory implements CheckInstallFragmentSubcomponent.Factory {
    public CheckInstallFragmentSubcomponentFactory() {}

    @Override
    public CheckInstallFragmentSubcomponent create(CheckInstallFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CheckInstallFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SelectModelFragmentSubcomponentImpl implements SelectModelFragmentSubcomponent {
    public SelectModelFragmentSubcomponentImpl(SelectModelFragment fragment) {}

    @Override
    public void inject(SelectModelFragment fragment) {
      injectSelectModelFragment(fragment);
    }

    /**
     * Same three steps, using the select model injector.
     */
    public final SelectModelFragment injectSelectModelFragment(SelectModelFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      SelectModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class SelectModelFragmentSubcomponentFactory implements SelectModelFragmentSubcomponent.Factory {
    public SelectModelFragmentSubcomponentFactory() {}

    @Override
    public SelectModelFragmentSubcomponent create(SelectModelFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SelectModelFragmentSubcomponentImpl(fragment);
    }
  }

  public final class ChangeHomeKeyFragmentSubcomponentImpl implements ChangeHomeKeyFragmentSubcomponent {
    public ChangeHomeKeyFragmentSubcomponentImpl(ChangeHomeKeyFragment fragment) {}

    @Override
    public void inject(ChangeHomeKeyFragment fragment) {
      injectChangeHomeKeyFragment(fragment);
    }

    /**
     * Same three steps, using the change home key injector.
     */
    public final ChangeHomeKeyFragment injectChangeHomeKeyFragment(ChangeHomeKeyFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      ChangeHomeKeyFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class ChangeHomeKeyFragmentSubcomponentFactory implements ChangeHomeKeyFragmentSubcomponent.Factory {
    public ChangeHomeKeyFragmentSubcomponentFactory() {}

    @Override
    public ChangeHomeKeyFragmentSubcomponent create(ChangeHomeKeyFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeHomeKeyFragmentSubcomponentImpl(fragment);
    }
  }

  public final class FindIDAndPasswordFragmentSubcomponentImpl implements FindIDAndPasswordFragmentSubcomponent {
    public FindIDAndPasswordFragmentSubcomponentImpl(FindIDAndPasswordFragment fragment) {}

    @Override
    public void inject(FindIDAndPasswordFragment fragment) {
      injectFindIDAndPasswordFragment(fragment);
    }

    /**
     * Same three steps, using the find ID and password injector.
     */
    public final FindIDAndPasswordFragment injectFindIDAndPasswordFragment(FindIDAndPasswordFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      FindIDAndPasswordFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class FindIDAndPasswordFragmentSubcomponentFactory implements FindIDAndPasswordFragmentSubcomponent.Factory {
    public FindIDAndPasswordFragmentSubcomponentFactory() {}

    @Override
    public FindIDAndPasswordFragmentSubcomponent create(FindIDAndPasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FindIDAndPasswordFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SignUpFragmentSubcomponentImpl implements SignUpFragmentSubcomponent {
    public SignUpFragmentSubcomponentImpl(SignUpFragment fragment) {}

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    /**
     * Same three steps, using the sign up injector.
     */
    public final SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      SignUpFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class SignUpFragmentSubcomponentFactory implements SignUpFragmentSubcomponent.Factory {
    public SignUpFragmentSubcomponentFactory() {}

    @Override
    public SignUpFragmentSubcomponent create(SignUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignUpFragmentSubcomponentImpl(fragment);
    }
  }









  public final class FingerprintFragmentSubcomponentImpl implements FingerprintFragmentSubcomponent {
    public FingerprintFragmentSubcomponentImpl(FingerprintFragment fragment) {}

    @Override
    public void inject(FingerprintFragment fragment) {
      injectFingerprintFragment(fragment);
    }

    // No view model factory is injected into this fragment.
    public final FingerprintFragment injectFingerprintFragment(FingerprintFragment fragment) {
      // As with the install check screen, only the dispatching injector and the common helper are
      // set.
      FragmentMembersInjector.inject(fragment, AppComponentImpl.getDispatchingInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectCommonHelper(fragment, AppComponentImpl.getCommonHelper(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class FingerprintFragmentSubcomponentFactory implements FingerprintFragmentSubcomponent.Factory {
    public FingerprintFragmentSubcomponentFactory() {}

    @Override
    public FingerprintFragmentSubcomponent create(FingerprintFragment fragment) {
      // This null check runs for every fragment type, including those with the shorter two-step
      // injection.
      Preconditions.checkNotNull(fragment);
      return new FingerprintFragmentSubcomponentImpl(fragment);
    }
  }
}
