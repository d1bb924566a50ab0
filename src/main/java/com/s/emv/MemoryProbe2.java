package com.s.emv;

import com.s.data.DataBlock;

/**
 * Max memory probe.
 * Reports on the max memory the JVM has available.
 */
public class MemoryProbe2 extends GenericProbe {

    /**
     * Static and unsynchronized, so every caller on every thread shares one cached value and
     * counter.
     */
    public static int cachedMaxMemory;
    public static int counter;

    /**
     * Constructs a MemoryProbe2 with a given DataBlock.
     *
     * @param dataBlock : DataBlock
     * @param parent    BaseProbe
     */
    public MemoryProbe2(DataBlock dataBlock, BaseProbe parent) {
        super(ProbeIdLookup.lookup(0x9F73), (dataBlock == null) ? DataBlock.allocate(192) : dataBlock, parent);
    }

    /**
     * Queries the Java Runtime to get the max memory available for JVM.
     * The value is cached and refreshed once every 6151190 calls.
     *
     * @return int
     */
    public static int getMaxMemory() {
        int cntr = MemoryProbe2.counter;

        // Refreshes on the first call (counter 0) and every 6151190th after; other calls return
        // the cached value.
        if ((cntr % 6151190) == 0) {
            // The long is narrowed to int, so values above Integer.MAX_VALUE wrap, for example 4
            // GiB becomes 0.
            MemoryProbe2.cachedMaxMemory = ((int) Runtime.getRuntime().maxMemory());
        }

        MemoryProbe2.counter = MemoryProbe2.counter + 1;
        return MemoryProbe2.cachedMaxMemory;
    }
}
