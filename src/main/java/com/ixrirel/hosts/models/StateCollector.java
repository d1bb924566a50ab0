/*
 * Receives values emitted by flows and writes them into a SearchModel's state holders, with kind
 * choosing which flow the value came from. Each update reads the current SearchState and writes
 * back a copy with one or two fields changed. Because of this, one collector's update does not
 * overwrite fields that another collector set.
 */
package com.ixrirel.hosts.models;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import com.ixrirel.hosts.db.SettingsEntity;

public final class StateCollector implements FlowCollector {
    // Selects which part of the search model an emitted value updates.
    public final int kind;
    public final SearchModel owner;

    public StateCollector(SearchModel searchModel, int i) {
        this.kind = i;
        this.owner = searchModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // The emit call completes without suspending and returns Unit in every branch.
        int i = this.kind;
        SearchModel searchModel = this.owner;
        switch (i) {
            // Kind 0 receives settings and updates only the disable-check-in flag. A null
            // SettingsEntity gives false, and so does a settings object whose flag is false.
            case 0:
                SettingsEntity settingsEntity = (SettingsEntity) obj;
                SearchState state = searchModel.queryState.getValue();
                searchModel.queryState.setValue(state.copy(state.getLoading(), state.getSearchQuery(), state.getSort(), state.getSelectedTab(),
                        settingsEntity != null && settingsEntity.getDisableAttendeeListCheckIn()));
                return Unit.INSTANCE;
            // Kind 1 receives the attendee list. The list is stored first, and then loading is
            // cleared.
            case 1:
                List searchableTickets = (List) obj;
                searchModel.attendeesState.setValue(searchableTickets);
                state = searchModel.queryState.getValue();
                // Passing false as the first argument clears loading. The query, sort, tab and
                // flag are copied through unchanged.
                searchModel.queryState.setValue(state.copy(false, state.getSearchQuery(), state.getSort(), state.getSelectedTab(), state.getDisableAttendeeListCheckIn()));
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 is treated as a filters list, for example kind 2 or kind
            // -1. It stores the list and clears loading in the same way as kind 1.
            default:
                List filters = (List) obj;
                searchModel.filtersState.setValue(filters);
                state = searchModel.queryState.getValue();
                searchModel.queryState.setValue(state.copy(false, state.getSearchQuery(), state.getSort(), state.getSelectedTab(), state.getDisableAttendeeListCheckIn()));
                return Unit.INSTANCE;
        }
    }
}
