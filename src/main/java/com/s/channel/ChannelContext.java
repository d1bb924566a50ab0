package com.s.channel;

/** The data a channel's step handlers share while a transaction runs on it. */
public interface ChannelContext {
}
