/*
 * Holds a card feature record: a descriptor TLV, a version TLV, a TLV list, an optional extra TLV,
 * a label and int flags. The Builder either starts from fresh descriptor and version TLVs carrying
 * the card-feature tags, or copies an existing record. build() passes the builder's own objects
 * into the new record. So a Tlv changed through the builder after build also changes the built
 * record, and each build shares those objects.
 */
package com.sdk.card;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.tlv.TlvList;

import java.util.Arrays;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CardFeatures {
    @NotNull
    final Tlv featureDescriptor;
    @NotNull
    final Tlv versionNumber;
    @NotNull
    final TlvList tlvList;
    @Nullable
    final Tlv extra;
    private CardFeatures(String label, Tlv featureDescriptor,Tlv versionNumber, TlvList tlvList, Tlv extra, int flags) {
        this.label = label;
        this.featureDescriptor = featureDescriptor;
        this.versionNumber = versionNumber;
        this.tlvList = tlvList;
        this.extra = extra;
        this.flags = flags;
    }

    /**
     * marker only picks this public overload apart from the private one and is never stored.
     */
    public CardFeatures(String label, Tlv featureDescriptor, Tlv versionNumber, TlvList tlvList, Tlv extra, int flags, byte marker) {
        this(label, featureDescriptor, versionNumber, tlvList, extra, flags);
    }

    String label;

    int flags;

    @Override
    @NotNull
    public final String toString() {
        // Joins list text, flags, label, descriptor hex, version hex and extra hex (or null) with
        // ", ". The -1 limit means no truncation.
        return CollectionsKt.joinToString(CollectionsKt.listOf(new Object[]{this.tlvList.toString(), this.flags, this.label, this.featureDescriptor.toHexString(), this.versionNumber.toHexString(), this.extra != null ? this.extra.toHexString() : null}), ", ", "", "", -1, "...", null);
    }

    public static final class Builder {
        private final TlvList tlvList;
        private final int flags;
        public Tlv featureDescriptor;
        public Tlv versionNumber;
        public Tlv extra;
        public String label;

        public Builder(@NotNull TlvList tlvList, int flags) {
            this.tlvList = tlvList;
            this.flags = flags;
            // Both TLVs start with only their tag set, ready for setContent.
            this.featureDescriptor = new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_FEATURE_DESCRIPTOR.getTag());
            this.versionNumber = new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.CARD_FEATURE_VERSION_NUMBER.getTag());
        }
        /**
         * Starts from the source's TLV list and flags, then fills the descriptor and version
         * contents from the source. Extra and label are copied last.
         */
        public Builder(@NotNull CardFeatures withdrawal) {
            this(new TlvList(withdrawal.tlvList), withdrawal.flags);
            Tlv target = this.featureDescriptor;
            byte[] content = withdrawal.featureDescriptor.getContent();
            // Copies the content bytes so later edits to either array do not reach the other. Null
            // content stays null.
            target.setContent(content != null ? Arrays.copyOf(content, content.length) : null);
            target = this.versionNumber;
            content = withdrawal.versionNumber.getContent();
            target.setContent(content != null ? Arrays.copyOf(content, content.length) : null);
            target = withdrawal.extra;
            // extra stays null when the source has none. Otherwise it takes the result of the
            // source Tlv's copy().
            this.extra = target != null ? target.copy() : null;
            this.label = withdrawal.label;
        }

        @NotNull
        public final CardFeatures build() {
            String label = this.label;
            Tlv descriptor = this.featureDescriptor;
            Tlv version = this.versionNumber;
            TlvList list = this.tlvList;
            Tlv extra = this.extra;
            int flags = this.flags;
            return new CardFeatures(label, descriptor, version, list, extra, flags, (byte)0);
        }
    }
}
