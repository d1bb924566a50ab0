package com.s.session;

import com.s.data.TagStore;
import com.s.protocol.ProtocolType;

/** One card session: the transaction's data objects (amount, date, type ...) and its protocol. */
public class Session {

    private final TagStore transactionData;
    private final ProtocolType protocolType;

    public Session(TagStore transactionData, ProtocolType protocolType) {
        this.transactionData = transactionData;
        this.protocolType = protocolType;
    }

    public TagStore getTransactionData() {
        return transactionData;
    }

    public ProtocolType getProtocolType() {
        return protocolType;
    }
}
