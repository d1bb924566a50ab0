/*
 * Wraps an environment switch as a Function0. Both branches pass the stored environment to
 * model.selectEnvironment and return Unit, so the variant value does not change what happens.
 */
package com.ixrirel.hosts.screens;

import com.ixrirel.hosts.configs.Environment;
import com.ixrirel.hosts.models.EnvironmentPickerModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryAction implements Function0 {
    public final int variant;
    public final EnvironmentPickerModel model;
    public final Environment environment;

    public RetryAction(EnvironmentPickerModel model, Environment environment, int variant) {
        this.variant = variant;
        this.model = model;
        this.environment = environment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.model.selectEnvironment(this.environment);
                return Unit.INSTANCE;
            default:
                this.model.selectEnvironment(this.environment);
                return Unit.INSTANCE;
        }
    }
}
