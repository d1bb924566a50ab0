/*
 * Builds a ProprietaryTemplateDataSelect from the proprietary template of a SELECT application
 * response. The bytes are first reduced to seven known tags, and each one is then picked from that
 * list. Label and priority are grouped into a CardApplication. The content of the issuer
 * discretionary data goes to parseNested, and its result is cast to FciIssuerDataSelect. The
 * NestedTemplateParser given to the constructor is passed on to the superclass.
 */
package com.lorrerex.fci;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.s.CardApplication;
import com.s.s.FciIssuerDataSelect;
import com.s.s.ProprietaryTemplateDataSelect;
import com.lorrerex.parser.NestedTemplateParser;
import com.lorrerex.parser.TlvTemplateParser;
import com.s.ds.TlvParser;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SelectProprietaryTemplateParser
        extends TlvTemplateParser {

    public SelectProprietaryTemplateParser(@NotNull NestedTemplateParser paramTemplateParser) {
        super(paramTemplateParser);
    }

    @Override
    public final Object parseTemplate(byte[] tlvBytes) {

        // Filtering first means any tag not in this list is dropped and never reaches the result.
        List<Tlv> tlvList = TlvParser.filterByTags(tlvBytes, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_LABEL.As(),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PRIORITY_INDICATOR.As(),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.As(),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.LANGUAGE_PREFERENCE.As(),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.ISSUER_CODE_TABLE_INDEX.As(),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PREFERRED_NAME.As(),
                com.talrolio.mpos.sdk.core.emv.tlv.Billing.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.As());

        // Label and priority are paired the same way RecordParser pairs them for PPSE directory
        // entries.
        CardApplication applicationInfo = new CardApplication(TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_LABEL.As()),
                TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PRIORITY_INDICATOR.As()));
        Tlv pdol = TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.PROCESSING_OPTIONS_DATA_OBJECT_LIST_PDOL.As());
        Tlv languagePreference = TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.LANGUAGE_PREFERENCE.As());
        Tlv issuerCodeTableIndex = TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.ISSUER_CODE_TABLE_INDEX.As());
        Tlv applicationPreferredName = TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PREFERRED_NAME.As());
        // getContent is called directly on the result of findTag, and a null content is treated as
        // the discretionary data being absent.
        byte[] issuerData = TlvTemplateParser.findTag(tlvList, com.talrolio.mpos.sdk.core.emv.tlv.Billing.FILE_CONTROL_INFORMATION_FCI_ISSUER_DISCRETIONARY_DATA.As()).getContent();
        // Null content skips nested parsing, so the result carries null issuer data. Otherwise the
        // nested parser's result must be an FciIssuerDataSelect, or the cast throws
        // ClassCastException.
        FciIssuerDataSelect fciIssuerData = issuerData != null ? (FciIssuerDataSelect) parseNested(issuerData) : null;

        // Arguments are positional, so their order must follow the ProprietaryTemplateDataSelect
        // constructor.
        return new ProprietaryTemplateDataSelect(
                applicationInfo,
                pdol,
                languagePreference,
                issuerCodeTableIndex,
                applicationPreferredName,
                fciIssuerData);
    }
}
