/*
 * Bundles many two-argument callbacks in one class and picks the body by the index fixed at
 * construction, so each instance acts as only one of them. Most indices take a ComposerImpl and an
 * Int and pass the low bits of that Int to composer.R. They then either emit one piece of the
 * event screen (icons, texts, a divider, a loading indicator, scaffolds) or call
 * composer.skipToGroupEnd. Indices 16, 20–23 and 26 take a Composer, ignore the Int and call a
 * screen composable with a value built from a constant. Indices 15 and 17 return an order or
 * ticket id, 18 returns its Boolean and 19 returns Unit, and arguments of the wrong type throw at
 * the casts.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.Typography
import androidx.compose.material3.b9_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.z8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import com.ixrirel.hosts.db.OrderEntity
import com.ixrirel.hosts.db.TicketEntity
import com.ixrirel.hosts.ui.NavigationBar
import com.ixrirel.hosts.ui.ScreenScaffold
import common.EmptyStateIcon
import common.NavigationIcon
import components.Divider
import loading.LoadingIndicator
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import app.resources.ButtonStrings
import app.resources.DrawableResources
import resources.StringKeys
import app.resources.StringResources
import app.resources.StringResourcesExtra
import textalign.TextAlignment
import theme.secondaryBodyStyle

/**
 * The index is never checked against a range, so any value outside 0–28, negative values included,
 * falls to the else branch instead of failing.
 */
class EventScreenContentLambda2(val index: Int) : Function2<Any?, Any?, Any?> {

    // The first argument is ignored.
    constructor(ignored: Int, index: Int) : this(index)

    /**
     * The same instance always runs the same branch on each call, and every composable branch
     * returns Unit; only 15, 17 and 18 return a value that carries data.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (index) {
        0 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            // The first argument to R is bit 0 of changed, and the second tells whether the low
            // two bits differ from binary 10. For changed = 2 this gives (0, false), for changed =
            // 3 it gives (1, true) and for changed = 0 it gives (0, true). When R returns false
            // the group is skipped instead of calling HelpScreen.
            if (composer.R(changed and 1, (changed and 3) != 2)) HelpScreen(composer, 0) else composer.skipToGroupEnd()
            Unit
        }

        1 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // The painter is resolved before e6_2.a is called and goes in as its first
                // argument, beside the firstExtra string and a null third argument.
                val painter = org.jetbrains.compose.resources.j_2.a(
                    DrawableResources.logo.value as DrawableResource,
                    composer,
                    0
                )
                e6_2.a(
                    painter,
                    org.jetbrains.compose.resources.t_2.i(StringResourcesExtra.firstExtra.value as StringResource, composer, 0),
                    null,
                    0L,
                    composer,
                    Painter.`$stable`,
                    12
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        2 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Same shape as index 1, but with iconHome and secondExtra.
                val painter = org.jetbrains.compose.resources.j_2.a(
                    DrawableResources.iconHome.value as DrawableResource,
                    composer,
                    0
                )
                e6_2.a(
                    painter,
                    org.jetbrains.compose.resources.t_2.i(StringResourcesExtra.secondExtra.value as StringResource, composer, 0),
                    null,
                    0L,
                    composer,
                    Painter.`$stable`,
                    12
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        3 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Pairs the printer drawable with the cancel button string, where indices 1 and 2
                // use the extra strings.
                val painter = org.jetbrains.compose.resources.j_2.a(
                    DrawableResources.iconPrinter.value as DrawableResource,
                    composer,
                    0
                )
                e6_2.a(
                    painter,
                    org.jetbrains.compose.resources.t_2.i(ButtonStrings.cancel.value as StringResource, composer, 0),
                    null,
                    0L,
                    composer,
                    Painter.`$stable`,
                    12
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        4 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Unlike indices 1–3, the drawable comes from the EmptyState() call instead of a
                // .value property. It also passes a Modifier through v2_2.m with 16f, ORs 0x180
                // into the stable value and ends with 8 instead of 12.
                val painter = org.jetbrains.compose.resources.j_2.a(DrawableResources.EmptyState(), composer, 0)
                e6_2.a(
                    painter,
                    org.jetbrains.compose.resources.t_2.i(
                        StringKeys.tillTerminalTerminalIdLabel.value as StringResource,
                        composer,
                        0
                    ),
                    androidx.compose.foundation.layout.v2_2.m(Modifier, 16f),
                    0L,
                    composer,
                    Painter.`$stable` or 0x180,
                    8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        5 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // The text comes from ButtonStrings.retry, and the style is secondaryBodyStyle
                // applied to the Typography read through composer.k(rc_2.a); index 11 makes the
                // same call with another string.
                cb_2.b(
                    org.jetbrains.compose.resources.t_2.i(ButtonStrings.retry.value as StringResource, composer, 0),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    secondaryBodyStyle(composer.k(rc_2.a) as Typography),
                    composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        6 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            // Identical to index 12: both call NavigationIcon with 0.
            if (composer.R(changed and 1, (changed and 3) != 2)) NavigationIcon(composer, 0) else composer.skipToGroupEnd()
            Unit
        }

        7 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Index 21 also calls SingleEventScaffold, but it passes j_2.C(1) instead of 0 and
                // has no skip branch.
                SingleEventScaffold(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        8 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Passes the success drawable with null where other icon cases pass a string, and
                // a Modifier from v2_2.m with 64f.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(DrawableResources.DrawableSuccess(), composer, 0),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(Modifier, 64f),
                    0L,
                    composer,
                    Painter.`$stable` or 0x1b0,
                    8
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        9 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // shape is the b field of the value read through b9_2.a. It is wrapped with
                // Modifier by f_2.b, then i_2.f adds the F field of the q1_2 read from s1_2.a, and
                // g_2.B takes that result with 32f and 0f.
                val shape = (composer.k(b9_2.a) as z8_2).b
                val modifier = androidx.compose.foundation.layout.g_2.B(
                    androidx.compose.foundation.i_2.f(
                        androidx.compose.ui.draw.f_2.b(Modifier, shape),
                        (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).F,
                        androidx.compose.ui.graphics.e0_2.b
                    ),
                    32f,
                    0f,
                    2
                )
                // Column layout emitted inline: icon above the message text.
                val measurePolicy = androidx.compose.foundation.layout.d0_2.a(
                    androidx.compose.foundation.layout.m.e,
                    androidx.compose.ui.c_2.n,
                    composer,
                    54
                )
                // keyHash, localMap and materialized are all computed before e0() runs, and each
                // is later passed to a j_2 helper paired with a different f_2 field.
                val keyHash = composer.T.hashCode()
                val localMap = composer.m()
                val materialized = androidx.compose.ui.a_2.c(composer, modifier)
                val factory = androidx.compose.ui.node.f_2.b
                composer.e0()
                // When composer.S is true the factory goes to composer.l, otherwise composer.o0 is
                // called; the j_2 calls below run in both cases.
                if (composer.S) {
                    composer.l(factory)
                } else {
                    composer.o0()
                }
                androidx.compose.runtime.j_2.x(composer, measurePolicy, androidx.compose.ui.node.f_2.f)
                androidx.compose.runtime.j_2.x(composer, localMap, androidx.compose.ui.node.f_2.e)
                androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)
                // EmptyStateIcon and the message text are the only calls between the j_2 setup and
                // composer.q(true), so they sit between e0() and q(true).
                EmptyStateIcon(composer, 0)
                val message = org.jetbrains.compose.resources.t_2.i(
                    StringResources.emptyMessage.value as StringResource,
                    composer,
                    0
                )
                // Unlike indices 5 and 11, the style is the k field of Typography taken directly,
                // not passed through secondaryBodyStyle.
                val style = (composer.k(rc_2.a) as Typography).k
                // The text gets a Modifier from g_2.D in which 8f is the only non-zero value, plus
                // TextAlignment(3). It passes 48 and 130044 where the other text cases pass 0 and
                // 131070.
                cb_2.b(
                    message,
                    androidx.compose.foundation.layout.g_2.D(Modifier, 0f, 8f, 0f, 0f, 13),
                    0L, 0L, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                    style,
                    composer, 48, 0, 130044
                )
                // Runs only on the branch that called e0(), so the two calls always come as a
                // pair.
                composer.q(true)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        10 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Divider gets a Modifier from v2_2.m with 36f, with 0L, 48 and 1 as the remaining
                // arguments.
                Divider(androidx.compose.foundation.layout.v2_2.m(Modifier, 36f), 0L, composer, 48, 1)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        11 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Shows the tillTerminalTitle string, which is the same resource index 14 passes
                // to NavigationBar.
                cb_2.b(
                    org.jetbrains.compose.resources.t_2.i(StringResources.tillTerminalTitle.value as StringResource, composer, 0),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    secondaryBodyStyle(composer.k(rc_2.a) as Typography),
                    composer, 0, 0, 131070
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        12 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) NavigationIcon(composer, 0) else composer.skipToGroupEnd()
            Unit
        }

        13 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                EventTitle(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        14 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // NavigationBar receives the StringResource itself rather than a string resolved
                // through t_2.i.
                NavigationBar(StringResources.tillTerminalTitle.value as StringResource, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        15 -> {
            // The Int is only cast and then dropped, so the result is order.id whatever Int is
            // passed.
            p1 as Int
            val order = p2 as OrderEntity
            order.id
        }

        16 -> {
            val composer = p1 as Composer
            p2 as Int
            // The incoming Int is cast but never used: EventContent gets j_2.C(1) on every call,
            // and there is no skip branch. Indices 20–23 follow the same pattern with other
            // composables.
            EventContent(composer, androidx.compose.runtime.j_2.C(1))
            Unit
        }

        17 -> {
            p1 as Int
            val ticket = p2 as TicketEntity
            // Same as index 15, but for tickets: the Int is discarded and ticket.id is returned.
            ticket.id
        }

        18 -> {
            p1 as String
            val flag = p2 as Boolean
            // Returns the Boolean unchanged, while the String is only cast, so a first argument
            // that is null or not a String throws.
            flag
        }

        19 -> {
            p1 as String
            p2 as Boolean
            // Casts both arguments and returns Unit, so its only effect is to throw on wrong
            // types.
            Unit
        }

        20 -> {
            val composer = p1 as Composer
            p2 as Int
            HelpScreen(composer, androidx.compose.runtime.j_2.C(1))
            Unit
        }

        21 -> {
            val composer = p1 as Composer
            p2 as Int
            SingleEventScaffold(composer, androidx.compose.runtime.j_2.C(1))
            Unit
        }

        22 -> {
            val composer = p1 as Composer
            p2 as Int
            EventHeader(composer, androidx.compose.runtime.j_2.C(1))
            Unit
        }

        23 -> {
            val composer = p1 as Composer
            p2 as Int
            EventTitle(composer, androidx.compose.runtime.j_2.C(1))
            Unit
        }

        24 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            // Only the skip path does anything; when R returns true nothing is emitted.
            if (!composer.R(changed and 1, (changed and 3) != 2)) {
                composer.skipToGroupEnd()
            }
            Unit
        }

        25 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Calls io.ktor.util.pipeline.j_2.d with the composer and 0; index 28 is
                // identical.
                io.ktor.util.pipeline.j_2.d(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        26 -> {
            val composer = p1 as Composer
            p2 as Int
            // Same pattern as index 16, but the constant given to j_2.C is 7.
            ScreenScaffold(composer, androidx.compose.runtime.j_2.C(7))
            Unit
        }

        27 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // LoadingIndicator gets null first, and the g field of the q1_2 read through
                // s1_2.a second.
                LoadingIndicator(
                    null,
                    (composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).g,
                    composer,
                    0,
                    2
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        28 -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                io.ktor.util.pipeline.j_2.d(composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            val composer = p1 as ComposerImpl
            val changed = p2 as Int
            if (composer.R(changed and 1, (changed and 3) != 2)) {
                // Reached for every index not matched above. Unlike indices 5 and 11, it passes
                // null where they pass a style, and ends with 262142.
                cb_2.b(
                    org.jetbrains.compose.resources.t_2.i(StringResourcesExtra.thirdExtra.value as StringResource, composer, 0),
                    null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 0, 0, 262142
                )
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
