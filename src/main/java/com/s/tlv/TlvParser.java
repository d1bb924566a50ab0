package com.s.tlv;

import com.s.data.DataBlock;
import com.s.emv.BaseProbe;
import com.s.parse.FrameParser;
import com.s.util.ByteData;

import java.util.List;

/**
 * Parses BER-TLV bytes into probes (one per top-level data object), under an optional parent.
 */
public final class TlvParser {

    private TlvParser() {
    }

    public static List<BaseProbe> parseAll(ByteData data, BaseProbe parent) throws Exception {
        return FrameParser.parseAll(DataBlock.fromBytes(data.getBytes()), parent);
    }
}
