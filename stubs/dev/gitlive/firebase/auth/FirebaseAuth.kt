// Stand-in for the gitlive Firebase Kotlin SDK's auth API (dev.gitlive.firebase.auth, Android
// variant not served): the suspend wrappers over the com.google.firebase.auth stand-in, as the
// library wraps the Android SDK. Only the members the app calls.
package dev.gitlive.firebase.auth

import kotlinx.coroutines.tasks.await

class FirebaseAuth(val android: com.google.firebase.auth.FirebaseAuth) {

    val currentUser: FirebaseUser?
        get() = android.currentUser?.let { FirebaseUser(it) }

    suspend fun fetchSignInMethodsForEmail(email: String): List<String> =
        android.fetchSignInMethodsForEmail(email).await().signInMethods

    suspend fun signInWithEmailAndPassword(email: String, password: String): AuthResult =
        AuthResult(android.signInWithEmailAndPassword(email, password).await())

    suspend fun signInWithCredential(authCredential: AuthCredential): AuthResult =
        AuthResult(android.signInWithCredential(authCredential.android).await())

    suspend fun signInWithCustomToken(token: String): AuthResult =
        AuthResult(android.signInWithCustomToken(token).await())

    suspend fun signOut() = android.signOut()
}

class FirebaseUser(val android: com.google.firebase.auth.FirebaseUser) {
    val uid: String get() = android.uid
    val email: String? get() = android.email

    suspend fun getIdToken(forceRefresh: Boolean): String? = android.getIdToken(forceRefresh).await().token

    suspend fun getIdTokenResult(forceRefresh: Boolean): AuthTokenResult =
        AuthTokenResult(android.getIdToken(forceRefresh).await())

    suspend fun delete() {
        android.delete().await()
    }
}

class AuthTokenResult(val android: com.google.firebase.auth.GetTokenResult) {
    val claims: Map<String, Any> get() = android.claims
    val token: String? get() = android.token
}

class AuthResult(val android: com.google.firebase.auth.AuthResult) {
    val user: FirebaseUser? get() = android.user?.let { FirebaseUser(it) }
    val additionalUserInfo: AdditionalUserInfo? get() = android.additionalUserInfo?.let { AdditionalUserInfo(it) }
}

class AdditionalUserInfo(val android: com.google.firebase.auth.AdditionalUserInfo) {
    val isNewUser: Boolean get() = android.isNewUser
}

open class AuthCredential(val android: com.google.firebase.auth.AuthCredential)

object GoogleAuthProvider {
    fun credential(idToken: String?, accessToken: String?): AuthCredential =
        AuthCredential(com.google.firebase.auth.GoogleAuthProvider.getCredential(idToken, accessToken))
}
