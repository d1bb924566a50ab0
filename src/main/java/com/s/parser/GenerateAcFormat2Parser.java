/*
 * Accepts a response only when it decodes to at most one top-level TLV element, then hands it to
 * TlvResponseParser for flattening. Any failure, including the count check, is rethrown with the
 * original exception as its cause.
 */
package com.s.parser;

import com.s.emv.BaseProbe;

import java.util.List;

public final class GenerateAcFormat2Parser extends TlvResponseParser {

  private final com.s.logging.Logger logger =
      com.s.logging.Logger.create(
          "ContactlessReaderSdk::core",
          "accessories",
          "3.0.4");

  private List<BaseProbe> parseResponse(com.s.apdu.ResponseApdu commandResponse) throws com.s.error.EmvException {
    try {
      List<BaseProbe> probeList =
          com.s.tlv.TlvParser.parseAll(com.s.util.ByteData.of(commandResponse.data), null);

      // Zero elements pass this check. The data is decoded twice: once here to count, and again in
      // super.parse.
      if (probeList.size() > 1) {
        throw new com.s.error.EmvException("Generate Ac Response contains incorrect data");
      }

      return super.parse(commandResponse);
    } catch (Exception e) {
      throw new com.s.error.EmvException("Generate Ac Response is parsed incorrectly.", e);
    }
  }

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu commandResponse) throws com.s.error.EmvException {
    return this.parseResponse(commandResponse);
  }
}
