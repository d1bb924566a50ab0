/*
 * Handles the application file locator step of a card read. buildTlv supplies the stored locator,
 * or an empty AFL-tagged value if none is stored. onRecognised splits the value's bytes into
 * fixed-size entries using the TlvOffsets layout held in the shared AflContext, and stores the
 * resulting ReadRecordParameter list back in that context. An unrecognised value instead tells the
 * listener that the card was read and may be removed.
 */
package com.sdk.afl;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest;
import com.s.ed.PaymentSession;
import com.sdk.readrecord.AflContext;
import com.sdk.readrecord.ReadRecordParameter;
import com.s.av.TlvStep;
import com.app.bytes.ByteUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ApplicationFileLocatorCheck extends TlvStep<AflContext> {

    // ============ Конструкторы ============

    public ApplicationFileLocatorCheck() {
        super(null, null, 3);
    }

    // ============ Публичные методы ============

    @Override
    public void onUnrecognised(@Nullable Tlv tlv, @NotNull PaymentSession<AflContext> you) {
        you.beginUiRequest();
        you.getListener().onUiRequest(you, new UiRequest(
                UiRequest.MessageIdentifier.CARD_READ_OK_REMOVE_CARD,
                UiRequest.Status.CARD_READ_SUCCESSFULLY,
                null, null, null, null, null, 124, null));
        you.endUiRequest();
    }

    @NotNull
    @Override
    public Tlv buildTlv(@NotNull PaymentSession<AflContext> you) {
        Tlv fileLocator = you.data().fileLocator;
        // With no stored locator, a TLV carrying only the AFL tag and no content is returned, so
        // the @NotNull result is never null.
        if (fileLocator == null) {
            return new Tlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.getTag(), null, 0, 0, 14, null);
        }
        return fileLocator;
    }

    @Override
    public void onRecognised(@NotNull Tlv tlv, @NotNull PaymentSession<AflContext> you) {
        AflContext requirement = you.data();
        TlvOffsets offsets = requirement.offsets;
        byte[] content = tlv.getContent();
        List records;
        if (content != null) {
            // Capacity is the number of whole entries, e.g. 12 bytes with recordSize 4 gives 3.
            ArrayList parsed = new ArrayList<>(content.length / offsets.recordSize);
            records = parsed;
            // Only complete entries are read; a trailing partial entry is ignored
            IntRange indices = new IntRange(0, content.length - content.length % offsets.recordSize - 1);
            // For 10 bytes the range is 0..7 stepped by 4, giving start indices 0 and 4. For fewer
            // than 4 bytes the range is empty, last falls below first and no entry is read.
            IntProgression progression = RangesKt.step(indices, offsets.recordSize);
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // Each AFL entry: SFI byte, first record, last record, number of records for ODA
            if (step >= 0 ? first <= last : first >= last) {
                while (true) {
                    // For a first byte of 20 the SFI is 20 >> 3 = 2, and the reference control
                    // parameter is 20 & 248 = 16 with 4 OR-ed in, giving 20; its low three bits
                    // always end up as 100.
                    int shortFileIndicator = ByteUtils.toUnsignedInt(content[first]) >> offsets.shift;
                    int referenceControlParameter = ByteUtils.toUnsignedInt(content[first]) & offsets.mask | offsets.flagBits;
                    int startRecord = ByteUtils.toUnsignedInt(content[offsets.firstOffset + first]);
                    int endRecord = ByteUtils.toUnsignedInt(content[offsets.secondOffset + first]);
                    int odaRecordsCount = ByteUtils.toUnsignedInt(content[offsets.thirdOffset + first]);
                    parsed.add(new ReadRecordParameter(referenceControlParameter, startRecord, endRecord,
                            shortFileIndicator, odaRecordsCount));
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
        } else {
            // Missing content yields an empty list, so records is never left null by this method.
            records = CollectionsKt.emptyList();
        }
        // The list is stored before the base handler runs, so anything that handler triggers can
        // read it from the context.
        requirement.records = records;
        super.onRecognised(tlv, you);
    }

    @NotNull
    @Override
    public String name() {
        return "ApplicationFileLocatorCheck";
    }
}
