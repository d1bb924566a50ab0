package com.s.commands;

import com.s.apdu.ApduCommand;

import java.io.ByteArrayOutputStream;

/** The kernel's card commands: raw, GENERATE AC and READ RECORD. */
public final class BasicCommand extends ApduCommand {

    private final byte[] bytes;

    /** A command given whole, sent as is. */
    public BasicCommand(byte[] command) {
        this.bytes = command.clone();
    }

    /** GENERATE AC (80 AE) with the reference control parameter as P1 and the CDOL1 related data. */
    public BasicCommand(byte referenceControl, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length + 6);
        out.write(0x80);
        out.write(0xAE);
        out.write(referenceControl);
        out.write(0x00);
        out.write(data.length);
        out.write(data, 0, data.length);
        out.write(0x00);
        this.bytes = out.toByteArray();
    }

    /** READ RECORD (00 B2) of a record number in a short file (P2 = SFI << 3 | 4). */
    public BasicCommand(byte recordNumber, byte sfi) {
        this.bytes = new byte[]{0x00, (byte) 0xB2, recordNumber, (byte) ((sfi << 3) | 0x04), 0x00};
    }

    @Override
    public byte[] toBytes() {
        return bytes.clone();
    }
}
