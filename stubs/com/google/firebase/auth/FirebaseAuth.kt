// Stand-in for Firebase Auth's Android entry point (com.google.firebase.auth.FirebaseAuth, not
// served): one auth instance per FirebaseApp, signing in through the seed-data sign-in service
// (SignInService.kt) and keeping the signed-in user in memory. Only the members the app reaches
// (through the gitlive wrapper) are here.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

class FirebaseAuth private constructor(val app: FirebaseApp) {

    @Volatile
    var currentUser: FirebaseUser? = null
        private set

    fun fetchSignInMethodsForEmail(email: String): Task<SignInMethodQueryResult> = task {
        SignInMethodQueryResult(SignInService.byEmail(email)?.providers.orEmpty())
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> = task {
        val account = SignInService.checkPassword(email, password)
        if (account.totpSecret != null) {
            throw FirebaseAuthMultiFactorException("ERROR_MULTI_FACTOR_AUTH_REQUIRED",
                "Please complete a second factor challenge to finish signing into this account.",
                MultiFactorResolver(this, account, "password"))
        }
        signedIn(account, "password", null, false)
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> = task {
        val email = SignInService.googleEmail(credential.idToken)
        val existing = email?.let { SignInService.byEmail(it) }
        if (existing != null && credential.provider in existing.providers) {
            signedIn(existing, credential.provider, null, false)
        } else if (existing != null) {
            throw FirebaseAuthUserCollisionException("ERROR_ACCOUNT_EXISTS_WITH_DIFFERENT_CREDENTIAL",
                "An account already exists with the same email address but different sign-in credentials.")
        } else {
            signedIn(SignInService.create(email, credential.provider), credential.provider, null, true)
        }
    }

    fun signInWithCustomToken(token: String): Task<AuthResult> = task {
        signedIn(SignInService.checkCustomToken(token), "custom", null, false)
    }

    fun signOut() {
        currentUser = null
    }

    internal fun signedIn(account: SignInService.Account, provider: String, secondFactor: String?, isNew: Boolean): AuthResult {
        val user = FirebaseUser(this, account, provider, secondFactor)
        currentUser = user
        return AuthResult(user, AdditionalUserInfo(provider, isNew))
    }

    internal fun deleted(user: FirebaseUser) {
        if (currentUser === user) currentUser = null
    }

    /** Runs a call of the sign-in service as a finished Task, failed with its exception if it throws. */
    internal fun <T> task(block: () -> T): Task<T> = try {
        Tasks.forResult(block())
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    companion object {
        private val instances = HashMap<String, FirebaseAuth>()

        @JvmStatic
        fun getInstance(app: FirebaseApp): FirebaseAuth = synchronized(instances) {
            // An app deleted and initialised again under its name gets a new auth, as each app has its own.
            instances[app.name]?.takeIf { it.app === app } ?: FirebaseAuth(app).also { instances[app.name] = it }
        }
    }
}
