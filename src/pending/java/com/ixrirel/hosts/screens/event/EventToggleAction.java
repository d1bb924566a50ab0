package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.ShareEventAccessModel;
import com.ixrirel.hosts.models.ShareEventAccessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Click handler whose variant picks which share-access flag to flip or just regenerates the QR
 * payload.
 */
public final class EventToggleAction implements Function0 {
    public final int variant;
    public final ShareEventAccessModel model;

    public EventToggleAction(ShareEventAccessModel model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                ShareEventAccessModel model = this.model;
                MutableStateFlow state = model.state;
                // Toggles are ignored while loading, so the flag cannot change under an in-flight
                // request.
                if (!((ShareEventAccessState) state.getValue()).loading) {
                    // Mask 62 keeps all fields but the first, so only allowOrdersAndAttendees is
                    // replaced with its negation.
                    state.setValue(ShareEventAccessState.copy$default((ShareEventAccessState) state.getValue(), !((ShareEventAccessState) state.getValue()).allowOrdersAndAttendees, false, false, null, false, 62));
                    // The payload is regenerated after every accepted toggle so the QR code
                    // matches the new flags.
                    model.generateQrCodePayload();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ShareEventAccessModel model = this.model;
                MutableStateFlow state = model.state;
                if (!((ShareEventAccessState) state.getValue()).loading) {
                    // Mask 61 replaces only the second field, allowFinancialAndReports, with its
                    // negation.
                    state.setValue(ShareEventAccessState.copy$default((ShareEventAccessState) state.getValue(), false, !((ShareEventAccessState) state.getValue()).allowFinancialAndReports, false, null, false, 61));
                    model.generateQrCodePayload();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any other variant refreshes the payload without touching state, even while
                // loading.
                this.model.generateQrCodePayload();
                return Unit.INSTANCE;
        }
    }
}
