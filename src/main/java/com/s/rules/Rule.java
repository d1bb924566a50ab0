package com.s.rules;

import com.s.emv.CardRegistry;

/** One rule of a transaction profile: adds the terminal data objects it owns to the registry. */
public interface Rule {
    void apply(CardRegistry cardRegistry);
}
