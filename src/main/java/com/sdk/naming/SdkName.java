package com.sdk.naming;

import com.sdk.id.Identifier;
import com.sdk.id.Scopes;

/** The name of an SDK actor in the kernel's scope. */
public final class SdkName extends Identifier {
    public SdkName(String name) {
        super(Scopes.defaultScope(), name);
    }

    public SdkName(String namespace, String name) {
        super(namespace, name);
    }
}
