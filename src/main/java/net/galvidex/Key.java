package net.galvidex;

import java.util.Objects;

/** A keyed entry: the key names it and must not be null; subclasses add what the key points at. */
public abstract class Key {
    public final String key;

    protected Key(String key) {
        this.key = Objects.requireNonNull(key, "key");
    }
}
