/*
 * Builds TapToAddNavigator from a CoroutineScope, an InitialTapToAddScreenFactory and a
 * TapToAddStateHolder, resolving all three in get(). The navigator sits at the top of a dependency
 * loop: the screen factory it needs takes interactor factories, and those take a provider of the
 * navigator. Those providers are resolved only after construction, so building the navigator
 * completes without needing a navigator first.
 */
package com.stripe.android.common.taptoadd.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope metadata records Singleton, and the CoroutineScope input carries the ViewModelScope
 * qualifier.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.stripe.android.core.injection.ViewModelScope")
@DaggerGenerated
public final class TapToAddNavigator_Factory implements Factory<TapToAddNavigator> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider;

  private final Provider<TapToAddStateHolder> stateHolderProvider;

  private TapToAddNavigator_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
      Provider<TapToAddStateHolder> stateHolderProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.initialTapToAddScreenFactoryProvider = initialTapToAddScreenFactoryProvider;
    this.stateHolderProvider = stateHolderProvider;
  }

  @Override
  public TapToAddNavigator get() {
    // Resolves the scope, the screen factory and the state holder on each call. Resolving the
    // screen factory builds the interactor factories as well.
    return newInstance(coroutineScopeProvider.get(), initialTapToAddScreenFactoryProvider.get(), stateHolderProvider.get());
  }

  public static TapToAddNavigator_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<InitialTapToAddScreenFactory> initialTapToAddScreenFactoryProvider,
      Provider<TapToAddStateHolder> stateHolderProvider) {
    return new TapToAddNavigator_Factory(coroutineScopeProvider, initialTapToAddScreenFactoryProvider, stateHolderProvider);
  }

  public static TapToAddNavigator newInstance(CoroutineScope coroutineScope,
      InitialTapToAddScreenFactory initialTapToAddScreenFactory,
      TapToAddStateHolder stateHolder) {
    return new TapToAddNavigator(coroutineScope, initialTapToAddScreenFactory, stateHolder);
  }
}
