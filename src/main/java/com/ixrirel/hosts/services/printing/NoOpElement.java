/*
 * Print item carrying a single flag, partial. Two items are equal when their flags match, and
 * toString renders it as Cut(partial=...).
 */
package com.ixrirel.hosts.services.printing;

public final class NoOpElement extends PrintItem {
    public final boolean partial;

    public NoOpElement(final boolean partial) {
        super();
        this.partial = partial;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof NoOpElement)) return false;
        return partial == ((NoOpElement) other).partial;
    }

    @Override
    public final int hashCode() {
        // Hashes only the flag, matching equals, so equal items land in the same hash bucket.
        return Boolean.hashCode(partial);
    }

    @Override
    public final String toString() {
        return "Cut(partial=" + partial + ")";
    }
}
