package com.s.hl;

/** Message identifiers of the user interface request data (EMV Book A, 9.4). */
public enum DisplayMessage {
    TRY_AGAIN(0x21),
    CLEAR_DISPLAY(0x1E),
    NA(0xFF);

    public final byte code;

    DisplayMessage(int code) {
        this.code = (byte) code;
    }

    public byte getCode() {
        return code;
    }

    /** The message of a code; N/A for one not listed. */
    public static DisplayMessage fromCode(byte code) {
        for (DisplayMessage message : values()) {
            if (message.code == code) {
                return message;
            }
        }
        return NA;
    }
}
