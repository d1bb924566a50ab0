package com.talrolio.mpos.sdk.core.emv.tlv;

/** One BER-TLV data object: its tag (hex), its length and its content bytes (null when absent). */
public class Tlv implements com.s.dt.Clearable {

    private final String tag;
    private int length;
    private byte[] content;

    public Tlv(String tag, byte[] content) {
        this.tag = tag;
        this.content = content;
        this.length = content == null ? 0 : content.length;
    }

    /** An absent data object of the tag: no content. */
    public Tlv(String tag) {
        this(tag, null);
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

    /** Replaces the content (null: absent); the length follows it. */
    public void setContent(byte[] content) {
        this.content = content;
        this.length = content == null ? 0 : content.length;
    }

    /** The content as upper-case hex ("" when absent). */
    public String toHexString() {
        return content == null ? "" : com.app.bytes.HexCodec.encode(content);
    }

    /** A copy with its own content bytes. */
    public Tlv copy() {
        return new Tlv(tag, content == null ? null : content.clone());
    }

    /** Wipes the content bytes (card data is not kept after use). */
    @Override
    public void clear() {
        if (content != null) java.util.Arrays.fill(content, (byte) 0);
    }
}
