/*
 * Builds a lazy list body for upcoming events. It takes a size modifier and content padding, then
 * hands androidx.compose.foundation.lazy.r_2.a a LazyListContent made from the items, the service,
 * the featured-section flag and the select and refresh callbacks. The LazyListContent is held in
 * the composer's slot. It is rebuilt only when the combined checks over those five inputs return
 * true or the slot value equals androidx.compose.runtime.l.a; otherwise the earlier instance is
 * reused.
 */
package com.ixrirel.hosts.ui;

import androidx.compose.foundation.layout.i3_2;
import androidx.compose.foundation.layout.v2_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.services.EventsService;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyListLambda implements Function2 {
    public final List $items;
    public final EventsService $upcomingEventsService;
    public final boolean $showGetTicketsFeaturedSection;
    public final Function1 $onSelect;
    public final Function0 $onRefresh;

    public LazyListLambda(List items, EventsService upcomingEventsService, boolean showGetTicketsFeaturedSection, Function1 onSelect, Function0 onRefresh) {
        this.$items = items;
        this.$upcomingEventsService = upcomingEventsService;
        this.$showGetTicketsFeaturedSection = showGetTicketsFeaturedSection;
        this.$onSelect = onSelect;
        this.$onRefresh = onRefresh;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        r_2 composerImpl = (r_2) ((m) p1);
        int changed = ((Integer) p2).intValue();
        boolean z = (changed & 3) != 2;
        int i = changed & 1;
        Unit unit = Unit.INSTANCE;
        if (composerImpl.R(i, z)) {
            androidx.compose.foundation.layout.p0_2 sizeModifier = v2_2.c;
            WeakHashMap weakMap = i3_2.w;
            // The padding is derived from the composer at each pass, not captured, so it follows
            // the current environment.
            androidx.compose.foundation.layout.q1_2 contentPadding = androidx.compose.foundation.layout.g_2.i(androidx.compose.foundation.layout.f_2.d(composerImpl).e, composerImpl);
            List list = this.$items;
            EventsService service = this.$upcomingEventsService;
            boolean showFeatured = this.$showGetTicketsFeaturedSection;
            // The non-short-circuit | makes all five checks run on every pass, whereas with || the
            // later checks would be skipped whenever an earlier one returned true.
            boolean changedArgs = composerImpl.i(list) | composerImpl.g(service) | composerImpl.h(showFeatured);
            Function1 onSelect = this.$onSelect;
            boolean changedSelect = changedArgs | composerImpl.g(onSelect);
            Function0 onRefresh = this.$onRefresh;
            boolean invalid = changedSelect | composerImpl.g(onRefresh);
            Object remembered = composerImpl.O();
            // Only under this condition is a new instance built, so an unchanged pass keeps the
            // LazyListContent holding the earlier list and callbacks.
            if (invalid || remembered == androidx.compose.runtime.l.a) {
                remembered = new LazyListContent(list, service, showFeatured, onSelect, onRefresh);
                composerImpl.l0(remembered);
            }
            // The remembered object is cast to Function1, so LazyListContent must implement
            // Function1 or this line throws ClassCastException.
            androidx.compose.foundation.lazy.r_2.a(sizeModifier, null, contentPadding, null, null, null, false, null, (Function1) remembered, composerImpl, 6, 506);
        } else {
            // Reached when R returns false: no list is emitted and U is called instead.
            composerImpl.U();
        }
        return unit;
    }
}
