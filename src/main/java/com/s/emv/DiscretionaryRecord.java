package com.s.emv;

import com.s.data.DataBlock;

import java.util.Arrays;

/**
 * Discretionary Data (tag FF8106) of an outcome: data objects for the reader, among them the Error
 * Indication (tag DF8115).
 */
public class DiscretionaryRecord extends GenericProbe {

    private static final int ERROR_INDICATION = 0xDF8115;

    public DiscretionaryRecord(ProbeInfo info, DataBlock dataBlock) {
        super(info, dataBlock);
    }

    /** The Error Indication among the data objects; an empty one (all OK) when there is none. */
    public ErrorIndication getErrorIndication() {
        byte[] bytes = dataBlock.getBytes();
        int index = 0;
        while (index < bytes.length) {
            int tag = bytes[index++] & 0xFF;
            if ((tag & 0x1F) == 0x1F) {
                int next;
                do {
                    next = bytes[index++] & 0xFF;
                    tag = (tag << 8) | next;
                } while ((next & 0x80) != 0);
            }
            int length = bytes[index++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (bytes[index++] & 0xFF);
                }
            }
            if (tag == ERROR_INDICATION) {
                return new ErrorIndication(com.s.binary.ByteFlags.wrap(Arrays.copyOfRange(bytes, index, index + length)));
            }
            index += length;
        }
        return new ErrorIndication(null);
    }
}
