/*
 * Supplies a DurationProvider from the module's companion, which needs no inputs, so one stateless
 * factory instance is shared.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideDurationProviderFactory implements Factory<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static TapToAddViewModelModule_Companion_ProvideDurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module fails here with a NullPointerException instead of being
   * injected.
   */
  public static DurationProvider provideDurationProvider() {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideDurationProvider());
  }

  /**
   * The instance is created once, when create() first loads this holder class.
   */
  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideDurationProviderFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideDurationProviderFactory();
  }
}
