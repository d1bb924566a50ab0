/*
 * Parses a PPSE select response: it finds the FCI template value, has the injected template parser
 * build ProprietaryTemplateDataPpse from it, and wraps that in a SelectPpseResponse. Error bytes
 * become a SelectApduError.
 */
package com.s.ab;

import com.talrolio.mpos.sdk.card.apdu.error.ApduError;
import com.talrolio.mpos.sdk.card.apdu.error.SelectApduError;
import com.talrolio.mpos.sdk.core.emv.tlv.Billing;
import com.s.s.ProprietaryTemplateDataPpse;
import com.lorrerex.parser.ResponseParser;
import com.lorrerex.parser.TemplateParser;
import com.gardatia.ppse.SelectPpseResponse;
import com.s.ds.TlvParser;

import org.jetbrains.annotations.NotNull;

public final class PpseResponseParser
  implements ResponseParser
{
  /**
   * Turns the inside of the FCI template into ProprietaryTemplateDataPpse.
   */
  private final TemplateParser<ProprietaryTemplateDataPpse> builder;
  
  public PpseResponseParser(@NotNull TemplateParser<ProprietaryTemplateDataPpse> paramTemplateParser)
  {
    this.builder = paramTemplateParser;
  }
  
  @Override
  public final Object parseResponse(byte[] paramArrayOfByte)
  {
    // If no FCI template is found, the response is still created, but with null content instead of
    // an exception.
    byte[] fciData = TlvParser.findValue(paramArrayOfByte, Billing.FILE_CONTROL_INFORMATION_FCI_TEMPLATE.As());
    return new SelectPpseResponse(fciData != null ? builder.parseData(fciData) : null);
  }
  
  @Override
  public final ApduError parseError(byte[] paramArrayOfByte)
  {
    return new SelectApduError(paramArrayOfByte);
  }
}
