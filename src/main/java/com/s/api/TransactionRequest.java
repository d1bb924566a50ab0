package com.s.api;

/**
 * A validated transaction request, ready to be sent to the kernel: the transaction parameters
 * CardChannel.transmit takes.
 */
public interface TransactionRequest extends com.s.fc.TransactionParametersBuilderFactory {
}
