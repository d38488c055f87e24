package app.di;

import app.changephone.u0_2;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;

import androidx.fragment.app.Fragment;

import appsettings.AppVersionPresenter;

import ba.k_2;

import base.Injector;

import com.SmartDoorApplication;

import app.shareduser.s_2;

import app.onboarding.d_2;

import app.tempkey.g0_2;

import app.settings.f_2;

import app.doorlock.keys.c_2;

import help.m_2;

import app.login.viewmodel.l_2;
import app.login.viewmodel.n_2;

import app.di2.AppModule;
import app.di2.a0_2;
import app.di2.a1_2;
import app.di2.a2_2;
import app.di2.a3_2;
import app.di2.b0_2;
import app.di2.b1_2;
import app.di2.b2_2;
import app.di2.b3_2;
import app.di2.c0_2;
import app.di2.c1_2;
import app.di2.c2_2;
import app.di2.c3_2;
import app.di2.d0_2;
import app.di2.d1_2;
import app.di2.d2_2;
import app.di2.d3_2;
import app.di2.e0_2;
import app.di2.e1_2;
import app.di2.e2_2;
import app.di2.e3_2;
import app.di2.f0_2;
import app.di2.f1_2;
import app.di2.f2_2;
import app.di2.f3_2;
import app.di2.g1_2;
import app.di2.g2_2;
import app.di2.g3_2;
import app.di2.h0_2;
import app.di2.h1_2;
import app.di2.h2_2;
import app.di2.h3_2;
import app.di2.i0_2;
import app.di2.i1_2;
import app.di2.i2_2;
import app.di2.i3_2;
import app.di2.j0_2;
import app.di2.j1_2;
import app.di2.j2_2;
import app.di2.j3_2;
import app.di2.k0_2;
import app.di2.k1_2;
import app.di2.k2_2;
import app.di2.k3_2;
import app.di2.l0_2;
import app.di2.l1_2;
import app.di2.l2_2;
import app.di2.l3_2;
import app.di2.m0_2;
import app.di2.m1_2;
import app.di2.m2_2;
import app.di2.m3_2;
import app.di2.n0_2;
import app.di2.n1_2;
import app.di2.n2_2;
import app.di2.n3_2;
import app.di2.o0_2;
import app.di2.o1_2;
import app.di2.o2_2;
import app.di2.o_2;
import app.di2.p0_2;
import app.di2.p1_2;
import app.di2.p2_2;
import app.di2.q0_2;
import app.di2.q1_2;
import app.di2.q2_2;
import app.di2.q_2;
import app.di2.r0_2;
import app.di2.r1_2;
import app.di2.r2_2;
import app.di2.r_2;
import app.di2.s0_2;
import app.di2.s1_2;
import app.di2.s2_2;
import app.di2.t0_2;
import app.di2.t1_2;
import app.di2.t2_2;
import app.di2.u1_2;
import app.di2.u2_2;
import app.di2.v0_2;
import app.di2.v1_2;
import app.di2.v2_2;
import app.di2.v_2;
import app.di2.w0_2;
import app.di2.w1_2;
import app.di2.w2_2;
import app.di2.w_2;
import app.di2.x0_2;
import app.di2.x1_2;
import app.di2.x2_2;
import app.di2.x_2;
import app.di2.y0_2;
import app.di2.y1_2;
import app.di2.y2_2;
import app.di2.y_2;
import app.di2.z0_2;
import app.di2.z1_2;
import app.di2.z2_2;
import app.di2.z_2;

import mediagallery.u_2;

import app.devicelist.p_2;

import app.model.screenlock.j_2;

import rfcard.t_2;

import r9.h_2;

import v9.e_2;

import viewmodel.ViewModelFactory;
import viewmodel.ViewModelFactoryProvider;

import y9.g_2;

public final class AppComponentImpl implements AppComponent {

  public static final class Builder implements AppComponent.Builder {
    public Application application;

    public Builder() {}

    @Override
    public AppComponent build() {
      // This runs on every build and checks the stored application before it is used. A new
      // AppModule is created per build, so two builds never share a module instance.
      ka.e_2.a(application, Application.class);
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public Builder application(Application application) {
      // The value returned by this call is what gets stored, not the raw argument. The builder
      // returns itself so the setter can be chained before build().
      this.application = ka.e_2.b(application);
      return this;
    }
  }

  /**
   * Every provider field below is set by the initialization calls in the constructor and stays
   * null until they run. The fields are non-final because they are assigned outside the field
   * initializers.
   */
  public db.a_2<z2_2.a_2> z2FactoryProvider;
  public db.a_2<e1_2.a_2> e1FactoryProvider;
  public db.a_2<AppVersionPresenter> balanceProvider;
  public db.a_2<d_2> f9DProvider;
  public db.a_2<a3_2.a_2> a3FactoryProvider;
  public db.a_2<app.di2.u3_2.a_2> u3FactoryProvider;
  public db.a_2<f_2> authRepositoryProvider;
  public db.a_2<w9.d_2> bleScannerProvider;
  public db.a_2<b3_2.a_2> b3FactoryProvider;
  public db.a_2<h0_2.a_2> h0FactoryProvider;
  public db.a_2<l_2> doorControlProvider;
  public db.a_2<h_2> packageStoreProvider;
  public db.a_2<c3_2.a_2> c3FactoryProvider;
  public db.a_2<n0_2.a_2> barcodeProvider;
  public db.a_2<n_2> h9NProvider;
  public db.a_2<aa.f_2> aaFProvider;
  public db.a_2<y2_2.a_2> y2FactoryProvider;
  public db.a_2<l0_2.a_2> l0FactoryProvider;
  public db.a_2<h9.h_2> h9HProvider;
  public db.a_2<x9.f_2> x9FProvider;
  public db.a_2<e3_2.a_2> e3FactoryProvider;
  public db.a_2<w0_2.a_2> w0FactoryProvider;
  public db.a_2<g6.a_2> g6AProvider;
  public db.a_2<g_2> y9GProvider;
  public db.a_2<d3_2.a_2> d3FactoryProvider;
  public db.a_2<m1_2.a_2> m1FactoryProvider;
  public db.a_2<t8.h_2> accessPolicyProvider;
  public db.a_2<e_2> v9EProvider;
  public db.a_2<g1_2.a_2> g1FactoryProvider;
  public db.a_2<q0_2.a_2> q0FactoryProvider;
  public db.a_2<h9.d_2> h9DProvider;
  public db.a_2<t8.a_2> t8AProvider;
  public db.a_2<c1_2.a_2> c1FactoryProvider;
  public db.a_2<p0_2.a_2> p0FactoryProvider;
  public db.a_2<j_2> screenLockJProvider;
  public db.a_2<y6.i_2> y6IProvider;
  public db.a_2<a1_2.a_2> a1FactoryProvider;
  public db.a_2<l1_2.a_2> l1FactoryProvider;
  public db.a_2<p_2> deviceListPProvider;
  public db.a_2<u9.f_2> u9FProvider;
  public db.a_2<x0_2.a_2> x0FactoryProvider;
  public db.a_2<f1_2.a_2> f1FactoryProvider;
  public db.a_2<k_2> baKProvider;
  public db.a_2<z7.b_2> z7BProvider;
  public db.a_2<b1_2.a_2> b1FactoryProvider;
  public db.a_2<n2_2.a_2> n2FactoryProvider;
  public db.a_2<s_2> eaSProvider;
  public db.a_2<a8.k_2> a8KProvider;
  public db.a_2<y0_2.a_2> y0FactoryProvider;
  public db.a_2<e0_2.a_2> e0FactoryProvider;
  public db.a_2<o7.h_2> o7HProvider;
  public db.a_2<c_2> clientProvider;
  public db.a_2<z0_2.a_2> z0FactoryProvider;
  public db.a_2<app.di2.o3_2.a_2> o3FactoryProvider;
  public db.a_2<da.p_2> daPProvider;
  public db.a_2<a8.i_2> a8IProvider;
  public db.a_2<u2_2.a_2> u2FactoryProvider;
  public db.a_2<q_2.a_2> qFactoryProvider;
  public db.a_2<da.h_2> daHProvider;
  public db.a_2<mediagallery.j_2> mediaGalleryJProvider;
  public db.a_2<x2_2.a_2> x2FactoryProvider;
  public db.a_2<w1_2.a_2> w1FactoryProvider;
  public db.a_2<ea.g_2> eaGProvider;
  public db.a_2<u_2> mediaGalleryUProvider;
  public db.a_2<p1_2.a_2> p1FactoryProvider;
  public db.a_2<app.di2.t3_2.a_2> t3FactoryProvider;
  public db.a_2<k9.a_2> k9AProvider;
  public db.a_2<t9.f_2> t9FProvider;
  public db.a_2<a2_2.a_2> a2FactoryProvider;
  public db.a_2<x_2.a_2> xFactoryProvider;
  public db.a_2<m9.c_2> m9CProvider;
  public db.a_2<s9.k_2> s9KProvider;
  public db.a_2<w2_2.a_2> w2FactoryProvider;
  public db.a_2<y_2.a_2> yFactoryProvider;
  public db.a_2<m9.a_2> m9AProvider;
  public db.a_2<g8.a_2> g8AProvider;
  public db.a_2<s0_2.a_2> s0FactoryProvider;
  public db.a_2<t2_2.a_2> t2FactoryProvider;
  public db.a_2<h9.f_2> h9FProvider;
  public db.a_2<a8.g_2> a8GProvider;
  public db.a_2<w_2.a_2> wFactoryProvider;
  public db.a_2<n3_2.a_2> n3FactoryProvider;
  public db.a_2<t8.e_2> t8EProvider;
  public db.a_2<p8.h_2> p8HProvider;
  public db.a_2<o2_2.a_2> o2FactoryProvider;
  public db.a_2<v_2.a_2> alarmProvider2;
  public db.a_2<h9.j_2> h9JProvider;
  public db.a_2<n8.i_2> n8IProvider;
  public db.a_2<z_2.a_2> contextHolderProvider;
  public db.a_2<j2_2.a_2> j2FactoryProvider;
  public db.a_2<t8.c_2> t8CProvider;
  public db.a_2<m_2> h8MProvider;
  public db.a_2<d0_2.a_2> d0FactoryProvider;
  public db.a_2<p2_2.a_2> p2FactoryProvider;
  public db.a_2<k9.c_2> k9CProvider;
  public db.a_2<m8.c_2> m8CProvider;
  public db.a_2<a0_2.a_2> a0FactoryProvider;
  public db.a_2<h2_2.a_2> h2FactoryProvider;
  public db.a_2<ca.b_2> caBProvider;
  public db.a_2<o8.f_2> o8FProvider;
  public db.a_2<b0_2.a_2> b0FactoryProvider;
  public db.a_2<i2_2.a_2> i2FactoryProvider;
  public db.a_2<ca.h_2> caHProvider;
  public db.a_2<l8.d_2> l8DProvider;
  public db.a_2<c0_2.a_2> c0FactoryProvider;
  public db.a_2<r1_2.a_2> r1FactoryProvider;
  public db.a_2<ca.n_2> caNProvider;
  public db.a_2<l8.b_2> l8BProvider;
  public db.a_2<app.di2.a_2.a_3> aFactoryProvider;
  public db.a_2<k0_2.a_2> paymentProvider;
  public db.a_2<u1_2.a_2> u1FactoryProvider;
  public db.a_2<rfcard.f_2> rfCardFProvider;
  public db.a_2<app.changephone.n0_2> changePhoneN0Provider;
  public db.a_2<app.di2.b_2.a_2> bFactoryProvider;
  public db.a_2<m0_2.a_2> m0FactoryProvider;
  public db.a_2<q2_2.a_2> q2FactoryProvider;
  public db.a_2<t_2> chimeBus2Provider;
  public db.a_2<app.changephone.f_2> changePhoneFProvider;
  public db.a_2<app.di2.s_2.a_2> sFactoryProvider;
  public db.a_2<v1_2.a_2> v1FactoryProvider;
  public db.a_2<app.di2.m_2.a_2> mFactoryProvider;
  public db.a_2<g0_2> faG0Provider;
  public db.a_2<b9.h_2> b9HProvider;
  public db.a_2<k1_2.a_2> k1FactoryProvider;
  public db.a_2<x1_2.a_2> x1FactoryProvider;
  public db.a_2<app.di2.n_2.a_2> nFactoryProvider;
  public db.a_2<fa.d_2> faDProvider;
  public db.a_2<u0_2> changePhoneU0Provider;
  public db.a_2<app.di2.s3_2.a_2> s3FactoryProvider;
  public db.a_2<app.di2.t_2.a_2> tFactoryProvider;
  public db.a_2<o_2.a_2> oFactoryProvider;
  public db.a_2<ga.f_2> gaFProvider;
  public db.a_2<app.changephone.n_2> changePhoneNProvider;
  public db.a_2<app.di2.u0_2.a_2> u0FactoryProvider;
  public db.a_2<k2_2.a_2> k2FactoryProvider;
  public db.a_2<app.di2.l_2.a_2> lFactoryProvider;
  public db.a_2<ga.s_2> gaSProvider;
  public db.a_2<app.changephone.y_2> changePhoneYProvider;
  public db.a_2<s2_2.a_2> s2FactoryProvider;
  public db.a_2<r2_2.a_2> r2FactoryProvider;
  public db.a_2<app.di2.r3_2.a_2> r3FactoryProvider;
  public db.a_2<q8.t_2> q8TProvider;
  public db.a_2<app.changephone.b0_2> changePhoneB0Provider;
  public db.a_2<i0_2.a_2> i0FactoryProvider;
  public db.a_2<g3_2.a_2> g3FactoryProvider;
  public db.a_2<h3_2.a_2> h3FactoryProvider;
  public db.a_2<g8.h_2> g8HProvider;
  public db.a_2<e7.a0_2> e7A0Provider;
  public db.a_2<r0_2.a_2> r0FactoryProvider;
  public db.a_2<f3_2.a_2> f3FactoryProvider;
  public db.a_2<m3_2.a_2> m3FactoryProvider;
  public db.a_2<m6.a_2> m6AProvider;
  public db.a_2<d7.k_2> d7KProvider;
  public db.a_2<y1_2.a_2> y1FactoryProvider;
  public db.a_2<b2_2.a_2> b2FactoryProvider;
  public db.a_2<k3_2.a_2> k3FactoryProvider;
  public db.a_2<g8.e_2> g8EProvider;
  public db.a_2<f7.k_2> f7KProvider;
  public db.a_2<app.di2.p3_2.a_2> p3FactoryProvider;
  public db.a_2<v2_2.a_2> v2FactoryProvider;
  public db.a_2<j3_2.a_2> j3FactoryProvider;
  public db.a_2<a8.a_2> a8AProvider;
  public db.a_2<d7.b_2> d7BProvider;
  public db.a_2<z1_2.a_2> z1FactoryProvider;
  public db.a_2<h1_2.a_2> h1FactoryProvider;
  public db.a_2<i3_2.a_2> i3FactoryProvider;
  public db.a_2<y7.a_2> y7AProvider;
  public db.a_2<v8.i_2> v8IProvider;
  public db.a_2<app.di2.q3_2.a_2> q3FactoryProvider;
  public db.a_2<t0_2.a_2> t0FactoryProvider;
  public db.a_2<l3_2.a_2> l3FactoryProvider;
  public db.a_2<a8.c_2> a8CProvider;
  public db.a_2<v8.x_2> v8XProvider;
  public db.a_2<v0_2.a_2> v0FactoryProvider;
  public db.a_2<t1_2.a_2> t1FactoryProvider;
  public db.a_2<app.di2.z3_2.a_2> z3FactoryProvider;
  public db.a_2<a8.e_2> a8EProvider;
  public db.a_2<x8.k_2> x8KProvider;
  public db.a_2<f2_2.a_2> f2FactoryProvider;
  public db.a_2<app.di2.u_2.a_2> uFactoryProvider;
  public db.a_2<Application> applicationProvider;
  public db.a_2<k6.b_2> k6BProvider;
  public db.a_2<x8.n_2> x8NProvider;
  public db.a_2<o0_2.a_2> o0FactoryProvider;
  public db.a_2<app.di2.v3_2.a_2> v3FactoryProvider;
  public db.a_2<SharedPreferences> sharedPreferencesProvider;
  public db.a_2<u7.m_2> u7MProvider;
  public db.a_2<app.changephone.x0_2> changePhoneX0Provider;
  public db.a_2<i1_2.a_2> i1FactoryProvider;
  public db.a_2<g2_2.a_2> g2FactoryProvider;
  public db.a_2<Context> onDeviceApiProvider;
  public db.a_2<u7.d_2> u7DProvider;
  public db.a_2<r3.d_2> r3DProvider;
  public db.a_2<app.di2.p_2.a_2> pFactoryProvider;
  public db.a_2<l2_2.a_2> l2FactoryProvider;
  public db.a_2<WifiManager> wifiManagerProvider;
  public db.a_2<c8.a_2> c8AProvider;
  public db.a_2<j1_2.a_2> j1FactoryProvider;
  public db.a_2<r_2.a_2> rFactoryProvider;
  public db.a_2<rb.c0_2> rbC0Provider;
  public db.a_2<c8.c_2> c8CProvider;
  public db.a_2<f0_2.a_2> f0FactoryProvider;
  public db.a_2<m2_2.a_2> m2FactoryProvider;
  public db.a_2<w5.f_2> w5FProvider;
  public db.a_2<c8.e_2> c8EProvider;
  public db.a_2<app.di2.g0_2.a_2> g0FactoryProvider;
  public db.a_2<d1_2.a_2> d1FactoryProvider;
  public db.a_2<gc.s_2> gcSProvider;
  public db.a_2<u8.f_2> u8FProvider;
  public db.a_2<q1_2.a_2> q1FactoryProvider;
  public db.a_2<s1_2.a_2> s1FactoryProvider;
  public db.a_2<w6.a_2> w6AProvider;
  public db.a_2<a9.k_2> a9KProvider;
  public db.a_2<c2_2.a_2> c2FactoryProvider;
  public db.a_2<j0_2.a_2> j0FactoryProvider;
  public db.a_2<app.doorlock2.e0_2> networkStoreProvider;
  public db.a_2<c7.u_2> c7UProvider;
  public db.a_2<d2_2.a_2> d2FactoryProvider;
  public db.a_2<n1_2.a_2> n1FactoryProvider;
  public db.a_2<app.doorlock2.s0_2> preferenceStoreProvider;
  public db.a_2<p9.a_2> p9AProvider;
  public db.a_2<e2_2.a_2> e2FactoryProvider;
  public db.a_2<o1_2.a_2> o1FactoryProvider;
  public db.a_2<z6.j_2> z6JProvider;
  public db.a_2<h9.a_2> h9AProvider;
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
  public static db.a_2 getSharedPreferencesProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.sharedPreferencesProvider;
  }

  public static db.a_2 getOnDeviceApiProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.onDeviceApiProvider;
  }

  public static db.a_2 getWifiManagerProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.wifiManagerProvider;
  }

  /**
   * This accessor, like getViewModelFactory, getPreferenceStore and getAppUtils, calls a create
   * method on each call. It does not read a stored field.
   */
  public static ia.e_2 getObjectInjector(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createObjectInjector();
  }

  public static db.a_2 getGcSProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.gcSProvider;
  }

  public static AppModule getComponent(AppComponentImpl appComponentImpl) {
    return appComponentImpl.component;
  }

  public static ViewModelFactory getViewModelFactory(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createViewModelFactory();
  }

  public static app.doorlock2.s0_2 getPreferenceStore(AppComponentImpl appComponentImpl) {
    return appComponentImpl.createPreferenceStore();
  }

  public static db.a_2 getR3DProvider(AppComponentImpl appComponentImpl) {
    return appComponentImpl.r3DProvider;
  }

  /**
   * Despite its name, this returns the value built by createNetworkStore, the same type held by
   * networkStoreProvider.
   */
  public static app.doorlock2.e0_2 getAppUtils(AppComponentImpl appComponentImpl) {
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
  public final ia.c_2 injectObject(ia.c_2 instance) {
    ia.d_2.a(instance, createObjectInjector());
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
  public final ia.e_2<Activity> createActivityInjector() {
    return ia.f_2.a(injectorMap(), f5.m_2.m());
  }

  public final ia.e_2<Fragment> createFragmentInjector() {
    return ia.f_2.a(injectorMap(), f5.m_2.m());
  }

  public final ia.e_2<Object> createObjectInjector() {
    return ia.f_2.a(injectorMap(), f5.m_2.m());
  }

  public final ia.e_2<Service> createServiceInjector() {
    return ia.f_2.a(injectorMap(), f5.m_2.m());
  }
}
