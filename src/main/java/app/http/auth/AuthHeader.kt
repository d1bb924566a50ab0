package app.http.auth

import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.encodeURLParameter
import io.ktor.http.escapeIfNeeded
import io.ktor.http.parsing.ParseException
import io.ktor.http.quote

/**
 * An Authorization header value: an [authScheme] (a token68) and what follows it, as [render]
 * writes it.
 */
abstract class AuthHeader(val authScheme: String) {
    init {
        if (!HttpTokens.token68Pattern.matches(authScheme)) {
            throw ParseException("Invalid authScheme value: it should be token, but instead it is $authScheme")
        }
    }

    /** The header value as sent. */
    abstract val render: String

    /** One parameter as name=value, the value quoted or URL-encoded as [encoding] says. */
    protected fun render(param: HeaderValueParam, encoding: HeaderValueEncoding): String = when (encoding) {
        HeaderValueEncoding.QUOTED_WHEN_REQUIRED -> "${param.name}=${param.value.escapeIfNeeded()}"
        HeaderValueEncoding.QUOTED_ALWAYS -> "${param.name}=${param.value.quote()}"
        HeaderValueEncoding.URI_ENCODE -> "${param.name}=${param.value.encodeURLParameter()}"
    }

    override fun toString(): String = render
}
