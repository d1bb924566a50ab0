/*
 * Holds a list of byte-array records and renders it as text: each Record prints its bytes as
 * uppercase hex, and the list joins those strings with commas.
 */
package com.s.dj;

import com.s.dq.ByteArrayFormat;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class RecordList {

    public final List<Record> records;

    public RecordList(@NotNull List<Record> list) {
        this.records = list;
    }

    @Override
    @NotNull
    public final String toString() {
        // There is no prefix, postfix or truncation (limit -1), and the null transform falls back
        // to each Record's own toString, so records [01] and [AB CD] give "01, ABCD".
        return CollectionsKt.joinToString(this.records,
                               ", ",
                               "",
                               "",
                               -1, "...",
                               null);
    }

    public static final class Record {

        public final byte[] data;

        public Record(@NotNull byte[] data) {
            this.data = data;
        }

        @Override
        @NotNull
        public final String toString() {
            return ByteArrayFormat.toHex(this.data);
        }
    }
}
