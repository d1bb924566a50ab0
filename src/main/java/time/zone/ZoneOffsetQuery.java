/*
 * TemporalQuery that extracts a ZoneOffset with ZoneOffset.from, which throws DateTimeException
 * when the accessor has no offset.
 */
package time.zone;

import java.time.ZoneOffset;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

public final class ZoneOffsetQuery implements TemporalQuery {
    @Override
    public final Object queryFrom(TemporalAccessor accessor) {
        return ZoneOffset.from(accessor);
    }
}
