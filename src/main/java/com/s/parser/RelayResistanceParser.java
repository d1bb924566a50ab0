/*
 * Parses a response that must be format 1 and decode to a single TLV element whose value is
 * exactly 10 bytes. That element is replaced with four elements cut from its value. Every failure,
 * including the explicit checks, reaches the caller as one generic EmvException.
 */
package com.s.parser;

import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;

import java.util.List;

public final class RelayResistanceParser implements ResponseParser {
  private final com.s.logging.Logger log =
      com.s.logging.Logger.create(
          "ContactlessReaderSdk::core",
          "As",
          "3.0.4");

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu connResp) throws com.s.error.EmvException {
    try {
      List<BaseProbe> probeList =
          com.s.tlv.TlvParser.parseAll(com.s.util.ByteData.of(connResp.data), null);

      // Zero or several top-level elements are rejected before the format is looked at.
      if (probeList.size() != 1) {
        throw new com.s.error.EmvException("Relay Resistance Data Response is incorrect.");
      }

      BaseProbe rsptTemplate = probeList.get(0);
      int length = rsptTemplate.getValue().length();

      // The format is checked only after decoding succeeds. The fixed length of 10 keeps all four
      // copies below within bounds.
      if (connResp.isFormat1()) {
        if (length != 10) {
          throw new com.s.error.EmvException("Relay Resistance Response Length received from card is incorrect");
        }
      } else {
        throw new com.s.error.EmvException("Relay Resistance Response Template received from card is " + "incorrect");
      }

      // Split the template value into its four data elements (4 + 2 + 2 + 2 bytes).
      byte[] value = rsptTemplate.getValue().getBytes();
      byte[] value2;

      // Offsets 0, 4, 6 and 8 cover bytes 0 to 9 with no gap or overlap.
      value2 = new byte[4];
      System.arraycopy(value, 0, value2, 0, value2.length);
      probeList.add(CardFactory.createFromBytes(14648066, value2));

      value2 = new byte[2];
      System.arraycopy(value, 4, value2, 0, value2.length);
      probeList.add(CardFactory.createFromBytes(14648067, value2));

      value2 = new byte[2];
      System.arraycopy(value, 6, value2, 0, value2.length);
      probeList.add(CardFactory.createFromBytes(14648068, value2));

      value2 = new byte[2];
      System.arraycopy(value, 8, value2, 0, value2.length);
      probeList.add(CardFactory.createFromBytes(14648069, value2));

      // The split elements were appended after the template, so removing index 0 leaves only the
      // four new elements, in offset order.
      probeList.remove(0);
      return probeList;
    } catch (Exception ex) {
      throw new com.s.error.EmvException("RelayResistance Response is incorrect");
    }
  }
}
