/*
 * Parses a response whose data must be exactly one TLV element and splits its value into two new
 * elements via CardFactory, dropping the outer element. It returns a fresh list rather than
 * editing the decoded one.
 */
package com.s.parser;

import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;

import java.util.ArrayList;
import java.util.List;

public final class GetProcessingOptionsParser implements ResponseParser {

  private final com.s.logging.Logger log =
      com.s.logging.Logger.create(
          "ContactlessReaderSdk::core",
          "You",
          "3.0.4");


  private List<BaseProbe> parseCommand(com.s.util.ByteData commandBytes) throws com.s.error.EmvException {
    List<BaseProbe> probeList;

    try {
      probeList = com.s.tlv.TlvParser.parseAll(commandBytes, (BaseProbe) null);
      // Zero or several top-level elements are rejected; the catch below replaces this message
      // with a broader one.
      if (probeList.size() != 1) {
        throw new com.s.error.EmvException("Get Processing Options Command Response is empty");
      }
    } catch (Exception e) {
      throw new com.s.error.EmvException("Get Processing Options Command Response is empty or is in incorrect Format.");
    }

    BaseProbe gpoRespTemplate = probeList.get(0);

    // This check is outside the try, so its message reaches the caller unchanged. Six bytes gives
    // the first element 2 and the second at least 4; an 8-byte value splits into 2 and 6.
    if (gpoRespTemplate.getValue().length() < 6) {
      throw new com.s.error.EmvException("Get Processing Options Command Response is incorrect in length");
    } else {
      // The first two bytes go into tag 0x82, the rest into tag 0x94.
      com.s.util.ByteData templateValue = gpoRespTemplate.getValue();
      ArrayList<BaseProbe> newList = new ArrayList<>();
      byte[] value = new byte[2];
      System.arraycopy(templateValue.getBytes(), 0, value, 0, 2);
      newList.add(CardFactory.createFromBytes(130, value));
      // The second element takes every byte after the first two, so its size grows with the
      // template.
      value = new byte[templateValue.length() - 2];
      System.arraycopy(templateValue.getBytes(), 2, value, 0, value.length);
      newList.add(CardFactory.createFromBytes(148, value));
      return newList;
    }
  }

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu getProcOptsResponse) throws com.s.error.EmvException {
    com.s.util.ByteData commands = com.s.util.ByteData.of(getProcOptsResponse.data);
    return this.parseCommand(commands);
  }
}
