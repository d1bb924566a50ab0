/*
 * Supplies DefaultTapToAddHelper.Factory objects from five providers: an Android Context, a set of
 * product usage strings, a callback identifier string, a SavedStateHandle and an
 * EventReporter.Mode. create stores the providers. Each get() resolves all five and passes them to
 * newInstance, which calls the Factory constructor in the same order. Nothing is cached, so each
 * get() yields a new factory.
 */
package com.stripe.android.common.taptoadd;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Set;

/**
 * QualifierMetadata lists the qualifiers used among this class's dependencies. Two of the inputs
 * are a plain Set of strings and a plain String, so the graph tells them apart from other bindings
 * of those types only by these qualifiers.
 */
@ScopeMetadata
@QualifierMetadata({"javax.inject.Named", "com.stripe.android.paymentelement.callbacks.PaymentElementCallbackIdentifier"})
@DaggerGenerated
public final class DefaultTapToAddHelper_Factory_Factory implements Factory<DefaultTapToAddHelper.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<Set<String>> productUsageProvider;

  // The qualified identifier string is passed unchanged as the third constructor argument.
  private final Provider<String> paymentElementCallbackIdentifierProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // The reporter mode goes through as the last constructor argument.
  private final Provider<EventReporter.Mode> eventModeProvider;

  @Override
  public DefaultTapToAddHelper.Factory get() {
    // Context is resolved first and the event mode last. Every call resolves all five providers
    // afresh.
    return newInstance(contextProvider.get(), productUsageProvider.get(), paymentElementCallbackIdentifierProvider.get(), savedStateHandleProvider.get(), eventModeProvider.get());
  }

  private DefaultTapToAddHelper_Factory_Factory(Provider<Context> contextProvider,
      Provider<Set<String>> productUsageProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventReporter.Mode> eventModeProvider) {
    this.contextProvider = contextProvider;
    this.productUsageProvider = productUsageProvider;
    this.paymentElementCallbackIdentifierProvider = paymentElementCallbackIdentifierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventModeProvider = eventModeProvider;
  }

  public static DefaultTapToAddHelper_Factory_Factory create(
      Provider<Context> contextProvider, Provider<Set<String>> productUsageProvider,
      Provider<String> paymentElementCallbackIdentifierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventReporter.Mode> eventModeProvider) {
    return new DefaultTapToAddHelper_Factory_Factory(contextProvider, productUsageProvider, paymentElementCallbackIdentifierProvider, savedStateHandleProvider, eventModeProvider);
  }

  public static DefaultTapToAddHelper.Factory newInstance(Context context,
      Set<String> productUsage, String paymentElementCallbackIdentifier,
      SavedStateHandle savedStateHandle, EventReporter.Mode eventMode) {
    return new DefaultTapToAddHelper.Factory(context, productUsage, paymentElementCallbackIdentifier, savedStateHandle, eventMode);
  }
}
