/*
 * A Dagger factory that builds a new TempKeyDateFormatter on each get() call. It takes one value
 * from the Context provider and one from the AppUtils provider.
 */
package app.tempkey;

import android.content.Context;

import javax.inject.Provider;

import app.doorlock2.AppUtils;

import dagger.internal.Factory;

public final class TempKeyDateFormatter_Factory implements Factory<TempKeyDateFormatter> {
  public final Provider<Context> contextProvider;

  public final Provider<AppUtils> settingsProvider;

  public TempKeyDateFormatter_Factory(Provider<Context> contextProvider,
      Provider<AppUtils> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public TempKeyDateFormatter get() {
    // The Context comes first, then AppUtils, matching the constructor.
    return new TempKeyDateFormatter(contextProvider.get(), settingsProvider.get());
  }

  /**
   * A static entry point that only stores the providers.
   */
  public static TempKeyDateFormatter_Factory create(Provider<Context> contextProvider,
      Provider<AppUtils> settingsProvider) {
    return new TempKeyDateFormatter_Factory(contextProvider, settingsProvider);
  }
}
