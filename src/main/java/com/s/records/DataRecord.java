package com.s.records;

import com.s.tags.Tag;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The data objects the kernel hands to the terminal with its outcome, in the order they came. */
public class DataRecord {

    private final List<Tag> tags = new ArrayList<>();

    public DataRecord append(Tag tag) {
        tags.add(tag);
        return this;
    }

    public List<Tag> getTags() {
        return Collections.unmodifiableList(tags);
    }
}
