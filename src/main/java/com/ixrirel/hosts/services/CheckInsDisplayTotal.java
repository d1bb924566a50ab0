/*
 * Immutable value holding a checked-in count, a total count and a percentage, with field-by-field
 * equality, a matching hash and a toString of the form CheckInsDisplayTotal(checkedInCount=…,
 * totalCount=…, percentage=…).
 */
package com.ixrirel.hosts.services;

import app.compose.support.ComposeHelpers;

public final class CheckInsDisplayTotal {
    public final int checkedInCount;
    public final int totalCount;
    /**
     * Stored exactly as passed; nothing here checks it against checkedInCount and totalCount.
     */
    public final float percentage;

    public CheckInsDisplayTotal(int checkedInCount, int totalCount, float percentage) {
        this.checkedInCount = checkedInCount;
        this.totalCount = totalCount;
        this.percentage = percentage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckInsDisplayTotal)) {
            return false;
        }
        CheckInsDisplayTotal checkInsDisplayTotal = (CheckInsDisplayTotal) obj;
        if (this.checkedInCount != checkInsDisplayTotal.checkedInCount) {
            return false;
        }
        if (this.totalCount != checkInsDisplayTotal.totalCount) {
            return false;
        }
        // Float.compare rather than != so that NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode below.
        if (Float.compare(this.percentage, checkInsDisplayTotal.percentage) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes all three fields, so any two objects equal under equals get the same hash.
        return Float.hashCode(this.percentage) + ComposeHelpers.mixIntHash(this.totalCount, Integer.hashCode(this.checkedInCount) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CheckInsDisplayTotal(checkedInCount=");
        sb.append(this.checkedInCount);
        sb.append(", totalCount=");
        sb.append(this.totalCount);
        sb.append(", percentage=");
        return kotlin.text.g_2.g(this.percentage, ")", sb);
    }
}
