/*
 * Builds the PreProcessing step data from the transaction's g value, passing its list a, or an
 * empty list when either the value or the list is null.
 */
package com.gardatia.selection;

import com.talrolio.mpos.sdk.transaction.processing.a_2;
import com.gardatia.preprocessing.PreProcessing;
import com.gardatia.session.DataProvider;
import com.s.ed.PaymentSession;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PreProcessingDataProvider implements DataProvider<PreProcessing> {

    @Override
    public final PreProcessing create(PaymentSession session) {
        List list;
        a_2 preProcessingData = session.getTransaction().g;
        a_2 data = preProcessingData;

        if (data == null || (list = data.a) == null) {
            list = CollectionsKt.emptyList();
        }
        return new PreProcessing(list, (byte) 0);
    }
}
