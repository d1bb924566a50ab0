package com.s.messaging;

/** Where flow states post messages for the other parts of the kernel. */
public interface MessageHub {
    void post(com.s.he.TransactionResult message);
}
