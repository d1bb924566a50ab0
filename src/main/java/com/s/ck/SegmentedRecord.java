/*
 * Splits one byte array into twelve consecutive segments, read in a fixed order, plus a prefix of
 * the tenth. An AtomicInteger offset serves as the read cursor shared by every readSegment call,
 * so the constructor's assignments must keep their order. The tenth segment takes whatever lies
 * between the leading segments and the last 21 bytes.
 */
package com.s.ck;

import com.s.dm.SafeArrayCopier;
import com.payment.util.ByteFormatter;
import com.payment.util.ByteUtils;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.ArraysKt;

import org.jetbrains.annotations.NotNull;

public final class SegmentedRecord
        implements ByteFields {

    @NotNull
    public final byte[] firstSegment;

    @NotNull
    public final byte[] secondSegment;

    @NotNull
    public final byte[] thirdSegment;

    @NotNull
    public final byte[] fourthSegment;

    @NotNull
    public final byte[] fifthSegment;

    @NotNull
    public final byte[] sixthSegment;

    @NotNull
    public final byte[] seventhSegment;

    @NotNull
    public final byte[] eighthSegment;

    @NotNull
    public final byte[] ninthSegment;

    @NotNull
    public final byte[] tenthSegment;

    @NotNull
    public final byte[] tenthSegmentPrefix;

    @NotNull
    public final byte[] eleventhSegment;

    @NotNull
    public final byte[] twelfthSegment;

    private final SafeArrayCopier copier;

    private final byte[] data;

    private final AtomicInteger offset;

    public SegmentedRecord(@NotNull byte[] data, @NotNull SafeArrayCopier copier, int thirdLength) {
        this.data = data;
        this.copier = copier;
        this.offset = new AtomicInteger(0);
        this.firstSegment = this.readSegment(1);
        this.secondSegment = this.readSegment(1);
        this.thirdSegment = this.readSegment(thirdLength);
        this.fourthSegment = this.readSegment(2);
        this.fifthSegment = this.readSegment(3);
        this.sixthSegment = this.readSegment(1);
        this.seventhSegment = this.readSegment(1);
        this.eighthSegment = this.readSegment(1);
        this.ninthSegment = this.readSegment(1);
        // With n as data.length and t as thirdLength, the earlier reads consume 11 + t bytes, so
        // this size is n - 32 - t and needs n >= 32 + t; for example, n 40 and t 4 give offset 15,
        // a tenth at 15..19, an eleventh at 19..39 and a twelfth at 39..40.
        this.tenthSegment = this.readSegment(data.length - (this.offset.get() + 21));
        int prefixLength = ByteUtils.toInt(ArraysKt.first(this.eighthSegment));
        // The eighth segment's single byte gives the prefix length; when the tenth segment is not
        // longer, the prefix is the same array object.
        this.tenthSegmentPrefix = this.tenthSegment.length > prefixLength ? ArraysKt.copyOfRange(this.tenthSegment, 0, prefixLength) : this.tenthSegment;
        this.eleventhSegment = this.readSegment(20);
        this.twelfthSegment = this.readSegment(1);
    }

    // Copies the next size bytes and advances the read offset.
    private byte[] readSegment(int size) {
        // getAndAdd returns the old offset and get returns the new one, so the range is [old, old
        // + size).
        return this.copier.copyOfRange(this.data, this.offset.getAndAdd(size), this.offset.get());
    }

    @NotNull @Override public final byte[] getTwelfthSegment() {
        return this.twelfthSegment;
    }

    @NotNull @Override public final byte[] getSecondSegment() {
        return this.secondSegment;
    }

    @NotNull @Override public final byte[] getFirstSegment() {
        return this.firstSegment;
    }

    @NotNull @Override public final String toString() {
        // Formats the whole input array, not the individual segments.
        return ByteFormatter.format(this.data);
    }
}
