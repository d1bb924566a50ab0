package com.sdk.commands;

import com.s.emv.CardRegistry;
import com.sdk.message.Payload;

/** A command that starts processing: the transaction's data. */
public class ProcessCommand implements Payload {
    public final CardRegistry data;

    public ProcessCommand(CardRegistry data) {
        this.data = data;
    }
}
