/*
 * Collects a flow of booleans and, on each true value, asks the stored BringIntoViewRequester to
 * bring a region into view. False values do nothing. The region is read from the size state at
 * emit time, so it follows the latest measured size plus a fixed extra height.
 */
package com.ixrirel.hosts.ui.modifiers;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.unit.IntSize;
import androidx.compose.foundation.relocation.BringIntoViewRequester;

import androidx.compose.runtime.e3_2;
import androidx.compose.runtime.f1_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.FlowCollector;

public final class BringIntoViewOnFlow implements FlowCollector {
    public final BringIntoViewRequester bringIntoViewRequester;
    public final float extraHeight;
    public final f1_2 sizeState;

    public BringIntoViewOnFlow(BringIntoViewRequester bringIntoViewRequester, float extraHeight, f1_2 sizeState) {
        this.bringIntoViewRequester = bringIntoViewRequester;
        this.extraHeight = extraHeight;
        this.sizeState = sizeState;


    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The cast assumes the flow emits Boolean; any other type throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            e3_2 size = this.sizeState;
            // The packed size keeps the width in the high 32 bits and the height in the low 32 bits.
            if ((int) (((IntSize) size.getValue()).getPackedValue() & 4294967295L) > 0) {
                // Example: a packed size of width 300 and height 200 with extraHeight 48 gives
                // Rect(0, 0, 300, 248).
                Rect rect = new Rect(0.0f, 0.0f, (int) (((IntSize) size.getValue()).getPackedValue() >> 32), (int) (((IntSize) size.getValue()).getPackedValue() & 4294967295L) + this.extraHeight);
                Object objB = this.bringIntoViewRequester.bringIntoView(rect, continuation);
                // A suspended call returns the suspension marker so the coroutine resumes later; a
                // finished call maps to Unit.
                return objB == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objB : Unit.INSTANCE;
            }
            // With a height of zero or less, a null rect is passed, which leaves the choice of
            // region to the requester.
            Object objA = this.bringIntoViewRequester.bringIntoView(null, continuation);
            return objA == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objA : Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }


}
