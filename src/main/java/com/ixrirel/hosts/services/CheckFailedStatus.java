/*
 * Singleton status named CheckFailed; every CheckFailedStatus compares equal and hashes to one
 * fixed constant, so even another instance matches the shared one in sets and maps.
 */
package com.ixrirel.hosts.services;

import status.HttpStatusUtils;

public final class CheckFailedStatus extends HttpStatusUtils {
    public static final CheckFailedStatus instance = new CheckFailedStatus();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CheckFailedStatus) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return -1171768262;
    }

    @Override
    public final String toString() {
        return "CheckFailed";
    }
}
