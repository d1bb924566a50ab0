/*
 * Builds DefaultTapToAddDelayInteractor.Factory from a UI coroutine context and a navigator
 * provider. get() resolves the context but passes the navigator provider through unresolved, so
 * the navigator is not created when the Factory is. That avoids entering the dependency loop that
 * runs from the navigator back to the interactor factories.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.UIContext")
@DaggerGenerated
public final class DefaultTapToAddDelayInteractor_Factory_Factory implements Factory<DefaultTapToAddDelayInteractor.Factory> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<TapToAddNavigator> navigatorProvider;

  private DefaultTapToAddDelayInteractor_Factory_Factory(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<TapToAddNavigator> navigatorProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public DefaultTapToAddDelayInteractor.Factory get() {
    // Only the context is resolved on each call. The navigator provider is handed over as is.
    return newInstance(coroutineContextProvider.get(), navigatorProvider);
  }

  public static DefaultTapToAddDelayInteractor_Factory_Factory create(
      Provider<CoroutineContext> coroutineContextProvider,
      Provider<TapToAddNavigator> navigatorProvider) {
    return new DefaultTapToAddDelayInteractor_Factory_Factory(coroutineContextProvider, navigatorProvider);
  }

  public static DefaultTapToAddDelayInteractor.Factory newInstance(
      CoroutineContext coroutineContext, javax.inject.Provider<TapToAddNavigator> navigator) {
    return new DefaultTapToAddDelayInteractor.Factory(coroutineContext, navigator);
  }
}
