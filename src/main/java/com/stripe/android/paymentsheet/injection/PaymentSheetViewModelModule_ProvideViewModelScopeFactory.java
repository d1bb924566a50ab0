/*
 * Supplies the view-model coroutine scope by asking the stored PaymentSheetViewModelModule for it.
 * create wraps a module instance, and get forwards to the static provideViewModelScope on every
 * call. That static method rejects a null scope with a NullPointerException.
 */
package com.stripe.android.paymentsheet.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSheetViewModelModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  private final PaymentSheetViewModelModule module;

  // Holds the module rather than a scope, so whatever the module returns is fetched anew on each
  // get call instead of being fixed at construction.
  private PaymentSheetViewModelModule_ProvideViewModelScopeFactory(
      PaymentSheetViewModelModule module) {
    this.module = module;
  }

  @Override
  public CoroutineScope get() {
    return provideViewModelScope(module);
  }

  public static PaymentSheetViewModelModule_ProvideViewModelScopeFactory create(
      PaymentSheetViewModelModule module) {
    return new PaymentSheetViewModelModule_ProvideViewModelScopeFactory(module);
  }

  public static CoroutineScope provideViewModelScope(PaymentSheetViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope());
  }
}
