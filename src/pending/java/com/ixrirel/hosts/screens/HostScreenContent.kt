/*
 * Renders one of many small pieces of Compose UI from a single class. Each instance carries a
 * screenIndex fixed at construction, and invoke switches on that index to choose what to emit.
 * Almost every branch follows one pattern: it derives two values from the low bits of p2, casts
 * the Composer to ComposerImpl and calls R. When R returns true the branch emits its content;
 * otherwise it calls skipToGroupEnd. The content ranges from Step4 and PanelContent blocks, images
 * and a row of tabs to text calls built from string resources and a style. Index 8 alone bypasses
 * the flag check, and any index outside 0 to 28 falls to the final branch.
 */
package com.ixrirel.hosts.screens

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.s1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier

import com.ixrirel.hosts.screens.event.EventScreenContent3
import com.ixrirel.hosts.screens.event.ReportsTab
import com.ixrirel.hosts.screens.event.ScanTab
import com.ixrirel.hosts.screens.event.SearchTab
import com.ixrirel.hosts.screens.event.SellTab
import com.ixrirel.hosts.screens.event.TabItems
import com.ixrirel.hosts.util.AppUtils

import kotlin.jvm.functions.Function2

import org.jetbrains.compose.resources.t_2

import parts.PanelContent

import app.resources.ButtonStrings
import app.resources.StringResourceKeys
import app.resources.StringResources2
import app.resources.StringResourcesExtra

import textlayout.TextAlignment

import ui.colors.ColorSchemeMapper
import theme.Palette
import ui.colors.ThemeColors
import ui.colors.TimeConfig

import visuals.ImageContent

import widgets.Step4

/**
 * Implements Function2 over (Composer, Int), so an instance can be passed wherever a function of
 * that shape is expected. An instance holds no state beyond screenIndex, so two instances with the
 * same index render the same branch.
 */
class HostScreenContent : Function2<Composer, Int, Unit> {
    /**
     * Read only by invoke. As a JVM field it is read directly, with no getter.
     */
    @JvmField
    val screenIndex: Int

    // The argument is not used; this constructor always selects screen 8.
    constructor(ignored: Int) {
        screenIndex = 8
    }

    /**
     * Stores the index as given, with no range check. Values outside 0 to 28, negatives included,
     * make invoke use its final else branch.
     */
    constructor(screenIndex: Int, marker: Byte) {
        this.screenIndex = screenIndex
    }

    /**
     * Each branch returns right after its work, so exactly one branch runs per call.
     */
    override fun invoke(p1: Composer, p2: Int) {
        val intValue = p2
        val composer = p1
        when (screenIndex) {
            0 -> {
                // skip is false only when the two lowest bits of p2 are exactly binary 10. For
                // example, p2 = 2 or 6 gives false, while 0, 1, 3 or 7 give true.
                val skip = (intValue and 3) != 2
                // bit keeps only the lowest bit of p2: 1 for odd values and 0 for even ones. Both
                // values go to R, and its answer alone decides whether this branch emits anything.
                val bit = intValue and 1
                // The cast throws ClassCastException if any other Composer implementation is
                // passed in. Every branch except 8 does this cast.
                val runtimeComposer = composer as ComposerImpl
                // Branches 0, 9, 11 and 23 emit nothing when R returns true. They only call
                // skipToGroupEnd when it returns false.
                if (!runtimeComposer.R(bit, skip)) {
                    // skipToGroupEnd moves the composer past the current group, so content
                    // recorded there earlier is kept rather than recomposed.
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            1 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Branches 5, 10, 12 and 15 make this same call with the same arguments, so
                    // those indices render identically.
                    Step4.Content(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            2 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Only branch 2 emits PanelContent.
                    PanelContent.Content(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            3 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Reads TimeConfig.current.assets.primary each time this branch runs, so a new
                    // value there appears on the next pass. Branch 6 repeats this call exactly.
                    ImageContent.Draw(null, TimeConfig.current.assets.primary, runtimeComposer, 48, 1)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            4 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Branch 4 differs from the other text branches in two ways. It passes
                    // Palette.textColor as the third argument instead of 0L. It also takes the
                    // style from the m property of the value consumed for rc_2.a, rather than from
                    // ColorSchemeMapper.textStyle.
                    val s1 = t_2.i(StringResourcesExtra.headerText.value, runtimeComposer, 0)
                    val m2 = runtimeComposer.consume(rc_2.a).m
                    ThemeColors.resolve(runtimeComposer.consume(s1_2.a))
                    // The final argument here is 131066, which is 4 less than the 131070 that
                    // branches 14, 18, 20, 25 and 28 pass.
                    cb_2.b(
                        s1, null, Palette.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, m2,
                        runtimeComposer, 0, 0, 131066
                    )
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            5 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    Step4.Content(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            6 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    ImageContent.Draw(null, TimeConfig.current.assets.primary, runtimeComposer, 48, 1)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            7 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Branch 13 makes this same call, so indices 7 and 13 render alike.
                    io.ktor.util.pipeline.j_2.d(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            8 -> {
                // Unlike every other branch, this one neither casts the composer nor checks p2. It
                // always calls DrawEventScreen, ignoring the incoming flags and passing the result
                // of j_2.C(1) in their place. Branch 16 reaches the same method only after R
                // returns true, and passes 0.
                EventScreenContent3.DrawEventScreen(composer, androidx.compose.runtime.j_2.C(1))
                return
            }

            9 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (!runtimeComposer.R(bit, skip)) {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            10 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    Step4.Content(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            11 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (!runtimeComposer.R(bit, skip)) {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            12 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    Step4.Content(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            13 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    io.ktor.util.pipeline.j_2.d(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            14 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Branches 14, 18, 20, 25 and 28 share this shape: a string from t_2.i, no
                    // modifier, 0L and null defaults elsewhere, and a style from
                    // ColorSchemeMapper.textStyle. They differ only in the string key they pass to
                    // t_2.i.
                    cb_2.b(
                        t_2.i(StringResources2.firstLabel.value, runtimeComposer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ColorSchemeMapper.textStyle(runtimeComposer.consume(rc_2.a)), runtimeComposer, 0, 0, 131070
                    )
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            15 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    Step4.Content(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            16 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    EventScreenContent3.DrawEventScreen(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            17 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Branch 17 is the only text branch that passes a modifier and an alignment.
                    // The modifier is v2_2.d(Modifier, 1.0f) wrapped by AppUtils.withDefaults, in
                    // second position, and TextAlignment(3) goes in eighth position.
                    val s2 = t_2.i(StringResources2.messageText.value, runtimeComposer, 0)
                    val b1 = ColorSchemeMapper.textStyle(runtimeComposer.consume(rc_2.a))
                    // The final argument here is 130044, which is 1026 below the 131070 of the
                    // plain text branches (1024 + 2).
                    cb_2.b(
                        s2, AppUtils.withDefaults(v2_2.d(Modifier, 1.0f)), 0L, 0L, null,
                        0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, b1, runtimeComposer, 0, 0, 130044
                    )
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            18 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    cb_2.b(
                        t_2.i(StringResources2.secondLabel.value, runtimeComposer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ColorSchemeMapper.textStyle(runtimeComposer.consume(rc_2.a)), runtimeComposer, 0, 0, 131070
                    )
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            19 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // Indices 21, 22, 26 and 27 and every unmatched index make this same call, so
                    // all of them render alike.
                    coil3.network.g_2.c(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            20 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    cb_2.b(
                        t_2.i(ButtonStrings.buttonLabel.value, runtimeComposer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ColorSchemeMapper.textStyle(runtimeComposer.consume(rc_2.a)), runtimeComposer, 0, 0, 131070
                    )
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            21 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    coil3.network.g_2.c(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            22 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    coil3.network.g_2.c(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            23 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (!runtimeComposer.R(bit, skip)) {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            24 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    // The four tabs are emitted in this fixed order, each with false and 6.
                    // Composition state is tied to call position. Reordering these calls would
                    // therefore change both the emission order and which remembered state each tab
                    // receives.
                    TabItems.TabItem(ReportsTab, false, runtimeComposer, 6)
                    TabItems.TabItem(ScanTab, false, runtimeComposer, 6)
                    TabItems.TabItem(SearchTab, false, runtimeComposer, 6)
                    TabItems.TabItem(SellTab, false, runtimeComposer, 6)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            25 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    cb_2.b(
                        t_2.i(StringResourceKeys.optionLabel.value, runtimeComposer, 0),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ColorSchemeMapper.textStyle(runtimeComposer.consume(rc_2.a)), runtimeComposer, 0, 0, 131070
                    )
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            26 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    coil3.network.g_2.c(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            27 -> {
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    coil3.network.g_2.c(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            28 -> {
                val skip = (intValue and 3) != 2
                val bit = 1 and intValue
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    val c5 = t_2.i(StringResourceKeys.actionLabel.value, runtimeComposer, 0)
                    val s6 = ColorSchemeMapper.textStyle(runtimeComposer.consume(rc_2.a))
                    cb_2.b(c5, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, s6, runtimeComposer, 0, 0, 131070)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }

            else -> {
                // Reached for screenIndex 29 and above and for any negative index. It renders the
                // same as branch 19.
                val skip = (intValue and 3) != 2
                val bit = intValue and 1
                val runtimeComposer = composer as ComposerImpl
                if (runtimeComposer.R(bit, skip)) {
                    coil3.network.g_2.c(runtimeComposer, 0)
                } else {
                    runtimeComposer.skipToGroupEnd()
                }
                return
            }
        }
    }
}
