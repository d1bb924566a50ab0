/*
 * Predicate that accepts a TLV only when its content is non-null, so an empty content array still
 * matches.
 */
package com.s.ah;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.gardatia.function.Predicate;

public final class ContentPresentPredicate implements Predicate<Tlv> {

    @Override
    public final boolean invoke(Tlv tlv) {
        return tlv.getContent() != null;
    }

}
