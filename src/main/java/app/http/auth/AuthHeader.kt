package app.http.auth

import io.ktor.http.parsing.ParseException

/**
 * An Authorization header value: a scheme, then what the subclass adds. The scheme must be a token.
 */
public abstract class AuthHeader(public val authScheme: String) {
    init {
        if (!HttpTokens.token68Pattern.matches(authScheme)) {
            throw ParseException("Invalid authScheme value: it should be token, but instead it is $authScheme")
        }
    }

    /** The header value as sent. */
    public abstract val render: String

    override fun toString(): String = render
}

/**
 * Token patterns of RFC 7235.
 */
public object HttpTokens {
    /** token68: letters, digits and -._~+/ followed by optional '=' padding. */
    @JvmField
    public val token68Pattern: Regex = Regex("[a-zA-Z0-9\\-._~+/]+=*")
}
