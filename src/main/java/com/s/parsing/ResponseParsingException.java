package com.s.parsing;

import com.s.diagnostics.ErrorInfo;

/**
 * Exception thrown when a response cannot be parsed.
 */
public class ResponseParsingException extends Exception {

    /**
     * Never assigned within this class, so getErrorInfo returns null unless something else sets
     * the field.
     */
    private ErrorInfo Caused;

    public ErrorInfo getErrorInfo() {
        return Caused;
    }
}
