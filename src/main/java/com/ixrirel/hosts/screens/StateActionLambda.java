/*
 * Wraps a SyncUserModel as a no-argument Kotlin function, and classId picks which model calls run
 * on invoke; every branch returns Unit.INSTANCE.
 */
package com.ixrirel.hosts.screens;

import com.ixrirel.hosts.models.SyncUserModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Several model actions share this class; classId selects which one runs.
public final class StateActionLambda implements Function0 {
    public final int classId;
    public final SyncUserModel $model;

    public StateActionLambda(SyncUserModel model, int classId) {
        this.classId = classId;
        this.$model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 only resets, id 1 resets and then submits on the same model, and any other id,
        // negatives included, dismisses.
        switch (classId) {
            case 0:
                this.$model.reset();
                return Unit.INSTANCE;
            case 1:
                {
                    SyncUserModel model = this.$model;
                    model.reset();
                    model.submit();
                    return Unit.INSTANCE;
                }
            default:
                this.$model.dismiss();
                return Unit.INSTANCE;
        }
    }
}
