/*
 * Every kind runs the same two steps in a fixed order. The presenter's sheet state is set to null
 * first, so onDone always runs after the sheet has been cleared.
 */
package com.ixrirel.hosts.screens.event;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the presenter's sheet, then runs onDone.
public final class PresenterDismissAction implements Function0 {
    public final int kind;
    public final EventSheetController presenter;
    public final Function0 onDone;

    public PresenterDismissAction(EventSheetController presenter, Function0 onDone, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // The switch has only a default path, so the stored kind has no effect on behaviour.
        switch (this.kind) {
            case 0:
            default:
                presenter.setSheetState(null);
                onDone.invoke();
                return Unit.INSTANCE;
        }
    }
}
