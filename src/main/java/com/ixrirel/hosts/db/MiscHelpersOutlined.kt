package com.ixrirel.hosts.db

import androidx.compose.runtime.r_2
import cafe.adriel.voyager.core.model.ScreenModelStore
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

    /** Appends the class's qualified name and [separator], as Voyager's screen-model keys name the model. */
    @JvmStatic
    fun appendClassName(type: Class<*>, builder: StringBuilder, separator: Char) {
        builder.append(type.kotlin.qualifiedName)
        builder.append(separator)
    }

    /**
     * Ends a screen-model key with [tag] and opens the remember group [key] the model is kept in:
     * whether the key differs from the one remembered there.
     */
    @JvmStatic
    fun appendKeyChanged(builder: StringBuilder, tag: String, composer: r_2, key: Int): Boolean {
        builder.append(tag)
        composer.b0(key)
        return composer.g(builder.toString())
    }

    /** Ends a screen-model key of [store] with [tag]: "<screen key>:<model class>:<tag>". */
    @JvmStatic
    fun buildModelKey(builder: StringBuilder, tag: String, store: ScreenModelStore): String = builder.append(tag).toString()

    /**
     * Points a host API request at [path] under [baseUrl], as HostApiClient's requests do:
     * (".../api", "/v1/intercom/jwt/android", builder) requests ".../api/v1/intercom/jwt/android".
     */
    @JvmStatic
    fun applyApiUrl(baseUrl: String, path: String, builder: HttpRequestBuilder) {
        builder.url(baseUrl + path)
    }
}
