/*
 * Wraps one immutable value as request data; subclasses define its byte form, and the hex form is
 * derived from those bytes.
 */
package com.talrolio.mpos.sdk.card.apdu.base;

import com.support.bytes.ByteArrayConvertible;

import org.jetbrains.annotations.NotNull;

public abstract class RequestData<Data> implements ByteArrayConvertible {
    private final Data data;

    public RequestData(Data data) {
        this.data = data;
    }

    public final Data getData() {
        return data;
    }

    @NotNull
    public String toHexString() {
        // DefaultImpls is where Kotlin places an interface's default method bodies, so this uses
        // the interface's shared hex conversion.
        return ByteArrayConvertible.DefaultImpls.toHexString(this);
    }
}
