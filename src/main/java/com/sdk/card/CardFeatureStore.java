/*
 * Clearable store of card feature data. It exposes flags, a single TLV and a TLV list, validity
 * and verification checks, and a way to store a CardFeatures value.
 */
package com.sdk.card;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.dt.Clearable;
import com.s.tlv.TlvList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardFeatureStore extends Clearable {

    int getFlags();

    @Nullable
    Tlv getTlv();

    @NotNull
    TlvList getTlvList();

    void setTlvList(@NotNull TlvList tlvList);

    boolean isValid();

    boolean verify(@NotNull VerificationRequest request);

    void store(@NotNull CardFeatures features);

}
