/*
 * Static helper functions on a companion object, exposed to Java through @JvmStatic, that fold
 * small repeated code shapes into one call: hash mixing, integer and float scaling, string
 * building, and fixed sequences of composer calls around a lambda or a freshly created object. The
 * companion holds no fields, so each result depends only on the arguments and on the objects
 * passed in. Helpers that take a StringBuilder or a composer change that argument in place. The
 * names after the existing note delegate to earlier helpers with the same argument order.
 */
package app.compose.support

import androidx.compose.foundation.interaction.m
import androidx.compose.runtime.a2_2
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.focus.y_2
import androidx.compose.ui.graphics.w_2
import androidx.compose.ui.graphics.drawscope.DrawContext
import kotlin.jvm.internal.Ref
import stdlib.CollectionsKt
import stdlib.MapsKt
import stdlib.RangesKt
import stdlib.ResultKt

abstract class ComposeHelpers {
    companion object {
        /**
         * Casting to Any? selects the append(Object) overload, so the result of h is written in
         * its string form, with a null result written as "null", and suffix follows it.
         */
        @JvmStatic
        fun appendColor(color: Long, suffix: String, builder: StringBuilder) {
            builder.append(w_2.h(color) as Any?)
            builder.append(suffix)
        }

        @JvmStatic
        fun resetAndWrite(writer: DrawContext, value: Long) {
            // restore runs before the size is replaced, so the caller needs a matching earlier
            // save on this canvas.
            writer.canvas.restore()
            // value holds two Float bit patterns: the high 32 bits become the width and the low 32
            // bits the height, so the bits of 100f in the high half and of 50f in the low half
            // give Size(100f, 50f).
            writer.size = androidx.compose.ui.geometry.Size(Float.fromBits((value shr 32).toInt()), Float.fromBits(value.toInt()))
        }

        /**
         * Example: scaleOffset(7, 2, 3, 1) = (7 - 2) * 3 + 1 = 16; Int overflow wraps silently.
         */
        @JvmStatic
        fun scaleOffset(value: Int, origin: Int, factor: Int, offset: Int): Int {
            return (value - origin) * factor + offset
        }

        /**
         * Adds hash to the hash code of value read as unsigned, then multiplies; chaining the mix
         * helpers with multiplier 31 builds a field-by-field hash.
         */
        @JvmStatic
        fun mixULongHash(hash: Int, value: Long, multiplier: Int): Int {
            return (value.toULong().hashCode() + hash) * multiplier
        }

        @JvmStatic
        fun scaleOffsetFloat(value: Float, origin: Float, factor: Float, offset: Float): Float {
            return (value - origin) * factor + offset
        }

        /**
         * Math.round on a Float rounds ties upward: (0.5 + 1.0) * 3 = 4.5 gives 5, while -2.5
         * gives -2; NaN gives 0, and values beyond the Int range clamp to its limits.
         */
        @JvmStatic
        fun roundScaledSum(first: Float, second: Float, factor: Float): Int {
            return Math.round((first + second) * factor)
        }

        /**
         * Float.hashCode is taken from the float's bit pattern, so 0.0f and -0.0f mix to different
         * results.
         */
        @JvmStatic
        fun mixFloatHash(value: Float, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Int.hashCode is the value itself, so mixIntHash(5, 31, 31) = (5 + 31) * 31 = 1116.
         */
        @JvmStatic
        fun mixIntHash(value: Int, hash: Int, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Example: multiplyAdd(3, 4, 1, 2) = 3 * 4 + 1 + 2 = 15.
         */
        @JvmStatic
        fun multiplyAdd(value: Int, factor: Int, first: Int, second: Int): Int {
            return value * factor + first + second
        }

        @JvmStatic
        fun mixBooleanHash(hash: Int, multiplier: Int, value: Boolean): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * Long.hashCode XORs the high and low 32-bit halves of value before hash is added.
         */
        @JvmStatic
        fun mixLongHash(hash: Int, value: Long, multiplier: Int): Int {
            return (value.hashCode() + hash) * multiplier
        }

        /**
         * The value of l(iterable) goes to mapCapacity, and that result goes to coerceAtLeast
         * together with minimum.
         */
        @JvmStatic
        fun mapCapacityAtLeast(iterable: Iterable<*>, minimum: Int): Int {
            return RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.l(iterable)), minimum)
        }

        /**
         * The low 64 bits of a product are the same whether it is computed signed or unsigned, so
         * the result equals value * factor on Long, wrapping on overflow.
         */
        @JvmStatic
        fun multiplyUnsigned(value: Long, factor: Long): Long {
            return (value.toULong() * factor.toULong()).toLong()
        }

        /**
         * The instance handed to l0 is the one returned, so the caller and the composer refer to
         * the same object.
         */
        @JvmStatic
        fun newInteractionSource(composer: r_2): m {
            val source = m()
            composer.l0(source)
            return source
        }

        /**
         * color is wrapped in w_2 before b receives it; the return value is whatever b produces.
         */
        @JvmStatic
        fun provideColor(color: Long, local: d0_2): a2_2 {
            return local.b(w_2(color))
        }

        /**
         * Same shape as newInteractionSource, with a fresh y_2 in place of m.
         */
        @JvmStatic
        fun storeNewFocus(composer: r_2): y_2 {
            val focus = y_2()
            composer.l0(focus)
            return focus
        }

        /**
         * Example: concatTwoInts("Size(", 3, 4, ", ", ")") gives "Size(3, 4)".
         */
        @JvmStatic
        fun concatTwoInts(prefix: String, first: Int, second: Int, separator: String, suffix: String): String {
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()
        }

        @JvmStatic
        fun concatLong(prefix: String, value: Long): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        fun concat(first: String, second: String): String {
            return first + second
        }

        /**
         * The builder keeps the appended text, and the returned String copies all of its content;
         * with a builder holding "w=", a value of 1.5f and ')' the result is "w=1.5)".
         */
        @JvmStatic
        fun finishWithFloat(builder: StringBuilder, value: Float, end: Char): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        /**
         * A null value is appended as "null", and end follows it.
         */
        @JvmStatic
        fun finishWithObject(builder: StringBuilder, value: Any?, end: String): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        @JvmStatic
        fun finishWithBoolean(builder: StringBuilder, value: Boolean, end: Char): String {
            builder.append(value)
            builder.append(end)
            return builder.toString()
        }

        @JvmStatic
        fun failWith(message: String): RuntimeException {
            // The throw comes first, so a call never returns normally; the caller always receives
            // an IllegalStateException carrying message.
            throw IllegalStateException(message)
            @Suppress("UNREACHABLE_CODE")
            return RuntimeException(message)
        }

        /**
         * The exception is created and returned, not thrown, after a0(key) and then q(flag) run on
         * composer, so the caller must throw it.
         */
        @JvmStatic
        fun noWhenBranch(key: Int, composer: r_2, flag: Boolean): NoWhenBranchMatchedException {
            composer.a0(key)
            composer.q(flag)
            return NoWhenBranchMatchedException()
        }

        @JvmStatic
        fun newObjectRef(result: Any?): Ref.ObjectRef<Any?> {
            // The ref is created only after this call on result returns normally, and its element
            // starts out null.
            ResultKt.throwOnFailure(result)
            return Ref.ObjectRef<Any?>()
        }

        /**
         * Same shape as appendColor, with UnitText.format(value) as the appended object.
         */
        @JvmStatic
        fun appendUnit(value: Float, suffix: String, builder: StringBuilder) {
            builder.append(UnitText.format(value) as Any?)
            builder.append(suffix)
        }

        /**
         * l0(value) runs before b(key, content), so content reaches the composer only after the
         * value does.
         */
        @JvmStatic
        fun rememberAndCompose(value: Int, composer: r_2, key: Int, content: (r_2, Int) -> Any?) {
            composer.l0(value)
            composer.b(key, content)
        }

        /**
         * changed is passed as the lambda's second argument, and q(flag) runs only if the lambda
         * returns without throwing.
         */
        @JvmStatic
        fun invokeAndEnd(changed: Int, lambda: androidx.compose.runtime.internal.a_2, composer: r_2, flag: Boolean) {
            lambda.invoke(composer, changed)
            composer.q(flag)
        }

        @JvmStatic
        fun invokeAndEndGroup(changed: Int, content: (r_2, Int) -> Any?, composer: r_2, flag: Boolean) {
            content.invoke(composer, changed)
            composer.q(flag)
        }

        /**
         * q runs twice, with first and then with second, both after content returns.
         */
        @JvmStatic
        fun invokeAndEndTwo(changed: Int, content: (r_2, Int) -> Any?, composer: r_2, first: Boolean, second: Boolean) {
            content.invoke(composer, changed)
            composer.q(first)
            composer.q(second)
        }

        // The names below are the ones some first-commit callers use; each hands on to the member above.
        @JvmStatic
        fun hashCombineInt(value: Int, hash: Int, multiplier: Int): Int = mixIntHash(value, hash, multiplier)

        /**
         * The arguments go straight to scaleOffset, so there is no rounding step: 7, 2, 3, 1 gives
         * 16.
         */
        @JvmStatic
        fun roundSum(value: Int, origin: Int, factor: Int, offset: Int): Int = scaleOffset(value, origin, factor, offset)

        /**
         * This and unmatchedBranch both give noWhenBranch's result, so the returned exception
         * still has to be thrown by the caller.
         */
        @JvmStatic
        fun noWhenBranchMatched(key: Int, composer: r_2, flag: Boolean): NoWhenBranchMatchedException =
            noWhenBranch(key, composer, flag)

        @JvmStatic
        fun unmatchedBranch(key: Int, composer: r_2, flag: Boolean): NoWhenBranchMatchedException =
            noWhenBranch(key, composer, flag)

        @JvmStatic
        fun renderAndEndNode(changed: Int, lambda: androidx.compose.runtime.internal.a_2, composer: r_2, flag: Boolean) =
            invokeAndEnd(changed, lambda, composer, flag)
    }
}
