/*
 * Holds the arguments for one composable call and makes that call when invoked with a composer and
 * a changed value, the target chosen by contentKind. Each constructor stores its values into the
 * shared first, second and third slots and, for the fixed-kind ones, sets contentKind itself;
 * invoke then casts the slots back to the types that kind's target expects. Kinds 0 to 3 call the
 * app's own composables and return Unit.INSTANCE, while kinds 4 to 18 and the default call Stripe
 * and Intercom functions and return their results.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.m;

import com.ixrirel.hosts.db.EventDateEntity;
import com.ixrirel.hosts.db.EventWithDetails;
import com.ixrirel.hosts.screens.eventlist.EventListScreensKt;
import com.ixrirel.hosts.ui.EventComposables;
import com.ixrirel.hosts.ui.UiStateBase;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.stripe.android.core.strings.ResolvableString;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.LinkButtonState;
import com.stripe.android.link.ui.inline.LinkInlineSignupKt;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormArguments;
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt;
import com.stripe.android.paymentsheet.ui.ExpiryDateState;
import com.stripe.android.paymentsheet.ui.ExpiryTextFieldKt;
import com.stripe.android.ui.core.FormUIKt;
import com.stripe.android.ui.core.elements.CardDetailsController;
import com.stripe.android.ui.core.elements.CardDetailsElementUIKt;
import com.stripe.android.ui.core.elements.CardDetailsSectionController;
import com.stripe.android.ui.core.elements.CardDetailsSectionElementUIKt;
import com.stripe.android.uicore.elements.AddressController;
import com.stripe.android.uicore.elements.AddressElementUIKt;
import com.stripe.android.uicore.elements.FieldValidationMessage;
import com.stripe.android.uicore.elements.IdentifierSpec;
import com.stripe.android.uicore.elements.RowController;
import com.stripe.android.uicore.elements.RowElementUIKt;
import com.stripe.android.uicore.elements.SameAsShippingElement;
import com.stripe.android.uicore.elements.SectionElement;
import com.stripe.android.uicore.elements.SectionElementUIKt;
import com.stripe.android.uicore.elements.SectionFieldElement;
import com.stripe.android.uicore.elements.SectionFieldElementUIKt;
import com.stripe.android.uicore.elements.SectionUIKt;
import com.stripe.android.uicore.elements.TextFieldController;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import io.intercom.android.sdk.m5.components.ConversationItemKt;
import io.intercom.android.sdk.m5.conversation.states.AttributeData;
import io.intercom.android.sdk.models.Conversation;
import io.intercom.android.sdk.views.compose.TextAttributeCollectorKt;

import java.util.List;
import java.util.Set;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeFormLambda implements Function2 {
    /**
     * Kinds 0 to 3 pass this as changedFlags | 1 through j_2.C; every other kind passes it
     * unchanged.
     */
    public final int changedFlags;
    /**
     * first, second and third hold different types per kind; the constructor used decides which
     * value lands in which slot, and invoke must cast them in that same layout.
     */
    public final Object first;
    public final boolean enabled;
    public final Object second;
    public final Object third;
    public final androidx.compose.ui.p_2 modifier;
    public final int contentKind;
    /**
     * Passed unchanged to the target in every kind.
     */
    public final int defaultFlags;

    /**
     * General constructors take contentKind as an argument, so the caller must pick a kind whose
     * slot layout matches the values given; a mismatch only shows up as a ClassCastException
     * inside invoke.
     */
    public ComposeFormLambda(androidx.compose.ui.p_2 modifier, Object first, boolean enabled, Object second, Object third, int changedFlags, int defaultFlags, int contentKind) {
        this.contentKind = contentKind;
        this.modifier = modifier;
        this.first = first;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Its third argument is typed Function0, which fits kinds whose third slot is cast to
     * Function0, such as 0, 7 and 17.
     */
    public ComposeFormLambda(Object first, Object second, Function0 third, androidx.compose.ui.p_2 modifier, boolean enabled, int changedFlags, int defaultFlags, int contentKind) {
        this.contentKind = contentKind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 1: the date goes in first, the click handler in second and the UiStateBase in
     * third, as eventDateItem reads them.
     */
    public ComposeFormLambda(EventDateEntity eventDateEntity, Function1 onClick, androidx.compose.ui.p_2 modifier, UiStateBase uiStateBase, boolean enabled, int changedFlags, int defaultFlags) {
        this.contentKind = 1;
        this.first = eventDateEntity;
        this.second = onClick;
        this.modifier = modifier;
        this.third = uiStateBase;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 3 and stores onClick in third, the shape in first and the content in second, so
     * invoke can hand them to ContentCard in its own argument order.
     */
    public ComposeFormLambda(Function0 onClick, androidx.compose.ui.p_2 modifier, boolean enabled, androidx.compose.ui.graphics.x0_2 shape, androidx.compose.runtime.internal.a_2 content, int changedFlags, int defaultFlags) {
        this.contentKind = 3;
        this.third = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = shape;
        this.second = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 4, with the button state in first, the theme in second and onClick in third.
     */
    public ComposeFormLambda(LinkButtonState linkButtonState, boolean enabled, Function0 onClick, androidx.compose.ui.p_2 modifier, PaymentSheet.ButtonThemes.LinkButtonTheme linkButtonTheme, int changedFlags, int defaultFlags) {
        this.contentKind = 4;
        this.first = linkButtonState;
        this.enabled = enabled;
        this.third = onClick;
        this.modifier = modifier;
        this.second = linkButtonTheme;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 5; the parameter named second is stored in second and invoke passes second before
     * first, so the target sees the two strings in this constructor's parameter order.
     */
    public ComposeFormLambda(boolean enabled, String second, String first, androidx.compose.ui.p_2 modifier, Function0 onClick, int changedFlags, int defaultFlags) {
        this.contentKind = 5;
        this.enabled = enabled;
        this.second = second;
        this.first = first;
        this.modifier = modifier;
        this.third = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General form whose third slot is typed as a Kotlin Function, so it fits kinds where third is
     * cast to Function0, Function1 or Function2.
     */
    public ComposeFormLambda(Object first, androidx.compose.ui.p_2 modifier, Object second, boolean enabled, Function function, int changedFlags, int defaultFlags, int contentKind) {
        this.contentKind = contentKind;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.enabled = enabled;
        this.third = function;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 14: the element in first, the hidden identifier set in second and the
     * IdentifierSpec in third.
     */
    public ComposeFormLambda(boolean enabled, SectionFieldElement sectionFieldElement, androidx.compose.ui.p_2 modifier, Set hiddenIdentifiers, IdentifierSpec identifierSpec, int changedFlags, int defaultFlags) {
        this.contentKind = 14;
        this.enabled = enabled;
        this.first = sectionFieldElement;
        this.modifier = modifier;
        this.second = hiddenIdentifiers;
        this.third = identifierSpec;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 15: the label in first, the validation message in second and the content lambda
     * in third.
     */
    public ComposeFormLambda(ResolvableString resolvableString, FieldValidationMessage fieldValidationMessage, androidx.compose.ui.p_2 modifier, boolean enabled, Function2 content, int changedFlags, int defaultFlags) {
        this.contentKind = 15;
        this.first = resolvableString;
        this.second = fieldValidationMessage;
        this.modifier = modifier;
        this.enabled = enabled;
        this.third = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * General form with enabled first and untyped slots, so any kind can be built from it if the
     * values match that kind's casts.
     */
    public ComposeFormLambda(boolean enabled, Object first, Object second, Object third, androidx.compose.ui.p_2 modifier, int changedFlags, int defaultFlags, int contentKind) {
        this.contentKind = contentKind;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind 19, which no case names, so invoke takes the default branch and calls FormUIKt.a
     * with the set, the element list and the IdentifierSpec.
     */
    public ComposeFormLambda(Set hiddenIdentifiers, boolean enabled, List elements, IdentifierSpec identifierSpec, androidx.compose.ui.p_2 modifier, int changedFlags, int defaultFlags) {
        this.contentKind = 19;
        this.first = hiddenIdentifiers;
        this.enabled = enabled;
        this.second = elements;
        this.third = identifierSpec;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed must be a non-null Integer or this throws before any kind is chosen; only kinds
        // 4 and above forward the number, while kinds 0 to 3 build their flags from changedFlags
        // instead.
        int intValue = ((Integer) changed).intValue();
        switch (this.contentKind) {
            case 0:
                // Kinds 0 to 3 set the low bit of changedFlags before passing it, e.g. 4 becomes 5
                // and 5 stays 5, and pass defaultFlags as stored.
                PrintReceiptSheetKt.ActionChip((org.jetbrains.compose.resources.d_2) this.first, (String) this.second, (Function0) this.third, this.modifier, this.enabled, (m) composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                EventListScreensKt.eventDateItem((EventDateEntity) this.first, (Function1) this.second, this.modifier, (UiStateBase) this.third, this.enabled, (m) composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                EventComposables.EventSelectionCard((EventWithDetails) this.first, this.modifier, (UiStateBase) this.second, this.enabled, (Function1) this.third, (m) composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                ButtonComponents.ContentCard((Function0) this.third, this.modifier, this.enabled, (androidx.compose.ui.graphics.x0_2) this.first, (androidx.compose.runtime.internal.a_2) this.second, (m) composer, androidx.compose.runtime.j_2.C(this.changedFlags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 4:
                // From here on each target takes changedFlags, defaultFlags, the composer and the
                // changed value as its last four arguments, and invoke returns that target's
                // result as is.
                return LinkButtonKt.j((LinkButtonState) this.first, this.enabled, (Function0) this.third, this.modifier, (PaymentSheet.ButtonThemes.LinkButtonTheme) this.second, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 5:
                return LinkInlineSignupKt.c(this.enabled, (String) this.second, (String) this.first, this.modifier, (Function0) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 6:
                // Kinds 6 and 11 both read an AddressController from first, but 6 expects an
                // IdentifierSpec in second and a SameAsShippingElement in third, while 11 expects
                // a Set and an IdentifierSpec.
                return USBankAccountFormKt.b(this.enabled, (AddressController) this.first, (IdentifierSpec) this.second, (SameAsShippingElement) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 7:
                return USBankAccountFormKt.n((FormArguments) this.first, (USBankAccountFormArguments) this.second, (Function0) this.third, this.modifier, this.enabled, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 8:
                return ExpiryTextFieldKt.a(this.modifier, (ExpiryDateState) this.first, this.enabled, (Function1) this.second, (androidx.compose.foundation.interaction.l) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 9:
                // Kinds 9 to 13 share one layout: enabled, a controller or element from first, a
                // Set from second, an IdentifierSpec from third, then the modifier.
                return CardDetailsElementUIKt.a(this.enabled, (CardDetailsController) this.first, (Set) this.second, (IdentifierSpec) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 10:
                return CardDetailsSectionElementUIKt.c(this.enabled, (CardDetailsSectionController) this.first, (Set) this.second, (IdentifierSpec) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 11:
                return AddressElementUIKt.a(this.enabled, (AddressController) this.first, (Set) this.second, (IdentifierSpec) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 12:
                return RowElementUIKt.b(this.enabled, (RowController) this.first, (Set) this.second, (IdentifierSpec) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 13:
                return SectionElementUIKt.a(this.enabled, (SectionElement) this.first, (Set) this.second, (IdentifierSpec) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 14:
                // Kind 14 uses the same slot types as 9 to 13 but passes the modifier before the
                // Set.
                return SectionFieldElementUIKt.a(this.enabled, (SectionFieldElement) this.first, this.modifier, (Set) this.second, (IdentifierSpec) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 15:
                return SectionUIKt.f((ResolvableString) this.first, (FieldValidationMessage) this.second, this.modifier, this.enabled, (Function2) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 16:
                // Kind 16 reads an Integer from second and a Function2 from third, with the
                // modifier leading the call.
                return TextFieldUIKt.n(this.modifier, (TextFieldController) this.first, this.enabled, (Integer) this.second, (Function2) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 17:
                return ConversationItemKt.b((Conversation) this.first, this.modifier, (androidx.compose.foundation.layout.d2_2) this.second, this.enabled, (Function0) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            case 18:
                return TextAttributeCollectorKt.d(this.modifier, (AttributeData) this.first, this.enabled, (Function1) this.second, (Function1) this.third, this.changedFlags, this.defaultFlags, (m) composer, intValue);
            default:
                // Any kind outside 0 to 18 lands here, including the 19 set by the last
                // constructor; first must then be a Set, second a List and third an
                // IdentifierSpec.
                return FormUIKt.a((Set) this.first, this.enabled, (List) this.second, (IdentifierSpec) this.third, this.modifier, this.changedFlags, this.defaultFlags, (m) composer, intValue);
        }
    }
}
