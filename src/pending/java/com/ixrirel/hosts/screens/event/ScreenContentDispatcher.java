/*
 * Routes a captured string and int into one of nine composables chosen by variant. Variant 0 calls
 * EventScreenKt.LinkText, and variants 1 to 4 call functions of the Stripe Link OAuth consent
 * screen. Variant 5 calls the Link wallet screen, 6 a payment-sheet text field and 7 the wallets
 * divider; any other value calls the manage-screen icons. Except for variant 0, both invoke
 * arguments are passed through unchanged and the callee's return value is returned.
 */
package com.ixrirel.hosts.screens.event;

import com.stripe.android.link.ui.oauth.OAuthConsentScreenKt;
import com.stripe.android.link.ui.wallet.WalletScreenKt;
import com.stripe.android.paymentsheet.ui.CommonTextFieldKt;
import com.stripe.android.paymentsheet.ui.WalletsDividerKt;
import com.stripe.android.paymentsheet.verticalmode.ManageScreenIconsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentDispatcher implements Function2 {
    public final String text;
    public final int changedFlags;
    public final int variant;

    public ScreenContentDispatcher(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // Only this branch ORs changedFlags with 1 before j_2.C, so 6 becomes 7, and it
                // drops the incoming int; the other branches hand both ints straight to the
                // callee.
                EventScreenKt.LinkText(this.text, (androidx.compose.runtime.m) obj, androidx.compose.runtime.j_2.C(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                return OAuthConsentScreenKt.s(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 2:
                return OAuthConsentScreenKt.q(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 3:
                return OAuthConsentScreenKt.b(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 4:
                return OAuthConsentScreenKt.c(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 5:
                return WalletScreenKt.h(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 6:
                return CommonTextFieldKt.d(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            case 7:
                return WalletsDividerKt.a(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
            default:
                return ManageScreenIconsKt.b(this.text, this.changedFlags, (androidx.compose.runtime.m) obj, (Integer) obj2);
        }
    }
}
