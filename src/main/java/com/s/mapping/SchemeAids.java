/*
 * Builds a fixed table from card scheme to AID once, in a static initializer, and forScheme is a
 * plain lookup in it.
 */
package com.s.mapping;

import com.s.types.CardScheme;

import java.util.EnumMap;

/**
 * Maps each {@link CardScheme} to
 * the ICC Application Identifier (AID) for that scheme.
 */
public final class SchemeAids {

    // Scheme → AID
    private static EnumMap<CardScheme, com.s.bytes.ByteValue> cardsByScheme =
            new EnumMap<>(CardScheme.class);

    static {
        cardsByScheme.put(CardScheme.MASTERCARD,
                com.s.bytes.ByteValue.fromHex("A0000000041010"));

        cardsByScheme.put(CardScheme.MAESTRO,
                com.s.bytes.ByteValue.fromHex("A0000000043060"));

        cardsByScheme.put(CardScheme.US_MAESTRO,
                com.s.bytes.ByteValue.fromHex("A0000000042203"));
    }

    /**
     * EnumMap.get returns null for any scheme without an entry, so only MASTERCARD, MAESTRO and
     * US_MAESTRO give a value.
     */
    public static com.s.bytes.ByteValue forScheme(CardScheme scheme) {
        return cardsByScheme.get(scheme);
    }
}
