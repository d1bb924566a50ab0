/*
 * An AuthResult holding an id token and an access token, compared by value: two instances are
 * equal only when both tokens match.
 */
package com.ixrirel.hosts.services

class AuthSuccess(
    val idToken: String,
    val accessToken: String,
) : AuthResult() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthSuccess) return false
        if (idToken != other.idToken) return false
        if (accessToken != other.accessToken) return false
        return true
    }

    override fun hashCode(): Int = 31 * idToken.hashCode() + accessToken.hashCode()

    override fun toString(): String = "Success(idToken=$idToken, accessToken=$accessToken)"
}
