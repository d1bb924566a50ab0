/*
 * Performs one no-argument action on a single untyped target, chosen by variant. Some variants
 * return a parameter object built by a screen's static method; others call a model method and
 * return Unit. The caller must pair each variant with the matching target type, because the target
 * is cast without any check.
 */
package com.ixrirel.hosts.screens.event;

import androidx.compose.runtime.o1_2;

import com.ixrirel.hosts.models.AttendeeDetailsModel;
import com.ixrirel.hosts.models.BaseSearchModel;
import com.ixrirel.hosts.models.CheckInFilterModel;
import com.ixrirel.hosts.models.ReportFilterModel;
import com.ixrirel.hosts.models.SearchModel;
import com.ixrirel.hosts.models.TillTerminalSettingsModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScreenDispatchAction implements Function0 {
    public final int variant;
    public final Object target;

    /**
     * A mismatched pair, such as variant 3 with a target that is not an AttendeeDetailsModel,
     * fails with ClassCastException only when invoke runs, not here.
     */
    public ScreenDispatchAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Object obj = this.target;
        switch (i) {
            case 0:
                return AppProfilePinScreen.koinParameters((AppProfilePinScreen) obj);
            case 1:
                return AppProfileSelectScreen.createParameters((AppProfileSelectScreen) obj);
            case 2:
                return AttendeeDetailsScreen.createParameters((AttendeeDetailsScreen) obj);
            case 3:
                ((AttendeeDetailsModel) obj).refresh();
                return Unit.INSTANCE;
            case 4:
                ((CheckInFilterModel) obj).apply();
                return Unit.INSTANCE;
            case 5:
                return OrderInfoScreen.orderParams((OrderInfoScreen) obj);
            case 6:
                ((ReportFilterModel) obj).apply();
                return Unit.INSTANCE;
            case 7:
                return ResendEmailConfirmationSheet.orderParameters((ResendEmailConfirmationSheet) obj);
            case 8:
                // The target is cast to SearchModel, but reset is called through the
                // BaseSearchModel reference.
                BaseSearchModel searchModel = (SearchModel) obj;
                SearchTab tab = SearchTab.INSTANCE;
                searchModel.reset();
                return Unit.INSTANCE;
            case 9:
                return SecondaryQrScanScreen.createParameters((SecondaryQrScanScreen) obj);
            default:
                // Any variant above 9, or below 0, flips the model's toggleState so true becomes
                // false and false becomes true; a null stored value would throw on unboxing.
                o1_2 state = ((TillTerminalSettingsModel) obj).toggleState;
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
