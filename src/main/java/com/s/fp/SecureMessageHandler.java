/*
 * Step handler that sends one pending process message for the transaction, or otherwise leaves the
 * message to a wrapped handler. The device session is taken once, at construction, from the
 * channel's device group. The data it collects becomes the payload of a message built by the
 * builder registered under the target address.
 */
package com.s.fp;

public final class SecureMessageHandler implements com.s.handler.StepHandler {

    private com.s.channel.Channel connection;
    private com.s.handler.StepHandler delegate;
    private com.s.device.DeviceSession session;

    public SecureMessageHandler(com.s.channel.Channel connection, com.s.handler.StepHandler delegate) {
        this.delegate = delegate;
        this.connection = connection;
        // The cast requires the channel's device to be a DeviceGroup; any other device makes
        // construction fail with ClassCastException.
        session = ((com.s.gw.DeviceGroup) connection.getDevice()).transaction;
    }

    @Override
    public final void handle(com.s.message.Message result, com.s.channel.ChannelContext terminal, com.s.state.StateMachine transition) {
        com.s.session.Transaction transaction = (com.s.session.Transaction) terminal;

        // With nothing pending, all handling, including any state transition, is left to the
        // delegate.
        if (!transaction.processPending) {
            delegate.handle(result, terminal, transition);
            return;
        }

        // The session is collected once here and again as the payload; only the second result is
        // sent.
        session.collect();
        com.s.address.Address address = transaction.addresses.target();
        if (!com.s.kernels.ApplicationId.kernels.containsKey(address)) {
            throw new SecurityException("Security Incident : Failed to build ProcessMessageBuilder.");
        }
        com.s.process.ProcessMessageBuilder processMessageBuilder = (com.s.process.ProcessMessageBuilder) com.s.kernels.ApplicationId.kernels.get(address);
        com.s.message.Message processMessage = processMessageBuilder.build(transaction.addresses.source(), session.collect(), false);
        connection.send(processMessage);
        // The flag is cleared only after the send returns, so a failing send leaves it set and the
        // state unchanged.
        transaction.processPending = false;
        transition.transition(transaction.endpoints.afterProcess());
    }
}
