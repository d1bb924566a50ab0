/*
 * Base reader controller that turns each card command into a process message for the builder
 * registered under the transaction's target address. It adds the command to the device session's
 * command set, sets the session status to a try-again message with start point B, and assembles
 * and encodes the session payload. It then moves the state machine and sends the message through
 * the delegate. Subclasses reach the transaction through the protected field.
 */
package com.s.fp;

public abstract class ProcessController extends com.s.reader.ReaderController {

    protected com.s.session.Transaction accessories;
    private final com.s.logging.Logger logger;

    public ProcessController(com.s.channel.Channel connection, com.s.kernel.ReaderConfig config, com.s.session.Transaction accessories) {
        super(connection, config);
        logger = com.s.logging.Logger.create("ContactlessReaderSdk::core", getClass().getSimpleName(), "3.0.4");
        this.accessories = accessories;
    }

    @Override
    public final void handleCommand(com.s.commands.CardCommand cardCommand) {
        com.s.address.Address address = accessories.addresses.target();
        // A target address with no registered builder stops the command with a SecurityException
        // before any session state changes.
        if (!com.s.kernels.ApplicationId.kernels.containsKey(address)) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        com.s.process.ProcessMessageBuilder processMessageBuilder = (com.s.process.ProcessMessageBuilder) com.s.kernels.ApplicationId.kernels.get(address);
        com.s.address.Address sourceAddress = accessories.addresses.source();
        com.s.device.DeviceSession session = deviceConnect;
        session.status.setMessage(com.s.hl.DisplayMessage.TRY_AGAIN);
        session.status.setCategory(com.s.outcome.StartPoint.B);
        session.commandSet.add(cardCommand);
        com.s.device.PayloadAssembler assembler = session.assembler;
        // The assembler is given the status just set, so the encoded payload carries the try-again
        // message and start point B.
        assembler.status = session.status;
        com.s.message.Message processMessage = processMessageBuilder.build((sourceAddress), assembler.assemble(session.payload).encode(), false);
        // The state moves before the send, so a reply to this message is handled in the
        // after-process state.
        stateMachine.transition(accessories.endpoints.afterProcess());
        delegate.send(processMessage);
    }
}
