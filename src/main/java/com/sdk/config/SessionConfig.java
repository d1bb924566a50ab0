package com.sdk.config;

/** The configuration a card session is opened with; the first commit's callers read none of it yet. */
public final class SessionConfig {
}
