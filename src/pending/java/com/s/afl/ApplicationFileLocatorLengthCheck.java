/*
 * Pipeline step that looks up the application file locator TLV in the cryptogram check state and
 * passes it to the base TlvStep, which is built with a LengthValidator. The state's summary is
 * reset before the base handling runs.
 */
package com.s.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.checkstate.CryptogramCheckState;
import com.s.ed.PaymentSession;
import com.s.av.TlvStep;
import com.s.validation.LengthValidator;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationFileLocatorLengthCheck extends TlvStep<CryptogramCheckState> {
    @Override
    @NotNull
    public String getName() {
        return "ApplicationFileLocatorLengthCheck";
    }

    @Override
    @NotNull
    public Tlv fetchTlv(@NotNull PaymentSession<CryptogramCheckState> you) {
        return you.data().findTlv(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_FILE_LOCATOR_AFL.As());
    }

    @Override
    public void onFetched(@Nullable Tlv tlv, @NotNull PaymentSession<CryptogramCheckState> you) {
        // The reset comes before super.onFetched, so the base handling starts from a cleared
        // summary.
        you.data().summary.reset();
        super.onFetched(tlv, you);
    }

    public ApplicationFileLocatorLengthCheck() {
        super(null, new LengthValidator(), 1);
    }
}
