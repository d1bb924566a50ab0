/*
 * Creates DefaultPaymentMethodFilter objects that need no dependencies. create() hands back a
 * single factory kept in InstanceHolder, but get() still constructs a new filter each time.
 */
package com.stripe.android.paymentsheet.state;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DefaultPaymentMethodFilter_Factory implements Factory<DefaultPaymentMethodFilter> {
  @Override
  public DefaultPaymentMethodFilter get() {
    return newInstance();
  }

  public static DefaultPaymentMethodFilter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DefaultPaymentMethodFilter newInstance() {
    return new DefaultPaymentMethodFilter();
  }

  public abstract static class InstanceHolder {
    /**
     * Created on first use of InstanceHolder under the JVM's one-time, thread-safe class
     * initialization, so create() never allocates.
     */
    static final DefaultPaymentMethodFilter_Factory INSTANCE = new DefaultPaymentMethodFilter_Factory();
  }
}
