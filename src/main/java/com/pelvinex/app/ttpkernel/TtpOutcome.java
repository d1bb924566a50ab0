package com.pelvinex.app.ttpkernel;

/** The final outcome of a Tap to Pay kernel transaction. */
public enum TtpOutcome {
    COMPLETED,
    ABORTED,
    DECLINED,
    SELECTAGAIN,
    TRYNEXT
}
