package com.sdk.process;

/** The kinds of process the kernel's workers switch on (com.s.gb.KeyMapping); no file shows more than these two. */
public enum ProcessKind {
    B,
    C
}
