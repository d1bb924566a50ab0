package com.payment.data;

/** Data kept as bytes that can be read out and wiped. */
public interface ByteContainer {
    void clear();

    byte[] toByteArray();
}
