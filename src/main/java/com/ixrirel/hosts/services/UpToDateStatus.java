/*
 * Singleton status named UpToDate; equals accepts any UpToDateStatus and hashCode is constant, so
 * all instances behave as one value in sets and maps.
 */
package com.ixrirel.hosts.services;

import status.HttpStatusUtils;

public final class UpToDateStatus extends HttpStatusUtils {
    public static final UpToDateStatus instance = new UpToDateStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof UpToDateStatus) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return 1821151887;
    }

    @Override
    public final String toString() {
        return "UpToDate";
    }
}
