/*
 * Declares the operations a service handler must implement, one method per command, each taking a
 * Cots request object and returning the Cots response type with the same stem. Every parameter and
 * return value is annotated @NotNull, so implementations are expected not to return null and
 * callers not to pass it. Only collectSimulatedPaymentMethod declares a checked exception, so
 * callers of that method alone must catch or propagate InterruptedException.
 */
package com.stripe.cots.aidlservice;

import org.jetbrains.annotations.NotNull;

public interface CotsRequestHandler {
    @NotNull
    CotsCollectPaymentMethodResponse collectPaymentMethod(@NotNull CotsCollectPaymentMethodRequest request);

    @NotNull
    CotsSelectDynamicCurrencyConversionResponse selectDynamicCurrencyConversion(@NotNull CotsSelectDynamicCurrencyConversionRequest request);

    /**
     * Declares InterruptedException, so an implementation may let a thread interrupt escape to the
     * caller instead of returning a response.
     */
    @NotNull
    CotsSimulatedCollectPaymentMethodResponse collectSimulatedPaymentMethod(@NotNull CotsSimulatedCollectPaymentMethodRequest request) throws InterruptedException;

    @NotNull
    CotsCollectPinResponse collectPin(@NotNull CotsCollectPinRequest request);

    @NotNull
    CotsDiscoverReaderResponse discoverReader(@NotNull CotsDiscoverReaderRequest request);

    @NotNull
    CotsOnCollectPaymentMethodApiErrorResponse onCollectPaymentMethodApiError(@NotNull CotsOnCollectPaymentMethodApiErrorRequest request);

    @NotNull
    CotsSetEndToEndTestParametersResponse setEndToEndTestParameters(@NotNull CotsSetEndToEndTestParametersRequest request);

    @NotNull
    CotsCancelCollectPaymentMethodResponse cancelCollectPaymentMethod(@NotNull CotsCancelCollectPaymentMethodRequest request);

    @NotNull
    CotsChargeAttemptChangedResponse chargeAttemptChanged(@NotNull CotsChargeAttemptChangedRequest request);

    @NotNull
    CotsDisconnectReaderResponse disconnectReader(@NotNull CotsDisconnectReaderRequest request);

    @NotNull
    CotsHandleNonCardPaymentMethodConfirmationResponse handleNonCardPaymentMethodConfirmation(@NotNull CotsHandleNonCardPaymentMethodConfirmationRequest request);

    @NotNull
    CotsUpdateSessionTokensResponse updateSessionTokens(@NotNull CotsUpdateSessionTokensRequest request);

    @NotNull
    CotsActivateReaderResponse activateReader(@NotNull CotsActivateReaderRequest request);

    @NotNull
    CotsKillAidlServerResponse killAidlServer(@NotNull CotsKillAidlServerRequest request);

    @NotNull
    CotsUpdateReaderResponse updateReader(@NotNull CotsUpdateReaderRequest request);
}
