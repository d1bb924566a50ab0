/*
 * Supplies the named Boolean for allowing manual confirmation from the module's companion, which
 * takes no inputs, through one shared factory.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory implements Factory<Boolean> {
  /**
   * The primitive boolean from the static method is boxed here, so the result is never null.
   */
  @Override
  public Boolean get() {
    return provideAllowsManualConfirmation();
  }

  public static TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideAllowsManualConfirmation() {
    return TapToAddViewModelModule.Companion.provideAllowsManualConfirmation();
  }

  /**
   * Holds the only instance, which the JVM builds once when create() first touches this holder.
   */
  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideAllowsManualConfirmationFactory();
  }
}
