package com.sdk.payload;

import com.s.emv.CardRegistry;
import com.sdk.message.Payload;

/** A message payload of the card data registry. */
public class RegistryPayload implements Payload {
    public final CardRegistry registry;

    public RegistryPayload(CardRegistry registry) {
        this.registry = registry;
    }
}
