/*
 * Checked exception with only a message, thrown by DateUtil's validation methods.
 */
package com.s.error;

public final class InvalidDataException extends Exception{
    public InvalidDataException(String errorMsg) {
        super(errorMsg);
    }
}
