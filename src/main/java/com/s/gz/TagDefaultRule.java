/*
 * Adds one tag to a card registry only when it is absent, using the TagInfo default value when a
 * TagInfo was given and an empty byte array otherwise; a tag already present keeps its value.
 */
package com.s.gz;

import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;

/**
 * Rule that adds the tag when it is missing from the registry.
 */
public final class TagDefaultRule implements Rule {
    private int tag;
    private com.s.tags.TagInfo tagInfo;


    public TagDefaultRule(int tag, com.s.tags.TagInfo tagInfo) {
        this.tag = tag;
        this.tagInfo = tagInfo;
    }

    public TagDefaultRule(int tag) {
        this.tag = tag;
    }

    /**
     * With a null probe, tag stays 0 and tagInfo stays null, so apply would add tag 0 with an
     * empty value.
     */
    public TagDefaultRule(BaseProbe probe) {
        if (probe != null) {
            this.tag = probe.getId();
            this.tagInfo = com.s.tags.TagInfo.of(probe);
        }
    }


    @Override
    public final void apply(final CardRegistry pCardRegistry) {
        if (!pCardRegistry.contains(this.tag)) {
            if (null != this.tagInfo) {
                pCardRegistry.put(this.tag, this.tagInfo.getDefaultValue());
            } else {
                pCardRegistry.put(this.tag, new byte[0]);
            }
        }
    }
}
