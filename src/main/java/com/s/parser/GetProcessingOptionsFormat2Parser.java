/*
 * Requires the data to decode to at most one top-level element, then lets TlvResponseParser
 * flatten it. Failures are rethrown with the original exception as the cause.
 */
package com.s.parser;

import com.s.emv.BaseProbe;

import java.util.List;

public final class GetProcessingOptionsFormat2Parser extends TlvResponseParser {

  private List<BaseProbe> parseResponse(com.s.apdu.ResponseApdu commandResponse) throws com.s.error.EmvException {
    try {
      List<BaseProbe> probeList =
          com.s.tlv.TlvParser.parseAll(com.s.util.ByteData.of(commandResponse.data), null);
      // This throw is inside the try, so the caller sees it only as the cause of the "parsed
      // incorrectly" exception.
      if (probeList.size() > 1) {
        throw new com.s.error.EmvException("Get Processing Options Response contains incorrect data");
      }

      return super.parse(commandResponse);
    } catch (Exception e) {
      throw new com.s.error.EmvException("Get Processing Options Response is parsed incorrectly.", e);
    }
  }

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu commandResponse) throws com.s.error.EmvException {
    return this.parseResponse(commandResponse);
  }
}
