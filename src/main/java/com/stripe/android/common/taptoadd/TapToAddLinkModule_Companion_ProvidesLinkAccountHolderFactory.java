/*
 * Supplies a LinkAccountHolder that TapToAddLinkModule.Companion builds from the SavedStateHandle.
 * get() resolves the handle on every call and passes it to the static method, which rejects a null
 * result with a NullPointerException.
 */
package com.stripe.android.common.taptoadd;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.link.account.LinkAccountHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is marked as Singleton-scoped, but this class keeps no instance itself; each get()
 * calls the module again with the current handle.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory implements Factory<LinkAccountHolder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public LinkAccountHolder get() {
    return providesLinkAccountHolder(savedStateHandleProvider.get());
  }

  private TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TapToAddLinkModule_Companion_ProvidesLinkAccountHolderFactory(savedStateHandleProvider);
  }

  public static LinkAccountHolder providesLinkAccountHolder(
      SavedStateHandle savedStateHandle) {
    // A null return from the module throws here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(TapToAddLinkModule.Companion.providesLinkAccountHolder(savedStateHandle));
  }
}
