/*
 * Exposes only a static helper that asks the module for its view-model coroutine scope and rejects
 * null with a NullPointerException. The class is abstract and defines neither get nor create, so
 * it cannot be instantiated and callers use the static method directly.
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
public abstract class PaymentOptionsViewModelModule_ProvideViewModelScopeFactory implements Factory<CoroutineScope> {
  public static CoroutineScope provideViewModelScope(PaymentOptionsViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewModelScope());
  }
}
