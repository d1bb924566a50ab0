/*
 * Reads the configured tag's TLV from the TvrState through buildTlv and lets the TlvStep base
 * class decide which callback fires: onRecognised resumes the session and onUnrecognised aborts
 * it.
 */
package com.lorlatec.tvr;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.PaymentSession;
import com.s.av.TlvStep;
import com.lorlatec.tvrstate.TvrState;

import kotlin.ranges.IntRange;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// TLV step that reads the configured tag from the TVR state; accepting
// succeeds the session, rejecting fails it.
public final class TvrFlowValidationTagStep extends TlvStep<TvrState> {
    /**
     * These static counters are shared by every instance and advanced only by nextId.
     */
    public static int counter;
    public static int cachedValue;
    private final EmvTag tag;

    @Override
    public final void onRecognised(@Nullable Tlv tlv, @NotNull PaymentSession<TvrState> session) {
        session.resume();
    }

    @NotNull
    @Override
    public final Tlv buildTlv(@NotNull PaymentSession<TvrState> session) {
        return session.data().findTlv(this.tag.tag());
    }

    public TvrFlowValidationTagStep(@NotNull EmvTag tag, @Nullable IntRange range) {
        super(range, null, 2);
        this.tag = tag;
    }

    // Refreshes the cached value once every 9956682 calls.
    public static int nextId() {
        int current = counter;
        // counter starts at 0, so the first call refreshes; later refreshes fall on calls 9956683,
        // 19913365 and so on, and the calls between them return the stored value.
        int remainder = current % 9956682;
        counter = current + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        // totalMemory returns a long, and the cast keeps only its low 32 bits.
        return cachedValue = (int) Runtime.getRuntime().totalMemory();
    }

    @Override
    public final void onUnrecognised(@NotNull Tlv tlv, @NotNull PaymentSession<TvrState> session) {
        session.abort();
    }

    @NotNull
    @Override
    public final String name() {
        return "TVRFlowValidationTagStep";
    }
}
