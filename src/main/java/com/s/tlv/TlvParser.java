package com.s.tlv;

import com.s.data.DataBlock;
import com.s.emv.BaseProbe;
import com.s.parse.FrameParser;
import com.s.util.ByteData;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses BER-TLV bytes into probes (one per top-level data object), under an optional parent.
 */
public final class TlvParser {

    private TlvParser() {
    }

    public static List<BaseProbe> parseAll(ByteData data, BaseProbe parent) throws Exception {
        return FrameParser.parseAll(DataBlock.fromBytes(data.getBytes()), parent);
    }

    /**
     * The top-level data objects from offset on, keyed by tag; when a tag repeats, the first one is
     * kept.
     */
    public static Map<Integer, BaseProbe> parseToMap(ByteData data, int offset, BaseProbe parent) throws Exception {
        byte[] bytes = data.getBytes();
        List<BaseProbe> probes = parseAll(ByteData.of(Arrays.copyOfRange(bytes, offset, bytes.length)), parent);
        Map<Integer, BaseProbe> byTag = new LinkedHashMap<>();
        for (BaseProbe probe : probes) {
            byTag.putIfAbsent(probe.getId(), probe);
        }
        return byTag;
    }
}
