package com.s.channel;

/** Carries the kernel's messages to their receivers, over the device the reader runs on. */
public interface Channel {

    void send(com.s.message.Message message);

    /** The device behind the channel. */
    Object getDevice();
}
