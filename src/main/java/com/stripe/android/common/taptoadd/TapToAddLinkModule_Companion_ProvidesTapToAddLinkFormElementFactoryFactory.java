/*
 * Supplies the LinkFormElementFactory binding by passing the SavedStateHandle to
 * TapToAddLinkModule.Companion.providesTapToAddLinkFormElementFactory. The bound type is the spms
 * LinkFormElementFactory, the same type that DefaultSavedPaymentMethodLinkFormHelper_Factory takes
 * as its fourth dependency.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.common.spms.LinkFormElementFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope metadata says Singleton, yet this class stores no result; repeated get() calls ask the
 * module for a new factory each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory implements Factory<LinkFormElementFactory> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public LinkFormElementFactory get() {
    return providesTapToAddLinkFormElementFactory(savedStateHandleProvider.get());
  }

  private TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesTapToAddLinkFormElementFactoryFactory(savedStateHandleProvider);
  }

  public static LinkFormElementFactory providesTapToAddLinkFormElementFactory(
      SavedStateHandle savedStateHandle) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(TapToAddLinkModule.Companion.providesTapToAddLinkFormElementFactory(savedStateHandle));
  }
}
