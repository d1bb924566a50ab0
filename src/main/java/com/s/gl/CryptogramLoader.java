/*
 * Compares the terminal's transaction date with two card date tags and marks the verification
 * results held in working data. checkDates runs the effective-date comparison first and the expiry
 * comparison second, and each is guarded by its card tag being present. Each comparison helper
 * returns the result of Dates.compare, or 0 when a value is null or any exception occurs. As a
 * result, a missing or unreadable date never sets a flag.
 */
package com.s.gl;

import com.s.assessment.Assessment;
import com.s.bytes.Dates;
import com.s.context.KernelContext;
import com.s.data.DataStores;
import com.s.logging.Logger;
import com.s.tags.TerminalVerificationResults;

import java.util.Optional;

public final class CryptogramLoader implements Assessment {
    private final Logger logger = Logger.create("ContactlessReaderSdk::core", "As", "3.0.4");
    private final com.s.data.TagStore cardData, terminalData, ruleSink;

    public CryptogramLoader(KernelContext core) {
        DataStores targetProcRegistry = (DataStores) core.getDataStores();
        this.cardData = targetProcRegistry.cardData();
        this.terminalData = targetProcRegistry.terminalData();
        this.ruleSink = targetProcRegistry.workingData();
    }

    private byte compareArqc() {
        try {
            byte[] arqc = terminalData.get(154).getValue().getBytes();
            byte[] tvr = cardData.get(24357).getValue().getBytes();
            // The catch below also turns a missing terminal date tag, which would throw on
            // getValue, into the neutral result 0.
            return arqc != null && tvr != null ? Dates.compare(arqc, tvr) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    private Optional<Void> checkDates() {
        TerminalVerificationResults pathRegky = (TerminalVerificationResults) ruleSink.get(149);

        // Only a comparison result of -1 sets the not-yet-effective flag. A result of 0 from a
        // failed read, or a result of 1, leaves it clear.
        if (cardData.get(24357) != null && compareArqc() == -1) {
            pathRegky.setApplicationNotYetEffective();
        }

        // Only a result of 1 sets the expired flag, so equal dates and a failed comparison (both
        // 0) leave it clear.
        if (cardData.get(24356) != null && compareExpiry() == 1) {
            pathRegky.setExpiredApplication();
        }

        return Optional.empty();
    }

    private byte compareExpiry() {
        try {
            byte[] arqc = terminalData.get(154).getValue().getBytes();
            byte[] tvr = cardData.get(24356).getValue().getBytes();
            return arqc != null && tvr != null ? Dates.compare(arqc, tvr) : 0;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public Object performAssessment() {
        return checkDates();
    }
}
