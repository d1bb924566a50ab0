package com.sdk.payload;

import com.s.emv.CardRegistry;

/** The card data registry with one flag of the message (online, final, fallback, ...). */
public final class FlaggedRegistryPayload extends RegistryPayload {
    public final boolean flag;

    public FlaggedRegistryPayload(CardRegistry registry, boolean flag) {
        super(registry);
        this.flag = flag;
    }
}
