package com.s.protocol;

/** The contactless protocol a card session runs: EMV mode or mag-stripe mode. */
public enum ProtocolType {
    EMV,
    MAGSTRIPE
}
