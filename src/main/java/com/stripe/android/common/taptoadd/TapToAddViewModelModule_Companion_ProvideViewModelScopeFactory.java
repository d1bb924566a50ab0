/*
 * Supplies the view-model-qualified CoroutineScope from the module's companion, which takes no
 * inputs, so one shared factory instance serves every request.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  /**
   * Every call goes back to the companion, so whether callers share one scope depends on the
   * component honoring the singleton metadata.
   */
  @Override
  public CoroutineScope get() {
    return provideViewModelScope();
  }

  public static TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws a NullPointerException through checkNotNullFromProvides if the module yields no scope.
   */
  public static CoroutineScope provideViewModelScope() {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.provideViewModelScope());
  }

  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvideViewModelScopeFactory();
  }
}
