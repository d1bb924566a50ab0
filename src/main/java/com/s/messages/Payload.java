package com.s.messages;

/** What an orchestrator message carries; this base one carries nothing. */
public class Payload {
}
