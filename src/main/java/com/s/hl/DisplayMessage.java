package com.s.hl;

/** Message identifiers of the user interface request data (EMV Book A, 9.4). */
public enum DisplayMessage {
    TRY_AGAIN(0x21),
    CLEAR_DISPLAY(0x1E);

    public final byte code;

    DisplayMessage(int code) {
        this.code = (byte) code;
    }
}
