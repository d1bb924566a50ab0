/*
 * Builds DefaultTapToAddConnectionStarter objects from a connection manager, a coroutine scope and
 * a coroutine context. The qualifier metadata names ViewModelScope and IOContext, which select the
 * scope and context bindings that feed the two coroutine providers. create() stores the three
 * providers. Each get() reads them in argument order and passes the results to newInstance, which
 * calls the constructor. A new starter comes back on every get().
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.common.taptoadd.TapToAddConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "com.stripe.android.core.injection.ViewModelScope",
    "com.stripe.android.core.injection.IOContext"
})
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
public final class DefaultTapToAddConnectionStarter_Factory implements Factory<DefaultTapToAddConnectionStarter> {
  private final Provider<TapToAddConnectionManager> tapToAddConnectionManagerProvider;

  // The scope is resolved when get() runs, so a starter built later receives whatever scope the
  // binding returns at that time.
  private final Provider<CoroutineScope> viewModelScopeProvider;

  // A CoroutineContext, not a scope, is injected here. The starter receives both, and this factory
  // does not combine them.
  private final Provider<CoroutineContext> coroutineContextProvider;

  private DefaultTapToAddConnectionStarter_Factory(
      Provider<TapToAddConnectionManager> tapToAddConnectionManagerProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.tapToAddConnectionManagerProvider = tapToAddConnectionManagerProvider;
    this.viewModelScopeProvider = viewModelScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public DefaultTapToAddConnectionStarter get() {
    return newInstance(tapToAddConnectionManagerProvider.get(), viewModelScopeProvider.get(), coroutineContextProvider.get());
  }

  public static DefaultTapToAddConnectionStarter_Factory create(
      Provider<TapToAddConnectionManager> tapToAddConnectionManagerProvider,
      Provider<CoroutineScope> viewModelScopeProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new DefaultTapToAddConnectionStarter_Factory(tapToAddConnectionManagerProvider, viewModelScopeProvider, coroutineContextProvider);
  }

  public static DefaultTapToAddConnectionStarter newInstance(
      TapToAddConnectionManager tapToAddConnectionManager, CoroutineScope viewModelScope,
      CoroutineContext coroutineContext) {
    return new DefaultTapToAddConnectionStarter(tapToAddConnectionManager, viewModelScope, coroutineContext);
  }
}
