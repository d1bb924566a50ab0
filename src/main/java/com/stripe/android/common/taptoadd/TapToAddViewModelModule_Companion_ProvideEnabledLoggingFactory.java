/*
 * Supplies a named Boolean for enabling logging from the module's companion. Its scope metadata is
 * empty, so no reuse of the value is asked for and each request calls the companion again.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideEnabledLogging();
  }

  public static TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns a primitive, so no null check is needed before boxing in get().
   */
  public static boolean provideEnabledLogging() {
    return TapToAddViewModelModule.Companion.provideEnabledLogging();
  }

  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideEnabledLoggingFactory();
  }
}
