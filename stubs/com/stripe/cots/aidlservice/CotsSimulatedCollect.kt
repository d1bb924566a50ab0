// Stand-in for the COTS (Tap to Pay) AIDL messages of the Stripe Terminal Tap to Pay SDK
// (com.stripe.cots.aidlservice), which no registry serves: the simulated collect request and
// response, the contactless result and the request-handler interface of the simulator.
package com.stripe.cots.aidlservice

/** Ask the simulator to collect a card for [amount] (minor units) in [currency]. */
data class CotsSimulatedCollectPaymentMethodRequest(
    val amount: Long,
    val currency: String,
    /** Name of a CotsCollectionType. */
    val collectionType: String,
    /** Name of a RoutingPriority, or null. */
    val routingPriority: String?,
    /** EMV data the simulated card reports. */
    val simulatedEmvBlob: String?,
)

data class CotsSimulatedCollectPaymentMethodResponse(val result: CotsContactlessResult)

/** What a contactless collection produced. */
data class CotsContactlessResult(
    val outcome: ContactlessOutcome,
    val emvBlob: String? = null,
    val sessionData: String? = null,
    val resultTag: String? = null,
    val ttpaClientPublicKey: TtpaClientPublicKey? = null,
    val clientPublicKey: TtpaClientPublicKey? = null,
    val dataHash: String? = null,
) {
    enum class ContactlessOutcome { PROCEED_ONLINE, CANCELED }

    data class TtpaClientPublicKey(
        val label: String,
        val entries: List<String>,
        val data: String,
    )
}

/** The simulator's request handler as the COTS service sees it. */
interface ICotsServiceRequestHandler {
    @Throws(InterruptedException::class)
    fun collectSimulatedPaymentMethod(request: CotsSimulatedCollectPaymentMethodRequest): CotsSimulatedCollectPaymentMethodResponse
}
