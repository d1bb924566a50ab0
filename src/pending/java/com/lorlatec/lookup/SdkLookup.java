/*
 * Builds a LookupResult from the terminal's select application response. It collects the search
 * request's TLV, its template viewed as a proprietary select template, that template's entry TLV
 * and own TLV, and the h flag from the entry point reader config. A missing template, entry or
 * reader config gives null, or false for the flag.
 */
package com.lorlatec.lookup;

import com.talrolio.mpos.sdk.cardreader.entrypoint.model.a_2;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.ed.PaymentSession;
import com.lorlatec.engine.ValueProvider;
import com.s.s.ProprietaryTemplateDataSelect;
import com.lorlatec.search.SearchOnSDKRequest;
import com.lorlatec.search.TemplateEntry;
import com.s.aa.SelectApplicationResponse;
import com.lorlatec.template.TemplateData;

public final class SdkLookup implements ValueProvider {
    @Override
    public final Object provide(PaymentSession paymentSession) {
        SelectApplicationResponse readerData = paymentSession.terminal().selectResponse;
        // With no select response, or no search request inside it, the default LookupResult below
        // is returned.
        if (readerData != null) {
            SearchOnSDKRequest searchOnSDKRequest = readerData.searchRequest;
            if (searchOnSDKRequest != null) {
                Tlv tlv = searchOnSDKRequest.tlv;
                TemplateData template = searchOnSDKRequest.template;
                // A null template stays null through the cast. A non-null template of another type
                // throws ClassCastException.
                ProprietaryTemplateDataSelect select = (ProprietaryTemplateDataSelect) template;
                TemplateEntry entry;
                Tlv entryTlv;
                // The entry TLV is null when either the select template or its entry is missing.
                if (select != null && (entry = select.entry) != null) {
                    entryTlv = entry.tlv;
                } else {
                    entryTlv = null;
                }
                Tlv selectTlv = select != null ? select.tlv : null;
                a_2 readerConfig = paymentSession.terminal().entryPoint.readerConfig;
                // With no reader config the flag is false.
                boolean flag = readerConfig != null ? readerConfig.h : false;
                return new LookupResult(tlv, select, entryTlv, selectTlv, flag);
            }
        }
        // The no-argument result stands for a lookup that found no search request.
        return new LookupResult();
    }
}
