package com.s.emv;

import com.s.data.DataBlock;

import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Probe for tag 0x9F12.
 */
public class CanProbe extends BaseProbe {

    /**
     * Constructs the probe.
     * <p>
     * Without a DataBlock, 16 generated parts are joined and used as the default value.
     *
     * @param dataBlock DataBlock
     * @param parent    BaseProbe
     */
    public CanProbe(DataBlock dataBlock, BaseProbe parent) {
        // A null block is replaced by 16 generated strings joined and encoded with the platform
        // default charset.
        super(ProbeIdLookup.lookup(0x9f12),
                (dataBlock == null) ? DataBlock.fromBytes(Stream.generate(new com.fasterxml.jackson.core.util.b_2(6))
                        .limit(16)
                        .collect(Collectors.joining()).getBytes()) : dataBlock, parent);
    }

    /**
     * The default value of the ID.
     *
     * @return "0"
     */
    private static String defaultIdValue() {
        return "0";
    }

    /**
     * Always returns "0", independent of the generated default block.
     */
    public static String getDefaultId() {
        return defaultIdValue();
    }
}
