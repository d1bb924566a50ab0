/*
 * Parses record responses: data must pass the response's record-template test and decode to
 * exactly one top-level element before TlvResponseParser flattens it. Before any of this, one byte
 * is read from the injected ByteSource.
 */
package com.s.parser;

import com.s.emv.BaseProbe;

import java.util.Collections;
import java.util.List;

public final class ReadRecordParser extends TlvResponseParser {

  private final ByteSource source;

  public ReadRecordParser(ByteSource source) {
    // The source is stored as given and read once per parse call.
    this.source = source;
  }


  @Override
  public final List<BaseProbe> parse(final com.s.apdu.ResponseApdu readRecordResp) throws com.s.error.EmvException {
    // Nothing is parsed once the source value exceeds 10.
    if (this.source.read() > 10) {
      // A byte is signed, so only values 11 to 127 reach here; 10 or any negative value continues.
      // The shared immutable empty list is returned, so callers cannot add to it.
      return Collections.EMPTY_LIST;
    }

    try {
      // Both non-empty data and the record-template test are required; otherwise the throw below
      // runs.
      if (readRecordResp.data.length > 0 && readRecordResp.isRecordTemplate()) {
        List<BaseProbe> probeList =
            com.s.tlv.TlvParser.parseAll(com.s.util.ByteData.of(readRecordResp.data), null);

        if (probeList.size() == 1) {
          return super.parse(readRecordResp);
        } else {
          throw new com.s.error.EmvException("Read Record Response empty or incorrect Format.");
        }
      }
      throw new com.s.error.EmvException("Read Record Response empty or incorrect Format.");
    } catch (Exception e) {
      throw new com.s.error.EmvException("Read Record Response empty or incorrect Format.");
    }
  }
}
