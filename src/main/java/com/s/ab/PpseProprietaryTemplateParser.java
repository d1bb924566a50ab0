/*
 * Reads the proprietary template of a PPSE select response. It extracts the FCI issuer
 * discretionary data and passes its content to the nested parser, which is expected to return
 * FciIssuerDataPpse, as RecordParser does. It also holds a static call counter used by
 * getMaxMemory, which is unrelated to parsing.
 */
package com.s.ab;

import com.s.s.FciIssuerDataPpse;
import com.s.s.ProprietaryTemplateDataPpse;
import com.lorrerex.parser.NestedTemplateParser;
import com.lorrerex.parser.TlvTemplateParser;
import com.s.ds.TlvParser;

import org.jetbrains.annotations.NotNull;

public final class PpseProprietaryTemplateParser
        extends TlvTemplateParser {

    public PpseProprietaryTemplateParser(@NotNull NestedTemplateParser paramTemplateParser) {
        super(paramTemplateParser);
    }

    @Override
    public final Object parseTemplate(byte[] response) {

        // The bytes are filtered down to the single discretionary-data tag before findTag picks it
        // out.
        byte[] fciIssuerDiscretionaryData = TlvTemplateParser.findTag(
                TlvParser.filterByTags(response, com.talrolio.mpos.sdk.core.emv.tlv.Billing.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.As()),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.As())
                .getContent();
        // Missing content gives a ProprietaryTemplateDataPpse with null issuer data, and nested
        // parsing is skipped.
        return new ProprietaryTemplateDataPpse(fciIssuerDiscretionaryData != null ? (FciIssuerDataPpse) parseNested(fciIssuerDiscretionaryData) : null);
    }

    /**
     * Counts every getMaxMemory call, and this count is shared across all instances.
     */
    public static int callCount = 0;
    public static int cachedMaxMemory = 0;

    // Returns the cached max heap size, re-reading it only when the call count is a multiple of 7968536
    public static int getMaxMemory() {
        int count = callCount;
        // Call 0 reads the runtime. Calls 1 through 7968535 return the cached value, and call
        // 7968536 reads the runtime again.
        int idx = count % 7968536;
        callCount = count + 1;
        if (idx != 0) return cachedMaxMemory;
        cachedMaxMemory = (int) Runtime.getRuntime().maxMemory();
        return cachedMaxMemory;
    }
}
