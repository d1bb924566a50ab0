package com.lorrerex.fci;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.s.FciIssuerDataSelect;
import com.lorrerex.parser.TlvTemplateParser;
import com.s.ds.TlvParser;

import kotlin.collections.ArraysKt;

public final class SelectIssuerDataParser
  extends TlvTemplateParser
{
  // Position after the given TLV, or 0 when it is empty
  private static int resolveIndex(Tlv paramTlv)
  {
    return paramTlv.getLength() != 0 ? 
      paramTlv.getLastByteIndex() : 
      paramTlv.getLength();
  }
  
  @Override
  public final Object parseTemplate(byte[] paramArrayOfByte)
  {
    // Each tag is searched in a separate pass over the whole input.
    Tlv logEntry = TlvTemplateParser.findTag(TlvParser.filterByTags(paramArrayOfByte, com.talrolio.mpos.sdk.core.emv.tlv.Billing.LOG_ENTRY.As()), com.talrolio.mpos.sdk.core.emv.tlv.Billing.LOG_ENTRY.As());
    Tlv formFactor = TlvTemplateParser.findTag(TlvParser.filterByTags(paramArrayOfByte, com.talrolio.mpos.sdk.core.emv.tlv.Billing.FORM_FACTOR_IDENTIFIER.As()), com.talrolio.mpos.sdk.core.emv.tlv.Billing.FORM_FACTOR_IDENTIFIER.As());
    
    // Remaining tags start after the form factor identifier, or after the log entry when there is none
    int startIndex = formFactor.getLength() == 0 ? resolveIndex(logEntry) : resolveIndex(formFactor);
    // Everything after the chosen start index is parsed as other tags; with neither tag present
    // the whole input is parsed again, including any bytes already read.
    byte[] arrayToParse = ArraysKt.copyOfRange(
            paramArrayOfByte,
            startIndex,
            paramArrayOfByte.length
    );
    
    return new FciIssuerDataSelect(logEntry, formFactor, TlvParser.filterByTags(arrayToParse));
  }
}
