/*
 * Defines the kernel step that handles a magstripe transaction. It accepts only data whose hex
 * starts with 08010100. It runs only when a terminal flag is set; otherwise it reports an error.
 */
package com.s.magstripe;

import com.s.bytes.HexValue;
import com.s.core.FlowCallback;
import com.s.core.StateMachine;
import com.s.errors.ErrorCode;
import com.s.flow.FlowState;
import com.s.kernel.KernelStep;
import com.s.process.TransactionProcess;
import com.s.he.TransactionResult;
import com.s.tlv.ApplicationProfile;
import com.s.emv.FlagTransaction;

public final class MagstripeStep extends KernelStep {

    public MagstripeStep(FlowCallback kernel) {
        super(kernel);
    }

    /**
     * The length check comes first, so short values are rejected before the prefix test; a
     * four-byte value with hex 08010100 passes.
     */
    @Override
    public final boolean isApplicable(HexValue card) {
        return card.length() >= 0x04 && card.toHex().startsWith("08010100");
    }

    /**
     * Reads the application profile from card tag 130 and the flag from terminal tag 14647579, so
     * both must be present and of those types or the casts fail.
     */
    @Override
    public final void execute(TransactionResult result, StateMachine stateMachine, TransactionProcess transaction) {
        FlowState kernel = (MagstripeState) stateMachine;
        applicationProfile = (ApplicationProfile) cardData.find(130);
        kernelConfiguration = (FlagTransaction) terminalData.find(14647579);
        // An unset flag fails the transaction as magstripe not supported and returns before
        // prepare, process or complete run.
        if (!kernelConfiguration.isSet()) {
            fail(kernel.context.getSession(), kernel.context.getLogger(), errorFactory.create(ErrorCode.MAGSTRIPE_NOT_SUPPORTED), false);
            return;
        }
        // prepare, process and complete run in this order, and complete closes out against the
        // context's session and logger.
        prepare();
        process();
        complete(kernel.context.getSession(), kernel.context.getLogger());
    }
}
