/*
 * Immutable value holding one parsed application file locator entry; equality, hashing and text
 * form are all built from the same five int fields.
 */
package com.sdk.readrecord;

import app.compose.support.ComposeHelpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ReadRecordParameter {

    // ============ Поля ============

    // Data class
    // [ This class supports instance creation, access properties, compare instances, and automatic comparison,
    // string formating ]
    // ============================

    public final int referenceControlParameter;

    /**
     * First record number of the entry, taken from the byte at firstOffset when
     * ApplicationFileLocatorCheck parses it.
     */
    public final int startRecord;

    /**
     * Last record number of the entry; nothing here checks that it is at least startRecord.
     */
    public final int endRecord;

    /**
     * File number taken from the upper bits of the entry's first byte, shifted right by three.
     */
    public final int shortFileIndicator;

    /**
     * Count taken from the byte at thirdOffset of the entry.
     */
    public final int odaRecordsCount;

    // ============ Конструкторы ============

    public ReadRecordParameter(int referenceControlParameter, int startRecord, int endRecord, int shortFileIndicator, int odaRecordsCount) {
        this.referenceControlParameter = referenceControlParameter;
        this.startRecord = startRecord;
        this.endRecord = endRecord;
        this.shortFileIndicator = shortFileIndicator;
        this.odaRecordsCount = odaRecordsCount;
    }

    // ============ Публичные методы ============

    @Override
    public boolean equals(@Nullable Object o) {
        // Identical references short-circuit. Otherwise only another ReadRecordParameter with all
        // five fields equal compares equal, and null or other types give false.
        if (this == o) {
            return true;
        } else {
            boolean result;
            if (o instanceof ReadRecordParameter) {
                ReadRecordParameter other = (ReadRecordParameter) o;
                if (this.referenceControlParameter == other.referenceControlParameter &&
                        this.startRecord == other.startRecord &&
                        this.endRecord == other.endRecord &&
                        this.shortFileIndicator == other.shortFileIndicator &&
                        this.odaRecordsCount == other.odaRecordsCount) {
                    result = true;
                } else {
                    result = false;
                }
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // The hash starts from referenceControlParameter times 31 and folds the next three fields
        // in through ComposeHelpers.mixIntHash with factor 31. It then adds odaRecordsCount
        // unmultiplied. Because it uses the same fields as equals, equal instances hash alike.
        int result = Integer.hashCode(this.referenceControlParameter) * 31;

        result = ComposeHelpers.mixIntHash(this.startRecord, result, 31);
        result = ComposeHelpers.mixIntHash(this.endRecord, result, 31);
        result = ComposeHelpers.mixIntHash(this.shortFileIndicator, result, 31);
        return result + Integer.hashCode(this.odaRecordsCount);
    }

    @NotNull
    @Override
    public String toString() {
        // Output example: ReadRecordParameter(referenceControlParameter=20, startRecord=1,
        // endRecord=3, shortFileIndicator=2, odaRecordsCount=1).
        StringBuilder builder = new StringBuilder();
        builder.append("ReadRecordParameter(");
        builder.append("referenceControlParameter=");
        builder.append(this.referenceControlParameter);
        builder.append(", startRecord=");
        builder.append(this.startRecord);
        builder.append(", endRecord=");
        builder.append(this.endRecord);
        builder.append(", shortFileIndicator=");
        builder.append(this.shortFileIndicator);
        builder.append(", odaRecordsCount=");
        builder.append(this.odaRecordsCount);
        builder.append(")");
        return builder.toString();
    }
}
