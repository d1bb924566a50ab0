/*
 * Calls TagComponents.CheckInCountTag as a two-argument function that takes the composer first and
 * ignores the second argument. Both switch branches make the same call with the stored counts, so
 * the class id does not change what is drawn.
 */
package com.ixrirel.hosts.ui.components;

import com.ixrirel.hosts.db.OrderCheckInAndTotalCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int switching_field;
    public final OrderCheckInAndTotalCount counts;
    public final int changed;

    public ContentLambda(OrderCheckInAndTotalCount orderCheckInAndTotalCount, int changed, int classId) {
        this.switching_field = classId;
        this.counts = orderCheckInAndTotalCount;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) a;
        switch (switching_field) {
            case 0:
                // The stored changed mask is sent with its lowest bit set, so 4 becomes 5, and it
                // is passed through j_2.C before the call.
                TagComponents.CheckInCountTag(
                                this.counts,
                                composer,
                                androidx.compose.runtime.j_2.C(this.changed | 1)
                        );
                return Unit.INSTANCE;
            default:
                TagComponents.CheckInCountTag(
                                this.counts,
                                composer,
                                androidx.compose.runtime.j_2.C(this.changed | 1)
                        );
                return Unit.INSTANCE;
        }
    }
}
