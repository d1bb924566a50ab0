/*
 * Flow that re-emits a source flow through one of five wrapping collectors chosen by tag; each
 * collect call starts a new collection of the source with a fresh wrapper around the caller's
 * collector.
 */
package com.ixrirel.hosts.services;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ModeFlow implements Flow {
    public final int tag;
    public final Flow source;

    public ModeFlow(Flow source, int tag) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object collect;
        // Tag 0 uses GroupIdMappingCollector, 1 TicketTypeIdsCollector, 2
        // ReportFilterGroupIdMapper and 3 FlowCollectorWrapper04; any other value, negatives
        // included, falls through to CheckInsTotalMapper.
        int i = this.tag;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        collect = this.source.collect(new CheckInsTotalMapper(collector), continuation);
                    } else {
                        collect = this.source.collect(new FlowCollectorWrapper04(collector), continuation);
                    }
                } else {
                    collect = this.source.collect(new ReportFilterGroupIdMapper(collector), continuation);
                }
            } else {
                collect = this.source.collect(new TicketTypeIdsCollector(collector), continuation);
            }
        } else {
            collect = this.source.collect(new GroupIdMappingCollector(collector), continuation);
        }
        // Returns the suspension marker unchanged so the coroutine can resume later; otherwise
        // collection has finished and Unit is the result.
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
