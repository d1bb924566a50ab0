/*
 * Pipeline step that fetches the application cryptogram TLV. onFetched lets the session proceed,
 * and process, when it is reached, sends the flow to OutcomeType.TYPE_TWO with code 6 and no UI
 * message.
 */
package com.s.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.checkstate.CryptogramCheckState;
import com.s.flow.Flow;
import com.s.flow.OutcomeType;
import com.s.ed.PaymentSession;
import com.s.av.TlvStep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IsApplicationCryptogramPresentStep extends TlvStep<CryptogramCheckState> {
    @Override
    @NotNull
    public String getName() {
        return "IsApplicationCryptogramPresentStep";
    }

    @Override
    @NotNull
    public Tlv fetchTlv(@NotNull PaymentSession<CryptogramCheckState> you) {
        return you.data().findTlv(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_CRYPTOGRAM.As());
    }

    @Override
    public void onFetched(@Nullable Tlv tlv, @NotNull PaymentSession<CryptogramCheckState> you) {
        // Only canProceed is called here; the base onFetched is not, unlike
        // ApplicationFileLocatorLengthCheck, which calls super.
        you.canProceed();
    }

    @Override
    public void process(@NotNull Tlv tlv, @NotNull PaymentSession<CryptogramCheckState> you) {
        Flow.Companion.goTo(you, OutcomeType.TYPE_TWO, null, false, 6);
    }

    public IsApplicationCryptogramPresentStep() {
        super(null, null, 3);
    }
}
