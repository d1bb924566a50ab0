package app.http.auth

/** Token grammar shared by the auth header classes (RFC 7235 token68). */
object HttpTokens {
    val token68Pattern = "[a-zA-Z0-9\\-._~+/]+=*".toRegex()
}
