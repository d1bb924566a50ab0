/*
 * Orders Candidate entries by ascending priority.
 */
package com.talrolio.mpos.sdk.cardreader.entrypoint.model;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EntryComparator implements Comparator {
    public EntryComparator() {}

    @Override
    public int compare(Object obj, Object obj2) {
        // Kotlin's compareValues sorts a null priority before any non-null one; objects that
        // aren't Candidates throw ClassCastException.
        return ComparisonsKt.compareValues(((Candidate) obj).getPriority(), ((Candidate) obj2).getPriority());
    }

    /**
     * The int argument is ignored.
     */
    public EntryComparator(int i) {}
}
