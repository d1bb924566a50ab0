/*
 * Binds a SyncEventModel action to a Function0 chosen by variant. Variant 0 calls sync, variant 1
 * calls sync and then refresh in that order, and any other variant calls cancel. Each branch
 * returns Unit.
 */
package com.ixrirel.hosts.screens;

import com.ixrirel.hosts.models.SyncEventModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SessionAction implements Function0 {
    public final int variant;
    public final SyncEventModel model;

    public SessionAction(SyncEventModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.model.sync();
                return Unit.INSTANCE;
            case 1:
                {
                    SyncEventModel model = this.model;
                    model.sync();
                    model.refresh();
                    return Unit.INSTANCE;
                }
            // Every variant other than 0 and 1, for example 2, cancels.
            default:
                this.model.cancel();
                return Unit.INSTANCE;
        }
    }
}
