/*
 * Collector for EventsSyncService with the same tag scheme: 0 writes each value to primaryEntity,
 * 1 logs and requests a gradual sync from the scheduler, and any other tag writes to
 * secondaryEntity. Emission never suspends; Unit is returned on every path.
 */
package com.ixrirel.hosts.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import logging.AppLogger;

import com.ixrirel.hosts.networking.BaseEntity;

public final class SyncStatusCollectorAlt implements FlowCollector {
    public final int tag;
    public final EventsSyncService service;

    public SyncStatusCollectorAlt(EventsSyncService service, int tag) {
        this.tag = tag;
        this.service = service;
    }

    @Override
    public final Object emit(final Object obj, Continuation continuation) {
        int i = this.tag;
        if (i != 0) {
            // With tag 1 the value itself is unused; each emission triggers one sync request.
            if (i == 1) {
                this.service.logger.info("Foreground transition detected, requesting immediate sync", kotlin.collections.MapsKt.emptyMap());
                this.service.syncScheduler.syncGraduallyAndPersist();
            } else {
                EventsSyncService eventsSyncService = this.service;
                eventsSyncService.secondaryEntity.setValue((BaseEntity) obj);
            }
        } else {
            EventsSyncService eventsSyncService2 = this.service;
            // Casting to BaseEntity fails with ClassCastException if a value of another type is
            // emitted.
            eventsSyncService2.primaryEntity.setValue((BaseEntity) obj);
        }
        return Unit.INSTANCE;
    }
}
