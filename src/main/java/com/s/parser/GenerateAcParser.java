/*
 * Picks the format-1 or format-2 parser by asking the response which format it has, trying format
 * 1 first. Both parsers are built once in the constructor and reused on every call.
 */
package com.s.parser;

import com.s.emv.BaseProbe;

import java.util.List;

public final class GenerateAcParser implements ResponseParser {

  private GenerateAcFormat1Parser format1Parser;
  private GenerateAcFormat2Parser format2Parser;

  public GenerateAcParser() {
    this.format1Parser = new GenerateAcFormat1Parser();
    this.format2Parser = new GenerateAcFormat2Parser();
  }

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu commandResponse) throws com.s.error.EmvException {
    try {
      // The length test runs first, so the format tests only see non-empty data. Empty data, or
      // neither format, falls through to the final throw.
      if (commandResponse.data.length > 0 && commandResponse.isFormat1()) {
        return format1Parser.parse(commandResponse);
      } else if (commandResponse.data.length > 0 && commandResponse.isFormat2()) {
        return format2Parser.parse(commandResponse);
      }
    } catch (Exception e) {
      throw new com.s.error.EmvException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
    }
    throw new com.s.error.EmvException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
  }
}
