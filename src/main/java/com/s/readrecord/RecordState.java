/*
 * Carries what a read-record flow needs: the kernel context for the base class, a message hub, a
 * record listener, the decoded strings and the current record. The constructor leaves that record
 * null, and RecordState$2 reads it.
 */
package com.s.readrecord;

public final class RecordState extends com.s.flow.FlowState {
    ContactlessStrings strings;

    com.s.messaging.MessageHub hub;

    com.s.messaging.RecordListener listener;

    com.s.records.ReadRecord record;

    public RecordState(com.s.kernel.KernelContext coreState,
                                 com.s.messaging.MessageHub messageHub,
                                 ContactlessStrings contactlessStrings, com.s.messaging.RecordListener listener) {
        super(coreState);
        this.hub = messageHub;
        this.strings = contactlessStrings;
        this.listener = listener;
    }


}
