/*
 * Contract for an index of timed ranges: adding entries, clearing them, pruning by time, and
 * querying the entries and boundaries around a given time.
 */
package media.ranges;

import com.google.common.collect.ImmutableList;

import segments.TimeHolder;

public interface SegmentRangeIndex {
    ImmutableList getPresentRanges(long index);

    long getLatestEnd(long startMs);

    long getNextStart(long startMs);

    void clear();

    boolean addRange(TimeHolder range, long startMs);

    void removeBefore(long startMs);
}
