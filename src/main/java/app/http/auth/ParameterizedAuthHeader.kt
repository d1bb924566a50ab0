/*
 * Holds an authorization scheme with named parameters, rejecting any parameter name that fails the
 * token68 pattern. Rendering writes the scheme, a space, then comma-joined parameters in the
 * stored encoding; equality ignores scheme case and the encoding.
 */
package app.http.auth

import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.parsing.ParseException
import io.ktor.http.HeaderValueParam

/**
 * Describes authorization by means of a list of specified name-value [parameters].
 */
public class ParameterizedAuthHeader(
    authScheme: String,
    val parameters: List<HeaderValueParam>,
    public val encoding: HeaderValueEncoding
) : AuthHeader(authScheme) {

    override val render: String
        get() = when {
            // With no parameters the result is the bare scheme, without a trailing space.
            parameters.isEmpty() -> authScheme
            else -> buildString {
                append(authScheme).append(" ")
                parameters.joinTo(this@buildString, ", ") { render(it, encoding) }
            }
        }

    init {
        for (parameter in parameters) {
            val name = parameter.name
            if (!HttpTokens.token68Pattern.matches(name)) {
                throw ParseException("Parameter name should be a token")
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ParameterizedAuthHeader) return false
        return authScheme.equals(other.authScheme, ignoreCase = true) && other.parameters == parameters
    }

    /**
     * Lowercasing the scheme keeps equal headers hashing alike despite case.
     */
    override fun hashCode(): Int
        = listOf(authScheme.lowercase(), parameters).hashCode()
}
