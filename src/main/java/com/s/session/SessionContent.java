package com.s.session;

import com.s.data.DataBlock;
import com.s.emv.BaseProbe;

/**
 * What a display message shows: the User Interface Request Data (DF8116: message id, status, hold
 * time, language, value) as a data object the display module carries in its request.
 */
public class SessionContent extends BaseProbe {

    public static final int USER_INTERFACE_REQUEST_DATA = 0xDF8116;

    public SessionContent(byte[] userInterfaceRequestData) {
        super(USER_INTERFACE_REQUEST_DATA, DataBlock.fromBytes(userInterfaceRequestData));
    }
}
