package com.sdk.emv;

/** A configured EMV data element: its tag, name, value and the template it sits in. */
public final class DataField {

    /** The value bytes of a field. */
    public static final class Data {

        private final byte[] bytes;
        private final boolean masked;

        public Data(byte[] bytes, boolean masked) {
            this.bytes = bytes.clone();
            this.masked = masked;
        }

        public int length() {
            return bytes.length;
        }

        public byte byteAt(int index) {
            return bytes[index];
        }

        /** The bytes read as text (ISO-8859-1, one character a byte). */
        public String text() {
            return new String(bytes, java.nio.charset.StandardCharsets.ISO_8859_1);
        }

        /** The nibbles as upper-case hex digits, two a byte: {0x12, 0x3F} gives "123F". */
        public String digits() {
            StringBuilder sb = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                sb.append(Character.toUpperCase(Character.forDigit((b >> 4) & 0xF, 16)));
                sb.append(Character.toUpperCase(Character.forDigit(b & 0xF, 16)));
            }
            return sb.toString();
        }

        /** Masked data (e.g. a hidden PAN) is only checked for length. */
        public boolean isMasked() {
            return masked;
        }
    }

    private final int tag;
    private final String name;
    private final Data data;
    private final DataField parent;

    public DataField(int tag, String name, Data data, DataField parent) {
        this.tag = tag;
        this.name = name;
        this.data = data;
        this.parent = parent;
    }

    public int getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }

    public Data getData() {
        return data;
    }

    /** The enclosing template field, or null at top level. */
    public DataField getParent() {
        return parent;
    }
}
