package com.sdk.builders;

import com.sdk.id.Identifier;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The message factories (builders) of the started actors, by actor name. */
public final class BuilderRegistry {
    public static final Map<Identifier, Object> cacheByKey = new ConcurrentHashMap<>();

    private BuilderRegistry() {
    }
}
