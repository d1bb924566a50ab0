/*
 * Binds login-form actions to a Function0 chosen by variant. The model field is typed as
 * ScreenMarker, but every branch casts it to LoginModel, so a model of any other type throws
 * ClassCastException on invoke. Variant 0 resets the form, 1 replaces uiState with a new
 * LoginState, 2 and 3 both submit, and any other value calls onSignUp.
 */
package com.ixrirel.hosts.screens;

import com.ixrirel.hosts.models.LoginModel;
import com.ixrirel.hosts.models.LoginState;
import com.ixrirel.hosts.models.ScreenMarker;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateAction implements Function0 {
    public final int variant;
    public final ScreenMarker model;

    public StateAction(ScreenMarker model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((LoginModel) this.model).resetForm();
                return Unit.INSTANCE;
            case 1:
                ((LoginModel) this.model).uiState.setValue(new LoginState());
                return Unit.INSTANCE;
            case 2:
                ((LoginModel) this.model).submit();
                return Unit.INSTANCE;
            case 3:
                ((LoginModel) this.model).submit();
                return Unit.INSTANCE;
            default:
                ((LoginModel) this.model).onSignUp();
                return Unit.INSTANCE;
        }
    }
}
