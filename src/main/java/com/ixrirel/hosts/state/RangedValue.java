/*
 * Wraps one immutable double with value-based equality, hashing and a readable string form.
 */
package com.ixrirel.hosts.state;

public final class RangedValue implements RangedStateContract {
    public final double value;

    public RangedValue(double value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RangedValue)) return false;
        RangedValue rangedValue = (RangedValue) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which agrees
        // with Double.hashCode, so equal objects always hash alike.
        return Double.compare(this.value, rangedValue.value) == 0;
    }

    @Override
    public int hashCode() {
        return Double.hashCode(value);
    }

    @Override
    public String toString() {
        return "Ranged(value=" + value + ")";
    }
}
