package com.ixrirel.hosts.db

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

/**
 * The outlined helpers that callers name as `MiscHelpers.x(...)` (R8 gathered the repeated call
 * sequences of many classes into one holder). MiscHelpers.kt keeps the top-level bodies of the
 * same family; only the members whose callers are built live here.
 */
object MiscHelpers {
    /**
     * Appends two flags with their separator and the next field's label, as toString builders do:
     * (sb, true, ", b=", false, ", c=") appends "true, b=false, c=".
     */
    @JvmStatic
    fun appendBooleans(builder: StringBuilder, first: Boolean, separator: String, second: Boolean, suffix: String) {
        builder.append(first)
        builder.append(separator)
        builder.append(second)
        builder.append(suffix)
    }

    /**
     * Points a host API request at [path] under [baseUrl], as HostApiClient's requests do:
     * (".../api", "/v1/intercom/jwt/android", builder) requests ".../api/v1/intercom/jwt/android".
     */
    @JvmStatic
    fun applyApiUrl(baseUrl: String, path: String, builder: HttpRequestBuilder) {
        builder.url(baseUrl + path)
    }
}
