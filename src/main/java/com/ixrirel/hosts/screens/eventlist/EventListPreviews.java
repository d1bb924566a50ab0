/*
 * Builds fixed sample event data and a screen wrapper around it. buildEvent assembles an
 * EventDateSnapshot from an id, a name and a list of string pairs, and previewEvents uses it to
 * create three samples at class initialization. EventListScreen folds its arguments into a flag
 * word, then either hands slotContent and a content lambda capturing every callback to x8_2.a or
 * calls U on the composer. Finally it stores an e_2 holding the original arguments in the scope
 * returned by t, when that scope is not null.
 */
package com.ixrirel.hosts.screens.eventlist;

import androidx.compose.material3.x8_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.m;
import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.db.EventDateEntity;
import com.ixrirel.hosts.db.EventEntity;
import com.ixrirel.hosts.db.EventDateSnapshot;
import com.ixrirel.hosts.models.EventListState;
import com.ixrirel.hosts.services.AbstractBase02;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.models.EventDocument;

import v1.j_2;

public abstract class EventListPreviews {

    /**
     * Three snapshots: evt-1 and evt-3 each have one date range and evt-2 has three, so evt-2
     * yields the date ids evt-2-date-0, evt-2-date-1 and evt-2-date-2.
     */
    public static final List previewEvents = CollectionsKt.listOf(new EventDateSnapshot[]{buildEvent("evt-1", "Community fundraiser",
            CollectionsKt.listOf(TuplesKt.to("2026-06-15T18:00:00.000Z", "2026-06-15T21:00:00.000Z"))),
            buildEvent("evt-2", "Weekend workshop series",
            CollectionsKt.listOf(new Pair[]{TuplesKt.to("2026-07-01T10:00:00.000Z", "2026-07-01T12:00:00.000Z"),
            TuplesKt.to("2026-07-08T10:00:00.000Z", "2026-07-08T12:00:00.000Z"),
            TuplesKt.to("2026-07-15T10:00:00.000Z", "2026-07-15T12:00:00.000Z")})),
            buildEvent("evt-3", "Sunset jazz night",
            CollectionsKt.listOf(TuplesKt.to("2026-08-02T19:30:00.000Z", "2026-08-02T22:30:00.000Z")))});

    public static final void EventListScreen(EventListState state, MutableStateFlow selectedTab, AbstractBase02 dateFormatter, boolean is12HourTime, Function0 onBack, Function1 onTabSelected, Function1 onSignUpAction, Function1 onSearchQueryChange, Function0 onSortClick, androidx.compose.runtime.internal.a_2 slotContent, m composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.c0(834602353);
        // Each argument adds one of two flag values depending on the boolean the composer returns
        // for it; for example, state adds 4 on true and 2 on false. These are ORed onto the
        // incoming changed bits.
        int dirty = changed | (composerImpl.g(state) ? 4 : 2) | (composerImpl.i(selectedTab) ? 32 : 16) | (composerImpl.g(dateFormatter) ? 256 : 128) | (composerImpl.h(is12HourTime) ? 2048 : 1024) | (composerImpl.i(onBack) ? 16384 : 8192) | (composerImpl.i(onTabSelected) ? 131072 : 65536) | (composerImpl.i(onSignUpAction) ? 1048576 : 524288) | (composerImpl.i(onSearchQueryChange) ? 8388608 : 4194304) | (composerImpl.i(onSortClick) ? 67108864 : 33554432);
        // The content is emitted only when R returns true for bit 0 of dirty and the masked
        // comparison; otherwise U is called instead.
        if (composerImpl.R(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            x8_2.a(null, slotContent, null, null, null, 0, 0L, 0L, null, j_2.d(592747840, true, new EventListContentLambda(state, onTabSelected, onSignUpAction, selectedTab, dateFormatter, is12HourTime, onBack, onSearchQueryChange, onSortClick), composerImpl), composerImpl, 805306416, 509);
        } else {
            composerImpl.U();
        }
        b2_2 scope = composerImpl.t();
        if (scope != null) {
            // The e_2 receives the original changed value, not dirty, so the flags computed above
            // are not carried into it.
            scope.d = new androidx.compose.foundation.lazy.grid.e_2(state, selectedTab, dateFormatter, is12HourTime, onBack, onTabSelected, onSignUpAction, onSearchQueryChange, onSortClick, slotContent, changed);
        }
    }

    /**
     * Creates an EventEntity and an EventDocument with no items under the given id and name, then
     * one EventDateEntity per pair with both boolean flags false; an empty dateRanges yields a
     * snapshot with an empty date list.
     */
    public static final EventDateSnapshot buildEvent(String eventId, String eventName, List dateRanges) {
        List documentItems = CollectionsKt.emptyList();
        EventDocument eventDocument = new EventDocument(eventId, documentItems, eventName, null);
        EventEntity eventEntity = new EventEntity(eventId, "preview-user", eventName, null, false, eventDocument);
        int capacity = stdlib.CollectionsKt.l(dateRanges);
        ArrayList arrayList = new ArrayList<>(capacity);
        Iterator it = dateRanges.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object item = it.next();
            int nextIndex = index + 1;
            // index turns negative only after counting past Integer.MAX_VALUE elements, and in
            // that case throwIndexOverflow is called.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            Pair pair = (Pair) item;
            // Every element must be a Pair of two Strings, passed after the date id and eventId in
            // component order; any other element type fails the cast.
            String strComponent1 = (String) pair.component1();
            String strComponent2 = (String) pair.component2();
            StringBuilder sb = new StringBuilder();
            sb.append(eventId);
            sb.append("-date-");
            sb.append(index);
            arrayList.add(new EventDateEntity(sb.toString(), eventId, strComponent1, strComponent2, false, false));
            index = nextIndex;
        }
        return new EventDateSnapshot(eventEntity, arrayList);
    }
}
