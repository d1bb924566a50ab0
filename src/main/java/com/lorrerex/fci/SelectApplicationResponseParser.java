/*
 * Turns the raw bytes of a SELECT application response into a SelectApplicationResponse.
 * parseResponse forwards to parse, which finds the FCI template value and hands it to the injected
 * template parser. Error bytes are wrapped in a SelectApduError without being read here.
 */
package com.lorrerex.fci;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.s.s.ProprietaryTemplateDataSelect;
import com.lorrerex.parser.ResponseParser;
import com.lorrerex.parser.TemplateParser;
import com.s.aa.SelectApplicationResponse;
import com.s.ds.TlvParser;

import org.jetbrains.annotations.NotNull;

public final class SelectApplicationResponseParser
        implements ResponseParser {

    /**
     * Decides how the bytes inside the FCI template become ProprietaryTemplateDataSelect.
     */
    private final TemplateParser<ProprietaryTemplateDataSelect> builder;

    public SelectApplicationResponseParser(@NotNull TemplateParser<ProprietaryTemplateDataSelect> paramTemplateParser) {
        this.builder = paramTemplateParser;
    }

    @Override
    public final Object parseResponse(byte[] paramArrayOfByte) {
        return parse(paramArrayOfByte);
    }

    @NotNull
    public final SelectApplicationResponse parse(@NotNull byte[] data) {
        // When findValue returns null because no FCI template is found, the result still exists,
        // but its content is null.
        byte[] fciTemplate = TlvParser.findValue(data, com.talrolio.mpos.sdk.core.emv.tlv.Billing.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.As());
        return new SelectApplicationResponse(
                fciTemplate != null ? builder.parseData(fciTemplate) : null
        );
    }

    @Override
    public final ApduError parseError(byte[] errorData) {
        return new SelectApduError(errorData);
    }
}
