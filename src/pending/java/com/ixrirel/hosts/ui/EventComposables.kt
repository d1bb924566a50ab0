/*
 * Holds shared lambda values built when the file loads, plus three composables written directly in
 * terms of the composer. EventAccessWarning draws the warning result of an event-access scan,
 * EventListItem draws one clickable event card, and EventNameTopBar draws a top bar carrying the
 * event name. Each of the three casts the composer, calls c0 with a fixed integer, builds a dirty
 * mask from changed and per-argument checks, and runs its body only when composerImpl.R returns
 * true, calling U() otherwise. On both paths each one ends by giving the object returned by t(),
 * when there is one, a lambda in its field d that carries the same arguments.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.gc_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.z9_2

import com.ixrirel.hosts.db.EventWithDetails
import com.ixrirel.hosts.screens.event.EventButtonContent
import com.ixrirel.hosts.screens.event.EventScreenContentLambda2
import com.ixrirel.hosts.screens.event.sell.ComposeFormLambda
import com.ixrirel.hosts.ui.components.TopBars
import com.ixrirel.hosts.util.AppUtils
import icons.AppIcons
import lambdas.ComposableLambdas
import app.resources.StringResourcesExtra
import shapes.CommonShapes
import app.compose.support.ComposeHelpers
import theme.AppColors
import theme.ColorSchemeMapper
import theme.ExtraColors
import theme.TextStyles

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

import kotlinx.coroutines.CoroutineScope

/**
 * Each top-level value is created once, when the file's class is initialized, by passing a lambda
 * object with a kind number, false and a fixed integer to androidx.compose.runtime.internal.a_2.
 * The numbers in the field names do not follow the kind numbers: cachedLambda21 holds
 * EventButtonContent(20) and cachedLambda19 holds ComposeSwitchLambda(7), so read the initializer,
 * not the name.
 */
@JvmField
val cachedSelectionLambda2 = androidx.compose.runtime.internal.a_2(androidx.compose.foundation.text.selection.u_2(2), false, 817724619)

@JvmField
val cachedEventLambda18 = androidx.compose.runtime.internal.a_2(EventButtonContent(18), false, 1231599608)

@JvmField
val cachedEventLambda19 = androidx.compose.runtime.internal.a_2(EventButtonContent(19), false, 494428221)

/**
 * A run block's value is its last expression, so cachedLambda28 holds the value built from
 * EventScreenContentLambda2(28).
 */
@JvmField
val cachedLambda28 = run {
    // This instance is created but never kept.
    androidx.compose.runtime.internal.a_2(EventScreenContentLambda2(27), false, 289411373)
    androidx.compose.runtime.internal.a_2(EventScreenContentLambda2(28), false, 1258663499)
}

@JvmField
val cachedLambda21 = androidx.compose.runtime.internal.a_2(EventButtonContent(20), false, -1533136481)

@JvmField
val cachedLambda22 = androidx.compose.runtime.internal.a_2(EventButtonContent(21), false, -22698340)

@JvmField
val cachedLambda29 = androidx.compose.runtime.internal.a_2(EventScreenContentLambda2(29), false, -308474604)

@JvmField
val cachedLambda31 = androidx.compose.runtime.internal.a_2(EventButtonContent(22), false, -1543666622)

@JvmField
val cachedLambda01 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(0), false, 1415559060)

@JvmField
val cachedLambda02 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(13), false, 1443173181)

@JvmField
val cachedLambda03 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(14), false, 994008985)

@JvmField
val cachedLambda04 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(15), false, -388212551)

@JvmField
val cachedLambda12 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(1), false, 1542018298)

@JvmField
val cachedLambda13 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(2), false, -649166146)

@JvmField
val cachedLambda14 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(3), false, 235256406)

@JvmField
val cachedLambda15 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(4), false, -2004128651)

@JvmField
val cachedLambda05 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(5), false, 886336971)

@JvmField
val cachedLambda06 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(6), false, 1924103796)

@JvmField
val cachedLambda19 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(7), false, 1301670938)

@JvmField
val cachedLambda08 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(8), false, 711792004)

@JvmField
val cachedLambda09 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(9), false, 473770172)

@JvmField
val cachedLambda092 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(10), false, 2011805271)

@JvmField
val cachedLambda07 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(11), false, 882054667)

@JvmField
val cachedLambda10 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(12), false, 1421374689)

@JvmField
val cachedLambda16 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(16), false, 258629099)

@JvmField
val cachedLambda17 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(17), false, -1067846124)

@JvmField
val cachedLambda18 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(18), false, -1551839120)

@JvmField
val cachedSwitchLambda19 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(19), false, -1460845069)

@JvmField
val cachedLambda20 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(20), false, 1157656057)

@JvmField
val cachedLambda23 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(21), false, 1732654339)

@JvmField
val cachedLambda24 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(22), false, 1853935239)

/**
 * This is the value EventNameTopBar passes as the fourth argument to TopBars.topBar.
 */
@JvmField
val cachedEventLambda23 = androidx.compose.runtime.internal.a_2(EventButtonContent(23), false, 288991442)

@JvmField
val cachedSwitchLambda23 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(23), false, 152120358)

@JvmField
val cachedSwitchLambda24 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(24), false, -1010720887)

@JvmField
val cachedSwitchLambda25 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(25), false, -1573517137)

@JvmField
val cachedEventLambda24 = androidx.compose.runtime.internal.a_2(EventButtonContent(24), false, -2111633251)

@JvmField
val cachedEventLambda25 = androidx.compose.runtime.internal.a_2(EventButtonContent(25), false, -1720013818)

@JvmField
val cachedEventLambda26 = androidx.compose.runtime.internal.a_2(EventButtonContent(26), false, -817568909)

@JvmField
val cachedSwitchLambda26 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(26), false, 940398704)

@JvmField
val cachedSwitchLambda27 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(27), false, 1674204978)

@JvmField
val cachedEventLambda27 = androidx.compose.runtime.internal.a_2(EventButtonContent(27), false, 1094576006)

@JvmField
val cachedEventLambda28 = androidx.compose.runtime.internal.a_2(EventButtonContent(28), false, -118148500)

@JvmField
val cachedSwitchLambda28 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(28), false, -1722097859)

@JvmField
val cachedSwitchLambda29 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda(29), false, -888909129)

@JvmField
val cachedEventLambda29 = androidx.compose.runtime.internal.a_2(EventButtonContent(29), false, 1747884968)

/**
 * The last six values interleave ComposeSwitchLambda3 kinds 0 to 3 with ComposeSwitchLambda2 kinds
 * 0 and 1.
 */
@JvmField
val cachedExtraLambda0 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda3(0), false, -593902353)

@JvmField
val cachedExtraLambda1 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda3(1), false, -748992916)

@JvmField
val cachedExtraLambda2 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda3(2), false, -374831736)

@JvmField
val cachedSwitch2Lambda0 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda2(0), false, 1692993280)

@JvmField
val cachedExtraLambda3 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda3(3), false, 514012050)

@JvmField
val cachedSwitch2Lambda1 = androidx.compose.runtime.internal.a_2(ComposeSwitchLambda2(1), false, -906796468)

/**
 * Draws the warning result of an event-access scan. A full-width column holds a 36 dp circle in
 * the warning container colour with a 24 dp warning icon inside, and the message below it. Only
 * SELF_REDEMPTION and ALREADY_ACCESSIBLE have a message.
 */
fun EventAccessWarning(type: EventAccessWarningType, composer: androidx.compose.runtime.m, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-1840413919)
    // dirty is 4 when composerImpl.e(type.ordinal) returns true and 2 otherwise, or'ed with
    // changed. Because the ordinal is what gets passed, types are compared by their position in
    // the enum.
    val dirty = (if (composerImpl.e(type.ordinal)) 4 else 2) or changed
    // The first argument is dirty's lowest bit, and the second is whether its next two bits differ
    // from the value 2. For example, changed = 0 with e(...) returning false gives dirty = 2, so
    // the second argument is false. When R returns false, the whole body is skipped and only U()
    // is called.
    if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        val message: String
        when (type) {
            EventAccessWarningType.SELF_REDEMPTION -> {
                // Each branch wraps its string lookup between a0, with a key of its own, and
                // q(false).
                composerImpl.a0(888755173)
                message = org.jetbrains.compose.resources.t_2.i(
                    StringResourcesExtra.selfRedemptionWarning.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl, 0)
                composerImpl.q(false)
            }
            EventAccessWarningType.ALREADY_ACCESSIBLE -> {
                composerImpl.a0(888759720)
                message = org.jetbrains.compose.resources.t_2.i(
                    StringResourcesExtra.alreadyAccessibleWarning.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl, 0)
                composerImpl.q(false)
            }
            // Any other warning type ends the group and fails.
            else -> throw ComposeHelpers.unmatchedBranch(888752724, composerImpl, false)
        }
        // The figures here are full width, 16 and 24 passed to g_2.A, a 36 dp circle, a 24 dp icon
        // and 12 for the text. These match the padding, badge, icon and text gap that ErrorMessage
        // uses.
        val modifierCompanion = androidx.compose.ui.m.a
        val fullWidth = v2_2.d(modifierCompanion, 1.0f)
        // standardSize is used twice: once in the call to g_2.A and once as the icon's size.
        val standardSize = 24f
        val padded = androidx.compose.foundation.layout.g_2.A(16f, standardSize, fullWidth)
        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(androidx.compose.foundation.layout.m.c,
            androidx.compose.ui.c_2.n, composerImpl, 48)
        val columnHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnModifier = androidx.compose.ui.a_2.c(composerImpl, padded)
        val createNode = androidx.compose.ui.node.f_2.b
        // The node is set up as follows: e0, then l(createNode) when S is true or o0() otherwise.
        // After that the measure policy, the locals, the hash, applyOnAttach and the modifier are
        // set, in that order. The icon box below repeats the same sequence.
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(createNode)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(composerImpl, columnHash, setHash)
        val applyOnAttach = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(composerImpl, applyOnAttach)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(composerImpl, columnModifier, setModifier)
        val iconBox = androidx.compose.ui.draw.f_2.b(v2_2.m(modifierCompanion, 36f), CommonShapes.circle)
        val palette = AppColors.palette
        // Both colour sets come from palette.warning. container fills the circle, and content
        // colours the icon and the text.
        val backgroundColors = palette.warning
        val foregroundColors = palette.warning
        val iconBackground = androidx.compose.foundation.i_2.f(iconBox, backgroundColors.container,
            androidx.compose.ui.graphics.e0_2.b)
        val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e,
            false)
        val boxHash = composerImpl.T.hashCode()
        val boxLocals = composerImpl.m()
        val boxModifier = androidx.compose.ui.a_2.c(composerImpl, iconBackground)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(createNode)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, boxLocals, setLocals)
        // For the box, the hash and attach steps are done by one helper call that takes both
        // setters, in place of the separate j_2.m and j_2.t calls used for the column.
        com.stripe.bbpos.sdk.a_2.q(boxHash, composerImpl, setHash, composerImpl, applyOnAttach)
        androidx.compose.runtime.j_2.x(composerImpl, boxModifier, setModifier)
        AppIcons.warningIcon(v2_2.m(modifierCompanion, standardSize), foregroundColors.content, composerImpl, 54, 0)
        // One q(true) follows the icon and another follows the text, one after each of the two e0
        // sequences.
        composerImpl.q(true)
        val textModifier = androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 12f, 0.0f, 0.0f, 13)
        val textStyle = TextStyles.body(composerImpl.k(rc_2.a) as pc_2)
        cb_2.b(message, textModifier, foregroundColors.content, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
            composerImpl, 432, 0, 131064)
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    // On either path, the object t() returns, when it is non-null, gets in d a RestartGroupLambda
    // that holds the same type and changed, with kind 10.
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = RestartGroupLambda(type, changed, 10)
    }
}

/**
 * Draws one event as a full-width clickable surface through z9_2.c. The surface's content lambda
 * is built with j3_2 from the material state, the modifier, the highlight flag, the style, the
 * selection and a resized banner URL. The defaults bits work like this: value 2 leaves out the
 * modifier, value 4 the style (which becomes EventItemStyles.standard), and value 8 selected
 * (which becomes false).
 */
fun EventListItem(
    event: EventWithDetails,
    modifier: androidx.compose.ui.p_2?,
    style: EventItemStyle?,
    selected: Boolean,
    onEventSelected: Function1<*, *>,
    composer: androidx.compose.runtime.m,
    changed: Int,
    defaults: Int,
) {
    val eventEntity = event.event
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(1660298626)
    // Each parameter has its own slot of bits in dirty: event uses values 2 and 4, modifier 16 and
    // 32, style 128 and 256, selected 1024 and 2048, and onEventSelected 8192 and 16384. A
    // defaulted parameter sets both bits of its slot, as 0x30, 0x180 and 0xc00 do.
    val eventDirty = (if (composerImpl.i(event)) 4 else 2) or changed
    val modifierDefault = defaults and 2
    var dirty: Int
    val modifierArg: androidx.compose.ui.p_2?
    if (modifierDefault != 0) {
        dirty = eventDirty or 0x30
        modifierArg = modifier
    } else {
        modifierArg = modifier
        dirty = eventDirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    val styleDefault = defaults and 4
    var styleArg: EventItemStyle?
    if (styleDefault != 0) {
        dirty = dirty or 0x180
        styleArg = style
    } else if ((changed and 0x180) == 0) {
        styleArg = style
        dirty = dirty or (if (composerImpl.g(style)) 256 else 128)
    } else {
        styleArg = style
    }
    val selectedDefault = defaults and 8
    var selectedArg = selected
    if (selectedDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composerImpl.h(selectedArg)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composerImpl.i(onEventSelected)) 16384 else 8192)
    }
    val finalModifier: androidx.compose.ui.p_2?
    val finalStyle: EventItemStyle?
    val finalSelected: Boolean
    // For example, take an event check returning false (2), a defaulted modifier (48, of which 16
    // falls under the mask), a defaulted style (384, giving 128), a defaulted selected (3072,
    // giving 1024) and an onEventSelected check returning false (8192). The sum is 9362, which
    // equals the compared value, so R gets false as its second argument. If any slot holds its
    // higher bit, the sum differs.
    if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val modifierCompanion = androidx.compose.ui.m.a
        // Defaults are resolved only on this path: the companion modifier replaces a left-out
        // modifier, EventItemStyles.standard replaces a left-out style, and false replaces a
        // left-out selected.
        val contentModifier = if (modifierDefault != 0) modifierCompanion else modifierArg
        if (styleDefault != 0) {
            styleArg = EventItemStyles.standard
        }
        if (selectedDefault != 0) {
            selectedArg = false
        }
        val materialState = gc_2.c(0, composerImpl, 7)
        // O() is read first. Only when it returns the `empty` marker is a scope built from
        // EmptyCoroutineContext through m0_2.i and handed to l0, and the value is then used as the
        // CoroutineScope.
        var rememberedScope: Any? = composerImpl.O()
        val empty = androidx.compose.runtime.l.a
        if (rememberedScope === empty) {
            rememberedScope = androidx.compose.runtime.m0_2.i(EmptyCoroutineContext, composerImpl)
            composerImpl.l0(rememberedScope)
        }
        val scope = rememberedScope as CoroutineScope
        val highlightText = eventEntity.details.highlightText
        val highlightMissing: Boolean
        // A null or zero-length highlightText counts as missing. Any other text, even one made
        // only of spaces, counts as a highlight.
        if (highlightText != null && highlightText.length != 0) {
            highlightMissing = false
        } else {
            highlightMissing = true
        }
        val hasHighlight = !highlightMissing
        val imageUrl = AppUtils.resizedImageUrl(eventEntity.bannerImage, "responsive-500.webp")
        val fillWidth = v2_2.d(modifierCompanion, 1.0f)
        val background: Long
        // A highlighted event uses ExtraColors.highlight as the surface colour, and any other
        // event uses w_2.m. Each branch is wrapped between a0, with a key of its own, and
        // q(false).
        if (!highlightMissing) {
            composerImpl.a0(2114138894)
            ColorSchemeMapper.map(composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2)
            background = ExtraColors.highlight
            composerImpl.q(false)
        } else {
            composerImpl.a0(2114140045)
            composerImpl.q(false)
            background = androidx.compose.ui.graphics.w_2.m
        }
        // invalid is true when any of h(hasHighlight), i(scope), i(materialState) or i(event)
        // returns true, or when the onEventSelected slot of dirty equals 16384. Boolean or
        // evaluates every operand, so all these calls are always made.
        val invalid = composerImpl.h(hasHighlight) or composerImpl.i(scope) or composerImpl.i(materialState) or
            ((dirty and 0xe000) == 16384) or composerImpl.i(event)
        var onClick: Any? = composerImpl.O()
        // A new EventSelectLambda is made and passed to l0 when invalid is true or when O() gave
        // the empty marker. Otherwise the value that O() returned is used as the click handler.
        if (invalid || onClick === empty) {
            val clickLambda = EventSelectLambda(hasHighlight, scope, onEventSelected, event, materialState)
            composerImpl.l0(clickLambda)
            onClick = clickLambda
        }
        finalModifier = contentModifier
        finalStyle = styleArg
        finalSelected = selectedArg
        z9_2.c(onClick as Function0<*>, fillWidth, false, null, 0L, background, 0.0f, 0.0f, null, null,
            ComposableLambdas.remember(-859504883, true,
                j3_2(materialState, finalModifier, hasHighlight, finalStyle, finalSelected, imageUrl, event), composerImpl),
            composerImpl, 48, 988)
    } else {
        // On this path the modifier, style and selected go to ComposeFormLambda unresolved.
        // defaults travels with them, so a later call resolves the same defaults again.
        composerImpl.U()
        finalModifier = modifierArg
        finalStyle = styleArg
        finalSelected = selectedArg
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        restartScope.d = ComposeFormLambda(event, finalModifier, finalStyle, finalSelected, onEventSelected, changed, defaults, 2)
    }
}

/**
 * Draws a top bar through TopBars.topBar. Its slots are the title content from
 * EventNameLambda(eventName), a lambda built from NavigatorLambda with the navigator read below,
 * and cachedEventLambda23. dirty is 4 when g(eventName) returns true and 2 otherwise, and it is
 * tested against the value 2 just as in EventAccessWarning.
 */
fun EventNameTopBar(eventName: String, composer: androidx.compose.runtime.m, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(740591845)
    val dirty = (if (composerImpl.g(eventName)) 4 else 2) or changed
    if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
        val navigator = cafe.adriel.voyager.navigator.d_2.e(cafe.adriel.voyager.navigator.d_2.a,
            composerImpl) as cafe.adriel.voyager.navigator.b_2
        TopBars.topBar(ComposableLambdas.remember(811476455, true, EventNameLambda(eventName), composerImpl), null,
            ComposableLambdas.remember(-1554558615, true, NavigatorLambda(navigator, 4), composerImpl), cachedEventLambda23,
            0.0f, null, null, composerImpl, 3462, 242)
    } else {
        composerImpl.U()
    }
    val restartScope = composerImpl.t()
    if (restartScope != null) {
        // This uses the same class as the title content, but the three-argument form carrying
        // eventName, changed and kind 1.
        restartScope.d = EventNameLambda(eventName, changed, 1)
    }
}
