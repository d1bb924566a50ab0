/*
 * Pipeline step for the signed dynamic application data TLV. It is built like
 * IsApplicationCryptogramPresentStep, but when process is reached it prompts the user to insert,
 * swipe or try another card, with code 4.
 */
package com.s.cryptogram;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.checkstate.CryptogramCheckState;
import com.s.flow.Flow;
import com.s.flow.OutcomeType;
import com.s.ed.PaymentSession;
import com.s.av.TlvStep;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SignedDynamicApplicationDataCheck extends TlvStep<CryptogramCheckState> {
    @Override
    @NotNull
    public String getName() {
        return "SignedDynamicApplicationDataCheck";
    }

    @Override
    @NotNull
    public Tlv fetchTlv(@NotNull PaymentSession<CryptogramCheckState> you) {
        return you.data().findTlv(com.talrolio.mpos.sdk.core.emv.tlv.Billing.SIGNED_DYNAMIC_APPLICATION_DATA.As());
    }

    @Override
    public void onFetched(@Nullable Tlv tlv, @NotNull PaymentSession<CryptogramCheckState> you) {
        // This overrides the base onFetched without calling it, so the base handling of the
        // fetched TLV is skipped.
        you.canProceed();
    }

    @Override
    public void process(@NotNull Tlv tlv, @NotNull PaymentSession<CryptogramCheckState> you) {
        // The outcome type is the same as in the cryptogram presence step, but here a card-change
        // message is sent with code 4, where that step sends no message and code 6.
        Flow.Companion.goTo(you, OutcomeType.TYPE_TWO, UiRequest.MessageIdentifier.INSERT_SWIPE_OR_TRY_ANOTHER_CARD, false, 4);
    }

    public SignedDynamicApplicationDataCheck() {
        super(null, null, 3);
    }
}
