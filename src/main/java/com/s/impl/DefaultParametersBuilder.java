package com.s.impl;

import com.s.fc.BuilderFactory;
import com.s.fc.ParametersBuilder;
import com.s.parse.FrameParser;
import com.s.data.DataBlock;
import com.s.dq.ByteConversions;
import com.s.emv.BaseProbe;
import com.s.sdk.TerminalConfiguration;

import java.util.Currency;

/** Collects terminal parameters as tagged values into a {@link TerminalConfiguration}. */
public final class DefaultParametersBuilder implements ParametersBuilder {

    private final TerminalConfiguration configuration = new TerminalConfiguration();

    @Override
    public ParametersBuilder withCurrency(Currency currency) {
        if (currency != null) {
            int code = currency.getNumericCode();
            // Transaction Currency Code (5F2A) and Exponent (5F36).
            configuration.put(0x5F2A, ByteConversions.intToBcd(code, 2));
            configuration.put(0x5F36, new byte[]{(byte) currency.getDefaultFractionDigits()});
        }
        return this;
    }

    /** Amount, Authorised (9F02). */
    @Override
    public ParametersBuilder withTransactionData(byte[] transactionData) {
        if (transactionData != null) {
            configuration.put(0x9F02, transactionData);
        }
        return this;
    }

    /** A BER-TLV list of tags; each one is stored. */
    @Override
    public ParametersBuilder withTags(byte[] tags) {
        if (tags != null) {
            try {
                for (BaseProbe probe : FrameParser.parseAll(DataBlock.fromBytes(tags), null)) {
                    configuration.put(probe.getId(), probe.getDataBlock().getBytes());
                }
            } catch (Exception e) {
                throw new IllegalArgumentException("Malformed tag list", e);
            }
        }
        return this;
    }

    @Override
    public ParametersBuilder withTag(int tagName, byte[] tagValue) {
        configuration.put(tagName, tagValue);
        return this;
    }

    /** Raw data is a BER-TLV list as well. */
    @Override
    public ParametersBuilder withRawData(byte[] rawData) {
        return withTags(rawData);
    }

    @Override
    public BuilderFactory build() {
        return configuration;
    }
}
