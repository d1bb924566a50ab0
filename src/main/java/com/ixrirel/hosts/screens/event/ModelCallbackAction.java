/*
 * Turns a held AppProfilePinModel into a no-argument action that pops that model's navigation;
 * both variants do the same thing.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.AppProfilePinModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModelCallbackAction implements Function0 {
    public final int variant;
    public final AppProfilePinModel model;

    public ModelCallbackAction(AppProfilePinModel appProfilePinModel, int variant) {
        this.variant = variant;
        this.model = appProfilePinModel;
    }

    @Override
    public final Object invoke() {
        // getNavigation() is called again on each invocation, so the pop applies to whatever
        // navigation the model holds at that moment.
        switch (this.variant) {
            case 0:
                this.model.getNavigation().pop();
                return Unit.INSTANCE;
            default:
                this.model.getNavigation().pop();
                return Unit.INSTANCE;
        }
    }
}
