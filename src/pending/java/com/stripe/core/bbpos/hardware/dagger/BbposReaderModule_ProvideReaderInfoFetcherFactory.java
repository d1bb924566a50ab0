/*
 * Provides the ReaderInfoFetcher by combining a ReaderInfoController and a
 * ReactiveReaderStatusListener through BbposReaderModule.INSTANCE.provideReaderInfoFetcher. Both
 * dependencies arrive as providers fixed at construction and are resolved only when get() runs,
 * controller first and then listener. The class carries singleton scope metadata but stores no
 * result itself, so each get() calls the module again.
 */
package com.stripe.core.bbpos.hardware.dagger;

import com.stripe.core.bbpos.hardware.ReactiveReaderStatusListener;
import com.stripe.core.bbpos.hardware.ReaderInfoController;
import com.stripe.core.hardware.reactive.ReaderInfoFetcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposReaderModule_ProvideReaderInfoFetcherFactory implements Factory<ReaderInfoFetcher> {
  private final Provider<ReaderInfoController> readerInfoControllerProvider;

  private final Provider<ReactiveReaderStatusListener> readerStatusListenerProvider;

  public BbposReaderModule_ProvideReaderInfoFetcherFactory(
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    this.readerInfoControllerProvider = readerInfoControllerProvider;
    this.readerStatusListenerProvider = readerStatusListenerProvider;
  }

  @Override
  public ReaderInfoFetcher get() {
    // Arguments are evaluated left to right, so the controller provider runs before the status
    // listener provider, and a failure in the first stops the second from being called.
    return provideReaderInfoFetcher(readerInfoControllerProvider.get(), readerStatusListenerProvider.get());
  }

  public static BbposReaderModule_ProvideReaderInfoFetcherFactory create(
      Provider<ReaderInfoController> readerInfoControllerProvider,
      Provider<ReactiveReaderStatusListener> readerStatusListenerProvider) {
    return new BbposReaderModule_ProvideReaderInfoFetcherFactory(readerInfoControllerProvider, readerStatusListenerProvider);
  }

  public static ReaderInfoFetcher provideReaderInfoFetcher(ReaderInfoController readerInfoController,
      ReactiveReaderStatusListener readerStatusListener) {
    // A null fetcher returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(BbposReaderModule.INSTANCE.provideReaderInfoFetcher(readerInfoController, readerStatusListener));
  }
}
