package com.s.tags;

import com.s.bytes.ByteValue;
import com.s.hl.DisplayMessage;
import com.s.outcome.UiStatus;

/**
 * User Interface Request Data (DF8116, 22 bytes): message identifier, status, hold time (3 bytes),
 * then language preference, value qualifier, value and currency code (17 bytes).
 */
public class ResponseBuilder extends Tag {

    private static final int LENGTH = 22;
    private static final int REST = 5;

    public ResponseBuilder(byte[] value) {
        super(0xDF8116, value == null ? new byte[LENGTH] : value);
    }

    public void setMessageId(DisplayMessage message) {
        dataBlock.setByte(0, message.code);
    }

    public void setStatus(UiStatus status) {
        dataBlock.setByte(1, status.code);
    }

    public void setHoldTime(ByteValue holdTime) {
        byte[] bytes = holdTime.toByteArray();
        for (int i = 0; i < 3 && i < bytes.length; i++) {
            dataBlock.setByte(2 + i, bytes[i]);
        }
    }

    /** Language preference onwards, from the outcome's UI request; null leaves them as they are. */
    public void setData(ByteValue data) {
        if (data == null) {
            return;
        }
        byte[] bytes = data.toByteArray();
        for (int i = 0; i < bytes.length && REST + i < LENGTH; i++) {
            dataBlock.setByte(REST + i, bytes[i]);
        }
    }
}
