/*
 * Builds a screen scaffold for an AppProfilePinModel in two nested stages. Variant 0 emits
 * ScaffoldWithTopBar with EventScreenComposables.topBarTitle and hands it a new variant-1 instance
 * for the same model. Variant 1 emits a control whose action pops the model's navigation.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.r_2;

import com.ixrirel.hosts.models.AppProfilePinModel;
import com.ixrirel.hosts.ui.components.SellComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ModelSettingsContent implements Function2 {
    public final int variant;
    public final AppProfilePinModel model;

    public ModelSettingsContent(AppProfilePinModel appProfilePinModel, int variant) {
        this.variant = variant;
        this.model = appProfilePinModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                r_2 composer = (r_2) obj;
                int changed = ((Integer) obj2).intValue();
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    // The nested lambda is keyed -992642471 and captures this same model, so the
                    // inner content always acts on the model this instance holds.
                    SellComponentsKt.ScaffoldWithTopBar(EventScreenComposables.topBarTitle, null, v1.j_2.d(-992642471, true, new ModelSettingsContent(this.model, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                r_2 composer2 = (r_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if (composer2.R(changed2 & 1, (changed2 & 3) != 2)) {
                    AppProfilePinModel appProfilePinModel = this.model;
                    boolean modelChanged = composer2.i(appProfilePinModel);
                    Object cached = composer2.O();
                    // The ModelCallbackAction is rebuilt only when i reports the model as changed
                    // or the slot still holds l.a. Otherwise the one stored on an earlier run is
                    // reused, so repeated runs with the same model keep a single action object.
                    if (modelChanged || cached == androidx.compose.runtime.l.a) {
                        cached = new ModelCallbackAction(appProfilePinModel, 1);
                        composer2.l0(cached);
                    }
                    // The cached action is passed in along with
                    // EventScreenComposables.backIconContent and the mask 1572864.
                    androidx.compose.material3.u0_2.j(1572864, 62, null, composer2, null, null, (Function0) cached, EventScreenComposables.backIconContent, false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
        }
    }
}
