package com.sdk.config;

/** Sets up a target of type T (a transaction's listener and callbacks are bound through it). */
public interface Configurator<T> {
}
