package com.reader.command;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;

/** A session of the card reader; messages from it carry its key as their source. */
public final class ReaderSession {

    private final Identifier key = new Identifier(IdNamespace.getDefault());

    public Identifier getKey() {
        return key;
    }
}
