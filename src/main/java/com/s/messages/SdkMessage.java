package com.s.messages;

/** A message the kernel sends to the app side through its {@link com.s.host.SdkHost}. */
public class SdkMessage {
}
