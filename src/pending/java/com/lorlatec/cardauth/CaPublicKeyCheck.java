package com.lorlatec.cardauth;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.lorlatec.authdata.AuthData;
import com.lorlatec.flags.ByteFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.lorlatec.routing.Continuation;

import org.jetbrains.annotations.NotNull;

// Succeeds only when all authentication records are present and a CA public
// key is available; otherwise the outcome is declined and the session fails.
public final class CaPublicKeyCheck implements ResultListener {
    @Override
    public final void handle(@NotNull PaymentSession session) {
        var outcome = session.processingData().outcomeState();
        var flags = session.processingData().resultFlags();
        outcome.setActive(false);
        flags.statusByte.set(ByteFlags.Bit.EIGHTH, true);

        var data = (AuthData) session.state();
        var allPresent = data.caPkIndex.getContent() != null
                && data.issuerPKCertificate.getContent() != null
                && data.issuerPkExponent.getContent() != null
                && data.issuerPkRemainder.getContent() != null
                && data.signedApplicationData.getContent() != null;

        data.caPkIndex.getContent();
        data.issuerPKCertificate.getContent();
        data.issuerPkExponent.getContent();
        data.issuerPkRemainder.getContent();
        data.signedApplicationData.getContent();
        if (allPresent) {
            TerminalCAPublicKey caKey = ((AuthData) session.state()).caPublicKey;
            if (caKey != null) {
                String rid = ((AuthData) session.state()).rid;
                ((AuthData) session.state()).caPkIndex.getContent();
                caKey.getPublicKeyModulus();
                caKey.getExponent();
                session.succeed();
                return;
            }
            String rid = ((AuthData) session.state()).rid;
            ((AuthData) session.state()).caPkIndex.getContent();
        }

        var declined = session.processingData().outcomeState();
        declined.markDeclined();
        declined.apply();
        session.fail();
    }

    @Override
    public final void route(Continuation callback, Object value) {
        ResultListener.Dispatcher.dispatch(this, callback, (PaymentSession) value);
    }
}
