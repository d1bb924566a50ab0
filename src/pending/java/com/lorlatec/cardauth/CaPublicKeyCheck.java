/*
 * Checks that the five authentication records in AuthData all have content and that the session
 * holds a terminal CA public key, and resumes the session in that case. Before checking, it marks
 * the outcome state inactive and sets the EIGHTH status bit, and both changes stay in place
 * whichever way the check ends.
 */
package com.lorlatec.cardauth;

import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey;
import com.lorlatec.authdata.AuthData;
import com.lorlatec.flags.ByteFlags;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import org.jetbrains.annotations.NotNull;

// Succeeds only when all authentication records are present and a CA public
// key is available; otherwise the outcome is declined and the session fails.
public final class CaPublicKeyCheck implements ResultListener {
    @Override
    public final void onResult(@NotNull PaymentSession session) {
        var outcome = session.getProcessingData().outcomeState();
        var flags = session.getProcessingData().resultFlags();
        outcome.setActive(false);
        flags.statusByte.set(ByteFlags.Bit.EIGHTH, true);

        var data = (AuthData) session.data();
        // The && chain stops at the first record with null content, in the order CA key index,
        // issuer certificate, exponent, remainder, then signed application data.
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
            TerminalCAPublicKey caKey = ((AuthData) session.data()).caPublicKey;
            // With every record present, only a missing CA key still leads to the decline below.
            if (caKey != null) {
                String rid = ((AuthData) session.data()).rid;
                ((AuthData) session.data()).caPkIndex.getContent();
                caKey.getPublicKeyModulus();
                caKey.getExponent();
                session.resume();
                return;
            }
            String rid = ((AuthData) session.data()).rid;
            ((AuthData) session.data()).caPkIndex.getContent();
        }

        // Reached when a record is missing or no CA key is set; the outcome is marked declined,
        // then applied, and then the session is aborted.
        var declined = session.getProcessingData().outcomeState();
        declined.markDeclined();
        declined.apply();
        session.abort();
    }

    @Override
    public final void receive(Emitter callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }
}
