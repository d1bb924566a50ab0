/*
 * Edits the share-access state held by a ShareEventAccessModel when invoked. Variant 0 flips
 * allowOrdersAndAttendees and variant 1 flips allowFinancialAndReports. Each writes a copied state
 * back to the model's MutableStateFlow and then calls generateQrCodePayload. Any other variant
 * only calls generateQrCodePayload.
 */
package com.ixrirel.hosts.screens.event;

import com.ixrirel.hosts.models.ShareEventAccessModel;
import com.ixrirel.hosts.models.ShareEventAccessState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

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
                // Each getValue() below rereads the flow rather than working from one snapshot
                // taken here.
                MutableStateFlow<ShareEventAccessState> state = model.getState();
                // While getLoading() is true the action does nothing: no flag flips and no payload
                // is generated, so calls made during loading have no effect.
                if (!state.getValue().getLoading()) {
                    // All fields but the first are kept, so only allowOrdersAndAttendees is
                    // replaced with its negation.
                    state.setValue(state.getValue().copy(!state.getValue().getAllowOrdersAndAttendees(), state.getValue().getAllowFinancialAndReports(), state.getValue().isAuthorisedToShare(), state.getValue().getAuthChecked(), state.getValue().getQrCodePayload(), false, state.getValue().getShareCodeFailed()));
                    // Runs only after setValue, so the new state is already in the flow when
                    // payload generation starts.
                    model.generateQrCodePayload();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ShareEventAccessModel model = this.model;
                MutableStateFlow<ShareEventAccessState> state = model.getState();
                if (!state.getValue().getLoading()) {
                    // Only the second field, allowFinancialAndReports, is replaced with its
                    // negation.
                    state.setValue(state.getValue().copy(state.getValue().getAllowOrdersAndAttendees(), !state.getValue().getAllowFinancialAndReports(), state.getValue().isAuthorisedToShare(), state.getValue().getAuthChecked(), state.getValue().getQrCodePayload(), false, state.getValue().getShareCodeFailed()));
                    // As in variant 0, generation runs only after the flipped state has been
                    // written.
                    model.generateQrCodePayload();
                }
                return Unit.INSTANCE;
            }
            default:
                // This branch neither checks loading nor touches the state.
                this.model.generateQrCodePayload();
                return Unit.INSTANCE;
        }
    }
}
