package com.s.data;

import com.s.tags.Tag;

import java.util.HashMap;
import java.util.Map;

/** One of the kernel's data stores: data objects by tag. */
public class TagStore {

    private final Map<Integer, Tag> tags = new HashMap<>();

    public Tag get(int tag) {
        return tags.get(tag);
    }

    public void put(Tag tag) {
        tags.put(tag.getId(), tag);
    }
}
