/*
 * Shared contract: turn one response APDU into a list of decoded elements or throw EmvException.
 */
package com.s.parser;

import com.s.emv.BaseProbe;

import java.util.List;

public interface ResponseParser {

  List<BaseProbe> parse(com.s.apdu.ResponseApdu response) throws com.s.error.EmvException;

}
