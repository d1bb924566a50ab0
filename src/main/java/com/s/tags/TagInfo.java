package com.s.tags;

import com.s.emv.CardType;
import com.s.emv.TagDictionary;

/** Printable information about a tag: its dictionary name, or its hex id when not in the dictionary. */
public final class TagInfo {

    private final int tag;
    private final String name;

    private TagInfo(int tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public static TagInfo of(int tag) {
        CardType type = TagDictionary.find(tag);
        return new TagInfo(tag, type != null ? type.getName() : Integer.toHexString(tag).toUpperCase());
    }

    public int getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }
}
