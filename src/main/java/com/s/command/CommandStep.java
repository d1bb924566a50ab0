package com.s.command;

import com.s.apdu.Instruction;
import com.s.commands.CardCommand;
import com.s.emv.CardRegistry;
import com.s.engine.Step;
import com.s.flow.FlowController;
import com.s.he.TransactionResult;
import com.s.session.SessionContext;
import com.sdk.id.Identifier;

/** A step that ends by sending a command to the card. */
public abstract class CommandStep implements Step {

    /** Reference Control Parameter (DF8114): P1 of GENERATE AC. */
    private static final int REFERENCE_CONTROL_PARAMETER = 0xDF8114;
    /** CDOL1 Related Data (DF8107): the data of GENERATE AC. */
    private static final int CDOL1_RELATED_DATA = 0xDF8107;

    protected final FlowController controller;

    protected CommandStep(FlowController controller) {
        this.controller = controller;
    }

    /**
     * Builds the command from the data objects in {@code data} and emits it as a message named
     * {@code messageName} for {@code recipient}. Only GENERATE AC is sent by a step: P1 is the
     * reference control parameter (00, an AAC, when absent), the body the CDOL1 related data.
     */
    protected void forwardCommand(Instruction instruction, String messageName, SessionContext session,
                                  Identifier recipient, CardRegistry data) {
        if (instruction != Instruction.GENERATE_AC) {
            throw new IllegalArgumentException("No step command for " + instruction);
        }
        byte[] rcp = data.contains(REFERENCE_CONTROL_PARAMETER)
                ? ((com.s.emv.GenericProbe) data.get(REFERENCE_CONTROL_PARAMETER)).getValue().getBytes() : new byte[0];
        byte[] body = data.contains(CDOL1_RELATED_DATA)
                ? ((com.s.emv.GenericProbe) data.get(CDOL1_RELATED_DATA)).getValue().getBytes() : new byte[0];
        CardCommand command = new CardCommand(rcp.length == 0 ? 0 : rcp[0], body);
        controller.emit(new TransactionResult(messageName, command, recipient, null));
    }
}
