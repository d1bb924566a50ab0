/*
 * Builds CheckoutSessionConfirmationInterceptor objects from a mix of values known only at call
 * time and values from the dependency graph. It does not implement the graph's Factory interface,
 * because get needs three arguments from the caller: the checkout session config, the customer
 * metadata and the client attribution metadata.
 * CheckoutSessionConfirmationInterceptor_Factory_Impl calls get this way. The Context,
 * StripeRepository, CheckoutSessionRepository and request options come from providers captured by
 * create.
 */
package com.stripe.android.paymentelement.confirmation.intent;

import android.content.Context;

import com.stripe.android.core.networking.ApiRequest;
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata;
import com.stripe.android.lpmfoundations.paymentmethod.IntegrationMetadata;
import com.stripe.android.model.ClientAttributionMetadata;
import com.stripe.android.networking.StripeRepository;
import com.stripe.android.paymentsheet.repositories.CheckoutSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutSessionConfirmationInterceptor_Factory {
  private final Provider<Context> contextProvider;

  private final Provider<StripeRepository> stripeRepositoryProvider;

  private final Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider;

  /**
   * Request options for API calls. The provider is read afresh on each get, so a change in its
   * value affects only interceptors built afterwards.
   */
  private final Provider<ApiRequest.Options> requestOptionsProvider;

  private CheckoutSessionConfirmationInterceptor_Factory(Provider<Context> contextProvider,
      Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    this.contextProvider = contextProvider;
    this.stripeRepositoryProvider = stripeRepositoryProvider;
    this.checkoutSessionRepositoryProvider = checkoutSessionRepositoryProvider;
    this.requestOptionsProvider = requestOptionsProvider;
  }

  public CheckoutSessionConfirmationInterceptor get(IntegrationMetadata.CheckoutSession config,
      CustomerMetadata customerMetadata,
      ClientAttributionMetadata clientAttributionMetadata) {
    // Each call reads every provider again and constructs a new interceptor. The caller's three
    // values go first, followed by the four injected ones, matching the parameter order of
    // newInstance.
    return newInstance(config, customerMetadata, clientAttributionMetadata, contextProvider.get(), stripeRepositoryProvider.get(), checkoutSessionRepositoryProvider.get(), requestOptionsProvider.get());
  }

  public static CheckoutSessionConfirmationInterceptor_Factory create(
      Provider<Context> contextProvider, Provider<StripeRepository> stripeRepositoryProvider,
      Provider<CheckoutSessionRepository> checkoutSessionRepositoryProvider,
      Provider<ApiRequest.Options> requestOptionsProvider) {
    return new CheckoutSessionConfirmationInterceptor_Factory(contextProvider, stripeRepositoryProvider, checkoutSessionRepositoryProvider, requestOptionsProvider);
  }

  /**
   * Usable with ready values instead of providers. No argument is checked for null before it
   * reaches the constructor.
   */
  public static CheckoutSessionConfirmationInterceptor newInstance(IntegrationMetadata.CheckoutSession config,
      CustomerMetadata customerMetadata, ClientAttributionMetadata clientAttributionMetadata,
      Context context, StripeRepository stripeRepository,
      CheckoutSessionRepository checkoutSessionRepository, ApiRequest.Options requestOptions) {
    return new CheckoutSessionConfirmationInterceptor(config, customerMetadata, clientAttributionMetadata, context, stripeRepository, checkoutSessionRepository, requestOptions);
  }
}
