package segments;

import com.google.common.collect.ImmutableList;

/**
 * Content that is present from startTime (inclusive) to endTime (exclusive).
 */
public final class TimeHolder {
    public final ImmutableList content;
    public final long startTime;
    public final long duration;
    public final long endTime;

    public TimeHolder(ImmutableList content, long startTime, long duration) {
        this.content = content;
        this.startTime = startTime;
        this.duration = duration;
        this.endTime = startTime + duration;
    }
}
