package com.sdk.payload;

import com.s.emv.CardRegistry;
import com.sdk.commands.ProcessCommand;

/** A message payload of the card data registry; the command data a charge starts processing with. */
public class RegistryPayload extends ProcessCommand {
    public final CardRegistry registry;

    public RegistryPayload(CardRegistry registry) {
        super(registry);
        this.registry = registry;
    }
}
