/*
 * Print item holding the single character that a separator line is built from. Two items are equal
 * when their characters match, and toString renders it as Separator(char=...).
 */
package com.ixrirel.hosts.services.printing;

public final class SeparatorElement extends PrintItem {
    public final char character;

    public SeparatorElement(final char character) {
        super();
        this.character = character;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SeparatorElement)) return false;
        return character == ((SeparatorElement) other).character;
    }

    @Override
    public final int hashCode() {
        // Hashes only the character, matching equals, so two separators of '-' hash the same.
        return Character.hashCode(character);
    }

    @Override
    public final String toString() {
        return "Separator(char=" + character + ")";
    }
}
