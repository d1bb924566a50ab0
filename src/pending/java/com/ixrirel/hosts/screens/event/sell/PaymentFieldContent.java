/*
 * Holds the arguments of one composable call (two objects, a boolean and two int flag words) and
 * replays that call when invoked as a Function2 with a Composer and an int. The variant decides
 * how first and second are cast and which composable receives them, ranging over a summary row, a
 * toggle icon, payment form elements and a team presence component. The three constructors differ
 * only in parameter order and fill the same six fields, so the caller must pair the stored order
 * with a variant whose casts match, or invoke throws ClassCastException.
 */
package com.ixrirel.hosts.screens.event.sell;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.j_2;

import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormInteractor;
import com.stripe.android.paymentsheet.verticalmode.VerticalModeFormUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayElementUIKt;
import com.stripe.android.ui.core.elements.AfterpayClearpayHeaderElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElement;
import com.stripe.android.ui.core.elements.SaveForFutureUseElementUIKt;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElement;
import com.stripe.android.ui.core.elements.SetAsDefaultPaymentMethodElementUIKt;
import com.stripe.android.uicore.elements.CheckboxFieldController;
import com.stripe.android.uicore.elements.CheckboxFieldUIKt;
import com.stripe.android.uicore.elements.TextFieldIcon;
import com.stripe.android.uicore.elements.TextFieldUIKt;

import com.ixrirel.hosts.ui.components.SellComponents;

import io.intercom.android.sdk.helpcenter.articles.ArticleViewState;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceButtonStyle;
import io.intercom.android.sdk.m5.helpcenter.ui.components.TeamPresenceComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PaymentFieldContent implements Function2 {
    /**
     * Selects the branch in invoke; values 0 to 7 have their own case and any other value reaches
     * the team presence call.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Flag word carried into the replayed call; cases 0 and 1 set its lowest bit and pass it
     * through j_2.C, the later cases pass it unchanged.
     */
    public final int changed;
    public final int defaults;

    public PaymentFieldContent(Object first, Object second, boolean flag, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fills the same fields as the first constructor, with flag taken in the second position
     * instead of the third.
     */
    public PaymentFieldContent(Object first, boolean flag, Object second, int changed, int defaults, int variant) {
        this.variant = variant;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Although second is typed as a modifier here, it is stored as a plain Object, so the casts in
     * invoke alone decide how it is used.
     */
    public PaymentFieldContent(boolean flag, Object first, androidx.compose.ui.p_2 modifier, int changed, int defaults, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.first = first;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                String label = (String) this.first;
                String value = (String) this.second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Sets the lowest bit before the j_2.C call: a stored changed of 6 becomes 7, and
                // 7 stays 7.
                int changedFlags = j_2.C(this.changed | 1);
                // Returns Unit rather than the callee's result, unlike cases 2 onward.
                PrintReceiptSheetKt.SummaryRow(label, value, this.flag, composer, changedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                Function0 onClick = (Function0) this.first;
                androidx.compose.ui.p_2 toggleModifier = (androidx.compose.ui.p_2) this.second;
                Composer toggleComposer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int toggleChangedFlags = j_2.C(this.changed | 1);
                boolean checked = this.flag;
                // The call takes checked first, then onClick and the modifier, an order different
                // from the constructor's.
                SellComponents.ToggleIcon(checked, onClick, toggleModifier, toggleComposer, toggleChangedFlags, this.defaults);
                return Unit.INSTANCE;
            case 2:
                VerticalModeFormInteractor interactor = (VerticalModeFormInteractor) this.first;
                androidx.compose.ui.p_2 formModifier = (androidx.compose.ui.p_2) this.second;
                Composer formComposer = (Composer) composerArg;
                // From here on the incoming int is unboxed and forwarded as the last argument,
                // changed and defaults go in as stored with no bit set, and the callee's return
                // value is returned as is.
                int formChanged = (Integer) changedArg;
                return VerticalModeFormUIKt.c(interactor, this.flag, formModifier, this.changed, this.defaults, formComposer, formChanged);
            case 3:
                AfterpayClearpayHeaderElement headerElement = (AfterpayClearpayHeaderElement) this.first;
                androidx.compose.ui.p_2 headerModifier = (androidx.compose.ui.p_2) this.second;
                Composer headerComposer = (Composer) composerArg;
                int headerChanged = (Integer) changedArg;
                return AfterpayClearpayElementUIKt.b(this.flag, headerElement, headerModifier, this.changed, this.defaults, headerComposer, headerChanged);
            case 4:
                SaveForFutureUseElement saveElement = (SaveForFutureUseElement) this.first;
                androidx.compose.ui.p_2 saveModifier = (androidx.compose.ui.p_2) this.second;
                Composer saveComposer = (Composer) composerArg;
                int saveChanged = (Integer) changedArg;
                return SaveForFutureUseElementUIKt.a(this.flag, saveElement, saveModifier, this.changed, this.defaults, saveComposer, saveChanged);
            case 5:
                SetAsDefaultPaymentMethodElement defaultElement = (SetAsDefaultPaymentMethodElement) this.first;
                androidx.compose.ui.p_2 defaultModifier = (androidx.compose.ui.p_2) this.second;
                Composer defaultComposer = (Composer) composerArg;
                int defaultChanged = (Integer) changedArg;
                return SetAsDefaultPaymentMethodElementUIKt.a(this.flag, defaultElement, defaultModifier, this.changed, this.defaults, defaultComposer, defaultChanged);
            case 6:
                // Unlike the other cases, first holds the modifier and second the controller, so
                // this variant needs its arguments stored in that reversed order.
                androidx.compose.ui.p_2 checkboxModifier = (androidx.compose.ui.p_2) this.first;
                CheckboxFieldController controller = (CheckboxFieldController) this.second;
                Composer checkboxComposer = (Composer) composerArg;
                int checkboxChanged = (Integer) changedArg;
                return CheckboxFieldUIKt.a(checkboxModifier, controller, this.flag, this.changed, this.defaults, checkboxComposer, checkboxChanged);
            case 7:
                TextFieldIcon.Trailing trailingIcon = (TextFieldIcon.Trailing) this.first;
                androidx.compose.ui.p_2 trailingModifier = (androidx.compose.ui.p_2) this.second;
                Composer trailingComposer = (Composer) composerArg;
                int trailingChanged = (Integer) changedArg;
                return TextFieldUIKt.a(trailingIcon, this.flag, trailingModifier, this.changed, this.defaults, trailingComposer, trailingChanged);
            default:
                // Any variant outside 0 to 7 is read as a team presence state plus a button style.
                ArticleViewState.TeamPresenceState teamPresenceState = (ArticleViewState.TeamPresenceState) this.first;
                TeamPresenceButtonStyle style = (TeamPresenceButtonStyle) this.second;
                Composer presenceComposer = (Composer) composerArg;
                int presenceChanged = (Integer) changedArg;
                return TeamPresenceComponentKt.h(teamPresenceState, this.flag, style, this.changed, this.defaults, presenceComposer, presenceChanged);
        }
    }
}
