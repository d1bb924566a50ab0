/*
 * Field-less singleton printer status whose equality is by type alone, so every instance equals
 * INSTANCE and hashes alike. Its toString is PaperOut.
 */
package com.ixrirel.hosts.services.printing;


public final class OutOfPaperError extends PrinterStatus {
    public static final OutOfPaperError INSTANCE = new OutOfPaperError();

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof OutOfPaperError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1983339157;
    }

    @Override
    public final String toString() {
        return "PaperOut";
    }
}
