package com.s.gx;

/**
 * A command APDU as the reader core traces it: a name, the 4-byte header (CLA INS P1 P2) and an
 * optional data field.
 */
public class ApduCommand {

    public String commandName = "";
    public byte[] header;
    public byte[] data;

    public ApduCommand(String commandName, byte[] header, byte[] data) {
        this.commandName = commandName == null ? "" : commandName;
        this.header = header;
        this.data = data;
    }

    /** Header, then Lc and the data field when there is data (short form), then Le = 00. */
    public byte[] toBytes() {
        int dataLength = data == null ? 0 : data.length;
        byte[] out = new byte[header.length + (dataLength > 0 ? 1 + dataLength : 0) + 1];
        System.arraycopy(header, 0, out, 0, header.length);
        int position = header.length;
        if (dataLength > 0) {
            out[position++] = (byte) dataLength;
            System.arraycopy(data, 0, out, position, dataLength);
            position += dataLength;
        }
        out[position] = 0;
        return out;
    }
}
