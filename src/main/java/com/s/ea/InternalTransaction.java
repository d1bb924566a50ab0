package com.s.ea;

/** The running card transaction as its listener sees it (the kernel's own view of it). */
public interface InternalTransaction {
}
