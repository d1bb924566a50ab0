/*
 * Comparator used by the candidate list builder to sort PPSE directory entries before candidates
 * are built.
 */
package com.gardatia.candidatelist;

import com.s.s.DirectoryEntry;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders directory entries by the first byte of their priority data; entries without content sort as 15.
public final class PriorityComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t, T t2) {
        byte[] firstContent = ((DirectoryEntry) t).getCardApplication().getApplicationPriority().getContent();
        Byte secondPriority = Byte.valueOf((byte) 15);
        byte[] firstBytes = firstContent;
        Byte firstPriority;
        if (firstBytes != null && firstBytes.length > 0) {
            firstPriority = firstBytes[0];
        } else {
            firstPriority = Byte.valueOf((byte) 15);
        }
        byte[] secondContent = ((DirectoryEntry) t2).getCardApplication().getApplicationPriority().getContent();
        if (secondContent != null && secondContent.length > 0) {
            secondPriority = secondContent[0];
        }
        // Bytes compare as signed values. A first byte of 0x81 (-127) sorts ahead of 0x01, and an
        // entry without content ranks as 15, after priorities 1 to 14.
        return ComparisonsKt.compareValues(firstPriority, secondPriority);
    }
}
