/*
 * Keeps timed entries in a list ordered by start time and answers queries about a time against
 * that list. addRange inserts entries in order and reports whether the new entry covers the given
 * time, and removeBefore prunes entries that ended before it. getPresentRanges collects the
 * contents of the entries covering a time. getLatestEnd and getNextStart find the nearest
 * boundaries behind and ahead of it. Each query relies on the start ordering to stop at the first
 * entry that starts after the time.
 */
package media.ranges;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;

import app.compat.TypeDispatcher;

import androidx.media3.common.util.Assertions;

import segments.TimeHolder;

import java.util.ArrayList;

public final class SortedRangeIndex implements SegmentRangeIndex {
    // Ascending by the first key, ties broken by the second key in descending order.
    public static final Ordering ORDER = Ordering.natural().onResultOf(new TypeDispatcher(11)).compound(Ordering.natural().reverse().onResultOf(new TypeDispatcher(12)));
    // Kept sorted by start time.
    public final ArrayList ranges = new ArrayList();

    /**
     * Returns the content of every entry with start <= time < end, ordered by ORDER rather than by
     * start. An empty index, or a time before the first start, gives an empty list.
     */
    @Override // media.ranges.SegmentRangeIndex
    public final ImmutableList getPresentRanges(long time) {
        ArrayList arrayList = this.ranges;
        if (!arrayList.isEmpty() && time >= ((TimeHolder) arrayList.get(0)).startTime) {
            ArrayList arrayList2 = new ArrayList();
            for (int i = 0; i < arrayList.size(); i++) {
                TimeHolder timeHolder = (TimeHolder) arrayList.get(i);
                if (time >= timeHolder.startTime && time < timeHolder.endTime) {
                    arrayList2.add(timeHolder);
                }
                // Entries after this one start even later, so none of them can cover time.
                if (time < timeHolder.startTime) {
                    break;
                }
            }
            ImmutableList sortedCopyOf = ImmutableList.sortedCopyOf(ORDER, arrayList2);
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i2 = 0; i2 < sortedCopyOf.size(); i2++) {
                builder.add(((TimeHolder) sortedCopyOf.get(i2)).content);
            }
            return builder.build();
        }
        return ImmutableList.of();
    }

    /**
     * Returns the latest boundary at or before time. It considers ends that are not after time and
     * starts of entries that cover time, seeded with the first start. For [0,5) and [3,10) at time
     * 4, the first entry gives 0 and the second gives 3, so the result is 3. At time 7, the first
     * entry's end of 5 wins.
     */
    @Override // media.ranges.SegmentRangeIndex
    public final long getLatestEnd(long time) {
        ArrayList arrayList = this.ranges;
        if (!arrayList.isEmpty() && time >= ((TimeHolder) arrayList.get(0)).startTime) {
            long latest = ((TimeHolder) arrayList.get(0)).startTime;
            for (int i = 0; i < arrayList.size(); i++) {
                long start = ((TimeHolder) arrayList.get(i)).startTime;
                long end = ((TimeHolder) arrayList.get(i)).endTime;
                if (end <= time) {
                    latest = Math.max(latest, end);
                } else if (start > time) {
                    break;
                } else {
                    latest = Math.max(latest, start);
                }
            }
            return latest;
        }
        // When the index is empty or every start is after time, the same sentinel that addRange
        // rejects as a start is returned.
        return -9223372036854775807L;
    }

    /**
     * Returns the earliest boundary after time: the smallest end among entries covering it, or the
     * start of the first entry that begins after it. For [0,5), [3,10) and [12,20) at time 4, this
     * is min(5, 10, 12) = 5.
     */
    @Override // media.ranges.SegmentRangeIndex
    public final long getNextStart(long time) {
        // The sentinel means no candidate has been found yet.
        long next = -9223372036854775807L;
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i < arrayList.size()) {
                long start = ((TimeHolder) arrayList.get(i)).startTime;
                long end = ((TimeHolder) arrayList.get(i)).endTime;
                if (time >= start) {
                    if (time < end) {
                        if (next == -9223372036854775807L) {
                            next = end;
                        } else {
                            next = Math.min(next, end);
                        }
                    }
                    i++;
                } else {
                    if (next == -9223372036854775807L) {
                        next = start;
                    } else {
                        next = Math.min(next, start);
                    }
                    break;
                }
            } else {
                break;
            }
        }
        // With no candidate, for example an empty index or only entries that ended at or before
        // time, the result is Long.MIN_VALUE rather than the sentinel.
        return next != -9223372036854775807L ? next : Long.MIN_VALUE;
    }

    @Override // media.ranges.SegmentRangeIndex
    public final void clear() {
        this.ranges.clear();
    }

    /**
     * Inserts the entry after the last one whose start is not greater, so equal starts keep their
     * insertion order. Adding start 20 to starts 10, 20 and 30 places it at index 2. Returns
     * whether time lies in the new entry's [start, end). A start or duration equal to the sentinel
     * fails the argument check.
     */
    @Override // media.ranges.SegmentRangeIndex
    public final boolean addRange(TimeHolder timeHolder, long time) {
        long start = timeHolder.startTime;
        Assertions.checkArgument(start != -9223372036854775807L);
        Assertions.checkArgument(timeHolder.duration != -9223372036854775807L);
        boolean isPresent = false;
        if (start <= time && time < timeHolder.endTime) {
            isPresent = true;
        }
        ArrayList arrayList = this.ranges;
        // Scanning from the back means an entry that arrives in start order needs only one
        // comparison.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            if (start >= ((TimeHolder) arrayList.get(size)).startTime) {
                arrayList.add(size + 1, timeHolder);
                return isPresent;
            }
        }
        // Reached when the index is empty or every existing start is greater.
        arrayList.add(0, timeHolder);
        return isPresent;
    }

    /**
     * Drops entries whose start and end both lie strictly before time. An entry that ends exactly
     * at time stays. The scan stops at the first entry that starts after time.
     */
    @Override // media.ranges.SegmentRangeIndex
    public final void removeBefore(long time) {
        int i = 0;
        while (true) {
            ArrayList arrayList = this.ranges;
            if (i < arrayList.size()) {
                long start = ((TimeHolder) arrayList.get(i)).startTime;
                if (time > start && time > ((TimeHolder) arrayList.get(i)).endTime) {
                    arrayList.remove(i);
                    // Steps back so the increment below revisits this index, which now holds the
                    // next entry.
                    i--;
                } else if (time < start) {
                    return;
                }
            } else {
                return;
            }
            i++;
        }
    }
}
