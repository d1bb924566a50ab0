/*
 * Orders DateGroupKey values by their dates. Variant 0 sorts ascending, earliest first, and any
 * other variant swaps the operands to sort descending.
 */
package com.ixrirel.hosts.screens.event;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventSortComparator implements Comparator {
    public final int variant;

    public EventSortComparator(int i) {
        this.variant = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ComparisonsKt.compareValues(((DateGroupKey) obj).getDate(), ((DateGroupKey) obj2).getDate());
            default:
                // compareValues ranks a null date below any non-null date, so null dates come
                // first in variant 0 and last here.
                return ComparisonsKt.compareValues(((DateGroupKey) obj2).getDate(), ((DateGroupKey) obj).getDate());
        }
    }
}
