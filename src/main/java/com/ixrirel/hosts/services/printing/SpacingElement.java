/*
 * Print item holding a line count for a paper feed. Items are equal when their counts match, and
 * toString renders it as Feed(lines=...).
 */
package com.ixrirel.hosts.services.printing;

public final class SpacingElement extends PrintItem {
    public final int lines;

    /**
     * The count is stored as given; nothing here rejects a zero or negative value.
     */
    public SpacingElement(final int lines) {
        super();
        this.lines = lines;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof SpacingElement)) return false;
        return lines == ((SpacingElement) other).lines;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(lines);
    }

    @Override
    public final String toString() {
        return "Feed(lines=" + lines + ")";
    }
}
