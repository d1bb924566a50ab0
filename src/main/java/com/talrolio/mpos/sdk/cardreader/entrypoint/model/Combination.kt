/*
 * Models a kernel ID and AID pair, both nullable, with value equality, hashing and text output.
 * Each of these methods also changes two counters in the companion, which every instance shares.
 * When the class is first loaded, the companion's initializer fills its statics, then calls three
 * reflectively resolved helpers on each encoded character and builds a string from the results,
 * which it interns but does not store.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.s.ef.Position
import com.shared.reflect.MethodResolver

import java.lang.reflect.Method

/**
 * A null field counts as equal only to another null and adds 0 to the hash.
 */
class Combination(
    val kernelId: String?,
    val aid: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The counter changes on every call that is not for the same object. For example,
        // branchCounter 0 gives step 83, so branchStep becomes 83 and the odd branch runs.
        val step = branchCounter + 83
        branchStep = step % 128
        if (step % 2 == 0) {
            val isCombination = other is Combination
            val quotient = 20 / 0
            if (!isCombination) {
                return false
            }
        } else if (other !is Combination) {
            return false
        }
        other as Combination
        // Both fields must match with ==, so two nulls are equal. branchCounter is changed only
        // once the kernel IDs match.
        if (kernelId == other.kernelId) {
            branchCounter = (branchStep + 45) % 128
            if (aid == other.aid) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // For example, branchStep 1 gives step 64, so branchCounter becomes 64 and the even path
        // runs.
        val step = branchStep + 63
        branchCounter = step % 128
        if (step % 2 != 0) {
            val quotient = 81 / 0
        }
        // The result is 31 times the kernel ID hash plus the AID hash. For example, kernelId null
        // and aid "A" give 0 * 31 + 65 = 65.
        val result = if (kernelId == null) {
            0
        } else {
            branchStep = (branchCounter + 111) % 128
            kernelId.hashCode()
        }
        val aidHash = if (aid != null) {
            aid.hashCode()
        } else {
            branchCounter = (branchStep + 7) % 128
            0
        }
        return 31 * result + aidHash
    }

    override fun toString(): String {
        // The label says kernelID while the property is kernelId, so text parsed from this output
        // must use that spelling.
        val text = "Combination(kernelID=" + kernelId + ", aid=" + this.aid + ")"
        branchCounter = (branchStep + 71) % 128
        return text
    }

    /**
     * These fields are static and shared, so a call on any Combination moves the counters for all
     * of them.
     */
    companion object {
        /**
         * initStatics fills this before the initializer reads it. Reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var encodedChars: CharArray

        @JvmField
        var decodeKey: Long = 0L

        // Branch counters; their parity keeps the division-by-zero branches from being taken.
        @JvmField
        var branchCounter: Int = 0

        @JvmField
        var branchStep: Int = 1

        /**
         * It is assigned only once, inside init, from initCounter at that moment.
         */
        @JvmField
        val initSeed: Int

        @JvmField
        var initCounter: Int = 0

        // Decodes the encoded characters through reflectively resolved helpers; the result is only interned.
        init {
            initCounter = 1
            // This call must come before the loop because it is what sets encodedChars and
            // decodeKey.
            initStatics()
            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
            // The length is 1 minus the sign of the packed position, so it can only be 0, 1 or 2.
            // That keeps every read of the two-element encodedChars in range.
            val length = 1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)
            val offset = Color.alpha(0)
            val keyChar = (31452 - TextUtils.getCapsMode("", 0, 0)).toChar()
            // Neither loop increments the index itself; each pass ends by invoking helper "a" with
            // this object, so a loop ends only if that call raises position.index.
            val position = Position()
            val decoded = LongArray(length)
            position.index = 0
            while (position.index < length) {
                val index = position.index
                val encoded = encodedChars[offset + index]
                try {
                    // Every helper is looked up in MethodResolver's cache by its id first and
                    // resolved only on a miss, then invoked statically with a null receiver.
                    var stepMethod = MethodResolver.getCached(1540460012)
                    if (stepMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        stepMethod = MethodResolver.resolve(
                            30 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            49210 - (if (packedPositionForGroup < 0L) -1
                            else if (packedPositionForGroup == 0L) 0 else 1),
                            TextUtils.indexOf("", "", 0).toChar(), -1651694178, false, "c",
                            arrayOf<Class<*>>(Integer.TYPE)
                        )
                    }
                    val step = (stepMethod as Method).invoke(null, encoded.code) as Long

                    var decodeMethod = MethodResolver.getCached(-1349878647)
                    if (decodeMethod == null) {
                        decodeMethod = MethodResolver.resolve(
                            46 - ExpandableListView.getPackedPositionType(0L),
                            ExpandableListView.getPackedPositionChild(0L) + 8812,
                            (3479 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(), 1775686907, false, "e",
                            arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE,
                                Integer.TYPE)
                        )
                    }
                    // Each decoded value depends on the step value from the first helper, the loop
                    // index, decodeKey and keyChar.
                    decoded[index] = (decodeMethod as Method)
                        .invoke(null, step, index.toLong(), decodeKey, keyChar.code) as Long

                    var advanceMethod = MethodResolver.getCached(-247272360)
                    if (advanceMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        advanceMethod = MethodResolver.resolve(
                            21 - Process.getGidForName(""),
                            Color.red(0) + 17837,
                            (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                            924730410, false, "a",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, position, position)
                } catch (t: Throwable) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // its cause is rethrown; the throwable itself is rethrown when it has no
                    // cause.
                    throw t.cause ?: t
                }
            }
            val chars = CharArray(length)
            position.index = 0
            // initCounter was set to 1 above, so initSeed is (1 + 99) % 128 = 100.
            initSeed = (initCounter + 99) % 128
            while (true) {
                val index = position.index
                if (index >= length) {
                    // The built string is only interned; nothing keeps a reference to it.
                    String(chars).intern()
                    break
                }
                // With initSeed 100 the step is 135, which is odd, so initCounter becomes 7 and
                // every pass goes on to the assignment below.
                val step = initSeed + 35
                initCounter = step % 128
                if (step % 2 == 0) {
                    chars[index] = decoded[index].toInt().toChar()
                    try {
                        val cached = MethodResolver.getCached(-247272360)
                        ((cached ?: MethodResolver.resolve(
                            22 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                            17837 - KeyEvent.normalizeMetaState(0),
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(), 924730410,
                            false, "a", arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )) as Method).invoke(null, position, position)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    throw NullPointerException()
                }
                // Each decoded Long is cut to an Int and then to a Char.
                chars[index] = decoded[index].toInt().toChar()
                try {
                    // The id is the same as the advance helper in the first loop, so the method is
                    // usually already cached.
                    var advanceMethod = MethodResolver.getCached(-247272360)
                    if (advanceMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        advanceMethod = MethodResolver.resolve(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 22,
                            17837 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            KeyEvent.keyCodeFromString("").toChar(), 924730410, false, "a",
                            arrayOf<Class<*>>(Any::class.java, Any::class.java)
                        )
                    }
                    (advanceMethod as Method).invoke(null, position, position)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        /**
         * The values set here are fixed, so calling this again restores the same ones.
         */
        @JvmStatic
        fun initStatics() {
            encodedChars = charArrayOf('\u729b', '\uf134')
            decodeKey = 5390595235784461278L
        }
    }
}
