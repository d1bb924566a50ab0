package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer

/** The plugin serializer of StripePayment, shared by CompleteOrderPayment's sealed serializer. */
object StripePaymentSerializer : KSerializer<StripePayment> by StripePayment.serializer()

/** The sealed serializer of a completion payment (CashPayment or StripePayment, "type" keyed). */
object CompleteOrderPaymentSerializer : KSerializer<CompleteOrderPayment> by CompleteOrderPayment.Companion.serializer()

/** The plugin serializer of CompleteOrderRequest. */
object CompleteOrderRequestSerializer : KSerializer<CompleteOrderRequest> by CompleteOrderRequest.serializer()
