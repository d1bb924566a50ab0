/*
 * Wraps a source flow so that collecting it runs the downstream collector through one of three
 * wrappers chosen by kind. Kind 0 uses TypedFlowFirstCollector, kind 1 uses
 * TypedFlowSecondCollector, and every other value uses TypedFlowFallbackCollector. Each collect
 * call builds a new wrapper and collects the source into it. If the source returns
 * COROUTINE_SUSPENDED, that marker is passed on; otherwise the method returns Unit.
 */
package com.ixrirel.hosts.models;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TypedFlow implements Flow {
    // Selects which collector wraps the downstream collector.
    public final int kind;
    public final Flow source;

    public TypedFlow(Flow flow, int i) {
        this.kind = i;
        this.source = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow flow = this.source;
        switch (this.kind) {
            case 0:
                Object collect = flow.collect(new TypedFlowFirstCollector(flowCollector), continuation);
                // Returning the suspension marker unchanged lets the caller suspend; any other
                // result means collection finished.
                return collect == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect : Unit.INSTANCE;
            case 1:
                Object collect2 = flow.collect(new TypedFlowSecondCollector(flowCollector), continuation);
                return collect2 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect2 : Unit.INSTANCE;
            // For example, kind 2 or kind -1 falls through to the fallback wrapper.
            default:
                Object collect3 = flow.collect(new TypedFlowFallbackCollector(flowCollector), continuation);
                return collect3 == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? collect3 : Unit.INSTANCE;
        }
    }
}
