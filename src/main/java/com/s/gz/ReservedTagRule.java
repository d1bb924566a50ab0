/*
 * Rejects a card registry if any of its tag ids is in the reserved list from CardFactory, throwing
 * IllegalArgumentException that names the first such tag in the registry's iteration order.
 */
package com.s.gz;

import com.s.emv.CardFactory;
import com.s.emv.CardRegistry;
import com.s.tags.TagInfo;

import java.util.List;

/**
 * Rule to validate that tags are not reserved by mPOS.
 *
 */
public final class ReservedTagRule implements Rule {
    @Override
    public final void apply(final CardRegistry pCardRegistry) {
        List<Integer> mposTagsList = CardFactory.getReservedTags();
        for (Integer tag : pCardRegistry.ids()) {
            int nTagVal = tag.intValue();
            // contains boxes nTagVal back to an Integer, so the match uses Integer equality with
            // the list entries.
            if (mposTagsList.contains(nTagVal)) {
                String sMessage = new StringBuilder(137)
                        .append("Invalid mPOS configuration. Tag ")
                        .append(TagInfo.of(nTagVal).getName())
                        .append(" is reserved for card usage only. ")
                        .append("Please reinitialize the SDK with correct configuration.")
                        .toString();
                // The first reserved tag found stops validation, so later tags go unchecked.
                throw new IllegalArgumentException(sMessage);
            }
        }
    }
}
