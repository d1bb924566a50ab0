package com.sdk.services;

import com.sdk.factory.MessageFactory;
import com.sdk.id.Identifier;

/** Builds the messages the RRP actor sends, naming it as their sender. */
public final class RrpMessageFactory extends MessageFactory {
    public RrpMessageFactory(Identifier rrpId) {
        super(rrpId);
    }
}
