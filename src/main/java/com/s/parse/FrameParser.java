package com.s.parse;

import com.s.data.DataBlock;
import com.s.emv.BaseProbe;
import com.s.emv.GenericProbe;
import com.s.emv.ProbeIdLookup;

import java.util.ArrayList;
import java.util.List;

/** Splits a data block holding BER-TLV encoded data objects into child probes. */
public final class FrameParser {

    private FrameParser() {
    }

    /**
     * Parses every data object of the block. Padding bytes 0x00 and 0xFF between objects are
     * skipped. A truncated tag, length or value throws.
     */
    public static List<BaseProbe> parseAll(DataBlock block, BaseProbe parent) throws Exception {
        List<BaseProbe> out = new ArrayList<>();
        byte[] data = block.getBytes();
        int pos = 0;
        while (pos < data.length) {
            int first = data[pos] & 0xFF;
            if (first == 0x00 || first == 0xFF) {
                pos++;
                continue;
            }
            int tag = first;
            pos++;
            if ((first & 0x1F) == 0x1F) {
                int b;
                do {
                    if (pos >= data.length) {
                        throw new Exception("Truncated tag");
                    }
                    b = data[pos++] & 0xFF;
                    tag = (tag << 8) | b;
                } while ((b & 0x80) != 0);
            }
            if (pos >= data.length) {
                throw new Exception("Missing length for tag " + Integer.toHexString(tag));
            }
            int length = data[pos++] & 0xFF;
            if (length > 0x80) {
                int count = length & 0x7F;
                if (count > 3 || pos + count > data.length) {
                    throw new Exception("Bad length for tag " + Integer.toHexString(tag));
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[pos++] & 0xFF);
                }
            } else if (length == 0x80) {
                throw new Exception("Indefinite length for tag " + Integer.toHexString(tag));
            }
            if (pos + length > data.length) {
                throw new Exception("Value of tag " + Integer.toHexString(tag) + " is truncated");
            }
            byte[] value = new byte[length];
            System.arraycopy(data, pos, value, 0, length);
            pos += length;
            out.add(new GenericProbe(ProbeIdLookup.lookup(tag), DataBlock.fromBytes(value), parent));
        }
        return out;
    }
}
