package com.app.codec;

/** Something with a byte encoding. */
public interface Encodable {
    byte[] toByteArray();
}
