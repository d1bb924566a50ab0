/*
 * One shared Json setup that pretty-prints, skips unknown keys and parses leniently.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.json.Json

object JsonConfig {

    val json: Json = Json {
        prettyPrint = true
        ignoreUnknownKeys = true
        isLenient = true
    }
}
