/*
 * Renders one of five Compose UI bodies, chosen by `kind`, as a three-argument function whose
 * captured inputs sit in `first` and `second`. Every branch casts `p1` to a scope or padding
 * value, `p2` to the composer and `p3` to an Int flags word. It then either emits content or calls
 * `impl.U()`. The branches build, in order: a PIN entry from profile state; a ticket panel whose
 * body is an `EventLambdaDispatcher`; a column of check-in mode options; a navigation icon; and an
 * error screen. Branches that emit layout nodes follow a fixed sequence: `e0`, then `l` or `o0`,
 * then the `j_2` setters, then the content, then a closing `q(true)`.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import cafe.adriel.voyager.navigator.b_2
import com.ixrirel.hosts.db.CheckInMode
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.models.AppProfilePinModel
import com.ixrirel.hosts.models.AppProfilePinState
import com.ixrirel.hosts.models.TillTerminalErrorType
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.AppUtils
import icons.ErrorIcon
import shared.ActivityHolder
import theme.ColorSchemeMapper
import theme.TimeConfig
import v1.composableLambda

/**
 * `kind` alone fixes how `first` and `second` are cast, so the constructor arguments must match
 * the branch: for example, kind 2 needs a `CheckInMode` and a `(CheckInMode) -> Unit`.
 */
class ComposeLambdaDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function3<Any?, Any?, Any?, kotlin.Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Any `kind` other than 0 to 3 goes to the error-screen branch. A mismatched `first` or
        // `second` fails there with a ClassCastException rather than falling through.
        when (kind) {
            0 -> {
                val state = first as AppProfilePinState
                val onEvent = second as AppProfilePinModel
                val padding = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.m
                var flags = p3 as Int
                // When bits 1 and 2 of `flags` are both clear, the padding is checked with `g` and
                // 4 or 2 is ORed in. Example: flags 0 with `g` false gives 2, and 2 and 0x13 is 2,
                // which is not 18, so the second argument to `R` is true. Flags 18 already has bit
                // 2 set, so it stays 18, and 18 and 0x13 equals 18, which gives false.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as androidx.compose.runtime.r_2).g(padding)) 4 else 2)
                }
                val impl = composer as androidx.compose.runtime.r_2
                // Skips recomposition when the inputs are unchanged
                if (impl.R(flags and 1, (flags and 0x13) != 18)) {
                    // Falls back to an empty string when either the profile or its name is null.
                    val displayRole = state.profile?.name.orEmpty()
                    val empty = androidx.compose.runtime.l.a
                    val pinHandlerChanged = impl.i(onEvent)
                    var onPinChanged = impl.O()
                    // A new bound reference to `onPinChanged` is stored via `l0` only when
                    // `i(onEvent)` reports true or the read value is the `empty` sentinel.
                    // Otherwise the stored one is reused. The `onDone` block below repeats the
                    // same pattern separately.
                    if (pinHandlerChanged || onPinChanged === empty) {
                        onPinChanged = onEvent::onPinChanged
                        impl.l0(onPinChanged)
                    }
                    val doneHandlerChanged = impl.i(onEvent)
                    var onDone = impl.O()
                    if (doneHandlerChanged || onDone === empty) {
                        onDone = onEvent::onDone
                        impl.l0(onDone)
                    }
                    // The modifier applies the scaffold padding to `androidx.compose.ui.m.a`
                    // before chaining `v2_2.c`. The stored handlers are cast back to their
                    // function types here.
                    PinEntry(
                        displayRole,
                        state.pin,
                        state.error,
                        onPinChanged as (String) -> kotlin.Unit,
                        onDone as () -> kotlin.Unit,
                        androidx.compose.foundation.layout.g_2.y(androidx.compose.ui.m.a, padding)
                            .j(androidx.compose.foundation.layout.v2_2.c),
                        impl,
                        0,
                        0,
                    )
                } else {
                    impl.U()
                }
            }
            1 -> {
                val ticket = first as TicketEntity
                val navigator = second as b_2
                val itemScope = p1 as androidx.compose.foundation.lazy.c_2
                val composer = p2 as androidx.compose.runtime.m
                val flags = p3 as Int
                val impl = composer as androidx.compose.runtime.r_2
                // This branch has no padding check and uses mask 0x11 against 16. Example: flags
                // 16 gives 16, so the second argument is false, while flags 17 gives 17, so it is
                // true.
                if (impl.R(flags and 1, (flags and 0x11) != 16)) {
                    // All leading Panel parameters are passed as null or zero. The content is a
                    // composable lambda keyed 648650933 that wraps `EventLambdaDispatcher(0,
                    // ticket, navigator)`, so the ticket and navigator reach the panel body
                    // through that object.
                    SellComponents.Panel(
                        null, null, null, 0.0f, 0.0f, 0.0f, null, 0L,
                        composableLambda(648650933, true, EventLambdaDispatcher(0, ticket, navigator), impl),
                        impl,
                        100663296,
                        255,
                    )
                } else {
                    impl.U()
                }
            }
            2 -> {
                val selectedMode = first as CheckInMode
                val onModeChange = second as (CheckInMode) -> kotlin.Unit
                val padding = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.m
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as androidx.compose.runtime.r_2).g(padding)) 4 else 2)
                }
                val impl = composer as androidx.compose.runtime.r_2
                if (impl.R(flags and 1, (flags and 0x13) != 18)) {
                    // Builds the modifier from the inside out. It starts with a full-fraction `d`
                    // on `m.a`, then applies `D` with the padding's `d()` and `a()` values in the
                    // second and fourth slots and zeros in the others. The result goes through
                    // `AppUtils.constrainWidth`, and `B` is applied last with 16.0f.
                    val modifier = androidx.compose.foundation.layout.g_2.B(
                        AppUtils.constrainWidth(
                            androidx.compose.foundation.layout.g_2.D(
                                androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f),
                                0.0f,
                                padding.d(),
                                0.0f,
                                padding.a(),
                                5,
                            ),
                        ),
                        0.0f,
                        16.0f,
                        1,
                    )
                    // The measure policy uses `m.g(12.0f)` with alignment `c_2.m`.
                    val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.g(12.0f),
                        androidx.compose.ui.c_2.m,
                        impl,
                        6,
                    )
                    val hash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(impl, modifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    // Emits the layout node holding the column of mode options
                    impl.e0()
                    // `S` picks between `l(constructor)` and `o0()` before the node setters run.
                    // The `j_2` calls that follow apply the policy, the locals, the hash, `f_2.h`
                    // and the materialized modifier in that order.
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.j_2.x(impl, measurePolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(impl, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(impl, hash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(impl, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(impl, materialized, androidx.compose.ui.node.f_2.d)
                    // The group opened with key 1339984805 is closed by `q(false)` after the loop,
                    // and the `q(true)` after that closes the node opened by `e0`.
                    impl.a0(1339984805)
                    for (mode in CheckInMode.entries) {
                        val selected = mode == selectedMode
                        // Boolean `or` here is not short-circuiting, so both `g(onModeChange)` and
                        // `e(mode.ordinal)` run on every pass even when the first already reports
                        // true.
                        val changed = impl.g(onModeChange) or impl.e(mode.ordinal)
                        var onClick = impl.O()
                        if (changed || onClick === androidx.compose.runtime.l.a) {
                            // Each mode gets its own `EventActionDispatcher(4, onModeChange,
                            // mode)`, so a click reports that specific mode. Only the entry equal
                            // to `selectedMode` is drawn as selected.
                            onClick = EventActionDispatcher(4, onModeChange, mode)
                            impl.l0(onClick)
                        }
                        CheckInModeOption(mode, selected, onClick as () -> kotlin.Unit, impl, 0)
                    }
                    impl.q(false)
                    impl.q(true)
                } else {
                    impl.U()
                }
            }
            3 -> {
                val onDismiss = first as () -> kotlin.Unit
                val navigationBlocked: androidx.compose.runtime.e3_2 = second as androidx.compose.runtime.f1_2
                val rowScope = p1 as androidx.compose.foundation.layout.r2_2
                val composer = p2 as androidx.compose.runtime.m
                val flags = p3 as Int
                val impl = composer as androidx.compose.runtime.r_2
                if (impl.R(flags and 1, (flags and 0x11) != 16)) {
                    // The icon is disabled while the state's value is true. The cast to Boolean
                    // throws if the state holds anything else.
                    val enabled = !(navigationBlocked.value as Boolean)
                    androidx.compose.material3.u0_2.j(
                        1572864, 58, null, impl, null, null, onDismiss,
                        EventScreenSingletons.navigationIcon, enabled,
                    )
                } else {
                    impl.U()
                }
            }
            else -> {
                val errorType = first as TillTerminalErrorType
                val errorMessage = second as String
                val padding = p1 as androidx.compose.foundation.layout.d2_2
                val composer = p2 as androidx.compose.runtime.m
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as androidx.compose.runtime.r_2).g(padding)) 4 else 2)
                }
                val impl = composer as androidx.compose.runtime.r_2
                if (impl.R(flags and 1, (flags and 0x13) != 18)) {
                    val modifier = AppUtils.constrainWidth(
                        androidx.compose.foundation.layout.g_2.y(androidx.compose.foundation.layout.v2_2.c, padding),
                    )
                    // The outer node is a box aligned by `c_2.e`, and its modifier is the padded
                    // `v2_2.c` passed through `AppUtils.constrainWidth`.
                    val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
                    val hash = impl.T.hashCode()
                    val locals = impl.m()
                    val materialized = androidx.compose.ui.a_2.c(impl, modifier)
                    val constructor = androidx.compose.ui.node.f_2.b
                    // Outer box node
                    impl.e0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.o0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.f_2.f
                    androidx.compose.runtime.j_2.x(impl, boxPolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.f_2.e
                    androidx.compose.runtime.j_2.x(impl, locals, setLocals)
                    val setHash = androidx.compose.ui.node.f_2.g
                    androidx.compose.runtime.j_2.m(impl, hash, setHash)
                    val applyAttach = androidx.compose.ui.node.f_2.h
                    androidx.compose.runtime.j_2.t(impl, applyAttach)
                    val setModifier = androidx.compose.ui.node.f_2.d
                    androidx.compose.runtime.j_2.x(impl, materialized, setModifier)
                    // The inner column reuses the outer node's constructor and setter values, but
                    // with its own hash, locals and an unmodified `m.a` modifier.
                    val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
                        androidx.compose.foundation.layout.m.c,
                        androidx.compose.ui.c_2.n,
                        impl,
                        48,
                    )
                    val columnHash = impl.T.hashCode()
                    val columnLocals = impl.m()
                    val modifierCompanion = androidx.compose.ui.m.a
                    val columnModifier = androidx.compose.ui.a_2.c(impl, modifierCompanion)
                    // Inner column node
                    impl.e0()
                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.o0()
                    }
                    androidx.compose.runtime.j_2.x(impl, columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.j_2.x(impl, columnLocals, setLocals)
                    // This call takes the column hash, the `f_2.g` setter and the `f_2.h` value
                    // together, in place of the separate `j_2.m` and `j_2.t` calls used for the
                    // outer box.
                    com.stripe.bbpos.sdk.a_2.q(columnHash, impl, setHash, impl, applyAttach)
                    androidx.compose.runtime.j_2.x(impl, columnModifier, setModifier)
                    // `NETWORK_ERROR` shows `ActivityHolder.networkError`, and every other error
                    // type shows a 64.0f `ErrorIcon` tinted with the scheme's error colour. Each
                    // case opens its own keyed group and closes it with `q(false)`.
                    when (errorType) {
                        TillTerminalErrorType.NETWORK_ERROR -> {
                            impl.a0(-1197337055)
                            ActivityHolder.networkError(impl, 0)
                            impl.q(false)
                        }
                        else -> {
                            impl.a0(-1197334717)
                            val tint = ColorSchemeMapper.scheme.error.value
                            ErrorIcon(androidx.compose.foundation.layout.v2_2.m(modifierCompanion, 64.0f), tint, impl, 54, 0)
                            impl.q(false)
                        }
                    }
                    // A fixed 24.0f `v2_2.e` element separates the icon from the message text.
                    androidx.compose.foundation.layout.g_2.e(impl, androidx.compose.foundation.layout.v2_2.e(modifierCompanion, 24.0f))
                    // The message is drawn with `TimeConfig.bodyStyle` applied to the value read
                    // from `rc_2.a`, and all other text parameters are left at null or zero.
                    cb_2.b(
                        errorMessage, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TimeConfig.bodyStyle(impl.k(rc_2.a) as pc_2),
                        impl, 0, 0, 131070,
                    )
                    // Two `q(true)` calls close the inner column and then the outer box, matching
                    // the two `e0` calls above.
                    impl.q(true)
                    impl.q(true)
                } else {
                    impl.U()
                }
            }
        }
    }
}
