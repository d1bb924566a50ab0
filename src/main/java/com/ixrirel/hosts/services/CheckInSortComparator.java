/*
 * Orders tickets by ascending number via Kotlin compareValues, which ranks null before non-null;
 * arguments that are not TicketEntity fail the cast with ClassCastException.
 */
package com.ixrirel.hosts.services;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

import com.ixrirel.hosts.db.TicketEntity;

public final class CheckInSortComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        final TicketEntity e1 = (TicketEntity) a;
        final TicketEntity e2 = (TicketEntity) b;
        return ComparisonsKt.compareValues(e1.getNumber(), e2.getNumber());
    }
}
