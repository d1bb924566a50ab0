/*
 * Fills a fixed table from transaction type to a one-byte code once, when the class loads.
 */
package com.s.mapping;

import com.s.types.TransactionType;

import java.util.EnumMap;

/**
 * Maps {@link TransactionType} values to their single-byte codes.
 */
public final class TransactionTypeCodes {

    private static EnumMap<TransactionType, Byte> codes = new EnumMap<>(TransactionType.class);

    static {
        codes.put(TransactionType.PURCHASE,             (byte) 0x00);
        codes.put(TransactionType.PURCHASE_WITH_CASHBACK, (byte) 0x09);
        codes.put(TransactionType.REFUND,               (byte) 0x20);
    }

    public static byte codeOf(TransactionType type) {
        // The Byte is unboxed on return, so any type other than the three mapped ones throws
        // NullPointerException.
        return codes.get(type);
    }
}
