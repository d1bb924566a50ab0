/*
 * Field-less singleton printer status whose equality is by type alone, so every instance equals
 * INSTANCE and hashes alike. Its toString is CoverOpen.
 */
package com.ixrirel.hosts.services.printing;


public final class CoverOpenError extends PrinterStatus {
    public static final CoverOpenError INSTANCE = new CoverOpenError();

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof CoverOpenError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return -1259333490;
    }

    @Override
    public final String toString() {
        return "CoverOpen";
    }
}
