/*
 * Sends a processing-options response to the format-1 or format-2 parser, based on the response's
 * own format test, creating a new parser on each call. Format 1 is tried first. Empty data or
 * neither format is rejected.
 */
package com.s.parser;

import com.s.emv.BaseProbe;

import java.util.List;

public final class ProcessingOptionsRouter implements ResponseParser {

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu getProcessingResp) throws com.s.error.EmvException {
    if (getProcessingResp.data.length > 0 && getProcessingResp.isFormat1()) {
      return new GetProcessingOptionsParser().parse(getProcessingResp);
    } else if (getProcessingResp.data.length > 0 && getProcessingResp.isFormat2()) {
      return new GetProcessingOptionsFormat2Parser().parse(getProcessingResp);
    } else {
      throw new com.s.error.EmvException("Get Processing Options Command Response is empty");
    }
  }
}
