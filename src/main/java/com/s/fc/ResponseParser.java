package com.s.fc;

import com.s.parsing.ResponseParsingException;

/**
 * Parses response bytes and may throw ResponseParsingException when they cannot be parsed.
 */
public interface ResponseParser {

    ApduResponse parse(byte[] responseData) throws ResponseParsingException;

    /**
     * get the raw response from the APDU command
     *
     * @return the response data bytes
     */
    byte[] getRaw();

    boolean isValid();

}
