package com.s.emv;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Tags of the kernel's own proprietary range that a caller may not supply. */
public final class CardFactory {

    private static final List<Integer> RESERVED = Collections.unmodifiableList(Arrays.asList(
            0xFF000015, 0xFF000016, 0xFF000019, 0xFF00001A));

    private CardFactory() {
    }

    /**
     * The reserved tags: the kernel's internal data objects (tags 0xFF0000xx: send buffer, records
     * to read, SFI, record number).
     */
    public static List<Integer> getReservedTags() {
        return RESERVED;
    }

    /** A probe for the data object with this tag and value, named from the tag dictionary. */
    public static BaseProbe createFromBytes(int tag, byte[] value) {
        return new GenericProbe(ProbeIdLookup.lookup(tag), com.s.data.DataBlock.fromBytes(value));
    }
}
