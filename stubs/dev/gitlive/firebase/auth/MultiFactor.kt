// Stand-in for the gitlive Firebase Kotlin SDK's multi-factor types (dev.gitlive.firebase.auth,
// Android variant not served), wrapping the com.google.firebase.auth stand-ins. In the shipped
// (minified) build MultiFactorResolver.hints is named b and MultiFactorInfo.android is named a;
// the app's code uses those names too.
package dev.gitlive.firebase.auth

import kotlinx.coroutines.tasks.await

class MultiFactorResolver(val android: com.google.firebase.auth.MultiFactorResolver) {
    val hints: List<MultiFactorInfo> get() = android.hints.map { MultiFactorInfo(it) }
    val b: List<MultiFactorInfo> get() = hints

    suspend fun resolveSignIn(assertion: MultiFactorAssertion): AuthResult =
        AuthResult(android.resolveSignIn(assertion.android).await())
}

class MultiFactorInfo(val android: com.google.firebase.auth.MultiFactorInfo) {
    val a: com.google.firebase.auth.MultiFactorInfo get() = android
    val factorId: String get() = android.factorId
    val uid: String get() = android.uid
}

open class MultiFactorAssertion(val android: com.google.firebase.auth.MultiFactorAssertion) {
    val factorId: String get() = android.factorId
}
