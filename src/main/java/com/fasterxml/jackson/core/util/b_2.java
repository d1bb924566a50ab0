package com.fasterxml.jackson.core.util;

import com.s.emv.BusinessProbe;
import com.s.emv.CanProbe;
import com.s.emv.ReceiptTypeSwitchMap;

import java.util.function.Supplier;

/**
 * The kernel's merged default-value lambdas (R8 put them in this package): each yields one part of a
 * probe's default value, the probe's default id.
 */
public final class b_2 implements Supplier<String> {

    private final int id;

    public b_2(int id) {
        this.id = id;
    }

    @Override
    public String get() {
        switch (id) {
            case 5:
                return BusinessProbe.getDefaultId();
            case 6:
                return CanProbe.getDefaultId();
            case 13:
                return ReceiptTypeSwitchMap.defaultCommunity();
            default:
                throw new IllegalStateException("no default-value lambda " + id);
        }
    }
}
