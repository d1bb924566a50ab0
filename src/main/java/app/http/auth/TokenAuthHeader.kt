package app.http.auth

import io.ktor.http.parsing.ParseException

/**
 * Describes authorization using an [authScheme] and a single [blob].
 * The value of [blob] should be token68 otherwise it fails with [ParseException].
 */
public class TokenAuthHeader(authScheme: String, public val blob: String) : AuthHeader(authScheme) {
    override val render: String get() = "$authScheme $blob"

    /**
     * Blob is checked once at construction, so every instance renders a token68 value.
     */
    init {
        if (!HttpTokens.token68Pattern.matches(blob)) {
            throw ParseException("Invalid blob value: it should be token68")
        }
    }

    /**
     * Blob compares case-insensitively; hashCode lowercases both parts to stay consistent with
     * equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is TokenAuthHeader) return false
        return authScheme.equals(other.authScheme, ignoreCase = true) &&
                other.blob.equals(blob, ignoreCase = true)
    }

    override fun hashCode(): Int = listOf(
        authScheme.lowercase(),
        blob.lowercase()
    ).hashCode()
}
