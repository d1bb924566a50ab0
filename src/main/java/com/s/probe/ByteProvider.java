package com.s.probe;

/** Supplies one byte on demand. */
public interface ByteProvider {
    byte provide();
}
