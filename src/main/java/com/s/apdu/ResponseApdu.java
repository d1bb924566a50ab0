package com.s.apdu;

/**
 * The data field of a card's response (status word removed), with the template it starts with.
 */
public class ResponseApdu {

    public final byte[] data;

    public ResponseApdu(byte[] data) {
        this.data = data == null ? new byte[0] : data;
    }

    /** Response message template format 1 (tag 80: primitive, fixed layout). */
    public boolean isFormat1() {
        return startsWith(0x80);
    }

    /** Response message template format 2 (tag 77: constructed, BER-TLV coded). */
    public boolean isFormat2() {
        return startsWith(0x77);
    }

    /** READ RECORD response template (tag 70). */
    public boolean isRecordTemplate() {
        return startsWith(0x70);
    }

    private boolean startsWith(int tag) {
        return data.length > 0 && (data[0] & 0xFF) == tag;
    }
}
