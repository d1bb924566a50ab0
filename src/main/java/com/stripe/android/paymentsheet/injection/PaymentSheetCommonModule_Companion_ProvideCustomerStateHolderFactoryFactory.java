/*
 * Supplies a CustomerStateHolder.Factory from the module companion, which needs no inputs. create
 * always returns one shared factory instance kept in InstanceHolder. Each get still calls the
 * companion method again, so sharing this factory does not mean sharing its result.
 */
package com.stripe.android.paymentsheet.injection;

import com.stripe.android.paymentsheet.CustomerStateHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory implements Factory<CustomerStateHolder.Factory> {
  @Override
  public CustomerStateHolder.Factory get() {
    return provideCustomerStateHolderFactory();
  }

  public static PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerStateHolder.Factory provideCustomerStateHolderFactory() {
    return Preconditions.checkNotNullFromProvides(PaymentSheetCommonModule.Companion.provideCustomerStateHolderFactory());
  }

  public abstract static class InstanceHolder {
    /**
     * Created when InstanceHolder is first initialized, which here happens on the first create
     * call; class initialization makes this single instance visible to every thread.
     */
    static final PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory INSTANCE = new PaymentSheetCommonModule_Companion_ProvideCustomerStateHolderFactoryFactory();
  }
}
