/*
 * Provides two composable bodies behind one Function3 type, and which one runs depends only on the
 * constructor that built the object. Variant 0 lays out the event tab row: the row reports size
 * changes to a captured width state, and its indicator comes from TicketQrDataSerializer. Variant
 * 1 hands its box receiver, index, offset and content straight to MinScreenHeightBoxKt.c. The
 * captured field holds either the width state or the content lambda, so invoke has to cast it back
 * according to variant.
 */
package com.ixrirel.hosts.screens.event

import com.stripe.android.link.ui.MinScreenHeightBoxKt

/**
 * Bottom bar content lambdas: [variant] 0 draws the tab row, 1 forwards to the minimum screen height box.
 */
@Suppress("UNCHECKED_CAST")
class BottomBarLambda : Function3<Any?, androidx.compose.runtime.m, Int, Any?> {
    @JvmField
    val variant: Int

    @JvmField
    val index: Int

    @JvmField
    val offset: Float

    @JvmField
    val captured: Any?

    constructor(index: Int, offset: Float, content: Function3<*, *, *, *>) {
        // This constructor always gives variant 1, so captured must be a three-argument function
        // for the cast in invoke to succeed.
        variant = 1
        this.index = index
        this.offset = offset
        this.captured = content
    }

    constructor(index: Int, widthState: androidx.compose.runtime.f1_2, offset: Float) {
        // Variant 0 keeps the width state in captured, and invoke later casts it back to f1_2.
        variant = 0
        this.index = index
        this.captured = widthState
        this.offset = offset
    }

    override fun invoke(receiver: Any?, composer: androidx.compose.runtime.m, changed: Int): Any? {
        when (variant) {
            0 -> {
                val widthState = captured as androidx.compose.runtime.f1_2
                val composerImpl = composer as androidx.compose.runtime.r_2
                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear. For example, changed = 16 gives 16 != 16, which is false, while changed =
                // 17 gives 17 and 0x11 = 17, which is true.
                if (composerImpl.R(changed and 1, (changed and 0x11) != 16)) {
                    var onSizeChanged = composerImpl.O()
                    // A new SizeChangedLambda is built and passed to l0 only when the value read
                    // back is exactly l.a. Any other value is reused as the size callback.
                    if (onSizeChanged === androidx.compose.runtime.l.a) {
                        onSizeChanged = SizeChangedLambda(widthState, 1)
                        composerImpl.l0(onSizeChanged)
                    }
                    val tabRowModifier = androidx.compose.foundation.layout.v2_2.c(
                        androidx.compose.ui.layout.b0_2.n(
                            androidx.compose.ui.m.a,
                            onSizeChanged as (Any?) -> Unit
                        ), 1.0f
                    )
                    androidx.compose.material3.u0_2.q(
                        index, tabRowModifier, 0L, 0L,
                        v1.j_2.d(-1494069101, true, TicketQrDataSerializer(offset, index), composerImpl),
                        EventScreenContent.tabs, composerImpl, 1794096
                    )
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                // Every variant other than 0 lands here. The receiver must be a b0_2 and captured
                // must be a three-argument function, or these casts throw ClassCastException.
                val content = captured as Function3<Any?, Any?, Any?, Any?>
                val boxScope = receiver as androidx.compose.foundation.layout.b0_2
                return MinScreenHeightBoxKt.c(index, offset, content, boxScope, composer, changed)
            }
        }
    }
}
