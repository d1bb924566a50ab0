// Stand-ins for Firebase Auth's multi-factor sign-in types (com.google.firebase.auth, not served):
// the resolver of a pending second-factor challenge, the enrolled TOTP factor and its assertion.
// c() and e() are the shipped (minified) names of MultiFactorInfo.getFactorId() and getUid().
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException

abstract class MultiFactorInfo {
    abstract val uid: String
    abstract val factorId: String
    abstract val displayName: String?

    fun c(): String = factorId
    fun e(): String = uid
}

class TotpMultiFactorInfo internal constructor(override val uid: String) : MultiFactorInfo() {
    override val factorId: String get() = FACTOR_ID
    override val displayName: String? get() = "Authenticator app"

    companion object {
        const val FACTOR_ID = "totp"
    }
}

abstract class MultiFactorAssertion {
    abstract val factorId: String
}

/** A one-time password from the authenticator app for the factor enrolled as [enrollmentId]. */
open class TotpMultiFactorAssertion(val oneTimePassword: String, val enrollmentId: String) : MultiFactorAssertion() {
    override val factorId: String get() = TotpMultiFactorInfo.FACTOR_ID
}

class MultiFactorSession internal constructor(val startedAtMillis: Long)

class MultiFactorResolver internal constructor(
    private val auth: FirebaseAuth,
    private val account: SignInService.Account,
    private val provider: String,
) {
    val session = MultiFactorSession(System.currentTimeMillis())
    val hints: List<MultiFactorInfo> = listOf(TotpMultiFactorInfo(account.uid + "-totp"))
    private var wrongCodes = 0

    fun getFirebaseAuth(): FirebaseAuth = auth

    fun resolveSignIn(assertion: MultiFactorAssertion): Task<AuthResult> = auth.task {
        synchronized(this) {
            if (System.currentTimeMillis() - session.startedAtMillis > SignInService.MFA_SESSION_MILLIS)
                throw FirebaseException("TOTP_CHALLENGE_TIMEOUT: The second factor challenge has expired.")
            if (wrongCodes >= SignInService.MAX_CODE_ATTEMPTS)
                throw FirebaseTooManyRequestsException("We have blocked all requests from this device due to unusual activity. Try again later.")
            val totp = assertion as? TotpMultiFactorAssertion
            val secret = account.totpSecret
            if (totp == null || secret == null || hints.none { it.uid == totp.enrollmentId } ||
                !SignInService.checkTotp(secret, totp.oneTimePassword)) {
                wrongCodes++
                throw FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The verification code from the authenticator app is invalid.")
            }
            auth.signedIn(account, provider, TotpMultiFactorInfo.FACTOR_ID, false)
        }
    }
}
