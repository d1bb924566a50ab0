package com.s.fc;

/**
 * Card APDU command.
 */
public interface ApduCommand {

    /**
     * The meaning of index is set by each implementation.
     */
    byte[] getValue(Integer index);
}
