/*
 * Supplies one byte from the owning state's current read record, and fails with a
 * NullPointerException when no record is set.
 */
package com.s.readrecord;

import java.util.Objects;

final class RecordState$2 implements com.s.probe.ByteProvider {
    private RecordState owner;

    public RecordState$2(RecordState terminal) {
        owner = terminal;
    }

    @Override
    public final byte provide() {
        Objects.requireNonNull(owner.record, "Record is null");
        return owner.record.value();
    }
}
