package com.talrolio.mpos.sdk.card.apdu.base;

import com.support.bytes.ByteArrayConvertible;

/** The four header bytes of a command APDU: class, instruction and the parameters P1 and P2. */
public final class RequestHeader implements ByteArrayConvertible {
    private final byte[] bytes;

    public RequestHeader(int cla, int ins, int p1, int p2) {
        this.bytes = new byte[] {(byte) cla, (byte) ins, (byte) p1, (byte) p2};
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public String toHexString() {
        return ByteArrayConvertible.DefaultImpls.toHexString(this);
    }
}
