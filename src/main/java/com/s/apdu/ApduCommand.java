package com.s.apdu;

/** A command APDU to send to the card. */
public interface ApduCommand {
    /** The encoded command: CLA INS P1 P2 [Lc data] [Le]. */
    byte[] toBytes();
}
