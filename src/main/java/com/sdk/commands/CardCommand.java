package com.sdk.commands;

import com.s.emv.CardRegistry;
import com.sdk.message.Payload;

/** A command for the card: the card data registry it works on. */
public final class CardCommand implements Payload {
    public final CardRegistry registry;

    public CardCommand(CardRegistry registry) {
        this.registry = registry;
    }
}
