/*
 * Accepts a TLV whose length is a positive multiple of four, for example 4 or 8, while lengths 0
 * and 6 fail.
 */
package com.s.ah;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.function.Predicate;

public final class LengthMultiplePredicate implements Predicate<Tlv> {

    private final int divisor;

    public LengthMultiplePredicate() {
        this.divisor = 4;
    }

    @Override
    public final boolean invoke(Tlv tlv) {
        int length = tlv.getLength();
        return (length > 0) && (length % this.divisor == 0);
    }
}
