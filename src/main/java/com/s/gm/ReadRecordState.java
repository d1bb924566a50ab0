/*
 * Record-reading state that loads the card's interchange profile and the terminal's kernel
 * configuration into inherited fields. It then prepares, resolves the AFL, and reads records using
 * the session's transaction data and protocol type.
 */
package com.s.gm;

import com.s.bytes.ByteValue;
import com.s.context.KernelContext;
import com.s.context.State;
import com.s.flow.Transition;
import com.s.message.Message;
import com.s.processing.ProcessingState;
import com.s.records.RecordReadingState;
import com.s.session.SessionState;
import com.s.tags.ApplicationInterchangeProfile;
import com.s.tags.KernelConfiguration;

public final class ReadRecordState extends RecordReadingState {
    public ReadRecordState(KernelContext core) {
        super(core);
    }

    @Override
    public boolean skipsFirstRecord(ByteValue afl) {
        // For example, an AFL whose length is at least 4 and whose hex begins 08010100 skips its
        // first record only if the kernel configuration also allows a record skip.
        return afl.length() >= 4 &&
                afl.toHex().startsWith("08010100") && kernelConfiguration.allowsRecordSkip();
    }

    @Override
    public void handle(Message body, State context, Transition transaction) {
        SessionState context2 = (ProcessingState) context;

        // These fields are loaded before prepare and resolveAfl run, so both calls can use the
        // current card and terminal values.
        aip = (ApplicationInterchangeProfile) cardData.get(130);
        kernelConfiguration = (KernelConfiguration) terminalData.get(14647579);

        prepare();
        resolveAfl();

        readRecords(context2.session.getTransactionData(),
                context2.session.getProtocolType());
    }
}
