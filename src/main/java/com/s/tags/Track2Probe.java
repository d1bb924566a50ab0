package com.s.tags;

import com.s.bytes.ByteValue;
import com.s.codec.ByteMath;

/**
 * Track 2 Equivalent Data (57): PAN, separator D, expiry date (YYMM), service code, discretionary
 * data, padded with F to whole bytes.
 */
public class Track2Probe extends Tag {

    public Track2Probe(byte[] value) {
        super(0x57, value);
    }

    /**
     * Replaces the discretionary data with the relay resistance data (EMV Book C-2): the CA public
     * key index digit (0 when absent or above 9), the RRP counter digit, device entropy bytes 3-4
     * as five digits, byte 2 as three digits, and the measured processing time as three digits.
     */
    public void insertRelayData(ByteValue caKeyIndex, ByteValue rrpCounter, int entropyHigh,
                                int entropyLow, int processingTime) {
        StringBuilder digits = new StringBuilder();
        for (byte b : dataBlock.getBytes()) {
            digits.append(String.format("%02X", b & 0xFF));
        }
        int separator = digits.indexOf("D");
        if (separator < 0) {
            return;
        }
        // Separator, expiry date and service code stay.
        digits.setLength(Math.min(digits.length(), separator + 8));
        long caIndex = caKeyIndex == null ? 0 : ByteMath.toLong(caKeyIndex.toByteArray());
        digits.append(caIndex < 10 ? caIndex : 0)
                .append(ByteMath.toLong(rrpCounter.toByteArray()) % 10)
                .append(String.format("%05d%03d%03d", entropyHigh, entropyLow, processingTime));
        if (digits.length() % 2 != 0) {
            digits.append('F');
        }
        dataBlock = com.s.data.DataBlock.fromBytes(ByteValue.fromHex(digits.toString()).toByteArray());
    }
}
