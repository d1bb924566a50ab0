/*
 * Functional source of one byte per call; ReadRecordParser reads it before each parse.
 */
package com.s.parser;

@FunctionalInterface
public interface ByteSource {

  byte read();
}
