/*
 * Draws a top-bar scaffold for an AppProfileSelectModel in two nested steps. Variant 0 calls
 * SellComponents.ScaffoldWithTopBar with topBarTitle and passes a new variant-1 instance of this
 * same class as its third argument. Variant 1 passes EventScreenComposables.navigationIcon
 * together with a click action that calls the model's onBackPressed. Both variants take the
 * composer and changed flags from the two invoke arguments and draw only when composer.R returns
 * true; otherwise they call composer.U().
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.AppProfileSelectModel;
import com.ixrirel.hosts.ui.components.SellComponents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EventBottomBarComposable implements Function2 {
    public final AppProfileSelectModel model;
    public final int variant;

    public EventBottomBarComposable(AppProfileSelectModel appProfileSelectModel, int i) {
        this.variant = i;
        this.model = appProfileSelectModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.r_2 composer = (androidx.compose.runtime.r_2) obj;
        int changed = (Integer) obj2;
        switch (this.variant) {
            case 0:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    SellComponents.ScaffoldWithTopBar(EventScreenComposables.topBarTitle, null, v1.j_2.d(1959671613, true, new EventBottomBarComposable(this.model, 1), composer), null, 0.0f, null, null, composer, 390, 250);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    AppProfileSelectModel appProfileSelectModel = this.model;
                    boolean modelChanged = composer.i(appProfileSelectModel);
                    Object remembered = composer.O();
                    // Reuse the remembered click action unless the model changed
                    if (modelChanged || remembered == androidx.compose.runtime.l.a) {
                        // The action captures this model, so a click reaches the model that was
                        // current when the action was created.
                        remembered = new EventRefreshAction(appProfileSelectModel, 1);
                        composer.l0(remembered);
                    }
                    androidx.compose.material3.u0_2.j(1572864, 62, null, composer, null, null, (Function0) remembered, EventScreenComposables.navigationIcon, false);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
        }
    }
}
