/*
 * A single object that exposes both a KeyValueStore and a Logger by delegating each to its
 * component.
 */
package com.sdk.config

import com.sdk.logging.DefaultLogger
import com.sdk.logging.Logger

class Configuration(
    private val store: KeyValueStore = MapKeyValueStore(
    ),
    private val logger: Logger = DefaultLogger(),

    ) : Logger by logger, KeyValueStore by store {
}
