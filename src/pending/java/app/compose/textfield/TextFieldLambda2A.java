/*
 * Captures the arguments of a text-field call so it can be run later as a Function2 of a Composer
 * and a boxed changed int. invoke unboxes changed and forwards the stored fields, the composer and
 * changed to CompatTextFieldKt.a when kind is 0 or to CompatTextFieldKt.c otherwise, returning the
 * delegate's result. Since kind comes from the caller, the stored value must have the matching
 * type or the cast in invoke fails.
 */
package app.compose.textfield;

import androidx.compose.foundation.interaction.l;
import androidx.compose.foundation.layout.d2_2;
import androidx.compose.foundation.text.b1_2;
import androidx.compose.foundation.text.c1_2;
import androidx.compose.material.n4_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.x0_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.l0_2;

import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import hash.HashSource;

public final class TextFieldLambda2A implements Function2 {

    public final b1_2 keyboardOptions;
    public final String tag;
    /**
     * Typed Object so one class serves both call shapes; a value whose type disagrees with kind
     * makes invoke throw ClassCastException, while null passes either cast.
     */
    public final Object value;
    public final n4_2 colors;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final Function1 onValueChange;
    public final Function2 label;
    // 0 passes the value on as a String, any other kind as a TextFieldValue
    public final int kind;
    public final l interactionSource;
    public final boolean singleLine;
    public final l0_2 visualTransformation;
    public final boolean readOnly;
    public final int minLines;
    public final int maxLength;
    public final boolean enabled;
    public final c1_2 keyboardActions;
    public final HashSource textStyle;
    public final boolean isError;
    public final x0_2 shape;
    public final d2_2 contentPadding;
    public final p_2 modifier;

    /**
     * Stores each reference as given, without checks, so the lambdas and objects passed in stay
     * shared with the caller; kind comes last here but is read only by invoke.
     */
    public TextFieldLambda2A(p_2 modifier, boolean enabled, boolean readOnly, l interactionSource, n4_2 colors, String tag, Object value, Function1 onValueChange, boolean singleLine, HashSource textStyle, c1_2 keyboardActions, b1_2 keyboardOptions, boolean isError, int minLines, int maxLength, l0_2 visualTransformation, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, x0_2 shape, d2_2 contentPadding, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.tag = tag;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.textStyle = textStyle;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLength = maxLength;
        this.visualTransformation = visualTransformation;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.shape = shape;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        Composer composer = (Composer) p1;
        changed = ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // Arguments go out in the constructor's order with kind left out, followed by
                // composer and changed.
                return CompatTextFieldKt.a(this.modifier, this.enabled, this.readOnly, this.interactionSource, this.colors, this.tag, (String) this.value, this.onValueChange, this.singleLine, this.textStyle, this.keyboardActions, this.keyboardOptions, this.isError, this.minLines, this.maxLength, this.visualTransformation, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.shape, this.contentPadding, composer, changed);
            default:
                // Every nonzero kind, negatives included, ends up here, so value is cast to
                // TextFieldValue.
                return CompatTextFieldKt.c(this.modifier, this.enabled, this.readOnly, this.interactionSource, this.colors, this.tag, (TextFieldValue) this.value, this.onValueChange, this.singleLine, this.textStyle, this.keyboardActions, this.keyboardOptions, this.isError, this.minLines, this.maxLength, this.visualTransformation, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.shape, this.contentPadding, composer, changed);
        }
    }

}
