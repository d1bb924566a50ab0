package com.s.process;

/** Builds the message that hands a kernel the data to process. */
public interface ProcessMessageBuilder {

    /**
     * @param source the sender of the message
     * @param data the encoded data objects to process
     * @param completed whether no more data follows
     */
    com.s.message.Message build(com.s.address.Address source, byte[] data, boolean completed);

    /**
     * The process message to the app terminal after the card was read (registered in
     * {@link com.s.builders.MessageBuilders#BY_TARGET}): the transaction data and the UI request.
     * Only builders for the app side make it; a kernel-side builder does not.
     */
    default com.s.messages.SdkMessage buildProcess(com.s.channel.Channel connection, byte[] data,
                                                   com.s.tags.ResponseBuilder uiRequest) {
        throw new UnsupportedOperationException("No process message for the app terminal from this builder");
    }
}
