/*
 * Checks each tag id in a card registry against TagDictionary and throws IllegalArgumentException,
 * naming the tag, for the first one that is unknown or whose entry lacks the TRANSACTION_PARAMS
 * usage.
 */
package com.s.gz;

import com.s.emv.CardType;
import com.s.emv.CardRegistry;
import com.s.emv.TagDictionary;
import com.s.tags.TagInfo;

/**
 * Rule to verify that every tag is allowed as a transaction parameter.
 */
public final class TransactionTagRule implements Rule {
    @Override
    public final void apply(final CardRegistry pCardRegistry) {
        for (Integer tag : pCardRegistry.ids()) {
            int nTagVal = tag.intValue();
            // The short-circuit || means getUsages is reached only when the first lookup found an
            // entry, so an unknown tag fails without a null dereference.
            if (TagDictionary.find(nTagVal) == null
                    || !TagDictionary.find(nTagVal).getUsages().contains(CardType.Usage.TRANSACTION_PARAMS)) {
                String sMessage = new StringBuilder(158)
                        .append("Invalid transaction parameter. Tag ")
                        .append(TagInfo.of(nTagVal).getName())
                        .append(" is not allowed while initiating a transaction. ")
                        .append("Please, retry transaction with valid transaction parameter.")
                        .toString();
                throw new IllegalArgumentException(sMessage);
            }
        }
    }
}
