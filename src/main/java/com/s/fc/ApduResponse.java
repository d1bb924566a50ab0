/*
 * Exposes a card response's payload bytes and its status as a long.
 */
package com.s.fc;

public interface ApduResponse {

    byte[] getPayload();

    long getStatus();
}
