/*
 * Provides a LinkFormElementFactory by calling the FormActivityViewModelModule companion, which
 * needs no inputs. Because this factory class has no fields, create hands out one shared instance.
 * get calls the companion each time, rejecting a null result with a NullPointerException.
 */
package com.stripe.android.paymentelement.embedded.form;

import com.stripe.android.common.spms.LinkFormElementFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Factory<LinkFormElementFactory> {
  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory();
  }

  public static FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory() {
    return Preconditions.checkNotNullFromProvides(FormActivityViewModelModule.Companion.providesTapToAddLinkFormElementFactory());
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, on the first call to create, without explicit
   * locking.
   */
  public abstract static class InstanceHolder {
    static final FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory INSTANCE = new FormActivityViewModelModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory();
  }
}
