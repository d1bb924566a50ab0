/*
 * Compose helpers for a labelled form text field. fieldLabel draws an optional bold "* " marker
 * and a bold label as one annotated string. amountTextField emits a column holding that label, a
 * basic text field decorated by DecorationBoxLambda, and an error line when validation reports
 * failure. Both functions compute change flags per argument, skip their body through U when
 * nothing relevant changed, and end by giving the end restart group a lambda that calls them again
 * with the resolved arguments. A digit pattern for amounts and a space-stripping extension on the
 * field value are standalone helpers.
 */
package com.ixrirel.hosts.ui.components

import androidx.compose.foundation.layout.v2_2
import androidx.compose.foundation.text.b1_2
import androidx.compose.foundation.text.c1_2
import androidx.compose.material3.b9_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.s1_2
import androidx.compose.material3.u7_2
import androidx.compose.material3.z8_2

import java.util.ArrayList
import java.util.Arrays

import kotlin.text.Regex

object AmountInputFields {

    /**
     * c1_2 is also the type of amountTextField's keyboardOptions parameter, so this and the two
     * presets below can be passed there instead of the c1_2.e default.
     */
    @JvmField
    val inputTextStyle: c1_2 = c1_2(0, false, 7, 7, 112)

    @JvmField
    val hintTextStyle: c1_2 = c1_2(0, false, 6, 6, 112)

    @JvmField
    val suffixTextStyle: c1_2 = c1_2(0, null, 9, 0, 123)

    // Up to ten integer digits, an optional point and up to two decimals
    @JvmField
    val amountPattern: Regex = Regex("""^\d{0,10}\.?\d{0,2}$""")

    // -----------------------------------------------------------------------
    // Field label row
    // -----------------------------------------------------------------------
    @JvmStatic
    fun fieldLabel(
        isRequired: Boolean,
        label: String,
        modifier: androidx.compose.ui.p_2?,
        composer: androidx.compose.runtime.m,
        changed: Int,
    ) {
        // Opens the restart group with key 1455878076; composer.t() closes it at the end on every
        // path, whether the body ran or was skipped.
        val composer = composer as androidx.compose.runtime.r_2
        composer.c0(1455878076)
        // Flag slots follow the order the restart lambda uses (label in 0x6, isRequired in 0x30,
        // modifier in 0x180). A slot the caller already filled is kept; otherwise the composer
        // compares the argument, and 0x4 or 32 means changed while 0x2 or 16 means unchanged.
        val changed2 =
            if ((changed and 0x6) == 0) changed or (if (composer.g(label)) 0x4 else 0x2) else changed
        // The modifier slot is always marked settled with 0x180, so the modifier alone never
        // forces the body to run.
        val changed3 =
            (if ((changed and 0x30) == 0) changed2 or (if (composer.h(isRequired)) 32 else 16) else changed2) or 0x180
        val resultModifier: androidx.compose.ui.p_2?
        if (composer.R(changed3 and 1, (changed3 and 0x93) != 146)) {
            val length = label.length
            val companion = androidx.compose.ui.m.a
            // An empty label without the required marker draws nothing, but the else branch still
            // opens and closes its own keyed group.
            if (length > 0 || isRequired) {
                // Each a0 opens a keyed group that a later q(false) closes: -1060501063 closes
                // once the string is built and 1484171596 after the text is drawn, and every if
                // and else branch below opens its own key even when it is empty.
                composer.a0(1484171596)
                composer.a0(-1060501063)
                // Spans are opened with i, text is appended with b, and each span is closed by f
                // with the index i returned; j is called once both parts are in.
                val builder = p2.e_2()
                if (isRequired) {
                    composer.a0(-1104427677)
                    // The result of this call is discarded; the marker colour comes from wd.d_2.e,
                    // the same colour amountTextField uses for error text.
                    wd.b_2.a(composer.k(s1_2.a) as q1_2)
                    val requiredColor = wd.d_2.e
                    val bold = androidx.compose.ui.text.font.z_2.l
                    val styleIndex = builder.i(
                        p2.i0_2(requiredColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                    )
                    // f runs in finally, so the span opened by i is closed even if appending
                    // throws, and the builder stays balanced for the label part.
                    try {
                        builder.b("* ")
                    } finally {
                        builder.f(styleIndex)
                    }
                    composer.q(false)
                } else {
                    composer.a0(-1104063458)
                    composer.q(false)
                }
                if (label.length > 0) {
                    composer.a0(-1104007596)
                    // The label colour is read from field q of the s1_2.a composition-local value,
                    // while both spans use the same bold weight. Example: required with label
                    // "Amount" yields "* Amount", with the marker and the text in separate spans.
                    val labelColor = (composer.k(s1_2.a) as q1_2).q
                    val bold = androidx.compose.ui.text.font.z_2.l
                    val styleIndex = builder.i(
                        p2.i0_2(labelColor, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65530)
                    )
                    try {
                        builder.b(label)
                    } finally {
                        builder.f(styleIndex)
                    }
                    composer.q(false)
                } else {
                    composer.a0(-1103659714)
                    composer.q(false)
                }
                val annotatedString = builder.j()
                composer.q(false)
                val bodySmall = (composer.k(rc_2.a) as pc_2).i
                // Fills the full width (fraction 1.0), with 8 as the last of four spacing values;
                // the modifier argument is not applied to this text.
                val labelModifier = androidx.compose.foundation.layout.g_2.D(
                    v2_2.d(companion, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    8.0f,
                    7
                )
                val textAlign = y2.j_2(5)
                // When the body runs, the restart lambda gets the companion modifier rather than
                // the argument; when it is skipped, it gets the original argument.
                resultModifier = companion
                cb_2.c(
                    annotatedString,
                    labelModifier,
                    0L,
                    0L,
                    null,
                    0L,
                    textAlign,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    bodySmall,
                    composer,
                    0,
                    0,
                    261116
                )
                composer.q(false)
            } else {
                resultModifier = companion
                composer.a0(1485217350)
                composer.q(false)
            }
        } else {
            composer.U()
            resultModifier = modifier
        }
        // t() closes the group opened by c0. When it returns a scope, that scope's d is set to a
        // c_2 lambda holding label, isRequired, the modifier and the caller's original flags, so
        // this function can be invoked again with the same inputs.
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            endRestartGroup.d =
                androidx.compose.foundation.text.selection.c_2(label, isRequired, resultModifier, changed, 6)
        }
    }

    // -----------------------------------------------------------------------
    // Text field with optional label, hint, and suffix
    // -----------------------------------------------------------------------
    @JvmStatic
    fun amountTextField(
        modifier: androidx.compose.ui.p_2?,
        label: String,
        value: androidx.compose.ui.text.input.a0_2,
        onValueChange: Function1<androidx.compose.ui.text.input.a0_2, Unit>,
        isPassword: Boolean,
        placeholder: String?,
        suffix: Function2<androidx.compose.runtime.m, Int, Unit>?,
        validation: yd.c_2?,
        keyboardOptions: c1_2?,
        keyboardActions: b1_2?,
        autoFocus: Boolean,
        disabled: Boolean,
        isRequired: Boolean,
        composer: androidx.compose.runtime.m,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val composer = composer as androidx.compose.runtime.r_2
        composer.c0(-788275048)
        // Each set bit of defaults means the caller omitted that argument: 1 modifier, 0x10
        // isPassword, 0x20 placeholder, 0x40 suffix, 0x80 validation, 0x100 keyboardOptions, 0x200
        // keyboardActions, 0x400 autoFocus, 0x800 disabled, 0x1000 isRequired. Label, value and
        // onValueChange have no default bit.
        val defaultModifier = defaults and 1
        // dirty holds three flag bits per argument for the first ten parameters, from modifier in
        // 0x6 up to keyboardActions in 0x30000000, and dirty1 continues with autoFocus, disabled
        // and isRequired. A defaulted argument gets both bits of its slot set, which masks the
        // same as unchanged.
        var dirty: Int
        var currentModifier: androidx.compose.ui.p_2? = modifier
        if (defaultModifier != 0) {
            dirty = changed or 6
        } else if ((changed and 6) == 0) {
            dirty = (if (composer.g(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(label)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.g(value)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.i(onValueChange)) 2048 else 1024)
        }
        val defaultPassword = defaults and 0x10
        var currentIsPassword = isPassword
        if (defaultPassword != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.h(isPassword)) 16384 else 8192)
        }
        val defaultPlaceholder = defaults and 0x20
        var currentPlaceholder = placeholder
        if (defaultPlaceholder != 0) {
            dirty = dirty or 0x30000
        } else if ((changed and 0x30000) == 0) {
            dirty = dirty or (if (composer.g(placeholder)) 131072 else 65536)
        }
        val defaultSuffix = defaults and 0x40
        var currentSuffix = suffix
        if (defaultSuffix != 0) {
            dirty = dirty or 0x180000
        } else if ((changed and 0x180000) == 0) {
            dirty = dirty or (if (composer.i(suffix)) 1048576 else 524288)
        }
        val defaultValidation = defaults and 0x80
        var currentValidation = validation
        if (defaultValidation != 0) {
            dirty = dirty or 0xc00000
        } else if ((changed and 0xc00000) == 0) {
            dirty = dirty or (if (composer.i(validation)) 8388608 else 4194304)
        }
        val defaultKeyboardOptions = defaults and 0x100
        if (defaultKeyboardOptions != 0) {
            dirty = dirty or 0x6000000
        } else if ((changed and 0x6000000) == 0) {
            dirty = dirty or (if (composer.g(keyboardOptions)) 67108864 else 33554432)
        }
        val defaultKeyboardActions = defaults and 0x200
        if (defaultKeyboardActions != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            dirty = dirty or (if (composer.g(keyboardActions)) 536870912 else 268435456)
        }
        val defaultAutoFocus = defaults and 0x400
        var currentAutoFocus = autoFocus
        var dirty1 = if (defaultAutoFocus != 0) {
            changed1 or 6
        } else if ((changed1 and 6) == 0) {
            changed1 or (if (composer.h(autoFocus)) 4 else 2)
        } else {
            changed1
        }
        val defaultDisabled = defaults and 0x800
        var currentDisabled = disabled
        dirty1 = if (defaultDisabled != 0) {
            dirty1 or 0x30
        } else {
            dirty1 or (if (composer.h(disabled)) 32 else 16)
        }
        val defaultRequired = defaults and 0x1000
        var currentIsRequired = isRequired
        dirty1 = if (defaultRequired != 0) {
            dirty1 or 0x180
        } else if ((changed1 and 0x180) == 0) {
            dirty1 or (if (composer.h(isRequired)) 256 else 128)
        } else {
            dirty1
        }
        // Slot 0xc00 of dirty1 is always marked settled, so it never forces a run.
        dirty1 = dirty1 or 0xc00
        var currentKeyboardOptions: c1_2?
        var currentKeyboardActions: b1_2?
        if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
            val companion = androidx.compose.ui.m.a
            if (defaultModifier != 0) {
                currentModifier = companion
            }
            if (defaultPassword != 0) {
                currentIsPassword = false
            }
            if (defaultPlaceholder != 0) {
                currentPlaceholder = null
            }
            if (defaultSuffix != 0) {
                currentSuffix = null
            }
            if (defaultValidation != 0) {
                currentValidation = null
            }
            currentKeyboardOptions = if (defaultKeyboardOptions != 0) c1_2.e else keyboardOptions
            currentKeyboardActions = if (defaultKeyboardActions != 0) b1_2.d else keyboardActions
            if (defaultAutoFocus != 0) {
                currentAutoFocus = false
            }
            if (defaultDisabled != 0) {
                currentDisabled = false
            }
            if (defaultRequired != 0) {
                currentIsRequired = false
            }
            // empty is what O() returns for a slot with nothing stored yet, and each lookup below
            // compares against it to decide whether to create a new value.
            val empty = androidx.compose.runtime.l.a
            val focusRequester: androidx.compose.ui.focus.y_2?
            if (currentAutoFocus) {
                composer.a0(1379848397)
                val cached = composer.O()
                focusRequester = (if (cached === empty) a3.a_2.l(composer) else cached) as androidx.compose.ui.focus.y_2
                composer.q(false)
            } else {
                composer.a0(1379882341)
                composer.q(false)
                focusRequester = null
            }
            if (currentAutoFocus) {
                composer.a0(1379912195)
                val unit = Unit
                // The effect lambda is rebuilt and stored when g reports the requester changed or
                // the slot is empty; m0_2.d registers it with Unit as its key.
                val requesterChanged = composer.g(focusRequester)
                var focusEffect = composer.O()
                if (requesterChanged || focusEffect === empty) {
                    focusEffect = `TextInputKt$TextInput$1$1`(focusRequester, null)
                    composer.l0(focusEffect)
                }
                @Suppress("UNCHECKED_CAST")
                androidx.compose.runtime.m0_2.d(composer, unit, focusEffect as Function2<Any?, Any?, Any?>)
                composer.q(false)
            } else {
                composer.a0(1379980426)
                composer.q(false)
            }
            // Password visibility starts as false and is stored on first composition; the same
            // state object is passed to DecorationBoxLambda.
            var visibleState = composer.O()
            if (visibleState === empty) {
                visibleState = androidx.compose.runtime.j_2.n(false)
                composer.l0(visibleState)
            }
            val passwordVisible = visibleState as androidx.compose.runtime.f1_2
            val cachedInteraction = composer.O()
            // One interaction source is shared by the text field and its decoration box.
            val interactionSource = (if (cachedInteraction === empty) a3.a_2.j(composer) else cachedInteraction)
                    as androidx.compose.foundation.interaction.l
            // A null validation means no error line, and a validation whose a is true hides it as
            // well.
            val showError = currentValidation != null && !currentValidation.a
            // Text is masked with u_2() only for a password field whose visibility state is false;
            // every other case uses k0_2.a.
            val visualTransformation: androidx.compose.ui.text.input.l0_2 =
                if (currentIsPassword && !(passwordVisible.value as Boolean)) {
                    androidx.compose.ui.text.input.u_2()
                } else {
                    androidx.compose.ui.text.input.k0_2.a
                }
            val shape = (composer.k(b9_2.a) as z8_2).a
            val textFieldDefaults = u7_2.a
            // All four container colours take the same field p, and the unfocused indicator takes
            // A; every other colour slot gets the unspecified value w_2.m.
            val unfocusedIndicator = androidx.compose.material3.u0_2.A(composer).A
            val focusedContainer = androidx.compose.material3.u0_2.A(composer).p
            val unfocusedContainer = androidx.compose.material3.u0_2.A(composer).p
            val disabledContainer = androidx.compose.material3.u0_2.A(composer).p
            val errorContainer = androidx.compose.material3.u0_2.A(composer).p
            val unspecified = androidx.compose.ui.graphics.w_2.m
            val colors = u7_2.c(composer.k(s1_2.a) as q1_2, composer)
                .a(
                    unspecified, unspecified, unspecified, unspecified,
                    focusedContainer, unfocusedContainer, disabledContainer, errorContainer,
                    unspecified, unspecified, null, unspecified, unfocusedIndicator,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified, unspecified,
                    unspecified, unspecified, unspecified, unspecified
                )
            val columnMeasurePolicy = androidx.compose.foundation.layout.d0_2.a(
                androidx.compose.foundation.layout.m.c,
                androidx.compose.ui.c_2.m,
                composer,
                0
            )
            // Emits the column's layout node: when composer.S is set, a new node is created from
            // factory, otherwise o0 is called. The setters then store the measure policy, the
            // local map, the key hash and the materialised modifier through the f_2 callbacks. The
            // q(true) at the end of this branch closes the node, so the label, field and error
            // text are emitted inside it.
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.m()
            val materializedModifier = androidx.compose.ui.a_2.c(composer, currentModifier)
            val factory = androidx.compose.ui.node.f_2.b
            composer.e0()
            if (composer.S) {
                composer.l(factory)
            } else {
                composer.o0()
            }
            androidx.compose.runtime.j_2.x(
                composer,
                columnMeasurePolicy,
                androidx.compose.ui.node.f_2.f
            )
            androidx.compose.runtime.j_2.x(
                composer,
                localMap,
                androidx.compose.ui.node.f_2.e
            )
            androidx.compose.runtime.j_2.m(
                composer,
                compositeKeyHash,
                androidx.compose.ui.node.f_2.g
            )
            androidx.compose.runtime.j_2.t(
                composer,
                androidx.compose.ui.node.f_2.h
            )
            androidx.compose.runtime.j_2.x(
                composer,
                materializedModifier,
                androidx.compose.ui.node.f_2.d
            )
            // Moves this function's flags into fieldLabel's slots: label's bits 0x30 shift to 0x6,
            // and isRequired's 0x180 in dirty1 shift to 0x30. Example: a changed label sets 0x20,
            // which becomes 0x4.
            fieldLabel(
                currentIsRequired,
                label,
                null,
                composer,
                ((dirty shr 3) and 0xe) or ((dirty1 shr 3) and 0x70)
            )
            // Full width and 40 high; the focus requester is attached through c_2.e only when
            // autoFocus created one.
            val fieldModifier = v2_2.e(v2_2.d(companion, 1.0f), 40.0f)
            val focusedModifier =
                if (focusRequester != null) androidx.compose.ui.focus.c_2.e(fieldModifier, focusRequester) else fieldModifier
            val inputStyle = p2.r0_2.a(
                androidx.compose.material3.u0_2.B(composer).k,
                androidx.compose.material3.u0_2.A(composer).q,
                0L, null, null, null, 0L, null, 0, 0L, null, null, 16777214
            )
            val cursorBrush = androidx.compose.ui.graphics.z0_2(androidx.compose.material3.u0_2.A(composer).a)
            // A remembered composable under key 619149893 whose DecorationBoxLambda receives the
            // value, placeholder, suffix, error flag, colours, shape and visibility state captured
            // here.
            val decorationBox = v1.j_2.d(
                619149893,
                true,
                DecorationBoxLambda(
                    value, currentDisabled, currentPlaceholder, currentIsPassword, visualTransformation,
                    interactionSource, showError, currentSuffix, colors, passwordVisible, shape
                ),
                composer
            )
            // shr 6 realigns the slots for k_2.a. Value (0x180) and onValueChange (0xc00) land in
            // 0xe and 0x70, and keyboardOptions and keyboardActions land in 0x380000 and
            // 0x1c00000, matching their places as seventh and eighth arguments. 0x6000000 marks
            // the constant true ninth argument as settled.
            val shifted = dirty shr 6
            androidx.compose.foundation.text.k_2.a(
                value,
                onValueChange,
                focusedModifier,
                !currentDisabled,
                false,
                inputStyle,
                currentKeyboardOptions,
                currentKeyboardActions,
                true,
                0,
                0,
                visualTransformation,
                null,
                interactionSource,
                cursorBrush,
                decorationBox,
                composer,
                (shifted and 0xe) or 0x6000000 or (shifted and 0x70) or (shifted and 0x380000) or (shifted and 0x1c00000),
                199680,
                5648
            )
            if (showError) {
                composer.a0(-1256130254)
                // When showError is true, validation is non-null, so the !! holds; a null message
                // b still draws the error line.
                val message = currentValidation!!.b
                val errorText: String?
                if (message == null) {
                    composer.a0(-1256079787)
                    composer.q(false)
                    errorText = null
                } else {
                    composer.a0(-1287444692)
                    composer.a0(-1807939965)
                    @Suppress("UNCHECKED_CAST")
                    val argumentResources = message.d as List<org.jetbrains.compose.resources.a0_2>
                    val formattedArguments = ArrayList<String>(argumentResources.size)
                    for (argumentResource in argumentResources) {
                        formattedArguments.add(org.jetbrains.compose.resources.t_2.i(argumentResource, composer, 0))
                    }
                    composer.q(false)
                    val template = message.c as org.jetbrains.compose.resources.a0_2
                    val formatArgs = formattedArguments.toTypedArray()
                    var text = org.jetbrains.compose.resources.t_2.j(
                        template,
                        Arrays.copyOf(formatArgs, formatArgs.size),
                        composer
                    )
                    // Optionally capitalises the first character for the given locale
                    if (message.b) {
                        // The locale comes from field a of e, and empty text is left alone. Only a
                        // lowercase first character is title-cased: "amount too large" becomes
                        // "Amount too large", while "42 max" stays unchanged.
                        val locale = (message.e as u2.a_2).a
                        if (text.length > 0) {
                            val first = text[0]
                            text = StringBuilder()
                                .append(if (Character.isLowerCase(first)) first.titlecase(locale) else first.toString())
                                .append(text.substring(1))
                                .toString()
                        }
                    }
                    composer.q(false)
                    errorText = text
                }
                // A missing message becomes an empty string, so cb_2.b is still called and draws
                // empty text.
                val charSequence = errorText ?: ""
                wd.b_2.a(composer.k(s1_2.a) as q1_2)
                val errorColor = wd.d_2.e
                val errorStyle = (composer.k(rc_2.a) as pc_2).l
                // Indented by 12 and 4 in the first two of four spacing values, and drawn in the
                // same wd.d_2.e colour as the required marker.
                cb_2.b(
                    charSequence,
                    androidx.compose.foundation.layout.g_2.D(
                        companion,
                        12.0f,
                        4.0f,
                        0.0f,
                        0.0f,
                        12
                    ),
                    errorColor,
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
                    errorStyle,
                    composer,
                    48,
                    0,
                    131064
                )
                composer.q(false)
            } else {
                composer.a0(-1255830112)
                composer.q(false)
            }


            composer.q(true)
        } else {
            // When the body is skipped, nothing is emitted and the current values stay the raw
            // arguments, so the restart lambda gets the same inputs and defaults mask.
            composer.U()
            currentKeyboardActions = keyboardActions
            currentKeyboardOptions = keyboardOptions
        }
        val endRestartGroup = composer.t()
        if (endRestartGroup != null) {
            // The restart lambda receives the resolved values together with the original changed,
            // changed1 and defaults, so omitted arguments are resolved again on the next call.
            endRestartGroup.d =
                PaymentMethodRowLambda(
                    currentModifier, label, value, onValueChange, currentIsPassword, currentPlaceholder,
                    currentSuffix, currentValidation, currentKeyboardOptions, currentKeyboardActions,
                    currentAutoFocus, currentDisabled, currentIsRequired, changed, changed1, defaults
                )
        }
    }

    // Removes every space from the text, or returns the value unchanged when it has none
    @JvmStatic
    fun androidx.compose.ui.text.input.a0_2.stripSpaces(): androidx.compose.ui.text.input.a0_2 {
        // Only the ' ' character is removed, not tabs or other whitespace. The new value comes
        // from a0_2.a applied to this value and the stripped text, so "1 000.50" gives "1000.50".
        return if (this.a.b.contains(' ')) androidx.compose.ui.text.input.a0_2.a(
            this,
            this.a.b.replace(" ", ""),
            0L,
            6
        ) else this
    }
}
