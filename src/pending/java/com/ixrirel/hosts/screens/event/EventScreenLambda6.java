/*
 * Packs up to seven captured values and an int of change flags, so a composable call can be made
 * later through a two-argument lambda taking the composer and an int. Each constructor stores its
 * arguments into shared Object slots, and invoke casts those same slots back according to kind. It
 * then calls one of EmailEntryField, VerificationBodyKt.b, CardDetailsUIKt.g,
 * PaymentSheetScreenKt.i or the g method of a stored a_2. The slot each constructor writes must
 * match the cast in the matching case, or invoke fails with ClassCastException.
 */
package com.ixrirel.hosts.screens.event;

import android.content.Context;

import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.verification.VerificationBodyKt;
import com.stripe.android.link.ui.verification.VerificationViewState;
import com.stripe.android.paymentsheet.model.MandateText;
import com.stripe.android.paymentsheet.navigation.PaymentSheetScreen;
import com.stripe.android.paymentsheet.state.WalletsProcessingState;
import com.stripe.android.paymentsheet.state.WalletsState;
import com.stripe.android.paymentsheet.ui.CardDetailsUIKt;
import com.stripe.android.paymentsheet.ui.EditCardDetailsInteractor;
import com.stripe.android.paymentsheet.ui.EditCardPayload;
import com.stripe.android.paymentsheet.ui.PaymentSheetScreenKt;
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel;
import com.stripe.android.uicore.elements.SectionFieldElement;

import com.ixrirel.hosts.models.SelectableMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda whose body is chosen by {@code kind}; it forwards the captured values
 * together with the change flags to the matching composable.
 */
public final class EventScreenLambda6 implements Function2 {
    /**
     * Fixed by the constructor: the first three set 0, 1 and 2. The general one takes kind as an
     * argument and is the only shown way to reach case 3 or the default branch.
     */
    public final int kind;
    /**
     * The seven Object slots keep their names across kinds but not their meaning; for kind 2, for
     * example, onClick holds a CardDetailsState and onDismiss holds an f1_2.
     */
    public final Object target;
    public final Object argument;
    public final Object callback;
    public final Object onClick;
    public final Object onDismiss;
    public final Object handler;
    public final Object extra;
    /**
     * Passed on to the target call. Case 0 and the default combine it with bit 0 set, while cases
     * 1 to 3 pass it unchanged alongside the incoming flags.
     */
    public final int changedFlags;

    public EventScreenLambda6(SelectableMarker target, androidx.compose.ui.text.input.a0_2 argument, Function1 callback,
            Function0 onClick, Function0 onDismiss, Function1 handler, Function0 extra, int changedFlags) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.handler = handler;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    public EventScreenLambda6(VerificationViewState target, androidx.compose.ui.focus.m argument,
            androidx.compose.ui.platform.g2_2 callback, androidx.compose.ui.focus.y_2 handler, Function0 onClick,
            Context extra, Function0 onDismiss, int changedFlags) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.handler = handler;
        this.onClick = onClick;
        this.extra = extra;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * Arguments arrive in a different order from the slots they fill: the third goes to onClick,
     * and changedFlags sits fourth.
     */
    public EventScreenLambda6(SectionFieldElement target, EditCardPayload argument,
            EditCardDetailsInteractor.CardDetailsState onClick, int changedFlags, Function1 callback,
            androidx.compose.runtime.f1_2 onDismiss, androidx.compose.runtime.e3_2 extra, Function1 handler) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.callback = callback;
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.handler = handler;
    }

    /**
     * Takes kind last and every slot as Object, so no type is checked at construction. A kind of
     * 0, 1 or 2 given here needs the same slot types the dedicated constructors store.
     */
    public EventScreenLambda6(Object target, Object argument, Object callback, Object handler, Object onClick, Object onDismiss, Object extra, int changedFlags, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.callback = callback;
        this.handler = handler;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                ((Integer) flagsArg).intValue();
                SelectableMarker selectableMarker = (SelectableMarker) this.target;
                androidx.compose.ui.text.input.a0_2 textInput = (androidx.compose.ui.text.input.a0_2) this.argument;
                Function1 callback = (Function1) this.callback;
                Function0 onClick = (Function0) this.onClick;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function1 handler = (Function1) this.handler;
                Function0 extra = (Function0) this.extra;
                // Bit 0 is set before C, so a changedFlags of 6 reaches C as 7. This case returns
                // Unit rather than the callee's result.
                EventScreenComposables.EmailEntryField(selectableMarker, textInput, callback, onClick, onDismiss, handler, extra, composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = (Integer) flagsArg;
                VerificationViewState verificationViewState = (VerificationViewState) this.target;
                androidx.compose.ui.focus.m focusState = (androidx.compose.ui.focus.m) this.argument;
                androidx.compose.ui.platform.g2_2 platformHandle = (androidx.compose.ui.platform.g2_2) this.callback;
                androidx.compose.ui.focus.y_2 focusTarget = (androidx.compose.ui.focus.y_2) this.handler;
                Function0 onClick = (Function0) this.onClick;
                Context context = (Context) this.extra;
                Function0 onDismiss = (Function0) this.onDismiss;
                int changedFlags = this.changedFlags;
                // Cases 1 to 3 hand back whatever the callee returns and pass both the stored
                // changedFlags and the incoming flags, unlike case 0 and the default.
                return VerificationBodyKt.b(verificationViewState, focusState, platformHandle, focusTarget, onClick, context, onDismiss, changedFlags, composer, flags);
            }
            case 2: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = (Integer) flagsArg;
                SectionFieldElement sectionFieldElement = (SectionFieldElement) this.target;
                EditCardPayload editCardPayload = (EditCardPayload) this.argument;
                EditCardDetailsInteractor.CardDetailsState cardDetailsState = (EditCardDetailsInteractor.CardDetailsState) this.onClick;
                Function1 callback = (Function1) this.callback;
                androidx.compose.runtime.f1_2 mutableState = (androidx.compose.runtime.f1_2) this.onDismiss;
                androidx.compose.runtime.e3_2 stateValue = (androidx.compose.runtime.e3_2) this.extra;
                Function1 handler = (Function1) this.handler;
                int changedFlags = this.changedFlags;
                // The slot order differs from the call order: onClick supplies the third argument,
                // and onDismiss and extra supply the sixth and seventh.
                return CardDetailsUIKt.g(sectionFieldElement, editCardPayload, cardDetailsState, changedFlags, callback, mutableState, stateValue, handler, composer, flags);
            }
            case 3: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                int flags = (Integer) flagsArg;
                BaseSheetViewModel baseSheetViewModel = (BaseSheetViewModel) this.target;
                ResolvableString resolvableString = (ResolvableString) this.argument;
                WalletsState walletsState = (WalletsState) this.callback;
                WalletsProcessingState walletsProcessingState = (WalletsProcessingState) this.handler;
                ResolvableString resolvableString2 = (ResolvableString) this.onClick;
                PaymentSheetScreen paymentSheetScreen = (PaymentSheetScreen) this.onDismiss;
                MandateText mandateText = (MandateText) this.extra;
                int changedFlags = this.changedFlags;
                // Only the general constructor sets kind 3. Its target, argument, callback,
                // handler, onClick, onDismiss and extra must then be a BaseSheetViewModel,
                // ResolvableString, WalletsState, WalletsProcessingState, ResolvableString,
                // PaymentSheetScreen and MandateText, in that order.
                return PaymentSheetScreenKt.i(baseSheetViewModel, resolvableString, walletsState, walletsProcessingState, resolvableString2, paymentSheetScreen, mandateText, changedFlags, composer, flags);
            }
            // Any kind from 4 up, or below 0, treats target as an a_2. It passes the other six
            // slots to that object's g method uncast.
            default: {
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerArg;
                ((Integer) flagsArg).intValue();
                androidx.compose.runtime.internal.a_2 composableLambda = (androidx.compose.runtime.internal.a_2) this.target;
                Object argument = this.argument;
                Object callback = this.callback;
                Object handler = this.handler;
                Object onClick = this.onClick;
                Object onDismiss = this.onDismiss;
                Object extra = this.extra;
                // Here bit 0 is set after C rather than before, so for changedFlags 6 the value is
                // C(6) | 1.
                int flags = androidx.compose.runtime.j_2.C(this.changedFlags) | 1;
                composableLambda.g(argument, callback, handler, onClick, onDismiss, extra, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
