/*
 * Provides one Function2 class for many two-argument callbacks. caseIndex chooses the call, target
 * supplies the object that call works on, and flags is passed along with it. Cases 0 to 20 cast
 * target to a screen or sheet type and call its Content with the composer and j_2.C(flags | 1).
 * Cases 21 and 22 pass target to an EventComposables function, and both groups return
 * Unit.INSTANCE. Cases 23 to 28 and the default forward target, flags and both raw arguments to
 * functions in the Stripe Link UI packages and return whatever those functions return.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.screens.event.sell.AddInfoSheet;
import com.ixrirel.hosts.screens.event.sell.CashPaymentScreen;
import com.ixrirel.hosts.screens.event.sell.ConfirmationScreen;
import com.ixrirel.hosts.screens.event.sell.ManualTerminalEntrySheet;
import com.ixrirel.hosts.screens.event.sell.PaymentMethodSheet;
import com.ixrirel.hosts.screens.event.sell.PrintReceiptSheet;
import com.ixrirel.hosts.screens.event.sell.QrCodeSheet;
import com.ixrirel.hosts.screens.event.sell.SendEmailSheet;
import com.ixrirel.hosts.screens.event.sell.StripeManualCardPaymentScreen;
import com.ixrirel.hosts.screens.event.sell.StripeTerminalPaymentScreen;
import com.ixrirel.hosts.screens.event.sell.SummarySheet;
import com.ixrirel.hosts.screens.event.sell.TillPaymentScreen;
import com.ixrirel.hosts.screens.event.sell.TillRefundScreen;
import com.ixrirel.hosts.screens.eventlist.EventDateListScreen;
import com.ixrirel.hosts.screens.eventlist.EventListScreen;
import com.ixrirel.hosts.ui.DeviceTotalCount;
import com.ixrirel.hosts.ui.EventComposables;
import com.stripe.android.link.ui.LinkButtonKt;
import com.stripe.android.link.ui.PrimaryButtonKt;
import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodScreenKt;
import com.stripe.android.link.ui.paymentmenthod.PaymentMethodViewModel;
import com.stripe.android.link.ui.signup.SignUpScreenKt;
import com.stripe.android.link.ui.signup.SignUpViewModel;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenKt;
import com.stripe.android.link.ui.updatecard.UpdateCardScreenViewModel;
import com.stripe.android.link.ui.wallet.DefaultPaymentUI;
import com.stripe.android.model.ConsentUi;
import com.stripe.android.paymentsheet.PaymentSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Instances are immutable: all three fields are final and are set only in the constructor.
 */
public final class ContentLambdaDispatcher implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * including negatives, runs the default UpdateCardScreenKt call.
     */
    public final int caseIndex;
    /**
     * The runtime type must match the cast in the chosen case. For example, caseIndex 3 needs a
     * SettingsScreen, and any other type throws ClassCastException when invoke runs.
     */
    public final Object target;
    /**
     * Cases 0 to 22 use this value as flags | 1, while cases 23 to 28 and the default pass it
     * unchanged.
     */
    public final int flags;

    /**
     * The parameter order (target, flags, caseIndex) differs from the order of the field
     * declarations, so callers must pass the case number last.
     */
    public ContentLambdaDispatcher(Object target, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // No case falls through. Each case either returns Unit.INSTANCE after its call or returns
        // the callee's result directly.
        switch (this.caseIndex) {
            // Cases 0 to 5 handle types from this package that expose Content(composer, int).
            case 0: {
                SearchTab searchTab = (SearchTab) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 always sets the lowest bit before C is applied, for example flags 0
                // becomes 1 and flags 6 becomes 7. Flags that already have bit 1 set, such as 7,
                // stay the same.
                searchTab.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                SecondaryQrScanScreen secondaryQrScanScreen = (SecondaryQrScanScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                secondaryQrScanScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SellTab sellTab = (SellTab) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                sellTab.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                SettingsScreen settingsScreen = (SettingsScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                settingsScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                ShareEventAccessScreen shareEventAccessScreen = (ShareEventAccessScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                shareEventAccessScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                TillTerminalSettingsScreen tillTerminalSettingsScreen = (TillTerminalSettingsScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                tillTerminalSettingsScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 6 to 18 handle the sheets and screens imported from the sell subpackage. Each
            // has the same shape as cases 0 to 5: cast target, then call Content with the adjusted
            // flags.
            case 6: {
                AddInfoSheet addInfoSheet = (AddInfoSheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                addInfoSheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                CashPaymentScreen cashPaymentScreen = (CashPaymentScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                cashPaymentScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                ConfirmationScreen confirmationScreen = (ConfirmationScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                confirmationScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                ManualTerminalEntrySheet manualTerminalEntrySheet = (ManualTerminalEntrySheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                manualTerminalEntrySheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                PaymentMethodSheet paymentMethodSheet = (PaymentMethodSheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                paymentMethodSheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                PrintReceiptSheet printReceiptSheet = (PrintReceiptSheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                printReceiptSheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                QrCodeSheet qrCodeSheet = (QrCodeSheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                qrCodeSheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                SendEmailSheet sendEmailSheet = (SendEmailSheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                sendEmailSheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 14 and 15 pass only the composer and adjusted flags, so any payment data must
            // already be held by the screen object placed in target.
            case 14: {
                StripeManualCardPaymentScreen stripeManualCardPaymentScreen = (StripeManualCardPaymentScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                stripeManualCardPaymentScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                StripeTerminalPaymentScreen stripeTerminalPaymentScreen = (StripeTerminalPaymentScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                stripeTerminalPaymentScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                SummarySheet summarySheet = (SummarySheet) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                summarySheet.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                TillPaymentScreen tillPaymentScreen = (TillPaymentScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                tillPaymentScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                TillRefundScreen tillRefundScreen = (TillRefundScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                tillRefundScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Cases 19 and 20 reach the eventlist screens and follow the same Content pattern.
            case 19: {
                EventDateListScreen eventDateListScreen = (EventDateListScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                eventDateListScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                EventListScreen eventListScreen = (EventListScreen) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                eventListScreen.Content(composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Here target is not the receiver. The DeviceTotalCount is passed as the first
            // argument to EventComposables.DeviceSummaryCard, followed by the composer and
            // adjusted flags.
            case 21: {
                DeviceTotalCount deviceTotalCount = (DeviceTotalCount) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                EventComposables.DeviceSummaryCard(deviceTotalCount, composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            // As in case 21, the target object becomes the first argument of a static
            // EventComposables call instead of receiving a Content call.
            case 22: {
                org.publicvalue.multiplatform.qrcode.c_2 qrCode = (org.publicvalue.multiplatform.qrcode.c_2) this.target;
                androidx.compose.runtime.m composer = (androidx.compose.runtime.m) obj;
                ((Integer) obj2).intValue();
                EventComposables.QrCodeView(qrCode, composer, androidx.compose.runtime.j_2.C(this.flags | 1));
                return Unit.INSTANCE;
            }
            // From this case on, obj2 is passed as a boxed Integer without unboxing, flags goes
            // through without the | 1, and the callee's return value is returned.
            case 23:
                DefaultPaymentUI defaultPaymentUI = (DefaultPaymentUI) this.target;
                return LinkButtonKt.d(defaultPaymentUI, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 24:
                // The target must be a PaymentSheet.ButtonThemes.LinkButtonTheme, the nested theme
                // type, not a DefaultPaymentUI as in case 23.
                return LinkButtonKt.b((PaymentSheet.ButtonThemes.LinkButtonTheme) this.target, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 25:
                // The target here is itself an Integer, so whoever constructs this case must box
                // the number as the target object.
                return PrimaryButtonKt.c((Integer) this.target, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 26:
                // Expects a ConsentUi.ConsentPane.ScopesSection as target and forwards it to
                // OAuthConsentScreenKt.h.
                return OAuthConsentScreenKt.h((ConsentUi.ConsentPane.ScopesSection) this.target, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 27:
                // Cases 27, 28 and the default all take a view model as target and pass it to the
                // matching screen function.
                return PaymentMethodScreenKt.e((PaymentMethodViewModel) this.target, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 28:
                return SignUpScreenKt.x((SignUpViewModel) this.target, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            // The default branch covers 29 and every value not listed above, so an unexpected
            // caseIndex ends in this cast.
            default:
                return UpdateCardScreenKt.e((UpdateCardScreenViewModel) this.target, this.flags, (androidx.compose.runtime.m) obj, (Integer) obj2);
        }
    }
}
