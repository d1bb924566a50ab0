package com.s.gateway;

/** The context of one transaction that outcome handlers receive. */
public interface TransactionContext {
}
