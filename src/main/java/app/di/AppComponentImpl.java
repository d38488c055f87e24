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

public final class AppComponentImpl implements AppComponent {

  public static final class Builder implements AppComponent.Builder {
    public Application application;

    public Builder() {}

    @Override
    public AppComponent build() {
      // This runs on every build and checks the stored application before it is used. A new
      // AppModule is created per build, so two builds never share a module instance.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // The value returned by this call is what gets stored, not the raw argument. The builder
      // returns itself so the setter can be chained before build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Every provider field below is set by the initialization calls in the constructor and stays
   * null until they run. The fields are non-final because they are assigned outside the field
   * initializers.
   */
  public Provider<Application> applicationProvider;
  public Provider<SharedPreferences> sharedPreferencesProvider;
  public Provider<Context> contextProvider;
  public Provider<WifiManager> wifiManagerProvider;
  public Provider<GeofencingClient> geofencingClientProvider;
  public Provider<OkHttpClient> okHttpClientProvider;
  public Provider<Gson> gsonProvider;
  public Provider<Retrofit> retrofitProvider;
  public Provider<ApiClient> apiClientProvider;
  public Provider<PreferenceStore> preferenceStoreProvider;
  public Provider<AppUtils> networkStoreProvider;
  public Provider<OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder> onBoardingActivityInjectorFactoryProvider;
  public Provider<SplashFragmentInjector.Factory> splashFragmentInjectorFactoryProvider;
  public Provider<PermissionNoticeFragmentSubcomponent.PermissionNoticeFragmentSubcomponentBuilder> permissionNoticeFragmentInjectorFactoryProvider;
  public Provider<IntroduceFragmentSubcomponent.Factory> introduceFragmentInjectorFactoryProvider;
  public Provider<SignInFragmentSubcomponent.Factory> signInFragmentInjectorFactoryProvider;
  public Provider<SplashViewModel> splashViewModelProvider;
  public Provider<SplashViewModel2> splashViewModel2Provider;
  public Provider<SignInViewModel> signInViewModelProvider;
  /**
   * This is the same module passed to the constructor, and it is final, so getComponent always
   * returns that one instance.
   */
  public final AppModule component;

  /**
   * The component field is assigned before any initialization call runs, so those calls always see
   * a non-null module. The three calls run in the order written, and each provider field is only
   * set once its call has returned.
   */
  public AppComponentImpl(AppModule component, Application application) {
    this.component = component;
    // Provider setup is split over three initialization methods.
    initialize(component, application);
    initializeCoreBindings(component, application);
    initializeFeatureBindings(component, application);
  }

  /**
   * These static accessors return the stored provider field, so repeated calls on one component
   * hand back the same provider object.
   */
  public static Provider<SharedPreferences> getSharedPreferencesProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.sharedPreferencesProvider;
  }

  public static Provider<Context> getContextProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.contextProvider;
  }

  public static Provider<WifiManager> getWifiManagerProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.wifiManagerProvider;
  }

  /**
   * This accessor, like getViewModelFactory, getPreferenceStore and getAppUtils, calls a create
   * method on each call. It does not read a stored field.
   */
  public static DispatchingAndroidInjector<Object> getObjectInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  public static Provider<Retrofit> getRetrofitProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.retrofitProvider;
  }

  public static AppModule getComponent(AppComponentImpl appComponentImpl) {
    return appComponentImpl.component;
  }

  public static ViewModelFactory getViewModelFactory(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createViewModelFactory();
  }

  public static PreferenceStore getPreferenceStore(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createPreferenceStore();
  }

  public static Provider<GeofencingClient> getGeofencingClientProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.geofencingClientProvider;
  }

  /**
   * Despite its name, this returns the value built by createNetworkStore, the same type held by
   * networkStoreProvider.
   */
  public static AppUtils getAppUtils(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createNetworkStore();
  }

  /**
   * Each call returns a fresh Builder. The application must be set on it before build(), because
   * build() checks that value.
   */
  public static AppComponent.Builder create() {
    return new Builder();
  }

  /**
   * The instance is filled in place and the same reference is returned. The injector is rebuilt
   * from injectorMap() on every call.
   */
  public final DaggerApplication injectObject(DaggerApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
    return instance;
  }

  /**
   * The activity, service and fragment injectors are each handed to the application through the
   * Injector calls. Each one is created fresh here, so every call sets up new injectors. The same
   * instance is returned for chaining.
   */
  public final SmartDoorApplication injectSmartDoorApplication(SmartDoorApplication instance) {
    Injector.injectActivity(instance, createActivityInjector());
    Injector.injectService(instance, createServiceInjector());
    Injector.injectFragment(instance, createFragmentInjector());
    return instance;
  }

  @Override
  public void inject(SmartDoorApplication application) {
    injectSmartDoorApplication(application);
  }

  /**
   * The factory is built from viewModelProviders() on every call, not cached in a field.
   */
  public final ViewModelFactory createViewModelFactory() {
    return ViewModelFactoryProvider.provide(viewModelProviders());
  }

  /**
   * All four injector methods pass the same injectorMap() and the same second argument. Only the
   * declared element type differs: Activity, Fragment, Object or Service.
   */
  public final DispatchingAndroidInjector<Activity> createActivityInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  public final DispatchingAndroidInjector<Fragment> createFragmentInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  public final DispatchingAndroidInjector<Object> createObjectInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  public final DispatchingAndroidInjector<Service> createServiceInjector() {
    return DispatchingAndroidInjector_Factory.newInstance(injectorFactoryMap(), ImmutableMap.of());
  }

  /**
   * The module's singletons: the application, its preferences, context and WifiManager, the
   * geofencing client and the REST client stack (OkHttp, Gson, Retrofit and the ApiClient around it).
   */
  public final void initialize(AppModule appModule, Application application) {
    applicationProvider = InstanceFactory.create(application);
    sharedPreferencesProvider = DoubleCheck.provider(() -> appModule.providePreferences(application));
    contextProvider = DoubleCheck.provider(AppModuleProvideContextFactory.create(appModule, applicationProvider));
    wifiManagerProvider = DoubleCheck.provider(() -> appModule.provideWifiManager(application));
    geofencingClientProvider = DoubleCheck.provider(AppModuleProvideApiClientFactory.create(appModule, applicationProvider));
    okHttpClientProvider = DoubleCheck.provider(() -> appModule.provideOkHttpClient(application));
    gsonProvider = DoubleCheck.provider(appModule::provideSessionManager);
    retrofitProvider = DoubleCheck.provider(() -> appModule.provideRetrofit(okHttpClientProvider.get(), gsonProvider.get()));
    apiClientProvider = DoubleCheck.provider(() -> new ApiClient(retrofitProvider.get()));
  }

  /**
   * The injector factories of the activities, fragments and the service, one per entry of
   * injectorFactoryMap(). Entries come over from AppComponentImpl.2 and .5 to .9 once the classes
   * they inject compile.
   */
  public final void initializeCoreBindings(AppModule appModule, Application application) {
    onBoardingActivityInjectorFactoryProvider = OnBoardingActivitySubcomponentBuilderImpl::new;
    splashFragmentInjectorFactoryProvider = SplashFragmentSubcomponentFactory::new;
    permissionNoticeFragmentInjectorFactoryProvider = PermissionNoticeFragmentSubcomponentFactory::new;
    introduceFragmentInjectorFactoryProvider = IntroduceFragmentSubcomponentFactory::new;
    signInFragmentInjectorFactoryProvider = SignInFragmentSubcomponentFactory::new;
  }

  /**
   * The ViewModel providers of viewModelProviders(). Entries come over from AppComponentImpl.3
   * once their ViewModels compile.
   */
  public final void initializeFeatureBindings(AppModule appModule, Application application) {
    preferenceStoreProvider = this::createPreferenceStore;
    networkStoreProvider = this::createNetworkStore;
    Provider<DisposableManager> cacheBuilderProvider = AppModuleProvideCacheBuilderFactory.create(appModule);
    splashViewModelProvider = SplashViewModelFactory.newInstance(cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider, contextProvider);
    splashViewModel2Provider = () -> new SplashViewModel2(apiClientProvider.get(), cacheBuilderProvider.get(),
        preferenceStoreProvider.get(), networkStoreProvider.get(), contextProvider.get());
    signInViewModelProvider = SignInViewModelFactory.newInstance(retrofitProvider, cacheBuilderProvider, preferenceStoreProvider, networkStoreProvider, contextProvider);
  }

  /**
   * Injector factory per injectable class; the dispatching injectors look the instance's class up here.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .put(OnBoardingActivity.class, (Provider) this.onBoardingActivityInjectorFactoryProvider)
        .put(SplashFragment.class, (Provider) this.splashFragmentInjectorFactoryProvider)
        .put(PermissionNoticeFragment.class, (Provider) this.permissionNoticeFragmentInjectorFactoryProvider)
        .put(IntroduceFragment.class, (Provider) this.introduceFragmentInjectorFactoryProvider)
        .put(SignInFragment.class, (Provider) this.signInFragmentInjectorFactoryProvider)
        .build();
  }

  /**
   * ViewModel provider per ViewModel class, served by the ViewModelFactory.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
        .put(SplashViewModel.class, (Provider) splashViewModelProvider)
        .put(SplashViewModel2.class, (Provider) splashViewModel2Provider)
        .put(SignInViewModel.class, (Provider) signInViewModelProvider)
        .build();
  }

  /**
   * Every call creates a new PreferenceStore around the value sharedPreferencesProvider returns
   * at that moment. Callers who need one shared store must keep it themselves rather than
   * calling this again.
   */
  public final PreferenceStore createPreferenceStore() {
      // Throws NullPointerException if sharedPreferencesProvider has not been assigned.
      return new PreferenceStore(sharedPreferencesProvider.get());
  }

  /**
   * Returns an AppUtils built from a fresh PreferenceStore, the context and the WifiManager. It
   * never reuses a store made by an earlier createPreferenceStore() call.
   */
  public final AppUtils createNetworkStore() {
      // Java evaluates arguments left to right. The shared preferences provider is therefore
      // read first, then contextProvider, then wifiManagerProvider. If any of the three fields
      // is unassigned, the call throws NullPointerException before AppUtils is constructed.
      return new AppUtils(this.createPreferenceStore(), this.contextProvider.get(), this.wifiManagerProvider.get());
  }

  public final class SplashFragmentSubcomponentImpl implements SplashFragmentInjector {
    public SplashFragmentSubcomponentImpl(SplashFragment fragment) {}

    @Override
    public void inject(SplashFragment fragment) {
      injectSplashFragment(fragment);
    }

    /**
     * Same three steps, using the splash injector.
     */
    public final SplashFragment injectSplashFragment(SplashFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      app.onboarding2.SplashFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class SplashFragmentSubcomponentFactory implements SplashFragmentInjector.Factory {
    public SplashFragmentSubcomponentFactory() {}

    @Override
    public SplashFragmentInjector create(SplashFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(fragment);
    }
  }

  public final class PermissionNoticeFragmentSubcomponentImpl implements PermissionNoticeFragmentSubcomponent {
    public PermissionNoticeFragmentSubcomponentImpl(PermissionNoticeFragment fragment) {}

    @Override
    public void inject(PermissionNoticeFragment fragment) {
      injectPermissionNoticeFragment(fragment);
    }

    /**
     * Same three steps, using the permission notice injector.
     */
    public final PermissionNoticeFragment injectPermissionNoticeFragment(PermissionNoticeFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      PermissionNoticeFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class PermissionNoticeFragmentSubcomponentFactory implements PermissionNoticeFragmentSubcomponent.PermissionNoticeFragmentSubcomponentBuilder {
    public PermissionNoticeFragmentSubcomponentFactory() {}

    @Override
    public PermissionNoticeFragmentSubcomponent create(PermissionNoticeFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PermissionNoticeFragmentSubcomponentImpl(fragment);
    }
  }

  public final class IntroduceFragmentSubcomponentImpl implements IntroduceFragmentSubcomponent {
    public IntroduceFragmentSubcomponentImpl(IntroduceFragment fragment) {}

    @Override
    public void inject(IntroduceFragment fragment) {
      injectIntroduceFragment(fragment);
    }

    /**
     * The only subcomponent whose third step sets something other than a view model factory. If
     * this screen later moves to a view model, this step has to change, not just gain another
     * line.
     */
    public final IntroduceFragment injectIntroduceFragment(IntroduceFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      // The introduce helper is read from the enclosing component, the same way the dispatching
      // injector and common helper are.
      IntroduceFragmentInjector.inject(fragment, AppComponentImpl.getPreferenceStore(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class IntroduceFragmentSubcomponentFactory implements IntroduceFragmentSubcomponent.Factory {
    public IntroduceFragmentSubcomponentFactory() {}

    @Override
    public IntroduceFragmentSubcomponent create(IntroduceFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new IntroduceFragmentSubcomponentImpl(fragment);
    }
  }

  public final class SignInFragmentSubcomponentImpl implements SignInFragmentSubcomponent {
    public SignInFragmentSubcomponentImpl(SignInFragment fragment) {}

    @Override
    public void inject(SignInFragment fragment) {
      injectSignInFragment(fragment);
    }

    /**
     * Same three steps, using the sign in injector.
     */
    public final SignInFragment injectSignInFragment(SignInFragment fragment) {
      DaggerFragment_MembersInjector.injectAndroidInjector(fragment, AppComponentImpl.getObjectInjector(AppComponentImpl.this));
      BaseFragmentInjector.injectFragmentPreferenceStore(fragment, AppComponentImpl.getAppUtils(AppComponentImpl.this));
      SignInFragmentInjector.inject(fragment, AppComponentImpl.getViewModelFactory(AppComponentImpl.this));
      return fragment;
    }
  }

  public final class SignInFragmentSubcomponentFactory implements SignInFragmentSubcomponent.Factory {
    public SignInFragmentSubcomponentFactory() {}

    @Override
    public SignInFragmentSubcomponent create(SignInFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SignInFragmentSubcomponentImpl(fragment);
    }
  }

  public final class OnBoardingComponentImpl implements OnBoardingActivitySubcomponent {

      public OnBoardingComponentImpl(OnBoardingActivity fragment) {
      }

      @Override
      public void inject(OnBoardingActivity activity) {
          injectOnBoardingActivity(activity);
      }

      /**
       * Base-class fields come first, then the onboarding field. This builds two AppUtils and
       * three PreferenceStore instances, so the two AppUtils fields never refer to the same
       * object.
       */
      public final OnBoardingActivity injectOnBoardingActivity(OnBoardingActivity instance) {

          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, createObjectInjector());
          BaseActivityInjector.injectController(instance, createPreferenceStore());
          BaseActivityInjector.injectPreferenceStore(instance, createSettingsRepository());

          OnBoardingActivityInjector.injectUserSession(instance, createSettingsRepository());
          return instance;
      }

      /**
       * Same construction as the HomeActivity helper. Keep the argument order in step with the
       * AppUtils constructor: store, then context, then WifiManager.
       */
      public final AppUtils createSettingsRepository() {
          return new AppUtils(
                  createPreferenceStore(),
                  (Context) getContextProvider(AppComponentImpl.this).get(),
                  (WifiManager) getWifiManagerProvider(AppComponentImpl.this).get());
      }

      /**
       * Returns a new wrapper on each call. Nothing is cached across calls or injections.
       */
      public final PreferenceStore createPreferenceStore() {
          return new PreferenceStore((SharedPreferences) getSharedPreferencesProvider(AppComponentImpl.this).get());
      }
  }

  public final class OnBoardingActivitySubcomponentBuilderImpl implements OnBoardingActivitySubcomponent.OnBoardingActivitySubcomponentBuilder {

      @Override
      public OnBoardingActivitySubcomponent create(OnBoardingActivity activity) {
          Preconditions.checkNotNull(activity);
          return new OnBoardingComponentImpl(activity);
      }
  }
}
