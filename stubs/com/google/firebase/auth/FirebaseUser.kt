// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase Auth not served): a signed-in seed
// account whose ID token (a JWT with its claims) is issued by SignInService and cached until it
// expires or a refresh is forced.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseUser internal constructor(
    private val auth: FirebaseAuth,
    private val account: SignInService.Account,
    private val provider: String,
    private val secondFactor: String?,
) {
    val uid: String get() = account.uid
    val email: String? get() = account.email

    private var token: GetTokenResult? = null

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = auth.task {
        synchronized(this) {
            val cached = token
            val expiry = (cached?.claims?.get("exp") as? Long) ?: 0L
            if (cached != null && !forceRefresh && expiry > System.currentTimeMillis() / 1000) cached
            else SignInService.issueIdToken(account, auth.app.name, provider, secondFactor).also { token = it }
        }
    }

    fun delete(): Task<Void?> = auth.task {
        SignInService.delete(account.uid)
        auth.deleted(this)
        null
    }
}
