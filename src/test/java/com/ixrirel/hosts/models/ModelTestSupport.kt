package com.ixrirel.hosts.models

import app.models.EventDocument
import com.ixrirel.hosts.db.EventDateEntity
import com.ixrirel.hosts.db.EventEntity
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/** Tests' helper: runs the main looper (where screen models' coroutines run) until [condition] holds, or fails after about 10 s. */
fun awaitMain(condition: () -> Boolean) {
    repeat(500) {
        ShadowLooper.idleMainLooper()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("condition not reached")
}

/** Tests' helper: an event of [ownerId] as the events sync stores it, and its dates (start, end) as ISO instants. */
fun eventWithDates(id: String, ownerId: String, vararg dates: Pair<String, String>): Pair<EventEntity, List<EventDateEntity>> =
    EventEntity(id, ownerId, id, null, false, EventDocument(id, mutableListOf(), id, null).copy(userId = ownerId)) to
        dates.mapIndexed { index, (start, end) -> EventDateEntity("$id-$index", id, start, end, false, false) }
