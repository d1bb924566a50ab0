/*
 * Orders EventDateEntity objects by their start date, parsed into kotlin.time Instant values on
 * every comparison.
 */
package com.ixrirel.hosts.db;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.time.Instant;

public final class OrderDateComparator implements Comparator {
    public final int mode;

    public OrderDateComparator(int mode) {
        this.mode = mode;
    }

    // Mode 0 sorts by start date ascending, any other mode descending.
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                EventDateEntity eventDateEntity = (EventDateEntity) obj;
                Instant.Companion companion = Instant.Companion;
                // Each call parses both start-date strings again, so sorting n items parses O(n
                // log n) times.
                return ComparisonsKt.compareValues(companion.parse(eventDateEntity.getStartDate()), companion.parse(((EventDateEntity) obj2).getStartDate()));
            }
            default: {
                // Descending order comes from swapping obj and obj2 rather than negating the
                // result.
                EventDateEntity eventDateEntity = (EventDateEntity) obj2;
                Instant.Companion companion = Instant.Companion;
                return ComparisonsKt.compareValues(companion.parse(eventDateEntity.getStartDate()), companion.parse(((EventDateEntity) obj).getStartDate()));
            }
        }
    }
}
