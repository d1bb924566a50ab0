package com.s.errors;

/** A public key certificate that failed recovery or one of its checks. */
public class InvalidCertificateException extends RuntimeException {
    public InvalidCertificateException(String message) {
        super(message);
    }

    public InvalidCertificateException(Throwable cause) {
        super(cause);
    }
}
