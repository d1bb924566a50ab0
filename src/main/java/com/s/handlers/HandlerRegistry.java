package com.s.handlers;

import com.s.commands.CommandType;

import java.util.EnumMap;

/**
 * A single shared map from command type to its handler, filled once when the enum is first loaded.
 */
public enum HandlerRegistry {
    INSTANCE;

    /**
     * Public and mutable, so callers can replace a handler; a type with no entry gives null on
     * lookup.
     */
    public EnumMap<CommandType, Handler> handlers = new EnumMap<>(CommandType.class);

    HandlerRegistry() {
        this.handlers.put(CommandType.SELECT_PPSE, new SelectPpseHandler());
        this.handlers.put(CommandType.SELECT_AID, new SelectAidHandler());
        this.handlers.put(CommandType.GET_PROCESSING_OPTIONS, new GetProcessingOptionsHandler());
        this.handlers.put(CommandType.READ_RECORD, new ReadRecordHandler());
        this.handlers.put(CommandType.GENERATE_AC, new GenerateAcHandler());
        this.handlers.put(CommandType.RELAY_RESISTANCE, new RelayResistanceHandler());
    }
}
