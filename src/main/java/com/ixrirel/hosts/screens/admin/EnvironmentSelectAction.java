/*
 * Binds an Environment to a Function1 callback so that a no-argument invoke can pass that entry to
 * the callback; both classId branches hand $entry to $onSelect in the same way and return
 * Unit.INSTANCE.
 */
package com.ixrirel.hosts.screens.admin;

import com.ixrirel.hosts.configs.Environment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Two identical lambdas share this class; classId tells them apart.
public final class EnvironmentSelectAction implements Function0 {
    public final int classId;
    public final Function1 $onSelect;
    public final Environment $entry;

    public EnvironmentSelectAction(Function1 function1, Environment environment, int classId) {
        this.classId = classId;
        this.$onSelect = function1;
        this.$entry = environment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 and every other id reach the same call, so classId has no effect on the result.
        switch (this.classId) {
            case 0:
                this.$onSelect.invoke(this.$entry);
                break;
            default:
                this.$onSelect.invoke(this.$entry);
                break;
        }
        return Unit.INSTANCE;
    }
}
