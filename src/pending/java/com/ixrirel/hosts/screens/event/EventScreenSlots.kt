/*
 * Holds one class whose instances act as two-argument functions over a composer and an Int. The
 * single field, fixed at construction, picks one of 29 numbered branches or a fallback each time
 * invoke runs. Every branch first casts the composer to androidx.compose.runtime.r_2 and passes
 * two values derived from changed to R. When R returns false, the branch calls U and returns.
 * Otherwise most branches make a single call, either handing a drawable or string resource from
 * the app.resources objects, together with the same r_2 instance, to e6_2.a, cb_2.b, TitleBar,
 * LabeledSection or IconHeadingResource, or delegating to one render-style function. No state is
 * kept apart from slot, so repeated invocations of one instance always take the same branch.
 */
package com.ixrirel.hosts.screens.event

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import com.ixrirel.hosts.ui.TitleBar
import com.ixrirel.hosts.ui.components.IconHeadingResource
import com.ixrirel.hosts.util.AppUtils
import common.CommonContent
import indicators.Indicators
import placeholders.Placeholders
import app.resources.ButtonStrings
import app.resources.DrawableResources
import app.resources.StringResourceKeys
import app.resources.StringResources3
import app.resources.StringResourcesExtra
import text.TextAlignment
import theme.AppColors
import theme.ColorSchemeMapper
import theme.Palette

/** Composable slot contents used by the event screens; [slot] selects which one is drawn. */
class EventScreenSlots(@JvmField val slot: Int) : Function2<androidx.compose.runtime.m, Int, Unit> {
    /**
     * The result depends only on slot. changed is read solely in the two expressions handed to R.
     * The composer must be an androidx.compose.runtime.r_2, or the cast in the chosen branch
     * throws ClassCastException before any other call runs.
     */
    override fun invoke(composer: androidx.compose.runtime.m, changed: Int) {
        // Any Int outside 0 to 28, negatives included, falls to the else branch at the bottom.
        // Several numbers lead to identical code, for example 0, 13 and 18, or 4, 10 and the
        // fallback.
        when (slot) {
            0 -> {
                // The same cast and guard open every branch. Keeping them first means a false
                // result from R ends the branch before any resource lookup or child call touches
                // impl.
                val impl = composer as androidx.compose.runtime.r_2
                // Worked values: changed = 2 gives (2 and 1) = 0 and (2 and 3) = 2, so the second
                // argument is false. changed = 3 gives 1 and true. changed = 0 gives 0 and true.
                // changed = 4 gives 0 and true, since 4 and 3 is 0.
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    // On a false result from R, U is called and the branch returns at once, so
                    // none of the calls below run for this invocation.
                    impl.U()
                    return
                }
                // Slot 0 passes the illustration drawable, run through j_2.a, to e6_2.a with a
                // null second argument and a v2_2.m modifier built with 64. Slots 13 and 18
                // contain the identical call, so editing one leaves the others unchanged.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(DrawableResources.illustration(), impl, 0),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 64),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
                return
            }

            1 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 1 makes no call besides handing impl and 0 to io.ktor.util.pipeline.j_2.d.
                // Slots 16 and 20 make the same call.
                io.ktor.util.pipeline.j_2.d(impl, 0)
                return
            }

            2 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 2 only delegates to Indicators.render with the cast composer and 0.
                Indicators.render(impl, 0)
                return
            }

            3 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // StringResourceKeys.primaryMessage is read through value and cast to a0_2, which
                // throws ClassCastException if the stored object has another type. t_2.i then
                // receives it with impl and yields str.
                val str = org.jetbrains.compose.resources.t_2.i(
                    StringResourceKeys.primaryMessage.value as org.jetbrains.compose.resources.a0_2,
                    impl,
                    0
                )
                // Only the string and the style position are filled. The other positions get null,
                // 0, 0L or false, and the trailing 131070 matches slots 9, 14 and 22. The style is
                // ColorSchemeMapper.textStyle applied to the pc_2 value that impl.k returns for
                // rc_2.a, so that cast fails if the lookup yields another type.
                cb_2.b(
                    str,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ColorSchemeMapper.textStyle(impl.k(rc_2.a) as pc_2),
                    impl,
                    0,
                    0,
                    131070
                )
                return
            }

            4 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 4 delegates to CommonContent.render, the same call made by slot 10 and by
                // the else branch.
                CommonContent.render(impl, 0)
                return
            }

            5 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 5 follows slot 0's pattern, but with the smallIcon drawable and 16 passed
                // to v2_2.m instead of 64. The trailing int arguments are unchanged.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(DrawableResources.smallIcon(), impl, 0),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 16),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
                return
            }

            6 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slots 6 and 7 differ from slot 5 only in the drawable. optionIcon and detailIcon
                // are read through value and cast to d_2, whereas illustration and smallIcon come
                // from function calls, so a stored value of the wrong type fails here at the cast.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(
                        DrawableResources.optionIcon.value as org.jetbrains.compose.resources.d_2,
                        impl,
                        0
                    ),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 16),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
                return
            }

            7 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // This call is identical to slot 6 except that it uses detailIcon.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(
                        DrawableResources.detailIcon.value as org.jetbrains.compose.resources.d_2,
                        impl,
                        0
                    ),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 16),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
                return
            }

            8 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 8 hands impl and 0 to Placeholders.render and does nothing more.
                Placeholders.render(impl, 0)
                return
            }

            9 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // StringResources3.settingsLabel is the same resource that slot 24 passes as
                // e6_2.a's second argument and that slot 25 uses as its LabeledSection label.
                val str2 = org.jetbrains.compose.resources.t_2.i(
                    StringResources3.settingsLabel.value as org.jetbrains.compose.resources.a0_2,
                    impl,
                    0
                )
                // The argument layout and the trailing 131070 match slot 3; only the string
                // differs.
                cb_2.b(
                    str2,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ColorSchemeMapper.textStyle(impl.k(rc_2.a) as pc_2),
                    impl,
                    0,
                    0,
                    131070
                )
                return
            }

            10 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 10 duplicates slot 4.
                CommonContent.render(impl, 0)
                return
            }

            11 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 11 passes the function result StringResourcesExtra.headerTitle() straight
                // to TitleBar. Slot 17 also calls TitleBar, but with a value read and cast to
                // a0_2.
                TitleBar(StringResourcesExtra.headerTitle(), impl, 0)
                return
            }

            12 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 12 is the only text slot here that fills more than the string and the
                // style: it also adds a modifier and a TextAlignment.
                val str3 = org.jetbrains.compose.resources.t_2.i(
                    StringResourcesExtra.emptyMessage.value as org.jetbrains.compose.resources.a0_2,
                    impl,
                    0
                )
                // Because the style is computed into a local, the impl.k lookup in this slot runs
                // before AppUtils.contentModifier below. Inline, left-to-right argument evaluation
                // would put it after the modifier.
                val style = ColorSchemeMapper.textStyle(impl.k(rc_2.a) as pc_2)
                // The modifier wraps v2_2.d(m.a, 1.0f) in AppUtils.contentModifier, and
                // TextAlignment is built from 3. The trailing value here is 130044, not the 131070
                // used by slots 3, 9, 14 and 22.
                cb_2.b(
                    str3,
                    AppUtils.contentModifier(
                        androidx.compose.foundation.layout.v2_2.d(androidx.compose.ui.m.a, 1.0f)
                    ),
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    TextAlignment(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style,
                    impl,
                    0,
                    0,
                    130044
                )
                return
            }

            13 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 13 is a copy of slot 0.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(DrawableResources.illustration(), impl, 0),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 64),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
                return
            }

            14 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 14 has the same shape as slot 3, with StringResourceKeys.secondaryMessage
                // in place of primaryMessage.
                val str4 = org.jetbrains.compose.resources.t_2.i(
                    StringResourceKeys.secondaryMessage.value as org.jetbrains.compose.resources.a0_2,
                    impl,
                    0
                )
                cb_2.b(
                    str4,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ColorSchemeMapper.textStyle(impl.k(rc_2.a) as pc_2),
                    impl,
                    0,
                    0,
                    131070
                )
                return
            }

            15 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 15 delegates to coil3.network.g_2.c with impl and 0.
                coil3.network.g_2.c(impl, 0)
                return
            }

            16 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 16 makes the same single call as slots 1 and 20.
                io.ktor.util.pipeline.j_2.d(impl, 0)
                return
            }

            17 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // This is the only branch that gives TitleBar a value read through value and a
                // cast, rather than a function result.
                TitleBar(
                    StringResources3.screenTitle.value as org.jetbrains.compose.resources.a0_2,
                    impl,
                    0
                )
                return
            }

            18 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 18 is a third copy of slot 0.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(DrawableResources.illustration(), impl, 0),
                    null,
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 64),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                    8
                )
                return
            }

            19 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 19 passes defaultIcon with null in both the second and third positions, so
                // no v2_2.m modifier is built. The int arguments become c_2.$stable or 0x30, and
                // 12.
                e6_2.a(
                    org.jetbrains.compose.resources.j_2.a(
                        DrawableResources.defaultIcon.value as org.jetbrains.compose.resources.d_2,
                        impl,
                        0
                    ),
                    null,
                    null,
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x30,
                    12
                )
                return
            }

            20 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 20 is the same delegation as slots 1 and 16.
                io.ktor.util.pipeline.j_2.d(impl, 0)
                return
            }

            21 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Emits a scrollable box layout node and places the heading inside it.
                val modifier = androidx.compose.foundation.i_2.q(
                    androidx.compose.foundation.layout.v2_2.c,
                    androidx.compose.foundation.i_2.m(0, impl, 1),
                    14
                )
                // Four values are prepared before e0 runs: the modifier above, this measure policy
                // from u_2.d with c_2.e and false, the hash of impl.T, and the result of impl.m().
                val measurePolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
                // keyHash is the plain Int from impl.T.hashCode(). Below it is the one value
                // written through j_2.m rather than j_2.x.
                val keyHash = impl.T.hashCode()
                val locals = impl.m()
                // a_2.c combines impl with the modifier. Its result is the last value written,
                // under f_2.d, after the j_2.t call on f_2.h.
                val materialized = androidx.compose.ui.a_2.c(impl, modifier)
                val factory = androidx.compose.ui.node.f_2.b
                // IconHeadingResource is called between e0 and q(true), after the five j_2 writes.
                // Keeping it there is what places the heading inside the box described above.
                impl.e0()
                // The factory is handed to l only when impl.S is true. Otherwise o0 is called, and
                // in both cases the same writes follow.
                if (impl.S) {
                    impl.l(factory)
                } else {
                    impl.o0()
                }
                // Each write pairs a prepared value with an f_2 key: measurePolicy with f, locals
                // with e, keyHash with g, then j_2.t on h alone, and finally materialized with d.
                androidx.compose.runtime.j_2.x(impl, measurePolicy, androidx.compose.ui.node.f_2.f)
                androidx.compose.runtime.j_2.x(impl, locals, androidx.compose.ui.node.f_2.e)
                androidx.compose.runtime.j_2.m(impl, keyHash, androidx.compose.ui.node.f_2.g)
                androidx.compose.runtime.j_2.t(impl, androidx.compose.ui.node.f_2.h)
                androidx.compose.runtime.j_2.x(impl, materialized, androidx.compose.ui.node.f_2.d)
                // The icon lambda from EventScreenLambdas goes in second position. The heading
                // text is StringResourceKeys.heading cast to a0_2, with nulls first, fourth and
                // fifth, and 48 and 25 trailing.
                val headingIcon = EventScreenLambdas.headingIcon
                IconHeadingResource(
                    null,
                    headingIcon,
                    StringResourceKeys.heading.value as org.jetbrains.compose.resources.a0_2,
                    null,
                    null,
                    impl,
                    48,
                    25
                )
                // q(true) is the last call in this branch. The only early return comes before e0,
                // so on normal completion e0 is always followed by this call.
                impl.q(true)
                return
            }

            22 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 22 gets its string from the function ButtonStrings.primaryLabel(), so no
                // value read or cast is involved, unlike slots 3, 9 and 14.
                val str5 = org.jetbrains.compose.resources.t_2.i(ButtonStrings.primaryLabel(), impl, 0)
                cb_2.b(
                    str5,
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    ColorSchemeMapper.textStyle(impl.k(rc_2.a) as pc_2),
                    impl,
                    0,
                    0,
                    131070
                )
                return
            }

            23 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 23 wraps EventScreenLambdas.messageSectionContent in LabeledSection under
                // StringResourceKeys.sectionLabel. Slots 25 and 27 use the same call shape: a null
                // third argument and 6 and 4 trailing.
                LabeledSection(
                    EventScreenLambdas.messageSectionContent,
                    StringResourceKeys.sectionLabel.value as org.jetbrains.compose.resources.a0_2,
                    null,
                    impl,
                    6,
                    4
                )
                return
            }

            24 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 24 reuses slot 5's smallIcon and size 16, but passes the settingsLabel
                // string where slot 5 passes null. Its int argument is c_2.$stable or 0x180
                // instead of 0x1b0.
                val painter = org.jetbrains.compose.resources.j_2.a(DrawableResources.smallIcon(), impl, 0)
                e6_2.a(
                    painter,
                    org.jetbrains.compose.resources.t_2.i(
                        StringResources3.settingsLabel.value as org.jetbrains.compose.resources.a0_2,
                        impl,
                        0
                    ),
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 16),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x180,
                    8
                )
                return
            }

            25 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 25 labels its section with settingsLabel, the string slot 9 shows as text,
                // and uses EventScreenLambdas.settingsSectionContent as content.
                LabeledSection(
                    EventScreenLambdas.settingsSectionContent,
                    StringResources3.settingsLabel.value as org.jetbrains.compose.resources.a0_2,
                    null,
                    impl,
                    6,
                    4
                )
                return
            }

            26 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 26 has slot 24's shape, with the actionIcon drawable and
                // ButtonStrings.actionLabel read through value and cast to a0_2.
                val painter = org.jetbrains.compose.resources.j_2.a(DrawableResources.actionIcon(), impl, 0)
                e6_2.a(
                    painter,
                    org.jetbrains.compose.resources.t_2.i(
                        ButtonStrings.actionLabel.value as org.jetbrains.compose.resources.a0_2,
                        impl,
                        0
                    ),
                    androidx.compose.foundation.layout.v2_2.m(androidx.compose.ui.m.a, 16),
                    0L,
                    impl,
                    androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x180,
                    8
                )
                return
            }

            27 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // Slot 27 labels its section with actionLabel, the same string slot 26 passes
                // beside actionIcon.
                LabeledSection(
                    EventScreenLambdas.actionSectionContent,
                    ButtonStrings.actionLabel.value as org.jetbrains.compose.resources.a0_2,
                    null,
                    impl,
                    6,
                    4
                )
                return
            }

            28 -> {
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                // StringResourcesExtra.hintText is read the same way as the other cast string
                // resources.
                val str8 = org.jetbrains.compose.resources.t_2.i(
                    StringResourcesExtra.hintText.value as org.jetbrains.compose.resources.a0_2,
                    impl,
                    0
                )
                // current is field m of the pc_2 value that impl.k returns for rc_2.a. It is used
                // directly as the style instead of going through ColorSchemeMapper.textStyle.
                val current = (impl.k(rc_2.a) as pc_2).m
                AppColors.of(impl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2)
                // Palette.secondary fills the third position, where the other text slots pass 0L,
                // and the trailing value here is 131066 rather than 131070.
                cb_2.b(
                    str8,
                    null,
                    Palette.secondary,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    current,
                    impl,
                    0,
                    0,
                    131066
                )
                return
            }

            else -> {
                // This is the fallback for every slot not matched above, including negatives and
                // values above 28. It runs the same guard and the same CommonContent.render call
                // as slots 4 and 10.
                val impl = composer as androidx.compose.runtime.r_2
                if (!impl.R(changed and 1, (changed and 3) != 2)) {
                    impl.U()
                    return
                }
                CommonContent.render(impl, 0)
                return
            }
        }
    }
}
