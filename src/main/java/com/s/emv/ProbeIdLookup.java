package com.s.emv;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Probe information for a tag id, taken from the {@link TagDictionary}. */
public final class ProbeIdLookup {

    private ProbeIdLookup() {
    }

    /** The dictionary entry for the tag, or a placeholder named UNKNOWN when the tag is not known. */
    public static ProbeInfo lookup(int id) {
        CardType type = TagDictionary.find(id);
        if (type == null) {
            return new ProbeInfo(id, "UNKNOWN", null, Collections.<Integer>emptyList(), ProbeInfo.Kind.UNKNOWN,
                    Collections.singletonList(ProbeInfo.Category.UNKNOWN));
        }
        List<ProbeInfo.Category> categories = new ArrayList<>();
        for (CardType.Usage usage : type.getUsages()) {
            categories.add(ProbeInfo.Category.valueOf(usage.name()));
        }
        return new ProbeInfo(id, type.getName(), type.getFormat(), type.getTemplates(),
                ProbeInfo.Kind.valueOf(type.getSource().name()), categories);
    }
}
