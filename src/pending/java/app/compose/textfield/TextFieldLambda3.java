/*
 * Stores the decoration arguments of a text field and replays them as a Function3 whose first
 * argument is the inner content lambda, followed by a Composer and a boxed changed int. invoke
 * forwards the stored fields in constructor order, then content, composer and changed, to
 * CompatTextFieldKt.h when kind is 0 and to CompatTextFieldKt.l otherwise. Because kind comes from
 * the caller, the runtime type of value must match it or the cast in invoke throws
 * ClassCastException.
 */
package app.compose.textfield;

import androidx.compose.foundation.interaction.l;
import androidx.compose.foundation.layout.d2_2;
import androidx.compose.material.i1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.x0_2;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.l0_2;

import com.stripe.android.uicore.elements.compat.CompatTextFieldKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class TextFieldLambda3 implements Function3 {

    // 0 passes the value on as a TextFieldValue, any other kind as a String
    public final int kind;
    public final d2_2 contentPadding;
    public final x0_2 colors;
    public final l interactionSource;
    public final boolean singleLine;
    public final l0_2 visualTransformation;
    public final boolean readOnly;
    public final Function2 placeholder;
    public final Function2 label;
    public final Function2 trailingIcon;
    public final Function2 leadingIcon;
    public final boolean enabled;
    public final Object value;
    public final i1_2 textFieldColors;

    public TextFieldLambda3(Object value, boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Function2 label, Function2 placeholder, boolean readOnly, l0_2 visualTransformation, boolean singleLine, l interactionSource, x0_2 colors, i1_2 textFieldColors, d2_2 contentPadding, int kind) {
        this.kind = kind;
        this.value = value;
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.label = label;
        this.placeholder = placeholder;
        this.readOnly = readOnly;
        this.visualTransformation = visualTransformation;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.textFieldColors = textFieldColors;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int changed;
        // The content lambda arrives at call time rather than being stored, and is forwarded right
        // after contentPadding.
        Function2 content = (Function2) p1;
        Composer composer = (Composer) p2;
        changed = ((Integer) p3).intValue();
        switch (this.kind) {
            case 0:
                return CompatTextFieldKt.h((TextFieldValue) this.value, this.enabled, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.readOnly, this.visualTransformation, this.singleLine, this.interactionSource, this.colors, this.textFieldColors, this.contentPadding, content, composer, changed);
            default:
                // Any nonzero kind, negatives included, lands here with value cast to String.
                return CompatTextFieldKt.l((String) this.value, this.enabled, this.leadingIcon, this.trailingIcon, this.label, this.placeholder, this.readOnly, this.visualTransformation, this.singleLine, this.interactionSource, this.colors, this.textFieldColors, this.contentPadding, content, composer, changed);
        }
    }

}
