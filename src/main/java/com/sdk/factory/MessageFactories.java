package com.sdk.factory;

import com.sdk.builders.BuilderRegistry;
import com.sdk.id.Identifier;

import java.util.Map;

/** The message factories of the started actors by actor name: the registry built as BuilderRegistry. */
public final class MessageFactories {
    public static final Map<Identifier, Object> cacheByKey = BuilderRegistry.cacheByKey;

    private MessageFactories() {
    }
}
