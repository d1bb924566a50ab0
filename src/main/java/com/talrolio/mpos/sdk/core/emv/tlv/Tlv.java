package com.talrolio.mpos.sdk.core.emv.tlv;

/** One BER-TLV data object: its tag (hex), its length and its content bytes (null when absent). */
public class Tlv {

    private final String tag;
    private final int length;
    private final byte[] content;

    public Tlv(String tag, byte[] content) {
        this.tag = tag;
        this.content = content;
        this.length = content == null ? 0 : content.length;
    }

    public String getTag() {
        return tag;
    }

    public int getLength() {
        return length;
    }

    public byte[] getContent() {
        return content;
    }
}
