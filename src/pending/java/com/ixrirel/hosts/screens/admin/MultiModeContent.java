/*
 * Packs three unrelated Compose calls into one Function2. Each constructor fixes classId and fills
 * the same generic fields with different types. Id 0 forwards the stored values to
 * AdminUsersContent.adminUsersScreen, and id 1 forwards them to Stripe's
 * PaymentMethodRowButtonKt.e. Id 2 draws either a bordered button or a quantity field for a
 * Listing, depending on whether the PriceDisplay is a PriceFormatter. invoke first loads every
 * field into a local, then each branch casts them back to the types its constructor stored.
 */
package com.ixrirel.hosts.screens.admin;

import androidx.compose.foundation.layout.d2_2;
import androidx.compose.foundation.layout.h2_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.material3.n0;
import androidx.compose.material3.o0_2;
import androidx.compose.material3.q1_2;
import androidx.compose.material3.s1_2;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.p_2;
import androidx.compose.ui.text.input.a0_2;

import app.ticketing.PriceDisplay;
import app.ticketing.PriceFormatter;
import app.ticketing.StatusContentLambda;

import callbacks.ListingCallback;

import com.ixrirel.hosts.networking.Listing;
import com.ixrirel.hosts.state.TicketSelection;
import com.ixrirel.hosts.ui.components.ButtonComponents;
import com.ixrirel.hosts.ui.components.SellComponents;
import com.ixrirel.hosts.util.BottomSheetNavigator;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.verticalmode.PaymentMethodRowButtonKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import v1.ComposableLambdas;

// Three unrelated composable lambdas share this class; classId selects which body runs
// and how the generic fields are interpreted.
public final class MultiModeContent implements Function2 {
    public final int classId;
    /**
     * Holds a Function1 for id 0, a p_2 for id 1 and a Listing for id 2; the field name does not
     * describe its contents in any mode.
     */
    public final Object $callback;
    public final boolean $checked;
    /**
     * Ids 0 and 1 pass this alongside the composer as a flags value, but id 2 uses it as the first
     * argument of QuantityField and of StatusContentLambda.
     */
    public final int $changed;
    public final Object $modifier$1;
    public final Object $modifier$2;
    /**
     * Holds a Function0 for ids 0 and 1 and a String for id 2.
     */
    public final Object $state;
    public final Object $theme;
    /**
     * Holds a Function0 for id 0, a Function3 for id 1 and a Function2 for id 2; the
     * kotlin.Function type lets any of them fit.
     */
    public final Function $toggleTheme;
    /**
     * Ids 0 and 1 pass this unchanged, while id 2 negates it, so true disables the button or the
     * quantity field.
     */
    public final boolean $validationError;

    /**
     * Sets id 0. The List is stored in $modifier$1 and the callback Function1 in $callback, and
     * invoke casts them back to List and Function1.
     */
    public MultiModeContent(a0_2 theme, Function1 modifier2, Function0 state, List modifier1, boolean validationError,
            boolean checked, Function1 callback, Function0 toggleTheme, int changed) {
        this.classId = 0;
        this.$theme = theme;
        this.$modifier$2 = modifier2;
        this.$state = state;
        this.$modifier$1 = modifier1;
        this.$validationError = validationError;
        this.$checked = checked;
        this.$callback = callback;
        this.$toggleTheme = toggleTheme;
        this.$changed = changed;
    }

    /**
     * Sets id 1, and invoke later passes the stored values to PaymentMethodRowButtonKt.e in the
     * same order they arrive here.
     */
    public MultiModeContent(PaymentSheet.Appearance.Embedded theme, boolean validationError, boolean checked,
            d2_2 modifier2, p_2 callback, Function3 toggleTheme, Function0 state, Function3 modifier1, int changed) {
        this.classId = 1;
        this.$theme = theme;
        this.$validationError = validationError;
        this.$checked = checked;
        this.$modifier$2 = modifier2;
        this.$callback = callback;
        this.$toggleTheme = toggleTheme;
        this.$state = state;
        this.$modifier$1 = modifier1;
        this.$changed = changed;
    }

    /**
     * Sets id 2. The String goes to $state and the int to $changed, which id 2 passes as a plain
     * value rather than as composer flags.
     */
    public MultiModeContent(PriceDisplay theme, boolean validationError, BottomSheetNavigator modifier2,
            Listing callback, String state, boolean checked, int changed, Function2 toggleTheme,
            TicketSelection modifier1) {
        this.classId = 2;
        this.$theme = theme;
        this.$validationError = validationError;
        this.$modifier$2 = modifier2;
        this.$callback = callback;
        this.$state = state;
        this.$checked = checked;
        this.$changed = changed;
        this.$toggleTheme = toggleTheme;
        this.$modifier$1 = modifier1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        int classId = this.classId;
        Object modifier1 = this.$modifier$1;
        Function toggleTheme = this.$toggleTheme;
        Object state = this.$state;
        Object callback = this.$callback;
        Object modifier2 = this.$modifier$2;
        Object theme = this.$theme;
        switch (classId) {
            case 0:
                {
                    a0_2 textValue = (a0_2) theme;
                    Function1 onValueChange = (Function1) modifier2;
                    Function0 onStateAction = (Function0) state;
                    List users = (List) modifier1;
                    Function1 onSelect = (Function1) callback;
                    Function0 onToggle = (Function0) toggleTheme;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                    // Id 0 ignores changedObj and passes j_2.C of the stored flags with bit 0
                    // forced on, so a stored 6 becomes 7 before the call.
                    int updatedChanged = androidx.compose.runtime.j_2.C(this.$changed | 1);
                    AdminUsersContent.adminUsersScreen(textValue, onValueChange, onStateAction, users, this.$validationError,
                            this.$checked, onSelect, onToggle, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PaymentSheet.Appearance.Embedded embedded = (PaymentSheet.Appearance.Embedded) theme;
                    d2_2 rowModifier = (d2_2) modifier2;
                    p_2 modifier = (p_2) callback;
                    Function3 content = (Function3) toggleTheme;
                    Function0 onClick = (Function0) state;
                    Function3 trailingContent = (Function3) modifier1;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                    // Id 1 unboxes changedObj and passes both the stored $changed and these
                    // incoming flags.
                    int changed = (Integer) changedObj;
                    return PaymentMethodRowButtonKt.e(embedded, this.$validationError, this.$checked, rowModifier, modifier,
                            content, onClick, trailingContent, this.$changed, composer, changed);
                }
            default:
                {
                    PriceDisplay display = (PriceDisplay) theme;
                    BottomSheetNavigator navigator = (BottomSheetNavigator) modifier2;
                    Listing listing = (Listing) callback;
                    String text = (String) state;
                    Function2 onQuantityChange = (Function2) toggleTheme;
                    TicketSelection selection = (TicketSelection) modifier1;
                    androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerObj;
                    int changed = (Integer) changedObj;
                    boolean shouldRender = (changed & 3) != 2;
                    int force = changed & 1;
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.R(force, shouldRender)) {
                        // The PriceFormatter check selects the button path. Any other
                        // PriceDisplay, including null because instanceof is false for null, gets
                        // the quantity field.
                        boolean isFormatter = display instanceof PriceFormatter;
                        boolean validationError = this.$validationError;
                        int changedValue = this.$changed;
                        androidx.compose.runtime.f_2 empty = androidx.compose.runtime.l.a;
                        if (isFormatter) {
                            // Each path is bracketed by a0 with its own fixed key and a closing
                            // q(false).
                            composerImpl.a0(1509689780);
                            boolean enabled = !validationError;
                            p_2 modifier = v2_2.e(androidx.compose.ui.m.a, ButtonComponents.innerSize);
                            h2_2 contentPadding = o0_2.a;
                            n0 colors = o0_2.f(((q1_2) composerImpl.k(s1_2.a)).p, 0L, composerImpl, 14);
                            // The four checks are joined with non-short-circuit |, so all of them
                            // run on every pass. The d_2 click object is rebuilt when any returns
                            // true or the slot holds l.a.
                            boolean inputsChanged = composerImpl.i(navigator) | composerImpl.i(listing) | composerImpl.g(text);
                            boolean checked = this.$checked;
                            boolean anyChanged = inputsChanged | composerImpl.h(checked);
                            Object remembered = composerImpl.O();
                            if (anyChanged || remembered == empty) {
                                remembered = new io.intercom.android.sdk.survey.block.d_2(navigator, listing, text, checked);
                                composerImpl.l0(remembered);
                            }
                            // The button label comes from a StatusContentLambda built from the
                            // same checked flag and the stored $changed value.
                            ButtonComponents.BorderedButton((Function0) remembered, modifier, enabled, null, colors, null,
                                    ComposableLambdas.create(-779186200, true, new StatusContentLambda(checked, changedValue), composerImpl),
                                    composerImpl, 1572912, 40);
                            composerImpl.q(false);
                        } else {
                            composerImpl.a0(1511831849);
                            boolean enabled = !validationError;
                            // Counter, max and min are read from the listing on every pass and
                            // passed straight through; nothing here clamps them.
                            int quantityCounter = listing.getQuantityCounter();
                            int quantityMax = listing.getQuantityMax();
                            int quantityMin = listing.getQuantityMin();
                            boolean inputsChanged = composerImpl.g(onQuantityChange) | composerImpl.i(listing) | composerImpl.i(selection);
                            Object remembered = composerImpl.O();
                            if (inputsChanged || remembered == empty) {
                                // ListingCallback is rebuilt when onQuantityChange, listing or
                                // selection differ or the slot holds l.a. It then goes to
                                // QuantityField as its Function1 argument.
                                remembered = new ListingCallback(onQuantityChange, 1, listing, selection);
                                composerImpl.l0(remembered);
                            }
                            SellComponents.QuantityField(changedValue, (Function1) remembered, quantityCounter, quantityMax,
                                    quantityMin, null, enabled, composerImpl, 0, 32);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.U();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
