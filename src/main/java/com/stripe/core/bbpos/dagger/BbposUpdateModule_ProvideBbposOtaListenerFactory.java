/*
 * Builds a BbposOtaListener through BbposUpdateModule.INSTANCE, so no module reference is stored,
 * unlike factories that hold their module. It takes a ReaderUpdateListener, a LoggerFactory and
 * the qualified Boolean flag provider. The first two are resolved to values on each get(), while
 * the flag is passed on as the provider itself.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.BbposOtaListener;
import com.stripe.core.hardware.updates.ReaderUpdateListener;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({
    "com.stripe.jvmcore.featureflag.dagger.DebugLogsShouldBeSentToSplunk"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposUpdateModule_ProvideBbposOtaListenerFactory implements Factory<BbposOtaListener> {
  private final Provider<ReaderUpdateListener> listenerProvider;

  private final Provider<LoggerFactory> loggerFactoryProvider;

  // Kept as a provider rather than a Boolean because the listener receives it unresolved and
  // decides for itself when, or whether, to read the flag.
  private final Provider<Boolean> debugLogsShouldBeSentToSplunkProvider;

  public BbposUpdateModule_ProvideBbposOtaListenerFactory(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> debugLogsShouldBeSentToSplunkProvider) {
    this.listenerProvider = listenerProvider;
    this.loggerFactoryProvider = loggerFactoryProvider;
    this.debugLogsShouldBeSentToSplunkProvider = debugLogsShouldBeSentToSplunkProvider;
  }

  @Override
  public BbposOtaListener get() {
    // Only the first two providers are called here, so a flag value produced after this point can
    // still be seen if the listener reads the passed provider later.
    return provideBbposOtaListener(listenerProvider.get(), loggerFactoryProvider.get(), debugLogsShouldBeSentToSplunkProvider);
  }

  public static BbposUpdateModule_ProvideBbposOtaListenerFactory create(
      Provider<ReaderUpdateListener> listenerProvider,
      Provider<LoggerFactory> loggerFactoryProvider,
      Provider<Boolean> debugLogsShouldBeSentToSplunkProvider) {
    return new BbposUpdateModule_ProvideBbposOtaListenerFactory(listenerProvider, loggerFactoryProvider, debugLogsShouldBeSentToSplunkProvider);
  }

  // The parameter is typed as javax.inject.Provider, and the dagger.internal.Provider field is
  // passed to it directly with no wrapping.
  public static BbposOtaListener provideBbposOtaListener(ReaderUpdateListener listener,
      LoggerFactory loggerFactory,
      javax.inject.Provider<Boolean> debugLogsShouldBeSentToSplunkProvider) {
    return Preconditions.checkNotNullFromProvides(BbposUpdateModule.INSTANCE.provideBbposOtaListener(listener, loggerFactory, debugLogsShouldBeSentToSplunkProvider));
  }
}
