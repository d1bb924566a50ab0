/*
 * Transmits transaction parameters built by a factory and closes the channel; either call may
 * throw ChannelException.
 */
package com.s.fc;

import com.s.errors.ChannelException;

public interface CardChannel {

    void transmit(final TransactionParametersBuilderFactory transactionParametersBuilderFactory) throws ChannelException;

    void close() throws ChannelException;
}
