/*
 * Builds DefaultTapToAddStateHolder from a SavedStateHandle. get() resolves the handle and passes
 * it to newInstance, which calls the constructor.
 */
package com.stripe.android.common.taptoadd.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records Singleton scope, yet this factory still creates a new holder on each get().
 * Any sharing of one instance depends on how the graph wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultTapToAddStateHolder_Factory implements Factory<DefaultTapToAddStateHolder> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private DefaultTapToAddStateHolder_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DefaultTapToAddStateHolder get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static DefaultTapToAddStateHolder_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DefaultTapToAddStateHolder_Factory(savedStateHandleProvider);
  }

  public static DefaultTapToAddStateHolder newInstance(SavedStateHandle savedStateHandle) {
    return new DefaultTapToAddStateHolder(savedStateHandle);
  }
}
