/*
 * Field-less singleton printer status whose equality is by type alone, so every instance equals
 * INSTANCE and hashes alike. Its toString returns Ok.
 */
package com.ixrirel.hosts.services.printing;


public final class NoPrinterError extends PrinterStatus {
    public static final NoPrinterError INSTANCE = new NoPrinterError();

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof NoPrinterError)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1087525007;
    }

    @Override
    public final String toString() {
        return "Ok";
    }
}
