/*
 * Runs one simulated contactless payment for a collect-payment request and returns the result as a
 * response. collect turns the request's amount, currency, collection type and optional routing
 * priority into collection parameters, then starts the simulated payment activity with them. It
 * then suspends until the activity publishes a non-null outcome on a shared holder. A true outcome
 * becomes a proceed-online result carrying the request's EMV blob and generated key and hash
 * values; a false one becomes a canceled result. The text values are produced by decodeInto, which
 * rewrites characters through two reflectively resolved methods.
 */
package com.stripe.cots.simulator

import android.content.Intent
import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.app.AppCompatDelegate
import com.guard.methods.MethodResolver
import com.guard.strings.StringCursor
import com.stripe.cots.aidlservice.CotsContactlessResult
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodResponse
import com.stripe.cots.common.CotsCollectionParameters
import com.stripe.cots.common.CotsCollectionType
import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.RoutingPriority
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import okio.ByteString.Companion.encodeUtf8

private val decodeSeed = 26
private val decodeKey: ByteArray = byteArrayOf()
/**
 * Passed to the per-character method for every character decodeInto rewrites, and also used, after
 * an XOR with a constant, as an argument to StringCursor.unpack.
 */
private val xorKey: Long = -143108717538936274L

/**
 * Handles configuring and executing a simulated contactless payment activity,
 * based upon parameter details from the provided [CotsSimulatedCollectPaymentMethodRequest].
 */
internal class SimulatedCollectPaymentAction(
    private val request: CotsSimulatedCollectPaymentMethodRequest,
    private val handler: SimulatedCotsServiceRequestHandler,
) {


    /**
     * Suspends the caller until the launched activity reports an outcome. If the activity never
     * publishes a value, the call does not return unless its coroutine is canceled.
     */
    suspend fun collect(): CotsSimulatedCollectPaymentMethodResponse {
        // Shared with the activity, which publishes whether the payment was collected.
        val completable = SimulatedContactlessPaymentActivity.paymentResult
        // Cleared before launch so that a value left from an earlier run is not read as this run's
        // outcome by the filterNotNull wait below.
        completable.value = null

        val amount = Amount(request.amount, request.currency)
        // valueOf throws IllegalArgumentException when the request's name matches no enum
        // constant, so a bad collection type fails before any activity starts.
        val collectionType = CotsCollectionType.valueOf(request.collectionType)

        // A missing routing priority stays null and is passed to the parameters unchanged, without
        // a lookup.
        val routingPriority = if (request.routingPriority != null) {
            RoutingPriority.valueOf(request.routingPriority)
        } else {
            null
        }

        val parameters = CotsCollectionParameters(
            null,
            null,
            null,
            amount,
            collectionType,
            routingPriority
        )

        // This sets the default night mode for AppCompat across the process, so the activity opens
        // in light mode, as do any later AppCompat screens.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        val cotsSuspendedCompletedIntent = Intent(
            handler.context,
            SimulatedContactlessPaymentActivity::class.java
        )
        handler.context.startActivity(
            cotsSuspendedCompletedIntent.putExtra(
                decodeInto(1 - (ViewConfiguration.getScrollDefaultDelay() shr 16), "").intern(),
                parameters
            ).apply {
                // Android requires this flag when an activity is started from a context that is
                // not itself an Activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        )

        // Waits for the first non-null value; first() then stops collecting, so later updates to
        // the holder do not affect this call.
        val wasCollected = completable.filterNotNull().first()

        val response: CotsContactlessResult = if (wasCollected) {
            val hashedValue = decodeInto(ViewConfiguration.getZoomControlsTimeout().sign, "").intern()
            val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
            val keyEntries = listOf(
                decodeInto(1 - (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1), "").intern()
            )
            val keyLabel = decodeInto((ViewConfiguration.getKeyRepeatDelay() shr 16) + 1, "").intern()
            val keyData = decodeInto(Color.rgb(0, 0, 0) + 16777217, "").intern()
            // The same key object is given below as both ttpaClientPublicKey and clientPublicKey.
            val simulatedHexClientKey = CotsContactlessResult.TtpaClientPublicKey(
                keyLabel,
                keyEntries,
                keyData
            )
            // dataHash is the SHA-256 digest of hashedValue's UTF-8 bytes, read back as UTF-8
            // text.
            val hashedValueDigest = hashedValue.encodeUtf8().sha256().utf8()
            val resultTag = decodeInto(1 - TextUtils.getOffsetAfter("", 0), "").intern()
            CotsContactlessResult(
                CotsContactlessResult.ContactlessOutcome.PROCEED_ONLINE,
                request.simulatedEmvBlob,
                hashedValue,
                resultTag,
                ttpaClientPublicKey = simulatedHexClientKey,
                clientPublicKey = simulatedHexClientKey,
                dataHash = hashedValueDigest,
            )
        } else {
            // A canceled result sets only the outcome, with no EMV blob, keys or hash.
            CotsContactlessResult(
                outcome = CotsContactlessResult.ContactlessOutcome.CANCELED,
            )
        }

        return CotsSimulatedCollectPaymentMethodResponse(response)
    }

    /**
     * Decodes an obfuscated string: each character past the four-character header is
     * transformed and the cursor advanced by methods looked up reflectively.
     */
    private fun decodeInto(key: Int, encoded: String): String {
        val charData = encoded.toCharArray()
        val cursor = StringCursor()
        val decoded = StringCursor.unpack(xorKey xor -0x07b29fe4abbca2e5L, charData, key)
        // The first four decoded characters are a header. Rewriting starts after them, and their
        // values are reused as the XOR mask for every later position.
        cursor.index = 4
        while (cursor.index < decoded.size) {
            val position = cursor.index
            cursor.offset = position - 4
            val offset = cursor.offset
            // Each character is XORed with header character position % 4; for example, position 9
            // uses header slot 1.
            val match = (decoded[position].code xor decoded[position % 4].code).toLong()
            try {
                // The cached method is used when present; resolve is called only on a cache miss.
                var charMethod = MethodResolver.cached(336178442)
                if (charMethod == null) {
                    charMethod = MethodResolver.resolve(
                        39 - TextUtils.getOffsetBefore("", 0),
                        View.MeasureSpec.makeMeasureSpec(0, 0) + 72175,
                        Color.red(0).toChar(),
                        -766179976,
                        false,
                        "",
                        arrayOf<Class<*>?>(
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                    )
                }
                // The rewritten character depends on the masked value, its offset past the header,
                // and xorKey.
                decoded[position] = (charMethod as Method).invoke(null, match, offset.toLong(), xorKey) as Char

                var advanceMethod = MethodResolver.cached(204180565)
                if (advanceMethod == null) {
                    advanceMethod = MethodResolver.resolve(
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                        TextUtils.getTrimmedLength("") + 2192,
                        (TextUtils.indexOf("", "", 0, 0) + 50931).toChar(),
                        -898161625,
                        false,
                        decryptString(0, 0, 0),
                        arrayOf<Class<*>?>(Any::class.java, Any::class.java)
                    )
                }
                (advanceMethod as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method, so their cause is
                // rethrown to surface the original error.
                throw e.cause ?: e
            }
        }
        // The header is dropped. A decoded array shorter than four characters makes this
        // constructor throw.
        return String(decoded, 4, decoded.size - 4)
    }

    companion object {

        // Builds a method name from a running sum over the bytes of decodeKey.
        private fun decryptString(paramOne: Short, paramTwo: Byte, paramThree: Short): String {
            // The output holds 1 - 3 * paramOne bytes. With all-zero arguments it is one byte, and
            // the loop returns after writing it, before decodeKey is ever read.
            val length = paramOne * 3
            var current = 106 - paramThree * 2
            var keyIndex = 3 - paramTwo * 4
            val bytes = ByteArray(1 - length)
            val last = 0 - length
            var position = -1
            while (true) {
                position++
                bytes[position] = current.toByte()
                if (position == last) {
                    // Each byte is masked with 0xff, so values above 127 map to chars 128 through
                    // 255 rather than to negative numbers.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                keyIndex++
                current += decodeKey[keyIndex]
            }
        }
    }
}
