// Stand-in for the model classes of the Stripe Terminal Android SDK
// (com.stripe.stripeterminal.external.models), which no registry serves. Only the members the app
// and the first-commit pieces use.
package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.callable.TapToPayReaderListener

enum class DeviceType { STRIPE_M2, WISEPAD_3, CHIPPER_2X, TAP_TO_PAY_DEVICE }

enum class ConnectionStatus { NOT_CONNECTED, DISCOVERING, CONNECTING, CONNECTED }

enum class PaymentStatus { NOT_READY, READY, WAITING_FOR_INPUT, PROCESSING }

enum class BatteryStatus { UNKNOWN, CRITICAL, LOW, NOMINAL }

enum class RoutingPriority { DOMESTIC, INTERNATIONAL }

enum class OfflineBehavior { PREFER_ONLINE, REQUIRE_ONLINE, FORCE_OFFLINE }

enum class ReaderEvent { CARD_INSERTED, CARD_REMOVED }

enum class ReaderDisplayMessage { RETRY_CARD, INSERT_CARD, INSERT_OR_SWIPE_CARD, SWIPE_CARD, REMOVE_CARD }

enum class SimulateReaderUpdate { UPDATE_AVAILABLE, NONE, REQUIRED, RANDOM }

enum class PaymentIntentStatus { REQUIRES_PAYMENT_METHOD, REQUIRES_CONFIRMATION, REQUIRES_CAPTURE, PROCESSING, CANCELED, SUCCEEDED }

/** Where a reader is registered. */
data class Location(val id: String)

/** A card reader found by discovery (or the phone itself for Tap to Pay). */
data class Reader(
    val serialNumber: String?,
    val deviceType: DeviceType,
    val isSimulated: Boolean = false,
    val batteryLevel: Float? = null,
    val location: Location? = null,
    val softwareVersion: String = "",
)

/** What the reader asks of the customer. */
data class ReaderInputOptions(val options: List<String>) {
    override fun toString(): String = options.joinToString(" / ")
}

/** One payment option a reader can offer. */
data class PaymentOption(val type: String)

/** Data for a QR code a reader asks to show. */
data class QrCodeDisplayData(val data: String)

/** A reader software update. */
data class ReaderSoftwareUpdate(
    val version: String,
    val durationEstimate: UpdateDurationEstimate,
) {
    enum class UpdateDurationEstimate { LESS_THAN_ONE_MINUTE, ONE_TO_TWO_MINUTES, TWO_TO_FIVE_MINUTES, FIVE_TO_FIFTEEN_MINUTES }
}

/** What the simulated readers do; only the update behaviour is used. */
data class SimulatorConfiguration(val update: SimulateReaderUpdate = SimulateReaderUpdate.UPDATE_AVAILABLE)

/** How a Tap to Pay reader is used. */
sealed class TapUseCase {
    data object Pay : TapUseCase()
    data object Verify : TapUseCase()
}

/** How readers are looked for. */
sealed class DiscoveryConfiguration(open val isSimulated: Boolean) {
    /** Bluetooth scan; timeout in seconds, 0 for none. */
    data class BluetoothDiscoveryConfiguration(
        val timeout: Int = 0,
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)

    data class TapToPayDiscoveryConfiguration(
        override val isSimulated: Boolean = false,
    ) : DiscoveryConfiguration(isSimulated)
}

/** How a discovered reader is connected, at which Stripe location. */
sealed class ConnectionConfiguration(open val locationId: String) {
    data class BluetoothConnectionConfiguration(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val bluetoothReaderListener: MobileReaderListener? = null,
    ) : ConnectionConfiguration(locationId)

    data class TapToPayConnectionConfiguration(
        override val locationId: String,
        val autoReconnectOnUnexpectedDisconnect: Boolean = true,
        val tapToPayReaderListener: TapToPayReaderListener? = null,
        val useCase: TapUseCase = TapUseCase.Pay,
    ) : ConnectionConfiguration(locationId)
}

/** A payment intent as the Stripe API returns it. */
data class PaymentIntent(
    val id: String?,
    val amount: Long,
    val currency: String,
    val status: PaymentIntentStatus,
    val metadata: Map<String, String> = emptyMap(),
)

/** What a new payment intent is created with. */
class PaymentIntentParameters private constructor(
    val amount: Long,
    val currency: String,
    val metadata: Map<String, String>,
) {
    class Builder {
        private var amount: Long = 0
        private var currency: String = ""
        private var metadata: Map<String, String> = emptyMap()

        fun setAmount(amount: Long) = apply { this.amount = amount }
        fun setAmount(amount: Int) = setAmount(amount.toLong())
        fun setCurrency(currency: String) = apply { this.currency = currency }
        fun setMetadata(metadata: Map<String, String>) = apply { this.metadata = metadata }
        fun build() = PaymentIntentParameters(amount, currency.lowercase(), metadata)
    }
}

/** Options of createPaymentIntent. */
data class CreateConfiguration(val offlineBehavior: OfflineBehavior = OfflineBehavior.PREFER_ONLINE)

/** Options of collecting a payment method; the defaults are used. */
class CollectPaymentIntentConfiguration private constructor() {
    class Builder {
        fun build() = CollectPaymentIntentConfiguration()
    }
}

/** Options of confirming a payment intent; the defaults are used. */
class ConfirmPaymentIntentConfiguration private constructor() {
    class Builder {
        fun build() = ConfirmPaymentIntentConfiguration()
    }
}
