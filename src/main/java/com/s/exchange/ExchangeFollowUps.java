package com.s.exchange;

import com.s.message.Message;

/** The messages the card exchange states hand to their transition when their command is answered. */
public class ExchangeFollowUps {

    public static final Message GENERATE_AC_DONE = new Message("GENERATE_AC_DONE");

    public Message afterGenerateAc() {
        return GENERATE_AC_DONE;
    }
}
