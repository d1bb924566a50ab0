package com.s.gz;

import com.s.emv.CardRegistry;

public final class TagErrorRule implements Rule {
    private int tag;
    private String message;

    /**
     * Rule that fails when the tag is missing.
     *
     * @param tag tag to validate.
     * @param message message of the error thrown when the tag is missing.
     */
    public TagErrorRule(final int tag, final String message) {
        this.tag = tag;
        this.message = message;
    }

    @Override
    public final void apply(final CardRegistry pCardRegistry) {
        // Checks presence only; a tag stored with an empty value still passes, and the message is
        // thrown as given, even when null.
        if (!pCardRegistry.contains(this.tag)) {
            throw new IllegalArgumentException(this.message);
        }
    }
}
