/*
 * Replays either a QR code image or a typing indicator composable with arguments captured at
 * construction. Each constructor fixes the variant together with the type of data, so the cast in
 * invoke matches: the String constructor gives variant 0 and the CurrentlyTypingState constructor
 * gives variant 1. Modifier, size and both flag values are used by both paths.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.runtime.Composer;

import io.intercom.android.sdk.m5.conversation.states.CurrentlyTypingState;
import io.intercom.android.sdk.m5.conversation.ui.components.row.TypingIndicatorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TypingIndicatorLambda implements Function2 {
    // 0 restarts the QR code image, 1 restarts the typing indicator
    public final int variant;
    public final androidx.compose.ui.p_2 modifier;
    // A String for variant 0, a CurrentlyTypingState for variant 1
    public final Object data;
    public final float size;
    public final int changedFlags;
    public final int defaultFlags;

    public TypingIndicatorLambda(String data, androidx.compose.ui.p_2 modifier, float size, int changedFlags, int defaultFlags) {
        variant = 0;
        this.data = data;
        this.modifier = modifier;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public TypingIndicatorLambda(androidx.compose.ui.p_2 modifier, CurrentlyTypingState data, float size, int changedFlags, int defaultFlags) {
        variant = 1;
        this.modifier = modifier;
        this.data = data;
        this.size = size;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    String text = (String) this.data;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Setting bit 0 before j_2.C means, for example, stored flags of 4 become 5;
                    // defaultFlags are passed on unchanged.
                    int flags = androidx.compose.runtime.j_2.C(changedFlags | 1);
                    EventComposables.QrCodeImage(text, modifier, this.size, composer, flags, defaultFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CurrentlyTypingState state = (CurrentlyTypingState) this.data;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Unlike the QR path, the incoming changed value and the stored flags go to
                    // TypingIndicatorKt.a as they are, and its return value is returned instead of
                    // Unit.
                    return TypingIndicatorKt.a(modifier, state, this.size, changedFlags, defaultFlags, composer, changed);
                }
        }
    }
}
