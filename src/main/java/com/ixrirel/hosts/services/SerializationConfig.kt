package com.ixrirel.hosts.services

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json

/**
 * Centralized JSON serialization configuration.
 */
object SerializationConfig {

    /**
     * Default configuration.
     */
    @OptIn(ExperimentalSerializationApi::class)
    val defaultJson = Json {
        // Strict mode: unknown keys fail decoding, so any new backend field breaks payloads
        // decoded with this instance.
        allowTrailingComma = true
        explicitNulls = true
        ignoreUnknownKeys = false
        useArrayPolymorphism = true
    }


    /**
     * More lenient configuration for unstable payloads.
     * - ignoreUnknownKeys = true: Ignores new/unknown fields from backend
     */
    @OptIn(ExperimentalSerializationApi::class)
    val lenientJson = Json {
        // Unknown fields are dropped and lenient parsing accepts unquoted strings, so this
        // instance tolerates payload drift that defaultJson rejects.
        ignoreUnknownKeys = true
        isLenient = true
        allowTrailingComma = true
        useArrayPolymorphism = true
    }
}
