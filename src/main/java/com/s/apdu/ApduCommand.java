package com.s.apdu;

/** A command APDU to send to the card: CLA INS P1 P2 [Lc data] [Le]. */
public abstract class ApduCommand {

    private final byte[] header;
    private final byte[] data;
    private final boolean hasLe;
    private final byte le;

    /** For commands that encode themselves (override toBytes). */
    protected ApduCommand() {
        this(new byte[4], null, false, (byte) 0);
    }

    protected ApduCommand(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le) {
        this(new byte[]{cla, ins, p1, p2}, data, true, le);
    }

    protected ApduCommand(byte cla, byte ins, byte p1, byte p2, byte le) {
        this(new byte[]{cla, ins, p1, p2}, null, true, le);
    }

    private ApduCommand(byte[] header, byte[] data, boolean hasLe, byte le) {
        this.header = header;
        this.data = data;
        this.hasLe = hasLe;
        this.le = le;
    }

    /** The encoded command (short Lc/Le). */
    public byte[] toBytes() {
        int dataLength = data == null ? 0 : data.length;
        byte[] out = new byte[4 + (dataLength > 0 ? 1 + dataLength : 0) + (hasLe ? 1 : 0)];
        System.arraycopy(header, 0, out, 0, 4);
        int position = 4;
        if (dataLength > 0) {
            out[position++] = (byte) dataLength;
            System.arraycopy(data, 0, out, position, dataLength);
            position += dataLength;
        }
        if (hasLe) {
            out[position] = le;
        }
        return out;
    }
}
