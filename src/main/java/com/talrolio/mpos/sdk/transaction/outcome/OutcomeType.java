package com.talrolio.mpos.sdk.transaction.outcome;

/** How a transaction attempt ended for the reader. */
public enum OutcomeType {
    APPROVED, DECLINED, ONLINE_REQUEST, END_APPLICATION, TRY_AGAIN, SELECT_NEXT, TRY_ANOTHER_INTERFACE
}
