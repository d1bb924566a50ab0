package com.talrolio.mpos.sdk.transaction.outcome;

/** The final outcome of a transaction: its type and the data record sent to the host. */
public final class TransactionOutcome {

    private final OutcomeType type;
    private final byte[] dataRecord;

    public TransactionOutcome(OutcomeType type, byte[] dataRecord) {
        this.type = type;
        this.dataRecord = dataRecord;
    }

    /** As Kotlin's default arguments call it: bit 2 of defaults leaves the data record out. */
    public TransactionOutcome(OutcomeType type, byte[] dataRecord, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(type, (defaults & 2) != 0 ? null : dataRecord);
    }

    public OutcomeType getType() {
        return type;
    }

    public byte[] getDataRecord() {
        return dataRecord;
    }
}
