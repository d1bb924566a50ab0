package com.ixrirel.hosts.screens.event.sell

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material.h2_2
import androidx.compose.material3.b9_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.l8_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.z8_2
import androidx.compose.runtime.f3_2
import androidx.compose.runtime.m
import com.ixrirel.hosts.ui.components.AlertVariant
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.InputFields
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.AppUtils
import app.resources.StringResources2
import app.resources.StringResources3
import theme.TypographyStyles
import validation.EmailValidator
import validation.ValidationResult

fun SellFormContent(
    errorMessage: String?,
    onErrorDismiss: () -> Unit,
    content: (String, Boolean, Any?) -> Unit,
    onSubmit: (() -> Unit)?,
    composer: m,
    changed: Int,
    defaults: Int
) {
    var onSubmitAction = onSubmit
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(-705589853)

    var dirty: Int
    // Each parameter owns a field in changed (errorMessage bits 0–2, onErrorDismiss 3–5, content
    // 6–8, onSubmit 9–11); a field is only probed here when the caller left it at zero, setting
    // the "changed" value (4, 32, 256, 2048) or the "same" value (2, 16, 128, 1024).
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.g(errorMessage)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.i(onErrorDismiss)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.i(content)) 256 else 128)
    }
    // Bit 8 of defaults means onSubmit was omitted; its dirty field is then forced to 0xc00 so it
    // never counts as changed, and a remembered no-op replaces it further down.
    val onSubmitDefaulted = defaults and 8
    if (onSubmitDefaulted != 0) {
        dirty = dirty or 0xc00
    } else {
        dirty = dirty or (if (composerImpl.i(onSubmit)) 2048 else 1024)
    }

    // Body is skipped only when every field reports "same" and the force bit is clear: 0x493 masks
    // the low bit of each field plus bit 0, and 1170 (0x492) is the all-unchanged pattern.
    if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
        val empty = androidx.compose.runtime.l.a
        if (onSubmitDefaulted != 0) {
            // Remembered no-op used when no submit callback is given
            var defaultAction = composerImpl.O()
            if (defaultAction === empty) {
                defaultAction = DefaultActions(4)
                composerImpl.l0(defaultAction)
            }
            @Suppress("UNCHECKED_CAST")
            onSubmitAction = defaultAction as () -> Unit
        }

        // The text field is seeded from errorMessage only on first composition (null becomes empty
        // text); later changes to errorMessage do not overwrite what was typed because the slot is
        // reused.
        var textSlot = composerImpl.O()
        if (textSlot === empty) {
            textSlot = androidx.compose.runtime.j_2.n(
                androidx.compose.ui.text.input.a0_2(errorMessage ?: "", 0L, 6)
            )
            composerImpl.l0(textSlot)
        }
        val textState = textSlot as androidx.compose.runtime.f1_2

        var validatorSlot = composerImpl.O()
        if (validatorSlot === empty) {
            validatorSlot = EmailValidator()
            composerImpl.l0(validatorSlot)
        }
        val validator = validatorSlot as EmailValidator

        // Validation result starts null so no error shows until the first submit attempt.
        var resultSlot = composerImpl.O()
        if (resultSlot === empty) {
            resultSlot = androidx.compose.runtime.j_2.n(null)
            composerImpl.l0(resultSlot)
        }
        val resultState = resultSlot as androidx.compose.runtime.f1_2

        // Processing flag disables both buttons while a submission is in flight; it starts false.
        var processingSlot = composerImpl.O()
        if (processingSlot === empty) {
            processingSlot = androidx.compose.runtime.j_2.n(false)
            composerImpl.l0(processingSlot)
        }
        val processingState = processingSlot as androidx.compose.runtime.f1_2

        // Error text shown in the alert above the form; null hides the alert entirely.
        var errorSlot = composerImpl.O()
        if (errorSlot === empty) {
            errorSlot = androidx.compose.runtime.j_2.n(null)
            composerImpl.l0(errorSlot)
        }
        val errorState = errorSlot as androidx.compose.runtime.f1_2

        val modifierCompanion = androidx.compose.ui.m.a
        val rootModifier = androidx.compose.foundation.layout.g_2.s(
            androidx.compose.foundation.layout.g_2.u(v2_2.d(modifierCompanion, 1.0f))
        )
        val arrangement = androidx.compose.foundation.layout.m.c
        val alignment = androidx.compose.ui.c_2.m
        val rootPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, alignment, composerImpl, 0)
        val rootHash = java.lang.Long.hashCode(composerImpl.T)
        val rootLocals = composerImpl.m()
        val rootMaterialized = androidx.compose.ui.a_2.c(composerImpl, rootModifier)
        val nodeConstructor = androidx.compose.ui.node.f_2.b

        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }

        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.j_2.x(composerImpl, rootPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(composerImpl, rootLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(composerImpl, rootHash, setHash)
        val applyHash = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(composerImpl, rootMaterialized, setModifier)

        val topBarActions = v1.j_2.d(
            -1299563834,
            true,
            SellContentLambda(onErrorDismiss, processingState),
            composerImpl
        )

        SellComponents.TopBar(
            SellComposables.topBarTitle,
            null,
            null,
            topBarActions,
            0.0f,
            null,
            null,
            composerImpl,
            3078,
            246
        )

        val contentModifier = AppUtils.contentPadding(v2_2.d(modifierCompanion, 1.0f))
        val spacing = 16f
        val formModifier = androidx.compose.foundation.layout.g_2.B(contentModifier, 0.0f, spacing, 1)
        val formPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, alignment, composerImpl, 0)
        val formHash = java.lang.Long.hashCode(composerImpl.T)
        val formLocals = composerImpl.m()
        val formMaterialized = androidx.compose.ui.a_2.c(composerImpl, formModifier)

        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }

        androidx.compose.runtime.j_2.x(composerImpl, formPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, formLocals, setLocals)
        androidx.compose.runtime.j_2.m(composerImpl, formHash, setHash)
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        androidx.compose.runtime.j_2.x(composerImpl, formMaterialized, setModifier)

        // The group keys 940732941 and 940732942 differ so Compose treats "no alert" and "alert"
        // as distinct groups and does not reuse slots between them.
        val errorText = errorState.value as String?
        if (errorText == null) {
            composerImpl.a0(940732941)
            composerImpl.q(false)
        } else {
            composerImpl.a0(940732942)

            SellComponents.AlertMessage(
                org.jetbrains.compose.resources.t_2.i(
                    StringResources3.errorTitle.value as org.jetbrains.compose.resources.a0_2,
                    composerImpl,
                    0
                ),
                errorText,
                AlertVariant.ERROR,
                androidx.compose.foundation.layout.g_2.D(modifierCompanion, 0.0f, 0.0f, 0.0f, spacing, 7),
                composerImpl,
                3456
            )
            composerImpl.q(false)
        }

        cb_2.b(
            org.jetbrains.compose.resources.t_2.i(
                StringResources3.headingText.value as org.jetbrains.compose.resources.a0_2,
                composerImpl,
                0
            ),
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
            TypographyStyles.titleStyle(composerImpl.k(rc_2.a) as pc_2),
            composerImpl,
            0,
            0,
            131070
        )

        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, spacing))

        val textValue = textState.value as androidx.compose.ui.text.input.a0_2
        val placeholder = org.jetbrains.compose.resources.t_2.i(
            StringResources2.inputPlaceholder.value as org.jetbrains.compose.resources.a0_2,
            composerImpl,
            0
        )
        val validationResult = resultState.value as ValidationResult?
        val isProcessing = processingState.value as Boolean
        val keyboardOptions = androidx.compose.foundation.text.c1_2(0, false, 6, 7, 112)

        // Created once and never rebuilt, since it only captures the remembered states, which stay
        // the same objects for the life of this composition.
        var changeHandler = composerImpl.O()
        if (changeHandler === empty) {
            changeHandler = InputChangeHandler(textState, resultState, errorState)
            composerImpl.l0(changeHandler)
        }

        @Suppress("UNCHECKED_CAST")
        InputFields.TextInput(
            null,
            "",
            textValue,
            changeHandler as (androidx.compose.ui.text.input.a0_2) -> Unit,
            false,
            placeholder,
            null,
            validationResult,
            keyboardOptions,
            null,
            false,
            isProcessing,
            false,
            composerImpl,
            100666416,
            0,
            13905
        )
        // Closes the form column opened above; the divider and buttons that follow sit in the root
        // column, not the scrolled form.
        composerImpl.q(true)

        androidx.compose.material3.u0_2.i(v2_2.d(modifierCompanion, 1.0f), 0.0f, 0L, composerImpl, 6, 6)

        val buttonsModifier = androidx.compose.foundation.layout.g_2.B(
            AppUtils.contentPadding(v2_2.d(modifierCompanion, 1.0f)),
            0.0f,
            spacing,
            1
        )
        val buttonsPolicy = androidx.compose.foundation.layout.d0_2.a(arrangement, alignment, composerImpl, 0)
        val buttonsHash = java.lang.Long.hashCode(composerImpl.T)
        val buttonsLocals = composerImpl.m()
        val buttonsMaterialized = androidx.compose.ui.a_2.c(composerImpl, buttonsModifier)

        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }

        androidx.compose.runtime.j_2.x(composerImpl, buttonsPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, buttonsLocals, setLocals)
        androidx.compose.runtime.j_2.m(composerImpl, buttonsHash, setHash)
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        androidx.compose.runtime.j_2.x(composerImpl, buttonsMaterialized, setModifier)

        // Isolate each parameter's dirty field to check it against its "changed" value when
        // deciding whether to rebuild the button actions.
        val contentBits = dirty and 0x380
        val onSubmitBits = dirty and 0x1c00
        val dismissBits = dirty and 0x70

        // The remembered submit action is rebuilt when the validator instance changed or when
        // content, onSubmit or onErrorDismiss were marked as changed in dirty (the "changed" state
        // of each two-bit field: 256, 2048, 32); otherwise the stored lambda is reused so the
        // button keeps a stable callback across recompositions.
        val primaryInvalid = composerImpl.i(validator) or (contentBits == 256) or
            (onSubmitBits == 2048) or (dismissBits == 32)
        var primaryAction = composerImpl.O()
        if (primaryInvalid || primaryAction === empty) {
            primaryAction = SellStateAction(
                validator,
                content,
                textState,
                resultState,
                processingState,
                errorState,
                onSubmitAction,
                onErrorDismiss,
                0
            )
            composerImpl.l0(primaryAction)
        }

        @Suppress("UNCHECKED_CAST")
        ButtonComponents.PrimaryButton(
            primaryAction as () -> Unit,
            v2_2.d(modifierCompanion, 1.0f),
            !(processingState.value as Boolean),
            null,
            null,
            null,
            v1.j_2.d(-832534987, true, SellButtonContent(processingState, 0), composerImpl),
            composerImpl,
            1572912,
            56
        )

        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, spacing))

        // Same rebuild rule as the primary action; the only difference is the final argument 1,
        // which makes onSubmit pass useSecondary = true.
        val secondaryInvalid = composerImpl.i(validator) or (contentBits == 256) or
            (onSubmitBits == 2048) or (dismissBits == 32)
        var secondaryAction = composerImpl.O()
        if (secondaryInvalid || secondaryAction === empty) {
            secondaryAction = SellStateAction(
                validator,
                content,
                textState,
                resultState,
                processingState,
                errorState,
                onSubmitAction,
                onErrorDismiss,
                1
            )
            composerImpl.l0(secondaryAction)
        }

        @Suppress("UNCHECKED_CAST")
        ButtonComponents.SecondaryButton(
            secondaryAction as () -> Unit,
            v2_2.d(modifierCompanion, 1.0f),
            !(processingState.value as Boolean),
            null,
            null,
            v1.j_2.d(-349678776, true, SellButtonContent(processingState, 1), composerImpl),
            composerImpl,
            196656,
            24
        )
        // Two closes: first the buttons column, then the root column opened at the top.
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }

    // Registers the restart lambda so this composable can recompose alone with the same arguments;
    // onSubmitAction is passed, so an omitted callback is replaced by the remembered no-op.
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = h2_2(errorMessage, onErrorDismiss, content, onSubmitAction, changed, defaults, 2)
    }
}

/**
 * Validates the current text and, only when valid, marks processing, clears any previous error and
 * hands the text to content along with a completion object built from the processing, onSubmit,
 * onErrorDismiss and error states. An invalid entry only updates the shown validation result;
 * nothing is submitted.
 */
fun onSubmit(
    validator: EmailValidator,
    content: (String, Boolean, Any?) -> Unit,
    textState: androidx.compose.runtime.f1_2,
    resultState: androidx.compose.runtime.f1_2,
    processingState: androidx.compose.runtime.f1_2,
    errorState: androidx.compose.runtime.f1_2,
    onSubmit: (() -> Unit)?,
    onErrorDismiss: () -> Unit,
    useSecondary: Boolean
) {
    val result = validator.validate((textState.value as androidx.compose.ui.text.input.a0_2).a.b)
    // Stored before the validity check so the field shows the failure message on invalid input.
    resultState.value = result
    if (result.isValid) {
        processingState.value = true
        // The old error is cleared before content runs so a stale message is not left visible
        // during the new attempt.
        errorState.value = null
        content.invoke(
            (textState.value as androidx.compose.ui.text.input.a0_2).a.b,
            useSecondary,
            androidx.compose.animation.core.a_2(7, processingState, onSubmit, onErrorDismiss, errorState)
        )
    }
}

fun SimulatedModeLabel(
    modifier: androidx.compose.ui.p_2,
    composer: m,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(53363320)
    // Skipped when modifier is reported unchanged (field value 2) and no forced recomposition is
    // pending.
    if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
        val fullWidth = v2_2.d(modifier, 1.0f)
        val colorSchemeLocal: f3_2 = androidx.compose.material3.s1_2.a
        // Fills the width, draws the background from the color scheme clipped to the shape from
        // b9_2.a, and pads the label by 12 on all sides.
        val boxModifier = androidx.compose.foundation.layout.g_2.z(
            androidx.compose.foundation.i_2.f(
                fullWidth,
                (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).y,
                (composerImpl.k(b9_2.a) as z8_2).b
            ),
            12f
        )
        val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
        val boxHash = java.lang.Long.hashCode(composerImpl.T)
        val boxLocals = composerImpl.m()
        val boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, boxModifier)
        val nodeConstructor = androidx.compose.ui.node.f_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, androidx.compose.ui.node.f_2.f)
        androidx.compose.runtime.j_2.x(composerImpl, boxLocals, androidx.compose.ui.node.f_2.e)
        androidx.compose.runtime.j_2.m(composerImpl, boxHash, androidx.compose.ui.node.f_2.g)
        androidx.compose.runtime.j_2.t(composerImpl, androidx.compose.ui.node.f_2.h)
        androidx.compose.runtime.j_2.x(composerImpl, boxMaterialized, androidx.compose.ui.node.f_2.d)
        val labelStyle = (composerImpl.k(rc_2.a) as pc_2).m
        cb_2.b(
            "Simulated Mode",
            null,
            (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.q1_2).z,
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
            labelStyle,
            composerImpl,
            6,
            0,
            131066
        )
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        scope.d = ForgetAllDismissAction(modifier, changed, 2)
    }
}

fun LabelValueRow(
    label: String,
    value: String,
    modifier: androidx.compose.ui.p_2,
    composer: m,
    changed: Int
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.c0(1363718964)
    // Every parameter is probed with equality regardless of what the caller passed, then ORed into
    // changed; modifier counts as changed (256) or the same (128).
    val dirty = changed or (if (composerImpl.g(label)) 4 else 2) or
        (if (composerImpl.g(value)) 32 else 16) or
        (if (composerImpl.g(modifier)) 256 else 128)
    // 0x93 masks bit 0 and the low bit of the label, value and modifier fields; 146 (0x92) means
    // all three are unchanged.
    if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
        val boxPolicy = androidx.compose.foundation.layout.u_2.d(androidx.compose.ui.c_2.e, false)
        val boxHash = java.lang.Long.hashCode(composerImpl.T)
        val boxLocals = composerImpl.m()
        val boxMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifier)
        val nodeConstructor = androidx.compose.ui.node.f_2.b
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.f_2.f
        androidx.compose.runtime.j_2.x(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.f_2.e
        androidx.compose.runtime.j_2.x(composerImpl, boxLocals, setLocals)
        val setHash = androidx.compose.ui.node.f_2.g
        androidx.compose.runtime.j_2.m(composerImpl, boxHash, setHash)
        val applyHash = androidx.compose.ui.node.f_2.h
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        val setModifier = androidx.compose.ui.node.f_2.d
        androidx.compose.runtime.j_2.x(composerImpl, boxMaterialized, setModifier)

        val columnPolicy = androidx.compose.foundation.layout.d0_2.a(
            androidx.compose.foundation.layout.m.c,
            androidx.compose.ui.c_2.n,
            composerImpl,
            48
        )
        val columnHash = java.lang.Long.hashCode(composerImpl.T)
        val columnLocals = composerImpl.m()
        val modifierCompanion = androidx.compose.ui.m.a
        val columnMaterialized = androidx.compose.ui.a_2.c(composerImpl, modifierCompanion)
        composerImpl.e0()
        if (composerImpl.S) {
            composerImpl.l(nodeConstructor)
        } else {
            composerImpl.o0()
        }
        androidx.compose.runtime.j_2.x(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.j_2.x(composerImpl, columnLocals, setLocals)
        androidx.compose.runtime.j_2.m(composerImpl, columnHash, setHash)
        androidx.compose.runtime.j_2.t(composerImpl, applyHash)
        androidx.compose.runtime.j_2.x(composerImpl, columnMaterialized, setModifier)

        // Divider above the row; its color comes from the current color scheme.
        l8_2.a(
            null,
            (composerImpl.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2).q,
            0.0f,
            0L,
            0,
            0.0f,
            composerImpl,
            0,
            61
        )
        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 16f))
        val typographyLocal: f3_2 = rc_2.a
        val labelStyle = TypographyStyles.labelStyle(composerImpl.k(typographyLocal) as pc_2)
        // Label and value are both capped by y2.j_2(3); the label's own dirty bits (dirty and 0xe)
        // pass to the text call so it can skip when the label did not change.
        cb_2.b(
            label,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            y2.j_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            labelStyle,
            composerImpl,
            dirty and 0xe,
            0,
            130046
        )
        androidx.compose.foundation.layout.g_2.e(composerImpl, v2_2.e(modifierCompanion, 4f))
        val valueStyle = (composerImpl.k(typographyLocal) as pc_2).k
        cb_2.b(
            value,
            null,
            0L,
            0L,
            null,
            0L,
            null,
            y2.j_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            valueStyle,
            composerImpl,
            (dirty shr 3) and 0xe,
            0,
            130046
        )
        composerImpl.q(true)
        composerImpl.q(true)
    } else {
        composerImpl.U()
    }
    val scope = composerImpl.t()
    if (scope != null) {
        // Restart lambda passes the original changed, not dirty, so each restart probes all three
        // parameters again.
        scope.d = SellButtonContent2(label, value, modifier, changed)
    }
}
