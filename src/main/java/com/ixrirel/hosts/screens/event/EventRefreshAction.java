/*
 * Turns an AppProfileSelectModel into a no-argument action that calls the model's onBackPressed
 * when invoked and then returns Unit.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.AppProfileSelectModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventRefreshAction implements Function0 {
    public final AppProfileSelectModel host;
    public final int variant;

    public EventRefreshAction(AppProfileSelectModel appProfileSelectModel, int i) {
        this.variant = i;
        this.host = appProfileSelectModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both branches make the same call, so the action behaves identically for every variant
        // value.
        switch (this.variant) {
            case 0:
                this.host.onBackPressed();
                break;
            default:
                this.host.onBackPressed();
                break;
        }
        return Unit.INSTANCE;
    }
}
