package androidx.compose.foundation

import androidx.compose.foundation.interaction.h_2
import androidx.compose.foundation.interaction.i_2
import androidx.compose.foundation.interaction.m
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.node.r1_2
import androidx.compose.ui.o_2
import kotlinx.coroutines.launch

/**
 * At most one hover enter interaction is active, held in p, and each enter emitted here is
 * followed by exactly one exit before another enter can be emitted.
 */
class HoverableNode : o_2(), r1_2 {
    lateinit var o: androidx.compose.foundation.interaction.l

    // The active hover enter interaction, or null while not hovered.
    var p: h_2? = null

    /**
     * Ends any active hover through Y0, so an emitted enter is never left without its matching
     * exit.
     */
    override fun c0() {
        Y0()
    }

    override fun v(
        pointerEvent: androidx.compose.ui.input.pointer.l,
        pass: PointerEventPass,
        bounds: Long
    ) {
        // Only the Main pass is handled, so each event emits at most once instead of once per
        // pass.
        if (pass == PointerEventPass.Main) {
            // Event types 4 and 5 are hover enter and hover exit.
            when (pointerEvent.f) {
                4 -> {
                    // Emitting suspends, so it runs in a coroutine launched from K0() rather than
                    // inline in event handling.
                    K0().launch {
                        emitEnter()
                    }
                }
                5 -> {
                    K0().launch {
                        emitExit()
                    }
                }
            }
        }
    }

    override fun P0() {
        // If the last event was a hover event, reset it as if an exit event came in.
        Y0()
    }

    /**
     * Emits an exit for [p] without suspending if it is not null, then clears it.
     */
    fun Y0() {
        // Y0 is not a suspend function, so it can run from c0 and P0 outside any coroutine.
        p?.let { oldValue ->
            val interaction = i_2(oldValue)
            (o as m).b(interaction)
            p = null
        }
    }

    /**
     * Emits a hover enter interaction if none is active.
     */
    suspend fun emitEnter() {
        val oldValue = p
        // Repeated enter events while already hovered emit nothing, so enters never stack.
        if (oldValue == null) {
            val interaction = h_2()
            (o as m).a(interaction)
            p = interaction
        }
    }

    /**
     * If a hover enter interaction is active, emits the matching exit interaction.
     */
    suspend fun emitExit() {
        val oldValue = p
        // An exit with no active enter is ignored.
        if (oldValue != null) {
            val interaction = i_2(oldValue)
            (o as m).a(interaction)
            p = null
        }
    }
}
