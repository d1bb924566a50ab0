package com.s.process;

/** Builds the message that hands a kernel the data to process. */
public interface ProcessMessageBuilder {

    /**
     * @param source the sender of the message
     * @param data the encoded data objects to process
     * @param completed whether no more data follows
     */
    com.s.message.Message build(com.s.address.Address source, byte[] data, boolean completed);
}
