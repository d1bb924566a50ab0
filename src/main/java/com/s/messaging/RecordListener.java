package com.s.messaging;

/** Told about each record read from the card. */
public interface RecordListener {
    void onRecord(byte[] record);
}
