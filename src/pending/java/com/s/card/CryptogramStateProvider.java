/*
 * Builds a CryptogramCheckState for a session from its processing data and only those TLVs whose
 * tags appear in a fixed list of ten. If the response chain is missing at any level, an empty list
 * is used instead, so a state is still created.
 */
package com.s.card;

import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.checkstate.CryptogramCheckState;
import com.s.ed.PaymentSession;
import com.s.ed.ValueProvider;
import com.s.response.CardResponse;
import com.s.response.ResponsePayload;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CryptogramStateProvider implements ValueProvider {
    /**
     * These are the tag strings of the TLVs to keep; their order does not matter, because the
     * result follows the order of the input TLVs.
     */
    private final List<String> allowedTags = CollectionsKt.listOf(Billing.CRYPTOGRAM_INFORMATION_DATA.As(), Billing.APPLICATION_CRYPTOGRAM.As(), Billing.APPLICATION_FILE_LOCATOR_AFL.As(), Billing.SIGNED_DYNAMIC_APPLICATION_DATA.As(), Billing.OFFLINE_BALANCE_FOR_D_PAS.As(), Billing.TRACK_2_EQUIVALENT_DATA.As(), Billing.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER.As(), Billing.APPLICATION_EFFECTIVE_DATE.As(), Billing.APPLICATION_VERSION_NUMBER_CARD.As(), Billing.PAYMENT_ACCOUNT_REFERENCE.As());

    @Override
    public Object provide(PaymentSession you) {
        CardResponse k = you.getProcessingData().k;
        ResponsePayload payload;
        List<Tlv> emptyList;
        // The assignments short-circuit: a null k, a null payload or a null tlvs list stops the
        // chain and falls back to an empty list.
        if (k == null || (payload = k.getPayload()) == null || (emptyList = payload.tlvs) == null) {
            emptyList = CollectionsKt.emptyList();
        }
        return new CryptogramCheckState(you.getProcessingData(), filterByTags(emptyList, allowedTags));
    }

    /**
     * A linear filter that keeps input order and duplicates and drops any TLV whose tag is not in
     * tags; with n TLVs and ten tags it makes up to 10n comparisons.
     */
    private static List<Tlv> filterByTags(List<Tlv> tlvs, List<String> tags) {
        List<Tlv> result = new ArrayList<>();
        for (Tlv tlv : tlvs) {
            if (tags.contains(tlv.getTag())) {
                result.add(tlv);
            }
        }
        return result;
    }
}
