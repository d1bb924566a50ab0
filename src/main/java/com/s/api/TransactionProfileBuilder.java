package com.s.api;

import com.s.types.CardScheme;
import com.s.types.CvmMethod;
import com.s.types.TransactionType;

/**
 * Builds a transaction profile: its card scheme (profile type), transaction type and CVM method,
 * which pick the kernel defaults, the reader limits and any other tags.
 */
public interface TransactionProfileBuilder {

    TransactionProfileBuilder withTransactionType(TransactionType type);

    TransactionProfileBuilder withProfileType(CardScheme profile);

    /** Reader CVM Required Limit (DF8126). */
    TransactionProfileBuilder withCvmRequiredLimit(byte[] limit);

    TransactionProfileBuilder withCvmMethod(CvmMethod method);

    /** Reader Contactless Transaction Limit, On-device CVM (DF8125). */
    TransactionProfileBuilder withOnDeviceCvmLimit(byte[] limit);

    /** Reader Contactless Transaction Limit, No On-device CVM (DF8124). */
    TransactionProfileBuilder withNoOnDeviceCvmLimit(byte[] limit);

    TransactionProfileBuilder withTag(int tag, byte[] data);

    TransactionProfile build();
}
