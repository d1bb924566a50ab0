/*
 * Supplies a StripeNetworkClient to the dependency graph by delegating to the module's
 * provideStripeNetworkClient method. The graph builds this factory through create, passing the
 * module and two providers. Each get then pulls a Logger and a CoroutineContext from those
 * providers and passes both to the static helper, which calls the module and rejects a null
 * result.
 */
package com.stripe.android.core.injection;

import com.stripe.android.core.Logger;
import com.stripe.android.core.networking.StripeNetworkClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.stripe.android.core.injection.IOContext")
@DaggerGenerated
public final class StripeNetworkClientModule_ProvideStripeNetworkClientFactory implements Factory<StripeNetworkClient> {
  private final StripeNetworkClientModule module;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineContext> workContextProvider;

  private StripeNetworkClientModule_ProvideStripeNetworkClientFactory(
      StripeNetworkClientModule module, Provider<Logger> loggerProvider,
      Provider<CoroutineContext> workContextProvider) {
    this.module = module;
    this.loggerProvider = loggerProvider;
    this.workContextProvider = workContextProvider;
  }

  @Override
  public StripeNetworkClient get() {
    return provideStripeNetworkClient(module, loggerProvider.get(), workContextProvider.get());
  }

  public static StripeNetworkClientModule_ProvideStripeNetworkClientFactory create(
      StripeNetworkClientModule module, Provider<Logger> loggerProvider,
      Provider<CoroutineContext> workContextProvider) {
    return new StripeNetworkClientModule_ProvideStripeNetworkClientFactory(module, loggerProvider, workContextProvider);
  }

  public static StripeNetworkClient provideStripeNetworkClient(StripeNetworkClientModule instance,
      Logger logger, CoroutineContext workContext) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive null. The factory keeps no reference to the result, so each get
    // asks the module again.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeNetworkClient(logger, workContext));
  }
}
