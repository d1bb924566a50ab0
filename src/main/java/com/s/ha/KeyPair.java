package com.s.ha;

import java.util.Objects;

/**
 * Pair of addresses used as lookup key.
 */
public final class KeyPair {
    /**
     * first node in the pair
     */
    private com.s.address.Address first;

    /**
     * second node in the pair
     */
    private com.s.address.Address second;

    /**
     * @param first  first node
     * @param second second node
     */
    public KeyPair(final com.s.address.Address first, final com.s.address.Address second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(final Object obj) {
        boolean equals = false;
        if (obj instanceof KeyPair) {
            KeyPair pair = (KeyPair) obj;
            // Compares addresses by reference, while hashCode uses their own hashes; keys match
            // only when built from the very same Address objects.
            equals = (pair.first == this.first && pair.second == this.second);
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(first, second);
    }
}
