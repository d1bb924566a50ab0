/*
 * Chooses one of three callbacks by testing two captured booleans in a fixed priority order, then
 * returns Unit.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Submits, passes the current text on, or falls back to onElse.
public final class TextFieldAction implements Function0 {
    public final boolean isSubmitting;
    public final Function0 onSubmit;
    public final boolean isEditing;
    public final Function1 onValueChange;
    public final androidx.compose.ui.text.input.TextFieldValue textFieldValue;
    public final Function0 onElse;

    public TextFieldAction(boolean isSubmitting, Function0 onSubmit, boolean isEditing,
                           Function1 onValueChange, androidx.compose.ui.text.input.TextFieldValue textFieldValue,
                           Function0 onElse) {
        this.isSubmitting = isSubmitting;
        this.onSubmit = onSubmit;
        this.isEditing = isEditing;
        this.onValueChange = onValueChange;
        this.textFieldValue = textFieldValue;
        this.onElse = onElse;
    }

    @Override
    public final Object invoke() {
        // isSubmitting is tested first, so when both flags are true onSubmit runs and no text is
        // forwarded. onElse runs only when both flags are false.
        if (isSubmitting) {
            onSubmit.invoke();
        } else if (isEditing) {
            // The text comes from the textFieldValue captured at construction, and only its string
            // is passed to onValueChange.
            String text = textFieldValue.getText();
            onValueChange.invoke(text);
        } else {
            onElse.invoke();
        }
        return Unit.INSTANCE;
    }
}
