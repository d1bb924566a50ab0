/*
 * Wraps a source flow so that each collection passes through one of nine collector wrappers,
 * chosen by kind. When collect is called, the downstream collector is wrapped and the source is
 * collected into that wrapper. The result is then turned into the coroutine protocol's return
 * value. Kinds 0 to 7 each select their own wrapper, and any other value selects the fallback. For
 * example, kind 3 uses IndexedFlowFourthCollector, while kind 8 or -1 uses
 * IndexedFlowFallbackCollector. A new wrapper is created on every collect call, so no wrapper
 * instance is shared between collections.
 */
package com.ixrirel.hosts.models;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int kind;
    public final Flow source;

    public IndexedFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The source is read once here, and every branch then collects the same flow.
        Flow flow = this.source;
        switch (this.kind) {
            case 0:
                Object collect = flow.collect(new IndexedFlowFirstCollector(flowCollector), continuation);
                // If the source suspended, the COROUTINE_SUSPENDED marker is returned as is so the
                // caller suspends too. Otherwise collection has finished, and the method returns
                // Unit.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = flow.collect(new IndexedFlowSecondCollector(flowCollector), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            case 2:
                Object collect3 = flow.collect(new IndexedFlowThirdCollector(flowCollector), continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
            case 3:
                Object collect4 = flow.collect(new IndexedFlowFourthCollector(flowCollector), continuation);
                return collect4 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect4 : Unit.INSTANCE;
            case 4:
                Object collect5 = flow.collect(new IndexedFlowFifthCollector(flowCollector), continuation);
                return collect5 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect5 : Unit.INSTANCE;
            case 5:
                Object collect6 = flow.collect(new IndexedFlowSixthCollector(flowCollector), continuation);
                return collect6 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect6 : Unit.INSTANCE;
            case 6:
                Object collect7 = flow.collect(new IndexedFlowSeventhCollector(flowCollector), continuation);
                return collect7 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect7 : Unit.INSTANCE;
            case 7:
                Object collect8 = flow.collect(new IndexedFlowEighthCollector(flowCollector), continuation);
                return collect8 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect8 : Unit.INSTANCE;
            // Negative kinds and kinds above 7 all end up here.
            default:
                Object collect9 = flow.collect(new IndexedFlowFallbackCollector(flowCollector), continuation);
                return collect9 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect9 : Unit.INSTANCE;
        }
    }
}
