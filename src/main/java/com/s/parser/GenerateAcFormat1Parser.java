/*
 * Parses a response whose data must decode to exactly one TLV element with a value of 11 to 43
 * bytes. That element is replaced by three or four elements, which CardFactory builds from fixed
 * slices of its value. Every failure reaches the caller as the same EmvException.
 */
package com.s.parser;

import com.s.emv.BaseProbe;
import com.s.emv.CardFactory;

import java.util.List;

public final class GenerateAcFormat1Parser implements ResponseParser {

  private final com.s.logging.Logger log =
      com.s.logging.Logger.create(
          "ContactlessReaderSdk::core",
          "Build",
          "3.0.4");


  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu connRespone) throws com.s.error.EmvException {
    try {
      List<BaseProbe> probeList =
          com.s.tlv.TlvParser.parseAll(com.s.util.ByteData.of(connRespone.data), null);

      // Both zero and several top-level elements are rejected.
      if (probeList.size() != 1) {
        throw new com.s.error.EmvException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
      }

      BaseProbe respTemplate = probeList.get(0);
      int length = respTemplate.getValue().length();

      // A length of 11 yields three elements; a length of 20 also yields a trailing 9-byte element
      // (20 - 11). The upper bound caps that trailing element at 32 bytes.
      if (length >= 11 && length <= 43) {
        // Fixed part: 1 + 2 + 8 bytes; anything after it goes into one trailing element.
        byte[] value = respTemplate.getValue().getBytes();
        byte[] value2 = new byte[1];
        System.arraycopy(value, 0, value2, 0, value2.length);
        probeList.add(CardFactory.createFromBytes(40743, value2));
        value2 = new byte[2];
        System.arraycopy(value, 1, value2, 0, value2.length);
        probeList.add(CardFactory.createFromBytes(40758, value2));
        value2 = new byte[8];
        System.arraycopy(value, 3, value2, 0, value2.length);
        probeList.add(CardFactory.createFromBytes(40742, value2));

        if (length > 11) {
          value2 = new byte[length - 11];
          System.arraycopy(value, 11, value2, 0, value2.length);
          probeList.add(CardFactory.createFromBytes(40720, value2));
        }

        // The new elements were appended after the template, so dropping index 0 leaves them in
        // order 40743, 40758, 40742 and, if present, 40720.
        probeList.remove(0);
        return probeList;
      } else {
        throw new com.s.error.EmvException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
      }
    } catch (Exception e) {
      throw new com.s.error.EmvException("Generate Application Cryptogram Response is empty or is in incorrect Format.");
    }
  }
}
