/*
 * Byte-level link to a card: implementers write raw bytes, read a non-null reply, send a named
 * action with its data, and reset the link.
 */
package com.core.card;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CardChannel {
    void write(@Nullable byte[] data);

    @NotNull
    byte[] read();

    void send(@NotNull String action, @NotNull String data);

    void reset();
}
