package com.s.core;

import com.s.api.Components;

/** The crypto module's components: its crypto mapper. */
public final class BillingImpl implements Components {

    public final CryptoMapper mapper;

    public BillingImpl(CryptoMapper mapper) {
        this.mapper = mapper;
    }
}
