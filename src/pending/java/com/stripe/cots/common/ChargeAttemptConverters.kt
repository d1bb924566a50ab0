/*
 * Converts a charge attempt result in both directions between the internal ChargeAttempt hierarchy
 * and the CotsChargeAttemptChangedRequest wrapper, whose CotsChargeAttempt holds one variant per
 * nullable field. toChargeAttempt scans those fields in a fixed order and builds the subtype for
 * the first non-null one. toProto does the reverse, filling only the field that matches the
 * runtime subtype. Currencies, completion methods, passthrough types and extended requirements
 * travel as enum names and are rebuilt with valueOf, so both sides must share the same constant
 * names or decoding throws IllegalArgumentException.
 */
package com.stripe.cots.common

import com.stripe.cots.aidlservice.CotsChargeAttempt
import com.stripe.cots.aidlservice.CotsChargeAttemptChangedRequest
import com.stripe.currency.Amount
import com.stripe.currency.CurrencyCode
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.stripe.transaction.ChargeAttempt
import com.stripe.transaction.NonCardPaymentMethodCompletionMethod
import com.stripe.transaction.PaymentMethodCollectionType.Passthrough.PassthroughType

/**
 * Decodes the wrapper into a ChargeAttempt and throws when the payload is missing, no variant is
 * set, or an enum name or payment method type cannot be resolved.
 */
fun CotsChargeAttemptChangedRequest.toChargeAttempt(): ChargeAttempt {
    // A request without a charge attempt cannot be decoded, so the caller gets
    // IllegalArgumentException rather than a null result.
    val chargeAttemptSource = chargeAttempt
        ?: throw IllegalArgumentException("ChargeAttempt is required")

    // Check each possible field in order
    return when {
        // Branch order decides the result if more than one field is set: a message carrying both
        // successfulCharge and declinedCharge decodes as SuccessfulCharge. Optional amounts such
        // as surcharge and requested amount are built only when both value and currency are
        // present. A value of 150 with a null currency gives a null Amount rather than an error.
        chargeAttemptSource.successfulCharge != null -> {
            val charge = chargeAttemptSource.successfulCharge!!
            ChargeAttempt.CompletedAttempt.SuccessfulCharge(
                brand = charge.brand,
                lastFour = charge.lastFour,
                amountCharged = Amount(
                    charge.amountChargedValue,
                    CurrencyCode.valueOf(charge.amountChargedCurrency)
                ),
                amountSurcharge = charge.amountSurchargeValue?.let { value ->
                    charge.amountSurchargeCurrency?.let { currency ->
                        Amount(value.toLong(), CurrencyCode.valueOf(currency))
                    }
                },
                amountRequested = charge.amountRequestedValue?.let { value ->
                    charge.amountRequestedCurrency?.let { currency ->
                        Amount(value.toLong(), CurrencyCode.valueOf(currency))
                    }
                }
            )
        }

        // The type string is lowercased before lookup, so a sender writing an enum name such as
        // "KLARNA" still resolves if fromTypeName knows "klarna". An unknown type fails with
        // IllegalStateException.
        chargeAttemptSource.successfulNonCardCharge != null -> {
            val charge = chargeAttemptSource.successfulNonCardCharge!!
            ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge(
                paymentMethodType = PaymentMethodType.fromTypeName(
                    charge.paymentMethodType.lowercase()
                )
                    ?: throw IllegalStateException("paymentMethodType is invalid for SuccessfulNonCardCharge"),
                amountCharged = Amount(
                    charge.amountChargedValue,
                    CurrencyCode.valueOf(charge.amountChargedCurrency)
                ),
                amountSurcharge = charge.amountSurchargeValue?.let { value ->
                    charge.amountSurchargeCurrency?.let { currency ->
                        Amount(value.toLong(), CurrencyCode.valueOf(currency))
                    }
                },
                alreadyCompleted = charge.alreadyCompleted
            ).also {
                // completionMethod is assigned after construction inside also because it is not a
                // constructor argument. An unknown name makes valueOf throw.
                it.completionMethod =
                    NonCardPaymentMethodCompletionMethod.valueOf(charge.completionMethod)
            }
        }

        // This and the other singleton branches only test that the field is non-null, and any
        // content in that message is ignored.
        chargeAttemptSource.successfulReusableCard != null -> {
            ChargeAttempt.CompletedAttempt.SuccessfulReusableCard
        }

        chargeAttemptSource.unknownReusableCardResult != null -> {
            ChargeAttempt.CompletedAttempt.UnknownReusableCardResult
        }

        chargeAttemptSource.successfulRefund != null -> {
            val refund = chargeAttemptSource.successfulRefund!!
            ChargeAttempt.CompletedAttempt.SuccessfulRefund(
                brand = refund.brand,
                lastFour = refund.lastFour,
                amountRefunded = Amount(
                    refund.amountRefundedValue,
                    CurrencyCode.valueOf(refund.amountRefundedCurrency)
                )
            )
        }

        chargeAttemptSource.unknownChargeResult != null -> {
            ChargeAttempt.CompletedAttempt.UnknownChargeResult
        }

        chargeAttemptSource.unknownRefundResult != null -> {
            ChargeAttempt.CompletedAttempt.UnknownRefundResult
        }

        chargeAttemptSource.declinedCharge != null -> {
            val decline = chargeAttemptSource.declinedCharge!!
            ChargeAttempt.CompletedAttempt.DeclinedCharge(
                declineCode = decline.declineCode
            ).also {
                // As with non-card charges, a declined charge carries a completion method that is
                // set after construction and must name an existing
                // NonCardPaymentMethodCompletionMethod constant.
                it.completionMethod =
                    NonCardPaymentMethodCompletionMethod.valueOf(decline.completionMethod)
            }
        }

        chargeAttemptSource.declinedRefund != null -> {
            ChargeAttempt.CompletedAttempt.DeclinedRefund(
                declineCode = chargeAttemptSource.declinedRefund!!.declineCode
            )
        }

        chargeAttemptSource.alreadyRefunded != null -> {
            ChargeAttempt.CompletedAttempt.AlreadyRefunded
        }

        chargeAttemptSource.successfulSetupIntent != null -> {
            ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent
        }

        chargeAttemptSource.successfulCollectedData != null -> {
            ChargeAttempt.CompletedAttempt.SuccessfulCollectedData
        }

        chargeAttemptSource.invalidCollectedData != null -> {
            // The passthrough type arrives as a PassthroughType constant name, and a name unknown
            // here throws.
            ChargeAttempt.CompletedAttempt.InvalidCollectedData(
                PassthroughType.valueOf(chargeAttemptSource.invalidCollectedData!!.passthroughType)
            )
        }

        chargeAttemptSource.incompleteAttempt != null -> {
            // The reason is copied unchanged, with no mapping between representations.
            ChargeAttempt.IncompleteAttempt(
                reason = chargeAttemptSource.incompleteAttempt!!.incompleteReason
            )
        }

        chargeAttemptSource.pendingNextActionAttempt != null -> {
            ChargeAttempt.PendingNextActionAttempt
        }

        chargeAttemptSource.extendedAttempt != null -> {
            val extended = chargeAttemptSource.extendedAttempt!!
            // The requirement must match a Requirement constant name, and the id is copied as is.
            ChargeAttempt.ExtendedAttempt(
                id = extended.extendedId,
                requirement = ChargeAttempt.ExtendedAttempt.Requirement.valueOf(
                    extended.extendedRequirement
                )
            )
        }

        else -> {
            // Reached when every known field is null, for example a message from a sender using a
            // variant this decoder has no branch for.
            throw IllegalStateException("ChargeAttempt oneof is not set")
        }
    }
}

/**
 * Encodes a ChargeAttempt as a wrapper with exactly one variant field set. The when has no else,
 * so the compiler requires a branch for every ChargeAttempt subtype and a new subtype will not
 * build until it is mapped here and in toChargeAttempt.
 */
fun ChargeAttempt.toProto(): CotsChargeAttemptChangedRequest {
    val chargeAttempt: CotsChargeAttempt = when (this) {
        is ChargeAttempt.CompletedAttempt.SuccessfulCharge -> {
            // Optional amounts map to a null value and a null currency together, which matches the
            // decoder rebuilding an Amount only when both are present.
            CotsChargeAttempt(
                successfulCharge = CotsChargeAttempt.SuccessfulCharge(
                    brand = this.brand,
                    lastFour = this.lastFour,
                    amountChargedValue = this.amountCharged.value,
                    amountChargedCurrency = this.amountCharged.currency.name,
                    amountSurchargeValue = this.amountSurcharge?.value,
                    amountSurchargeCurrency = this.amountSurcharge?.currency?.name,
                    amountRequestedValue = this.amountRequested?.value,
                    amountRequestedCurrency = this.amountRequested?.currency?.name
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulNonCardCharge -> {
            // The payment method type is sent as its enum name, and the decoder lowercases it
            // before calling fromTypeName.
            CotsChargeAttempt(
                successfulNonCardCharge = CotsChargeAttempt.SuccessfulNonCardCharge(
                    paymentMethodType = this.paymentMethodType.name,
                    amountChargedValue = this.amountCharged.value,
                    amountChargedCurrency = this.amountCharged.currency.name,
                    amountSurchargeValue = this.amountSurcharge?.value,
                    amountSurchargeCurrency = this.amountSurcharge?.currency?.name,
                    completionMethod = this.completionMethod.name,
                    alreadyCompleted = this.alreadyCompleted
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulReusableCard -> {
            // Payload-free results are sent as empty marker messages, since only the presence of
            // the field carries meaning.
            CotsChargeAttempt(
                successfulReusableCard = CotsChargeAttempt.SuccessfulReusableCard()
            )
        }

        is ChargeAttempt.CompletedAttempt.UnknownReusableCardResult -> {
            CotsChargeAttempt(
                unknownReusableCardResult = CotsChargeAttempt.UnknownReusableCardResult()
            )
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulRefund -> {
            CotsChargeAttempt(
                successfulRefund = CotsChargeAttempt.SuccessfulRefund(
                    brand = this.brand,
                    lastFour = this.lastFour,
                    amountRefundedValue = this.amountRefunded.value,
                    amountRefundedCurrency = this.amountRefunded.currency.name
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.UnknownChargeResult -> {
            CotsChargeAttempt(unknownChargeResult = CotsChargeAttempt.UnknownChargeResult())
        }

        is ChargeAttempt.CompletedAttempt.UnknownRefundResult -> {
            CotsChargeAttempt(unknownRefundResult = CotsChargeAttempt.UnknownRefundResult())
        }

        is ChargeAttempt.CompletedAttempt.DeclinedCharge -> {
            // The completion method travels as its name so toChargeAttempt can restore it with
            // valueOf.
            CotsChargeAttempt(
                declinedCharge = CotsChargeAttempt.DeclinedCharge(
                    declineCode = this.declineCode,
                    completionMethod = this.completionMethod.name
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.DeclinedRefund -> {
            CotsChargeAttempt(
                declinedRefund = CotsChargeAttempt.DeclinedRefund(
                    declineCode = this.declineCode
                )
            )
        }

        is ChargeAttempt.CompletedAttempt.AlreadyRefunded -> {
            CotsChargeAttempt(alreadyRefunded = CotsChargeAttempt.AlreadyRefunded())
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulSetupIntent -> {
            CotsChargeAttempt(successfulSetupIntent = CotsChargeAttempt.SuccessfulSetupIntent())
        }

        is ChargeAttempt.CompletedAttempt.SuccessfulCollectedData -> {
            CotsChargeAttempt(
                successfulCollectedData = CotsChargeAttempt.SuccessfulCollectedData()
            )
        }

        is ChargeAttempt.CompletedAttempt.InvalidCollectedData -> {
            // Only the passthrough type's name is sent, matching PassthroughType.valueOf on
            // decode.
            CotsChargeAttempt(
                invalidCollectedData = CotsChargeAttempt.InvalidCollectedData(
                    passthroughType = this.type.name
                )
            )
        }

        is ChargeAttempt.IncompleteAttempt -> {
            CotsChargeAttempt(
                incompleteAttempt = CotsChargeAttempt.IncompleteAttempt(
                    incompleteReason = this.reason
                )
            )
        }

        is ChargeAttempt.PendingNextActionAttempt -> {
            CotsChargeAttempt(
                pendingNextActionAttempt = CotsChargeAttempt.PendingNextActionAttempt()
            )
        }

        is ChargeAttempt.ExtendedAttempt -> {
            CotsChargeAttempt(
                extendedAttempt = CotsChargeAttempt.ExtendedAttempt(
                    extendedId = this.id,
                    extendedRequirement = this.requirement.name
                )
            )
        }
    }

    // The wrapper carries nothing besides the chosen charge attempt.
    return CotsChargeAttemptChangedRequest(
        chargeAttempt = chargeAttempt
    )
}
