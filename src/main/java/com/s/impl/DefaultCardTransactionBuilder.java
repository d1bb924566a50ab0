package com.s.impl;

import com.s.data.DataBlock;
import com.s.emv.BaseProbe;
import com.s.fc.CardTransactionBuilder;
import com.s.fc.CardTransactionBuilderFactory;
import com.s.mapping.TransactionTypeCodes;
import com.s.parse.FrameParser;
import com.s.sdk.SdkCommand;
import com.s.types.CardScheme;
import com.s.types.CvmMethod;
import com.s.types.TransactionType;

/** Collects the data of one card transaction into an {@link SdkCommand}. */
public final class DefaultCardTransactionBuilder implements CardTransactionBuilder {

    private final SdkCommand command = new SdkCommand();
    private CvmMethod cvmMethod;
    private CardScheme scheme;

    /** Transaction Type (9C). */
    @Override
    public CardTransactionBuilder withTransactionType(TransactionType transactionType) {
        if (transactionType != null) {
            command.put(0x9C, new byte[]{TransactionTypeCodes.codeOf(transactionType)});
        }
        return this;
    }

    @Override
    public CardTransactionBuilder withCvmMethod(CvmMethod cvmMethod) {
        this.cvmMethod = cvmMethod;
        return this;
    }

    @Override
    public CardTransactionBuilder withScheme(CardScheme scheme) {
        this.scheme = scheme;
        return this;
    }

    @Override
    public CardTransactionBuilder withTags(byte[] tags) {
        return withTlv(tags);
    }

    /** Amount, Authorised (9F02). */
    @Override
    public CardTransactionBuilder withPayload(byte[] payload) {
        if (payload != null) {
            command.put(0x9F02, payload);
        }
        return this;
    }

    @Override
    public CardTransactionBuilderFactory toFactory() {
        return command;
    }

    @Override
    public CardTransactionBuilder withTag(int tagName, byte[] tagValue) {
        command.put(tagName, tagValue);
        return this;
    }

    /** A BER-TLV list; each data object is stored. */
    @Override
    public CardTransactionBuilder withTlv(byte[] tlv) {
        if (tlv != null) {
            try {
                for (BaseProbe probe : FrameParser.parseAll(DataBlock.fromBytes(tlv), null)) {
                    command.put(probe.getId(), probe.getDataBlock().getBytes());
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Malformed TLV", e);
            }
        }
        return this;
    }

    public CvmMethod getCvmMethod() {
        return cvmMethod;
    }

    public CardScheme getScheme() {
        return scheme;
    }
}
