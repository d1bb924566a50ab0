/*
 * Reads a data record using the id and content held in the terminal's data storage, as the
 * stored-data variant of TransactionFlow. The record id is fixed at construction. startFlow loads
 * the stored content into the base flow, and createRequest wraps that content in a command
 * template for the record request.
 */
package com.lorlatec.records;

import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.readdatarecord.DataStorage;
import com.lorlatec.apdu.RecordData;
import com.s.ed.PaymentSession;
import com.lorlatec.result.SdkResult;
import com.lorlatec.util.ByteUtils;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class RecordFlow extends TransactionFlow {
    private final int highBit;
    @NotNull
    private final PaymentSession<RecordData> session;
    private final int recordId;

    @Override
    public final int recordFlags() {
        // Sets the 128 bit on the record id: an id of 3 gives 3 | 128 = 131.
        return this.recordId | this.highBit;
    }

    public RecordFlow(@NotNull PaymentSession<RecordData> paymentSession) {
        super(paymentSession);
        this.session = paymentSession;
        this.highBit = 128;
        DataStorage dataStorage = paymentSession.terminal().dataStorage;
        // The id is read once here. With no data storage it is 0, so recordFlags yields 128.
        this.recordId = dataStorage != null ? ByteUtils.toInt(dataStorage.b) : 0;
    }

    @Override
    public final void startFlow() {
        DataStorage dataStorage = this.session.terminal().dataStorage;
        // A missing storage passes null to load.
        load(dataStorage != null ? dataStorage.a : null);
    }

    @Override
    @NotNull
    public final SdkResult createRequest() {
        // The request body is a COMMAND_TEMPLATE tag whose length comes from contentLength,
        // followed by the bytes from content. The plain record id, without the 128 bit, goes to
        // the factory.
        return RecordData.factory().create(this.recordId, ArraysKt.plus(new Tlv(Billing.COMMAND_TEMPLATE.As(), contentLength(), 0, 0, 12, null).toByteArray(), content()));
    }
}
