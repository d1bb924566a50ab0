package com.s.tags;

import com.s.emv.CardType;
import com.s.emv.TagDictionary;

/** Printable information about a tag: its dictionary name, or its hex id when not in the dictionary. */
public final class TagInfo {

    private final int tag;
    private final String name;
    /** The value a rule stores when the tag is missing; empty unless taken from a data object. */
    private final byte[] defaultValue;

    private TagInfo(int tag, String name) {
        this(tag, name, new byte[0]);
    }

    private TagInfo(int tag, String name, byte[] defaultValue) {
        this.tag = tag;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static TagInfo of(int tag) {
        CardType type = TagDictionary.find(tag);
        return new TagInfo(tag, type != null ? type.getName() : Integer.toHexString(tag).toUpperCase());
    }

    /** Information about the data object's tag, with the object's value as the default value. */
    public static TagInfo of(com.s.emv.BaseProbe probe) {
        return new TagInfo(probe.getId(), probe.getName(), probe.getDataBlock().getBytes());
    }

    public int getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public byte[] getDefaultValue() {
        return defaultValue;
    }
}
