package com.s.card;

import com.s.bytes.ByteValue;
import com.s.message.Response;

/** The card's reply to a command: its data field (null when the reply carried none). */
public class CardResponse extends Response {

    public static final String TYPE = "CARD_RESPONSE";

    public final ByteValue data;

    public CardResponse(byte[] data) {
        super(TYPE);
        this.data = data == null || data.length == 0 ? null : ByteValue.of(data);
    }
}
