/*
 * Gathers unrelated static helpers in the companion of an abstract class whose only instance
 * members are the abstract accepts and fetchData pair over a FetchRequest. The helpers cover
 * Compose painters, density and marker icons, camera surface combinations, kotlinx-io charset
 * decoding and encoding, IEEE 754 double inspection, emoji font provider lookup, header value
 * parsing, an elliptic-curve point test and a square matrix of nullable k1_2 cells. Each helper
 * works only on its arguments, the platform services it is handed or global context, and none
 * keeps state of its own between calls. Two pairs cooperate: parseHeaderValue feeds its lazily
 * created parameter lists through addHeaderParam, and doubleToMantissaBits checks its input with
 * isNormalValue.
 */
package coil3.network

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.hardware.display.DisplayManager
import android.os.Build
import android.util.Log

import androidx.camera.core.impl.`SurfaceConfig$ConfigSize`
import androidx.camera.core.impl.`SurfaceConfig$ConfigType`
import androidx.camera.core.impl.d2_2
import androidx.camera.core.impl.f2_2
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.media3.exoplayer.k1_2

import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.google.common.base.n_2
import com.ixrirel.hosts.MainActivity
import com.mohamedrejeb.richeditor.model.e_2

import component.KoinComponent
import context.GlobalContext
import emoji.FontRequestLoader
import emoji.JsFunctionInvoker
import emoji.SignatureProvider28
import emojiconfig.SignatureProvider
import fontscaling.FontScaleConverterFactory
import header.HeaderElement
import header.HeaderParam
import koin.Koin
import loader.FetchRequest
import measure.TextMeasurer
import navbar.NavBarComposables
import navigation.ArgumentState
import provider.FontRequest
import source.SourcePreparer
import app.compose.support.DensityWithConverter
import unit.LinearFontScaleConverter
import util.Preconditions2

import java.math.BigInteger
import java.nio.charset.CharsetDecoder
import java.nio.charset.CharsetEncoder
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.util.Collections

import kotlinx.io.InternalIoApi
import kotlinx.io.Sink
import kotlinx.io.Source
import kotlinx.io.bytestring.decodeToString
import kotlinx.io.readByteString
import kotlinx.io.readString

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

import res.Res
import res.hug_to_oppose
import res.primaryMarker
import res.secondaryMarker
import res.secondary_marker_description

abstract class g_2 {
    public abstract fun accepts(data: FetchRequest): Boolean

    public abstract fun fetchData(data: FetchRequest): Any

    public companion object {
        @JvmField
        public var cachedImageBitmap: androidx.compose.ui.graphics.g_2? = null

        @JvmField
        public var cachedImageBrush: androidx.compose.ui.graphics.b_2? = null

        @JvmField
        public var cachedTextMeasurer: TextMeasurer? = null

        /**
         * Packs the bitmap's width and height into one Long, hands it with the image to the
         * painter constructor, then sets filterQuality on the new painter. For a 100x50 bitmap the
         * size is 0x0000006400000032. Masking the height with 0xffffffff stops sign extension from
         * overwriting the width half.
         */
        @JvmStatic
        public fun createBitmapPainter(
            image: androidx.compose.ui.graphics.g_2,
            filterQuality: Int,
        ): androidx.compose.ui.graphics.painter.a_2 {
            val bitmap = image.a
            // Width in the high 32 bits, height in the low 32 bits.
            val size = (bitmap.width.toLong() shl 32) or (bitmap.height.toLong() and 0xffffffffL)
            val painter = androidx.compose.ui.graphics.painter.a_2(image, size)
            painter.c = filterQuality
            return painter
        }

        /**
         * Builds a density from the display metrics and the configuration's font scale. When
         * FontScaleConverterFactory returns null for that scale, a LinearFontScaleConverter for
         * the same scale takes its place, so the converter argument is never null.
         */
        @JvmStatic
        public fun createDensity(context: Context): DensityWithConverter {
            val fontScale = context.resources.configuration.fontScale
            return DensityWithConverter(
                context.resources.displayMetrics.density,
                fontScale,
                FontScaleConverterFactory.forScale(fontScale) ?: LinearFontScaleConverter(fontScale),
            )
        }

        /**
         * Returns a new list of two combinations that differ only in the second stream. Both start
         * with PRIV at maxSizeUsingFormatIm; the first adds JPEG at maxSize and the second JPEG_R
         * at maxSize, in that order.
         */
        @JvmStatic
        public fun createSurfaceConfigs(
            maxSizeUsingFormatIm: `SurfaceConfig$ConfigSize`,
            maxSize: `SurfaceConfig$ConfigSize`,
        ): ArrayList<d2_2> {
            return arrayListOf(
                d2_2(
                    arrayOf(
                        f2_2.a(`SurfaceConfig$ConfigType`.PRIV, maxSizeUsingFormatIm),
                        f2_2.a(`SurfaceConfig$ConfigType`.JPEG, maxSize),
                    ),
                ),
                d2_2(
                    arrayOf(
                        f2_2.a(`SurfaceConfig$ConfigType`.PRIV, maxSizeUsingFormatIm),
                        f2_2.a(`SurfaceConfig$ConfigType`.JPEG_R, maxSize),
                    ),
                ),
            )
        }

        /**
         * Reads the whole source into a String. The decoder contributes only its charset, so its
         * own state and error settings are not used.
         */
        @OptIn(InternalIoApi::class)
        @JvmStatic
        public fun decodeSourceToString(decoder: CharsetDecoder, input: Source): String {
            // The capacity hint counts only bytes already buffered and is capped at Int.MAX_VALUE
            // so toInt cannot overflow; the builder still grows if the source yields more.
            val size = minOf(Int.MAX_VALUE.toLong(), input.buffer.size).toInt()
            return buildString(size) {
                // UTF-8 takes the direct readString path. Any other charset first has
                // SourcePreparer.prepare called on the source, then reads all remaining bytes as a
                // ByteString and decodes them with that charset.
                if (decoder.charset() == Charsets.UTF_8) {
                    append(input.readString())
                } else {
                    SourcePreparer.prepare(input)
                    append(input.readByteString().decodeToString(decoder.charset()))
                }
            }
        }

        /**
         * Returns the significand as a Long with the implicit leading bit made explicit. The low
         * 52 bits of the raw pattern hold the stored fraction; for normal numbers bit 52 is added,
         * so 1.0 gives 0x10000000000000 and 1.5 gives 0x18000000000000. Zero and subnormals report
         * exponent -1023 and have no implicit bit, so their fraction is shifted left by one
         * instead, which keeps significand × 2^(exponent − 52) equal to the value.
         */
        @JvmStatic
        public fun doubleToMantissaBits(d: Double): Long {
            n_2.e("not a normal value", isNormalValue(d))
            val exponent = Math.getExponent(d)
            val mantissa = java.lang.Double.doubleToRawLongBits(d) and 0xfffffffffffffL
            return when {
                exponent == -1023 -> mantissa shl 1
                else -> mantissa or 0x10000000000000L
            }
        }

        // Fills the 9x9 area around a finder pattern, clipped to the matrix bounds.
        @JvmStatic
        public fun drawSeparators(next: Int, startIndex: Int, matrix: Array<Array<k1_2?>>) {
            val size = matrix.size
            // Offsets -1 and 7 lie one module outside the 7x7 pattern, so those cells are always
            // light. Inside, the outer ring (row or column 0 or 6) and the centre 3x3 (rows and
            // columns 2 to 4) are dark: row 3, col 0 is dark, row 1, col 3 is light, row 3, col 3
            // is dark.
            for (row in -1..7) {
                for (col in -1..7) {
                    val currentRow = row + next
                    if (currentRow >= 0 && currentRow < size) {
                        val currentCol = col + startIndex
                        if (currentCol >= 0 && currentCol < size) {
                            val dark = col >= 0 && col < 7 && (row == 0 || row == 6) ||
                                row >= 0 && row < 7 && (col == 0 || col == 6) ||
                                2 <= row && row < 5 && 2 <= col && col <= 4
                            // Each in-bounds cell is replaced with a new k1_2, discarding whatever
                            // was there, whereas setModuleValue updates an existing cell in place.
                            matrix[currentRow][currentCol] = k1_2(dark, 2)
                        }
                    }
                }
            }
        }

        /**
         * Nothing is written when startIndex is not below endIndex. Otherwise
         * NavBarComposables.encodeToBytes produces the bytes for the range and they reach
         * destination in a single write.
         */
        @JvmStatic
        public fun encodeToSink(
            encoder: CharsetEncoder,
            destination: Sink,
            input: CharSequence,
            startIndex: Int,
            endIndex: Int,
        ) {
            var startIndex = startIndex
            // Encodes until the whole range has been consumed.
            while (startIndex < endIndex) {
                val bytes = NavBarComposables.encodeToBytes(encoder, input, startIndex, endIndex)
                destination.write(bytes)
                val bytesWritten = bytes.size
                // The bytes hold every character from startIndex to endIndex, so the index moves on
                // to endIndex whatever the byte count (it differs for non-ASCII text or multi-byte
                // charsets).
                check(bytesWritten >= 0)
                startIndex = endIndex
            }
        }

        /**
         * Looks for a system-installed content provider answering the emoji font action and wraps
         * it in a font loader. Returns null when no such provider exists or its package can't be
         * read.
         */
        @JvmStatic
        public fun findEmojiFontProvider(context: Context): JsFunctionInvoker? {
            // API 28 and newer get SignatureProvider28, older releases SignatureProvider; both
            // take the same argument and serve only getSignatures below.
            val p: SignatureProvider = if (Build.VERSION.SDK_INT >= 28) SignatureProvider28(19) else SignatureProvider(19)

            val packageManager = context.packageManager
            Preconditions2.checkNotNull(
                packageManager,
                "Package manager required to locate emoji font provider",
            )
            val intent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
            var fontProvider: ProviderInfo? = null
            // Results are checked in the order the package manager returns them. Entries without
            // providerInfo are skipped, and the first whose application carries FLAG_SYSTEM wins,
            // so providers without that flag are never chosen.
            for (resolveInfo in packageManager.queryIntentContentProviders(intent, 0)) {
                val providerInfo = resolveInfo.providerInfo ?: continue
                val applicationInfo = providerInfo.applicationInfo
                if (applicationInfo != null &&
                    (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
                ) {
                    fontProvider = providerInfo
                    break
                }
            }
            val fontRequest = if (fontProvider != null) {
                try {
                    val authority = fontProvider.authority
                    val packageName = fontProvider.packageName
                    val signatures = p.getSignatures(packageManager, packageName)
                    val certificates = ArrayList<ByteArray>()
                    for (signature in signatures) {
                        certificates.add(signature.toByteArray())
                    }
                    // All signing certificates of the package go into one inner list wrapped by
                    // singletonList, so the request carries a single certificate set.
                    FontRequest(
                        authority,
                        packageName,
                        "emojicompat-emoji-font",
                        Collections.singletonList(certificates),
                        null,
                        null,
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    // A package that can't be found during the signature lookup is logged and
                    // yields no request instead of an exception.
                    Log.wtf("emoji2.text.DefaultEmojiConfig", e)
                    null
                }
            } else {
                null
            }
            return if (fontRequest != null) JsFunctionInvoker(FontRequestLoader(context, fontRequest)) else null
        }

        /**
         * Whether or not the activity is a KoinComponent, the result is GlobalContext.koin; a null
         * value, meaning Koin was not started, raises IllegalStateException.
         */
        @JvmStatic
        public fun getKoin(activity: MainActivity): Koin {
            if ((activity as Any) is KoinComponent) {
                return GlobalContext.koin ?: throw IllegalStateException("KoinApplication has not been started")
            }
            return GlobalContext.koin ?: throw IllegalStateException("KoinApplication has not been started")
        }

        /**
         * Writes one line per span, depth first, with each child level adding one '-' to the
         * prefix. A root at index 0 with two leaf children gives "Text 0 `…`: 2 children", then
         * "-Text 0 `…`: 0 children" and "-Text 1 `…`: 0 children", the backticks holding the
         * span's toString. An element of richSpan.b that is not an e_2 causes a
         * ClassCastException.
         */
        @JvmStatic
        public fun appendRichSpanTree(stringBuilder: StringBuilder, index: Int, richSpan: e_2, startText: String) {
            stringBuilder.append(startText + "Text " + index + " `" + richSpan + "`: " + richSpan.b.size + " children")
            stringBuilder.append('\n')
            val children = richSpan.b
            val size = children.size
            for (i in 0 until size) {
                appendRichSpanTree(stringBuilder, i, children[i] as e_2, startText + "-")
            }
        }

        /**
         * Math.getExponent returns 1024 for infinities and NaN and at most 1023 for every finite
         * value, so this is true for all finite doubles, including zero and subnormals, which
         * report -1023.
         */
        @JvmStatic
        public fun isNormalValue(d: Double): Boolean {
            val exponent = Math.getExponent(d)
            return exponent <= 1023
        }

        /**
         * Tests y² ≡ x³ + ax + b (mod p) over a prime field; the cast to ECFieldFp throws
         * ClassCastException for curves over binary fields. With p = 17, a = 2, b = 2 and point
         * (5, 1): left side 1, right side 125 + 10 + 2 = 137 ≡ 1, so true.
         */
        @JvmStatic
        public fun isPointOnCurve(x: BigInteger, y: BigInteger, params: ECParameterSpec): Boolean {
            val curve = params.curve
            val a = curve.a
            val b = curve.b
            val p = (curve.field as ECFieldFp).p
            return y.pow(2).mod(p) == x.pow(3)
                .add(a.multiply(x))
                .add(b)
                .mod(p)
        }

        /**
         * True only when the response has an error and that error reports missing content; a null
         * error gives false.
         */
        @JvmStatic
        public fun isResponseContentMissing(response: ApduResponse): Boolean {
            return response.error?.isContentMissing() == true
        }

        /**
         * Fraction 0 gives start and 1 gives stop; start 10, stop 20, fraction 0.25 gives 12.5.
         * The fraction is not clamped, so 2 gives 30 here.
         */
        @JvmStatic
        public fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return (1 - fraction) * start + fraction * stop
        }

        // Keeps the arguments that are neither nullable nor defaulted and reports those missing.
        @JvmStatic
        public fun missingRequiredArguments(
            map: Map<String, ArgumentState?>,
            isArgumentMissing: (String) -> Boolean,
        ): ArrayList<String> {
            // A LinkedHashMap keeps the input map's iteration order, so the returned names follow
            // that order.
            val requiredArguments = LinkedHashMap<String, ArgumentState?>()
            for (entry in map.entries) {
                val value = entry.value
                // A null ArgumentState reaches !! and throws NullPointerException; otherwise the
                // entry is kept only when both nullable and defaultValuePresent are false.
                if (!value?.nullable!! && !value.defaultValuePresent) {
                    requiredArguments[entry.key] = entry.value
                }
            }
            val missing = ArrayList<String>()
            // The callback is consulted only for required names, never for nullable or defaulted
            // ones.
            for (key in requiredArguments.keys) {
                if (isArgumentMissing(key)) {
                    missing.add(key)
                }
            }
            return missing
        }

        // Splits a header value into ','-separated elements, each with ';'-separated parameters.
        @JvmStatic
        public fun parseHeaderValue(text: String?): List<HeaderElement> {
            // Null input yields an empty list, and so does an empty string, because the outer loop
            // never runs.
            if (text == null) {
                return emptyList()
            }
            // The element list and each parameter list are created on first add only; when nothing
            // is added, emptyList is returned instead.
            val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderElement>() }
            var position = 0
            // Each pass parses one element starting at position. For "a; q=1, b": ';' fixes the
            // value end at index 1, the param q=1 is read up to the ',' at 6, that ',' emits
            // element "a" with [q=1], and the next pass trims " b" to element "b" at end of text.
            while (position <= text.lastIndex) {
                val params = lazy(LazyThreadSafetyMode.NONE) { ArrayList<HeaderParam>() }
                var valueEnd: Int? = null
                var current = position
                scan@ while (true) {
                    // End of text closes the last element, its value ending at the first ';' if
                    // one was seen, else here, then trimmed. A trailing ',' thus adds no empty
                    // element, but a leading or doubled one does: "," yields one element with
                    // value "".
                    if (current > text.lastIndex) {
                        items.value.add(
                            HeaderElement(
                                text.substring(position, valueEnd ?: current).trim(),
                                if (params.isInitialized()) params.value else emptyList(),
                            ),
                        )
                        break@scan
                    }
                    when (text[current]) {
                        ',' -> {
                            items.value.add(
                                HeaderElement(
                                    text.substring(position, valueEnd ?: current).trim(),
                                    if (params.isInitialized()) params.value else emptyList(),
                                ),
                            )
                            current++
                            break@scan
                        }
                        ';' -> {
                            // Only the first ';' sets valueEnd, so later text belongs to
                            // parameters, not the element value.
                            if (valueEnd == null) {
                                valueEnd = current
                            }
                            current++
                            var nameEnd = current
                            // Scans the parameter name; reaching end of text, ',' or ';' before
                            // any '=' adds the name with an empty value.
                            while (true) {
                                if (nameEnd > text.lastIndex) {
                                    addHeaderParam(params, text, current, nameEnd, "")
                                    break
                                }
                                val ch = text[nameEnd]
                                if (ch == ',' || ch == ';') {
                                    addHeaderParam(params, text, current, nameEnd, "")
                                    break
                                }
                                if (ch == '=') {
                                    val valueStart = nameEnd + 1
                                    // Three value forms: nothing after '=' gives "", an unquoted
                                    // value runs to the next ',' or ';' and is trimmed, and a
                                    // quoted one is read by the loop below.
                                    val (nextPosition, paramValue) = if (text.length == valueStart) {
                                        valueStart to ""
                                    } else if (text[valueStart] != '"') {
                                        var end = valueStart
                                        while (end <= text.lastIndex) {
                                            val c = text[end]
                                            if (c == ',' || c == ';') {
                                                break
                                            }
                                            end++
                                        }
                                        end to text.substring(valueStart, end).trim()
                                    } else {
                                        // Starts after the '=' and the opening quote. A '"' closes
                                        // the value only when followed by optional spaces and then
                                        // end of text, ';' or ','; any other '"' is kept as
                                        // content, and ',' or ';' inside the quotes don't end it,
                                        // so n="a,b" gives a,b.
                                        var index = nameEnd + 2
                                        val builder = StringBuilder()
                                        var quoted: Pair<Int, String>? = null
                                        while (index <= text.lastIndex) {
                                            val c = text[index]
                                            if (c == '"') {
                                                val afterQuote = index + 1
                                                var next = afterQuote
                                                while (next < text.length && text[next] == ' ') {
                                                    next++
                                                }
                                                if (next == text.length || text[next] == ';' || text[next] == ',') {
                                                    quoted = afterQuote to builder.toString()
                                                    break
                                                }
                                            }
                                            // A backslash copies the next character and skips
                                            // both, but only while index is below lastIndex - 2;
                                            // nearer the end it is kept as an ordinary character.
                                            if (c == '\\' && index < text.lastIndex - 2) {
                                                builder.append(text[index + 1])
                                                index += 2
                                                continue
                                            }
                                            builder.append(c)
                                            index++
                                        }
                                        // Without a closing quote the value is the rest of the
                                        // text with the opening '"' put back in front, and parsing
                                        // resumes at end of text.
                                        quoted ?: (index to "\"" + builder.toString())
                                    }
                                    addHeaderParam(params, text, current, nameEnd, paramValue)
                                    current = nextPosition
                                    continue@scan
                                }
                                nameEnd++
                            }
                            // A name that ended on ',' or ';' leaves current on that separator so
                            // the outer scan handles it next.
                            current = nameEnd
                        }
                        else -> current++
                    }
                }
                // current is already past the ',' or at end of text, so the next element starts
                // there.
                position = current
            }
            return if (items.isInitialized()) items.value else emptyList()
        }

        @JvmStatic
        public fun addHeaderParam(
            params: Lazy<ArrayList<HeaderParam>>,
            text: String,
            start: Int,
            end: Int,
            value: String,
        ) {
            // Names are trimmed and empty ones, as in "a;;b" or "a; =1", are skipped, which also
            // leaves the lazy list uncreated when nothing valid is added.
            val name = text.substring(start, end).trim()
            if (name.length == 0) {
                return
            }
            params.value.add(HeaderParam(name, value))
        }

        /**
         * Reads the attribute from the platform Animation_Activity style and returns the resource
         * it points to, or -1 when the style doesn't set it.
         */
        @JvmStatic
        public fun resolveThemeResourceId(context: Context, resourceId: Int): Int {
            var resourceId1: Int
            val animationActivity =
                context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(resourceId))
            resourceId1 = animationActivity.getResourceId(0, -1)
            // The TypedArray must be recycled after use, so the value is read before recycling.
            animationActivity.recycle()
            return resourceId1
        }

        /**
         * True only when the default display (id 0) exists, reports isHdr and lists type 1 among
         * its supported HDR types; a missing display service or display gives false.
         */
        @JvmStatic
        public fun supportsHdr(context: Context): Boolean {
            val displayManager = context.getSystemService("display") as DisplayManager?
            val display = displayManager?.getDisplay(0)
            if (display != null && display.isHdr) {
                for (type in display.hdrCapabilities.supportedHdrTypes) {
                    if (type == 1) {
                        return true
                    }
                }
            }
            return false
        }

        /**
         * Shows the primaryMarker drawable with the hug_to_oppose string as content description,
         * using Icon's default modifier and tint.
         */
        @Composable
        @JvmStatic
        public fun ShowResourceImage() {
            Icon(
                painter = painterResource(Res.drawable.primaryMarker),
                contentDescription = stringResource(Res.string.hug_to_oppose),
            )
        }

        /**
         * The default tint is read from LocalContentColor in the caller's composition; the
         * modifier and tint go straight to Icon.
         */
        @Composable
        @JvmStatic
        public fun ShowResourceText(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
            Icon(
                painter = painterResource(Res.drawable.secondaryMarker),
                contentDescription = stringResource(Res.string.secondary_marker_description),
                modifier = modifier,
                tint = tint,
            )
        }

        /**
         * Throws IllegalArgumentException for zero and negative values and returns normally
         * otherwise.
         */
        @JvmStatic
        public fun requirePositivePx(px: Int) {
            require(px > 0) { "px must be > 0." }
        }

        /**
         * An existing cell is updated by setting its b flag, so anyone sharing that object sees
         * the change; a null cell gets a new k1_2(value, 2). Out-of-range row or col throws
         * ArrayIndexOutOfBoundsException.
         */
        @JvmStatic
        public fun setModuleValue(
            row: Int,
            col: Int,
            value: Boolean,
            m: Array<Array<k1_2?>>,
        ) {
            val moduleState = m[row][col]
            if (moduleState != null) {
                moduleState.b = value
            } else {
                m[row][col] = k1_2(value, 2)
            }
        }
    }
}
