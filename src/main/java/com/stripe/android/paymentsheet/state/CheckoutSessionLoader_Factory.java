/*
 * Creates CheckoutSessionLoader objects, which take no dependencies. create() always returns one
 * shared factory held in InstanceHolder, while get() builds a new loader on each call.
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
public final class CheckoutSessionLoader_Factory implements Factory<CheckoutSessionLoader> {
  @Override
  public CheckoutSessionLoader get() {
    return newInstance();
  }

  public static CheckoutSessionLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CheckoutSessionLoader newInstance() {
    return new CheckoutSessionLoader();
  }

  public abstract static class InstanceHolder {
    /**
     * The JVM initializes this when InstanceHolder is first touched, which happens once and is
     * thread-safe under class-initialization rules.
     */
    static final CheckoutSessionLoader_Factory INSTANCE = new CheckoutSessionLoader_Factory();
  }
}
