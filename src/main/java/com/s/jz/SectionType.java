/*
 * Two section kinds, each with a fixed int code (RECOMMENDED 0, OTHER 1) read through getValue;
 * ENTRIES lists them in declaration order.
 */
package com.s.jz;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SectionType {
    RECOMMENDED(0),
    OTHER(1);

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;


    SectionType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }

}
