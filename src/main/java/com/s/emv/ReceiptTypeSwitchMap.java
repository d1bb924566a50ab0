/*
 * Wraps data object 0x5f2d with a probe, a new RuleChain and a false flag. defaultCommunity
 * returns "0" through its private helper.
 */
package com.s.emv;

import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ReceiptTypeSwitchMap extends DataObject {

    private static String defaultCommunityValue() {
        return "0";
    }

    public static String defaultCommunity()
    {
        return ReceiptTypeSwitchMap.defaultCommunityValue();
    }

    public ReceiptTypeSwitchMap(final com.s.binary.ByteFlags byteFlags, final BaseProbe probe) {
        super(
                ProbeIdLookup.lookup(0x5f2d),
                byteFlags != null ? byteFlags : com.s.binary.ByteFlags.wrap(Stream.generate(new com.fasterxml.jackson.core.util.b_2(13)).limit(8).collect(Collectors.joining()).getBytes()),
                probe,
                new com.s.hn.RuleChain(),
                false
        );
    }
}
