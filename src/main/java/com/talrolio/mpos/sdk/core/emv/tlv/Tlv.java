package com.talrolio.mpos.sdk.core.emv.tlv;

/** One BER-TLV data object: its tag (hex), its length and its content bytes (null when absent). */
public class Tlv implements com.s.dt.Clearable {

    private final String tag;
    private int length;
    private byte[] content;
    private int lastByteIndex;

    public Tlv(String tag, byte[] content) {
        this.tag = tag;
        this.content = content;
        this.length = content == null ? 0 : content.length;
    }

    /** A data object read from a buffer: lastByteIndex is the index just after its value. */
    public Tlv(String tag, byte[] content, int lastByteIndex, int length) {
        this(tag, content);
        this.lastByteIndex = lastByteIndex;
        this.length = length;
    }

    /** As above; bit 1 of defaults leaves the content absent, bit 2 the index 0, bit 3 the length the content's. */
    public Tlv(String tag, byte[] content, int lastByteIndex, int length, int defaults, Object marker) {
        this(tag, (defaults & 2) != 0 ? null : content);
        this.lastByteIndex = (defaults & 4) != 0 ? 0 : lastByteIndex;
        if ((defaults & 8) == 0) this.length = length;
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

    public int getLastByteIndex() {
        return lastByteIndex;
    }

    /** Whether the tag's first byte marks a constructed data object (bit 6). */
    public boolean isConstructed() {
        return tag != null && tag.length() >= 2 && (Integer.parseInt(tag.substring(0, 2), 16) & 0x20) != 0;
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

    /** The data object BER-encoded: tag, length (one byte below 128, else 81 or 82 and the length) and content. */
    public byte[] toByteArray() {
        byte[] tagBytes = com.app.bytes.HexCodec.decode(tag);
        byte[] value = content == null ? new byte[0] : content;
        int n = value.length;
        byte[] lengthBytes = n < 0x80 ? new byte[] {(byte) n}
                : n < 0x100 ? new byte[] {(byte) 0x81, (byte) n}
                : new byte[] {(byte) 0x82, (byte) (n >> 8), (byte) n};
        byte[] out = new byte[tagBytes.length + lengthBytes.length + n];
        System.arraycopy(tagBytes, 0, out, 0, tagBytes.length);
        System.arraycopy(lengthBytes, 0, out, tagBytes.length, lengthBytes.length);
        System.arraycopy(value, 0, out, tagBytes.length + lengthBytes.length, n);
        return out;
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
