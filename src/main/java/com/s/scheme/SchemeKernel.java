/*
 * Kernel bound to a single address that also keeps its SchemeAddresses, plus a static helper that
 * caches the elapsed-realtime clock.
 */
package com.s.scheme;

import android.os.SystemClock;

import com.s.address.Address;

public final class SchemeKernel extends com.s.kernels.Kernel {

    public Address address;
    public SchemeAddresses addresses;

    public SchemeKernel(SchemeAddresses addresses, Address address) {
        super(address);

        this.addresses = addresses;
        this.address = address;
    }

    public static int counter;
    public static int cachedTimestamp;

    /**
     * The clock is read only when the counter, before its increment, is a multiple of 7266281. So
     * the first call reads it and the next 7266280 calls return the cached value. The long value
     * is narrowed to int.
     */
    public static int getTimestamp() {
        if ((counter++) % 7266281 != 0) {
            return cachedTimestamp;
        }

        return cachedTimestamp = (int) SystemClock.elapsedRealtime();
    }
}
