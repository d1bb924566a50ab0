/*
 * Picks one of three paths from the processing flags. With storedSessionFlag set, the stored
 * session id must equal the AuthData pkBytes before the card id is compared. With only
 * cardIdCheckFlag set, the card id comparison runs directly, and with neither flag set the session
 * resumes unchecked. A failed comparison marks the outcome declined and fails the session.
 */
package com.lorlatec.cardauth;

import entropy.EntropySource;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData;
import com.lorlatec.authdata.AuthData;
import com.lorlatec.carddata.StoredRecord;
import com.s.ed.PaymentSession;
import com.s.ed.ResultListener;
import com.core.pipeline.Emitter;
import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

// Compares the stored session data and the card id tag against the stored
// record; a mismatch declines the outcome.
public final class CardIdCheck implements ResultListener {
    public static int counter;
    public static int cachedValue;

    @Override
    public final void onResult(@NotNull PaymentSession session) {
        var cardReader = session.getProcessingData();
        if (cardReader.storedSessionFlag) {
            // Arrays.equals treats two null arrays as equal, so a missing stored id together with
            // missing pkBytes still leads on to the card id check.
            boolean equals = Arrays.equals(session.getProcessingData().sessionRecord.storedId, ((AuthData) session.data()).pkBytes);
            byte[] expected = ((AuthData) session.data()).pkBytes;
            byte[] stored = session.getProcessingData().sessionRecord.storedId;
            if (equals) {
                checkTlv(session);
                return;
            }
            finish(session);
            return;
        }
        // Checked only when storedSessionFlag is clear, so that flag takes precedence.
        if (cardReader.cardIdCheckFlag) {
            checkTlv(session);
            return;
        }
        session.resume();
    }

    private static void checkTlv(PaymentSession<AuthData> callback) {
        ProcessingData data = callback.getProcessingData();
        Tlv tag = data.lookupTlv(EmvTag.CARD_ID.tag());
        byte[] content = tag != null ? tag.getContent() : null;
        StoredRecord param = data.storedRecord();
        byte[] tailBytes = param != null ? param.tailBytes : null;

        boolean isMatch = false;
        // A missing CARD_ID tag or a missing stored record counts as a mismatch; a stored record
        // of three bytes or fewer has tailBytes {0}, so it matches only a one-byte card id of 0.
        if (content != null && tailBytes != null) {
            isMatch = Arrays.equals(tailBytes, content);
        }

        if (isMatch) {
            callback.succeed();
        } else {
            finish(callback);
        }
    }

    // Refreshes the cached value once every 5306467 calls.
    public static int nextId() {
        int current = counter;
        // The first call (counter 0) refreshes, and so does every 5306467th call after it, for
        // example call 5306468.
        int remainder = current % 5306467;
        counter = current + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = EntropySource.sample(1968501949);
    }

    @Override
    public final void receive(Emitter callback, Object value) {
        ResultListener.Dispatcher.receive(this, callback, (PaymentSession) value);
    }

    private static void finish(PaymentSession<AuthData> callback) {
        callback.getProcessingData().outcomeState().markDeclined();
        callback.fail();
    }
}
