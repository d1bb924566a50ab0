/*
 * Shared lenient Json instance that tolerates unknown keys and coerces invalid values to defaults.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.json.Json

object SyncJsonConfig {
    
  val json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
    encodeDefaults = true
    isLenient = true
    explicitNulls = false
  }
}
