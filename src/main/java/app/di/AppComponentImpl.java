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
  }

  /**
   * The ViewModel providers of viewModelProviders(). Entries come over from AppComponentImpl.3
   * once their ViewModels compile.
   */
  public final void initializeFeatureBindings(AppModule appModule, Application application) {
  }

  /**
   * Injector factory per injectable class; the dispatching injectors look the instance's class up here.
   */
  public final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoryMap() {
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builder()
        .build();
  }

  /**
   * ViewModel provider per ViewModel class, served by the ViewModelFactory.
   */
  public final Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviders() {
    return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builder()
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
}
