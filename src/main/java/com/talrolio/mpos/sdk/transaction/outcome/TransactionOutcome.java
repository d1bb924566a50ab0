package com.talrolio.mpos.sdk.transaction.outcome;

/** The final outcome of a transaction: its type and the data record sent to the host. */
public final class TransactionOutcome {

    private final OutcomeType type;
    private final byte[] dataRecord;

    public TransactionOutcome(OutcomeType type, byte[] dataRecord) {
        this.type = type;
        this.dataRecord = dataRecord;
    }

    public OutcomeType getType() {
        return type;
    }

    public byte[] getDataRecord() {
        return dataRecord;
    }
}
