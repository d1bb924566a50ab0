/*
 * KeyValueStore holding a String map, empty unless one is passed.
 */
package com.sdk.config

class MapKeyValueStore(
    private val map: MutableMap<String, String> = mutableMapOf()

) : KeyValueStore {
}
