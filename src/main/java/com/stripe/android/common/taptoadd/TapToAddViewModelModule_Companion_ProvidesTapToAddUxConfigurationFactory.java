/*
 * Supplies the TapToPayUxConfiguration used for tap to add, built by the module's companion with
 * no inputs and handed out through one shared factory instance.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.stripeterminal.external.models.TapToPayUxConfiguration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory implements Factory<TapToPayUxConfiguration> {
  @Override
  public TapToPayUxConfiguration get() {
    return providesTapToAddUxConfiguration();
  }

  public static TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null configuration from the module fails here with a NullPointerException rather than being
   * injected.
   */
  public static TapToPayUxConfiguration providesTapToAddUxConfiguration() {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providesTapToAddUxConfiguration());
  }

  /**
   * The JVM creates this instance once, on first access from create(), so concurrent first calls
   * still get one object.
   */
  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvidesTapToAddUxConfigurationFactory();
  }
}
