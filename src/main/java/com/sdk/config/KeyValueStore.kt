package com.sdk.config

/** A store of string settings by key; the configuration delegates to one. */
interface KeyValueStore
