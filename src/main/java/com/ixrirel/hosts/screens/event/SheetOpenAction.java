/*
 * Maps a numeric variant to one bottom-sheet operation on a held BottomSheetNavigator: most
 * variants hide the current sheet, and a few show a specific sheet. The variant is fixed at
 * construction, so each instance performs the same operation every time it is invoked. Each show
 * call builds a new sheet object.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.screens.event.sell.AddInfoSheet;
import com.ixrirel.hosts.screens.event.sell.PaymentMethodSheet;
import com.ixrirel.hosts.screens.event.sell.SummarySheet;
import com.ixrirel.hosts.util.BottomSheetNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SheetOpenAction implements Function0 {
    public final int variant;
    public final BottomSheetNavigator sheetHost;

    public SheetOpenAction(BottomSheetNavigator bottomSheetNavigator, int variant) {
        this.variant = variant;
        this.sheetHost = bottomSheetNavigator;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        BottomSheetNavigator bottomSheetNavigator = this.sheetHost;
        // Variants 0 to 7, 9 and 10 hide the sheet; 8, 11, 12 and 13 show the forget-all
        // confirmation, summary, add-info and payment-method sheets respectively.
        switch (i) {
            case 0:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 1:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 2:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 3:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 4:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 5:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 6:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 7:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 8:
                bottomSheetNavigator.show(new ForgetAllConfirmationSheet());
                return Unit.INSTANCE;
            case 9:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 10:
                bottomSheetNavigator.hide();
                return Unit.INSTANCE;
            case 11:
                SellTab tab = SellTab.INSTANCE;
                bottomSheetNavigator.show(new SummarySheet());
                return Unit.INSTANCE;
            case 12:
                bottomSheetNavigator.show(new AddInfoSheet());
                return Unit.INSTANCE;
            case 13:
                bottomSheetNavigator.show(new PaymentMethodSheet());
                return Unit.INSTANCE;
            // Any variant outside 0 to 13, negatives included, ends up here and shows the check-in
            // mode sheet, so an unexpected variant opens this sheet instead of failing.
            default:
                bottomSheetNavigator.show(new CheckInModeSheet());
                return Unit.INSTANCE;
        }
    }
}
