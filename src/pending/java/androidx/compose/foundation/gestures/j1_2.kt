/*
 * Holds shared helper instances and two static entry points. a runs a scroll callback through
 * state.f at default priority and converts the recorded amount with state.h. b wraps its five
 * arguments in an e1_2.
 */
package androidx.compose.foundation.gestures

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.interaction.l
import androidx.compose.foundation.text.z1_2
import geometry.PackedOffset

import kotlin.jvm.internal.Ref

object j1_2 {
    @JvmField
    val a = c0_2(2)

    @JvmField
    val b = g1_2()

    @JvmField
    val c = f1_2()

    @JvmField
    val d = h1_2()

    @JvmStatic
    suspend fun a(state: r1_2, offset: Long): PackedOffset {
        // The callback writes into consumed, which is read only after f completes.
        val consumed = Ref.FloatRef()
        state.f(MutatePriority.Default, `ScrollableKt$semanticsScrollBy$2`(state, offset, consumed, null))
        return PackedOffset(state.h(consumed.element))
    }

    @JvmStatic
    fun b(
        state: z1_2,
        orientation: Orientation,
        enabled: Boolean,
        reverseDirection: Boolean,
        interactionSource: l
    ): androidx.compose.ui.p_2 = e1_2(state, orientation, enabled, reverseDirection, interactionSource)
}
