package com.s.builders;

import com.s.outcome.ProcessMessageBuilder;
import com.s.protocol.ProtocolType;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/** The process message builder of each protocol the kernel runs. */
public final class MessageBuilders {

    public static final Map<ProtocolType, ProcessMessageBuilder> BUILDERS;

    static {
        Map<ProtocolType, ProcessMessageBuilder> builders = new EnumMap<>(ProtocolType.class);
        for (ProtocolType type : ProtocolType.values()) {
            builders.put(type, new ProcessMessageBuilder(type));
        }
        BUILDERS = Collections.unmodifiableMap(builders);
    }

    /** The message builder registered for each app terminal. */
    public static final Map<com.s.terminal.AppTerminal, MessageBuilder> BY_TARGET =
            new java.util.concurrent.ConcurrentHashMap<>();

    private MessageBuilders() {
    }
}
