/*
 * Holds the tag strings of eight EMV transaction data elements, from the terminal transaction
 * qualifiers to the unpredictable number, as one list built at class load in the order written.
 */
package com.core.tlv;

import java.util.List;

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag;

import kotlin.collections.CollectionsKt;

public final class TransactionTags {
    static final List<String> tags = CollectionsKt.listOf(new String[]{EmvTag.TERMINAL_TRANSACTION_QUALIFIERS.getTag(), EmvTag.AMOUNT_AUTHORISED_NUMERIC.getTag(), EmvTag.AMOUNT_OTHER_NUMERIC.getTag(), EmvTag.TERMINAL_COUNTRY_CODE.getTag(), EmvTag.TRANSACTION_CURRENCY_CODE.getTag(), EmvTag.TRANSACTION_DATE.getTag(), EmvTag.TRANSACTION_TYPE.getTag(), EmvTag.UNPREDICTABLE_NUMBER.getTag()});
}
