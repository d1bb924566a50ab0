/*
 * Records the arguments of a text-field call that also takes line limits and four int paddings,
 * and replays them as a Function2 of a Composer and a boxed changed int. Each constructor overload
 * fixes kind, 1 for TextFieldValue input and 0 for String input, so the stored Object value always
 * has the type invoke casts it to. invoke unboxes changed and forwards every field except kind,
 * then composer and changed, to CompatTextFieldKt.b for kind 0 or CompatTextFieldKt.e for kind 1,
 * returning that result.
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

public final class TextFieldLambda2B implements Function2 {

    // 0 passes the value on as a String, any other kind as a TextFieldValue
    public final int kind;
    public final p_2 modifier;
    public final boolean enabled;
    /**
     * Holds the TextFieldValue from the first overload or the String value parameter of the
     * second; in the String case that is the twelfth constructor argument, not the first.
     */
    public final Object value;
    public final Function1 onValueChange;
    public final boolean singleLine;
    public final l0_2 visualTransformation;
    public final HashSource textStyle;
    public final boolean readOnly;
    public final Function2 placeholder;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final Function2 label;
    public final b1_2 keyboardOptions;
    /**
     * In the TextFieldValue overload this is the twelfth parameter; in the String overload it is
     * the first, and invoke puts it back in that same slot.
     */
    public final String tag;
    public final c1_2 keyboardActions;
    public final int minLines;
    public final int maxLines;
    /**
     * The four padding ints are declared in a different order here but are always forwarded as
     * start, end, top, bottom.
     */
    public final int endPadding;
    public final int bottomPadding;
    public final x0_2 shape;
    public final int startPadding;
    public final n4_2 colors;
    public final boolean isError;
    public final d2_2 contentPadding;
    public final int topPadding;
    public final l interactionSource;

    /**
     * Used for TextFieldValue input: value comes first and tag twelfth, matching the argument
     * order of e, so invoke can forward fields by position.
     */
    public TextFieldLambda2B(TextFieldValue value, Function1 onValueChange, p_2 modifier, boolean enabled, boolean readOnly, HashSource textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, boolean singleLine, String tag, l0_2 visualTransformation, c1_2 keyboardActions, b1_2 keyboardOptions, boolean isError, int minLines, int maxLines, l interactionSource, x0_2 shape, n4_2 colors, d2_2 contentPadding, int startPadding, int endPadding, int topPadding, int bottomPadding) {
        this.kind = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.tag = tag;
        this.visualTransformation = visualTransformation;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    /**
     * Used for String input: tag comes first and the String value twelfth, matching the argument
     * order of b; both are Strings, so callers must keep them in this order because the compiler
     * cannot tell them apart.
     */
    public TextFieldLambda2B(String tag, Function1 onValueChange, p_2 modifier, boolean enabled, boolean readOnly, HashSource textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, boolean singleLine, String value, l0_2 visualTransformation, c1_2 keyboardActions, b1_2 keyboardOptions, boolean isError, int minLines, int maxLines, l interactionSource, x0_2 shape, n4_2 colors, d2_2 contentPadding, int startPadding, int endPadding, int topPadding, int bottomPadding) {
        this.kind = 0;
        this.tag = tag;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.singleLine = singleLine;
        this.value = value;
        this.visualTransformation = visualTransformation;
        this.keyboardActions = keyboardActions;
        this.keyboardOptions = keyboardOptions;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.colors = colors;
        this.contentPadding = contentPadding;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int changed;
        Composer composer = (Composer) p1;
        changed = ((Integer) p2).intValue();
        switch (this.kind) {
            case 0:
                // The String cast holds because only the String constructor sets kind 0, and b's
                // result is returned directly.
                return CompatTextFieldKt.b(this.tag, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.singleLine, (String) this.value, this.visualTransformation, this.keyboardActions, this.keyboardOptions, this.isError, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, this.contentPadding, this.startPadding, this.endPadding, this.topPadding, this.bottomPadding, composer, changed);
            default:
                // Only kind 1 reaches this branch, so the TextFieldValue cast matches what the
                // first constructor stored.
                return CompatTextFieldKt.e((TextFieldValue) this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.singleLine, this.tag, this.visualTransformation, this.keyboardActions, this.keyboardOptions, this.isError, this.minLines, this.maxLines, this.interactionSource, this.shape, this.colors, this.contentPadding, this.startPadding, this.endPadding, this.topPadding, this.bottomPadding, composer, changed);
        }
    }

}
