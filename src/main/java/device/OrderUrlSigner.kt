package device

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/** Builds an order's "complete" page URL carrying a signature made with the order's sign key. */
interface OrderUrlSigner {
    fun signOrderUrl(baseUrl: String, slug: String, location: String, orderId: String, signKey: String): String
}

/**
 * The order page URL (the same form as the unsigned one) with an HMAC-SHA256 of the order id,
 * keyed by the order's sign key, as a hex `signature` query parameter.
 */
class OrderUrlSignerImpl : OrderUrlSigner {
    override fun signOrderUrl(baseUrl: String, slug: String, location: String, orderId: String, signKey: String): String {
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signKey.toByteArray(), "HmacSHA256")) }
        val signature = mac.doFinal(orderId.toByteArray()).joinToString("") { "%02x".format(it) }
        return "$baseUrl/$slug/${location.lowercase()}/$orderId/complete?signature=$signature"
    }
}
