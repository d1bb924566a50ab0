package com.s.builders;

/** A builder of messages for one app terminal, registered in {@link MessageBuilders#BY_TARGET}. */
public interface MessageBuilder {
}
