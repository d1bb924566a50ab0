// Stand-ins for the small result and credential types of Firebase Auth (com.google.firebase.auth,
// not served): sign-in result, new-user flag, ID token with claims, sign-in methods of an e-mail,
// and the Google credential.
package com.google.firebase.auth

class AuthResult internal constructor(val user: FirebaseUser?, val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val providerId: String, val isNewUser: Boolean)

class GetTokenResult internal constructor(val token: String?, val claims: Map<String, Any>)

class SignInMethodQueryResult internal constructor(val signInMethods: List<String>)

open class AuthCredential internal constructor(val provider: String, internal val idToken: String?, internal val accessToken: String?)

object GoogleAuthProvider {
    const val PROVIDER_ID = "google.com"

    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(PROVIDER_ID, idToken, accessToken)
}
