/*
 * Builds the RecordData for a payment session from two parts of its transaction: the byte arrays
 * found at h.c.l, each wrapped as a RecordList.Record, and the TLV list from g(), wrapped in a
 * PdolUpdate.
 */
package com.s.dj;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate;
import com.s.ed.PaymentSession;
import com.s.session.SessionMapper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TlvDataMapper implements SessionMapper {
    @Override
    public final Object map(final PaymentSession session) {
        a_2 candidate = session.getTransaction().h.c;
        Iterable tags;
        List list;
        // If either the candidate or its l collection is null, the record list is empty rather
        // than failing.
        if (candidate != null && (tags = candidate.l) != null) {
            // The ArrayList's initial capacity comes from CollectionsKt.l applied to the same
            // collection.
            ArrayList recordsList = new ArrayList<>(CollectionsKt.l(tags));
            list = recordsList;
            for (byte[] bytes : (Iterable<byte[]>) tags) {
                recordsList.add(new RecordList.Record(bytes));
            }
        } else {
            list = CollectionsKt.emptyList();
        }

        final RecordList records = new RecordList(list);

        final List<Tlv> tlvList = session.getTransaction().g().getTlvs();
        final PdolUpdate pdolUpdate = new PdolUpdate(tlvList);

        return new RecordData(records, pdolUpdate);
    }
}
