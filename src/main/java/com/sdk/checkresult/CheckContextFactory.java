package com.sdk.checkresult;

import com.s.ed.ValueProvider;
import com.s.ed.PaymentSession;
import com.sdk.util.HexUtils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

/**
 * Builds a {@link CheckContext}: the hex form of the source bytes is compared with
 * the expected value, ignoring case, and the source flags are passed along.
 */
public final class CheckContextFactory implements ValueProvider {
    @NotNull
    private final com.sdk.checkdata.TerminalCheckData source;

    /**
     * The source is kept by reference, so the comparison runs on whatever its fields hold when
     * createContext is called.
     */
    public CheckContextFactory(@NotNull com.sdk.checkdata.TerminalCheckData source) { this.source = source; }

    @Override
    public Object provide(@NotNull PaymentSession you) {
        com.sdk.checkdata.TerminalCheckData s = this.source;
        byte[] it = s.value;
        // A null value gives a null hex string, and an ignore-case compare of null with a non-null
        // expected value is false, so it counts as a mismatch.
        return new CheckContext(StringsKt.equals(it != null ? HexUtils.toHex(it) : null, s.expected, true), s.flags);
    }
}
