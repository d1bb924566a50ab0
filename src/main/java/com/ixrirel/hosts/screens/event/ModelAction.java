/*
 * Runs one of two OrderInfoModel operations when invoked, ignoring any result and always returning
 * Unit.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.OrderInfoModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks that run an action on the order info model.
public final class ModelAction implements Function0 {
    // 0: model.checkInAll()
    // 1: model.checkInOrOutAllIncluded()
    public final int kind;
    public final OrderInfoModel model;

    public ModelAction(OrderInfoModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                model.checkInAll();
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so an out-of-range kind such as 5 still calls
            // checkInOrOutAllIncluded.
            default:
                model.checkInOrOutAllIncluded();
                return Unit.INSTANCE;
        }
    }
}
