/*
 * Sets form factor identifier bits on a TLV reached through the session's selection data, then
 * lets the session proceed. process reads the FCI issuer data of the GPO template. It rebuilds the
 * TLV content as an eight-byte form factor identifier when the tag or content does not fit, and
 * then sets the low four bits of the last byte. Along the way it looks up processing data entries
 * by keys that decodeString rebuilds from a fixed char table, using helpers resolved through
 * MethodLoader. decodeString keeps its loop index in a Position object and uses a seed held in the
 * companion object.
 */
package com.sdk.formfactor

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.talrolio.mpos.sdk.cardreader.config.FormFactorIdentifier
import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.sdk.emv.FciIssuerData
import com.sdk.emv.GPO
import com.s.s.ProprietaryTemplateDataSelect
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.sdk.reflect.MethodLoader
import com.sdk.selection.SelectionData
import com.sdk.step.StepContext
import com.s.ef.Position
import java.lang.reflect.Method

/**
 * Session step whose process edits form factor identifier bits and then calls proceed; any
 * exception thrown on the way skips proceed.
 */
class FormFactorStep : ResultListener {

    public override fun applyProcessing(context: StepContext, paymentSession: PaymentSession) {
        phaseD = (phaseC + 33) % 128
        super.applyProcessing(context, paymentSession)
        phaseD = (phaseC + 77) % 128
    }

    public override fun process(paymentSession: PaymentSession) {
        val certificateLoader: SelectionData? = paymentSession.processingData().j
        val gpo: GPO? = certificateLoader?.gpo
        // A null template passes the nullable cast, but a template of any other type throws
        // ClassCastException here.
        val proprietaryTemplateDataSelect1: ProprietaryTemplateDataSelect? =
            gpo?.template as ProprietaryTemplateDataSelect?
        val fciIssuerData: FciIssuerData? = proprietaryTemplateDataSelect1?.fciIssuerData
        // When any link in the chain is null, a new TLV of the form factor tag is used instead, so
        // later code works on a non-null TLV; a TLV that was found keeps its own tag, which the
        // check below compares.
        val issuerCountryCode: Tlv? = fciIssuerData?.issuerCountryCode ?: Tlv(Billing.FORM_FACTOR_IDENTIFIER.As())
        val formFactorTag = Billing.FORM_FACTOR_IDENTIFIER.As()
        // Rebuild the form factor identifier when the TLV is missing, carries another tag or has no content
        if (issuerCountryCode == null || issuerCountryCode.tag != formFactorTag || issuerCountryCode.content == null) {
            // Starts from eight zero bytes, so earlier content, including null content, is dropped
            // before the first-byte bits are set.
            issuerCountryCode?.content =
                byteArrayOf(0.toByte(), 0.toByte(), 0.toByte(), 0.toByte(), 0.toByte(), 0.toByte(), 0.toByte(), 0.toByte())
            val bytes = issuerCountryCode?.content
            val formFactorIdentifier = FormFactorIdentifier(bytes)
            // If each setter maps to the bit of its name, with bit 8 the highest, the zero first
            // byte becomes binary 1011 0000, that is 0xB0.
            formFactorIdentifier.firstByteBit8 = true
            formFactorIdentifier.firstByteBit7 = false
            formFactorIdentifier.firstByteBit6 = true
            formFactorIdentifier.firstByteBit5 = true
            issuerCountryCode?.content = formFactorIdentifier.toByteArray()
            val p0 = paymentSession.processingData()
            // indexOf on an empty string finds nothing and returns -1, so the length is 4. Thread
            // priorities run from -20 to 19, so adding 20 and shifting right by 6 gives offset 0,
            // and all four scrambled chars are read.
            val checkLength = TextUtils.indexOf("", '0', 0) + 5
            val checkOffset = (android.os.Process.getThreadPriority(0) + 20) shr 6
            val checkKey = (View.MeasureSpec.getMode(0) + 43654).toChar()
            val checkTag = arrayOfNulls<Any>(1)
            decodeString(checkLength, checkOffset, checkKey, checkTag)
            // decodeString either fills output[0] with a String or throws, so the cast always sees
            // a String; a null result from h runs the inner block.
            if (p0.h((checkTag[0] as String).intern()) == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                val newLength = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 4
                val newOffset = -1 - MotionEvent.axisFromString("")
                val newKey = (android.os.Process.getGidForName("") + 43655).toChar()
                val newTag = arrayOfNulls<Any>(1)
                decodeString(newLength, newOffset, newKey, newTag)
                Tlv((newTag[0] as String).intern())
            }
        }
        issuerCountryCode?.content
        issuerCountryCode?.content
        // Never null here: a missing TLV was replaced above by a new one of the form factor tag.
        val content = issuerCountryCode!!.content
        // Runs on both paths, so a TLV that already had the right tag and content keeps its other
        // bits; on the rebuilt all-zero content, bit 4 set and bits 1 to 3 clear make the last
        // byte 0x08.
        val formFactorIdentifier2 = FormFactorIdentifier(content)
        formFactorIdentifier2.lastByteBit1 = false
        formFactorIdentifier2.lastByteBit2 = false
        formFactorIdentifier2.lastByteBit3 = false
        formFactorIdentifier2.lastByteBit4 = true
        formFactorIdentifier2.toString()
        formFactorIdentifier2.toHexString()
        issuerCountryCode.content = formFactorIdentifier2.toByteArray()
        val p0 = paymentSession.processingData()
        // resolveOpacity of two equal opacities returns that value, so the length is 4, and argb
        // of all zeros is 0, so the key matches the one used by the earlier check.
        val checkLength = Drawable.resolveOpacity(0, 0) + 4
        val checkOffset = TextUtils.indexOf("", "", 0)
        val checkKey = (Color.argb(0, 0, 0, 0) + 43654).toChar()
        val checkTag = arrayOfNulls<Any>(1)
        decodeString(checkLength, checkOffset, checkKey, checkTag)
        if (p0.h((checkTag[0] as String).intern()) == null) {
            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
            val newLength = 5 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
            val newOffset = TextUtils.indexOf("", '0', 0, 0) + 1
            val newKey = (43654 - (KeyEvent.getMaxKeyCode() shr 16)).toChar()
            val newTag = arrayOfNulls<Any>(1)
            decodeString(newLength, newOffset, newKey, newTag)
            Tlv((newTag[0] as String).intern())
        }

        // Reached only when no cast, reflective call or decode step threw.
        paymentSession.proceed()
    }

    companion object {
        private var phaseA: Int = 0
        private var phaseB: Int = 1
        private var phaseC: Int = 0
        private var phaseD: Int = 1
        /**
         * Source of every decoded string; offset plus length must stay within these four entries,
         * or the array read throws and decodeString rethrows that exception.
         */
        private val scrambledChars: CharArray =
            charArrayOf('\ua2c8', '\u3b40', '\u9129', '\u6f51')
        /**
         * Passed unchanged into every mix call, together with the character value, its index and
         * the key.
         */
        private var decodeSeed: Long = 7502566974499819904L

        // Rebuilds a string from scrambledChars through reflectively resolved helpers; the result goes to output[0]
        @JvmStatic
        private fun decodeString(length: Int, offset: Int, key: Char, output: Array<Any?>) {
            // Holds the loop index in an object, because the advance helper receives it as both of
            // its arguments and is the only call inside the loops that can move it.
            val position = Position()
            val decoded = LongArray(length)
            position.index = 0
            phaseA = (phaseB + 67) % 128
            try {
                // The loop ends only if the advance call at the end of the body moves
                // position.index; index is read before that call, so each slot of decoded is
                // written once per pass.
                while (position.index < length) {
                    val index = position.index
                    phaseB = (phaseA + 67) % 128
                    val scrambled = scrambledChars[offset + index]
                    val charArgs = arrayOf<Any?>(scrambled.code)
                    // find is tried first, and load with the name "c" runs only when find returns
                    // null; the shown code keeps no local copy of the method, so find runs again
                    // on every pass.
                    var charMethod: Any? = MethodLoader.find(1540460012)
                    if (charMethod == null) {
                        // A double-tap timeout below 65536 shifts to 0, so the index is 30; a
                        // thread id below 2^22 likewise leaves the salt at 49210.
                        val loadIndex = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 30
                        val loadSalt = (android.os.Process.myTid() shr 22) + 49210
                        val elapsedRealtime = SystemClock.elapsedRealtime()
                        charMethod = MethodLoader.load(
                            loadIndex, loadSalt,
                            ((if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) - 1).toChar(),
                            -1651694178, false, "c", arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    // Static call with a null receiver; its Long result is the char value that the
                    // mix step takes.
                    val charValue = (charMethod as Method).invoke(null, *charArgs) as Long
                    val mixArgs = arrayOf<Any?>(charValue, index.toLong(), decodeSeed, key.code)
                    var mixMethod: Any? = MethodLoader.find(-1349878647)
                    if (mixMethod == null) {
                        // A process id below 2^22 shifts to 0, giving 46; a positive zoom controls
                        // timeout adds 1 to the base of the key char.
                        val loadIndex = 46 - (android.os.Process.myPid() shr 22)
                        val loadSalt = Color.argb(0, 0, 0, 0) + 8811
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val loadKey = ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 3479).toChar()
                        mixMethod = MethodLoader.load(
                            loadIndex, loadSalt, loadKey, 1775686907, false, "e",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE)
                        )
                    }
                    decoded[index] = (mixMethod as Method).invoke(null, *mixArgs) as Long
                    val advanceArgs = arrayOf<Any?>(position, position)
                    var advanceMethod: Any? = MethodLoader.find(-247272360)
                    if (advanceMethod == null) {
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        // A positive scroll friction gives 22, the same index that the second pass
                        // computes from a positive CPU time, with the same salt.
                        val loadIndex = (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 21
                        val loadSalt = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17837
                        val uptimeMillis = SystemClock.uptimeMillis()
                        advanceMethod = MethodLoader.load(
                            loadIndex, loadSalt,
                            ((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) - 1).toChar(),
                            924730410, false, "a", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                }

                // Second pass, run only after every slot of decoded is filled; it reuses the same
                // Position object, reset to 0.
                val chars = CharArray(length)
                position.index = 0
                while (position.index < length) {
                    val index = position.index
                    // Keeps only the low 16 bits of each value; for example, 0x10041 becomes the
                    // char 0x0041.
                    chars[index] = decoded[index].toInt().toChar()
                    val advanceArgs = arrayOf<Any?>(position, position)
                    var advanceMethod: Any? = MethodLoader.find(-247272360)
                    if (advanceMethod == null) {
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        advanceMethod = MethodLoader.load(
                            23 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                            Color.green(0) + 17837, View.resolveSizeAndState(0, 0, 0).toChar(),
                            924730410, false, "a", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, *advanceArgs)
                }
                val text = String(chars)
                phaseA = (phaseB + 29) % 128
                output[0] = text
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, and rethrowing the cause hands callers the original
                // exception. Exceptions raised directly here, such as an index past
                // scrambledChars, usually have no cause and are rethrown unchanged.
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }
    }
}
