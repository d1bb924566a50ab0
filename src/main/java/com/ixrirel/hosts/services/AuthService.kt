/*
 * Wraps a Firebase auth instance, a Google sign-in service and a UTS single sign-on service,
 * turning each sign-in path into a SignInResult and publishing SignedOut or Idle through
 * authStateFlow. The email, Google and UTS methods first set the state to SignedOut, run the
 * provider step, sign into Firebase, then call assertHasUserRoleOrSignOut. Only when that returns
 * null do they set Idle, tag NewRelic with the uid and return SyncCommandB.instance. Errors thrown
 * on those three paths go through toSignInResult, which also resets the state to SignedOut.
 */
package com.ixrirel.hosts.services

import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseNetworkException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.auth.FirebaseAuthException
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseAuthInvalidUserException
import com.google.firebase.auth.FirebaseAuthMultiFactorException
import com.newrelic.agent.android.NewRelic
import com.ixrirel.hosts.util.AppUtils
import app.di.AppModule
import app.resources.ButtonStrings
import logging.AppLogger
import dev.gitlive.firebase.auth.GoogleAuthProvider
import dev.gitlive.firebase.auth.MultiFactorResolver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AuthService(
    val firebaseAuth: ConnectivityMonitor,
    private val googleAuth: GoogleAuthService,
    private val utsAuth: UtsAuthService,
) {

    private val logger = AppLogger("authService")

    /**
     * Starts as Idle when Firebase already holds a user with a uid at construction, otherwise
     * SignedOut, so a restored session counts as signed in without a new sign-in call.
     */
    private val mutableAuthState = MutableStateFlow<AuthState>(
        if (firebaseAuth.auth.currentUser?.uid != null) Idle else SignedOut
    )
    /**
     * Read-only view; only this class writes mutableAuthState.
     */
    val authStateFlow: StateFlow<AuthState> = mutableAuthState

    /**
     * An account whose sign-up was never completed carries no `role` claim, so the user
     * is signed out.
     *
     * Returns [SignInResult.SenaryPair] when no role claim is present (including when
     * the role couldn't be read due to a network error), or null when the role claim is
     * present and sign-in should proceed.
     */
    suspend fun assertHasUserRoleOrSignOut(): SignInResult? {
        val role = getUserRole()
        // A blank role string is treated the same as a missing claim.
        if (!role.isNullOrBlank()) return null

        val email = firebaseAuth.auth.currentUser?.email
        logger.w("Firebase user $email is missing the 'role' custom claim; signing out as their Acme sign-up was never completed.")
        mutableAuthState.value = SignedOut
        NewRelic.setUserId("")
        firebaseAuth.auth.signOut()
        return SignInResult.SenaryPair
    }

    /**
     * Runs the same steps as logout, but then deletes the Firebase app held by firebaseAuth
     * instead of reloading AppModule modules.
     */
    suspend fun closeFirebase() {
        mutableAuthState.value = SignedOut
        NewRelic.setUserId("")
        firebaseAuth.auth.signOut()
        firebaseAuth.app.delete()
    }

    /**
     * Requests the token with forceRefresh. On a network failure it asks once more with
     * forceRefresh false so a cached token can be returned. That second call sits inside the
     * catch, so an exception from it reaches the caller. Any other exception gives null, as does
     * having no signed-in user.
     */
    suspend fun getIdToken(forceRefresh: Boolean): String? {
        try {
            return firebaseAuth.auth.currentUser?.getIdToken(forceRefresh)
        } catch (e: FirebaseNetworkException) {
            logger.d("Network unavailable while refreshing token, using cached token instead", e)
            return firebaseAuth.auth.currentUser?.getIdToken(false)
        } catch (e: Exception) {
            logger.e("Unexpected error while fetching firebase id token", e)
            return null
        }
    }

    /**
     * Reads the role claim from the cached token result without forcing a refresh. A String claim
     * is returned as is, and any other non-null value is converted with toString, so 3 becomes
     * "3". Every exception yields null, which assertHasUserRoleOrSignOut treats as a missing role.
     */
    suspend fun getUserRole(): String? {
        return try {
            val claims = firebaseAuth.auth.currentUser?.getIdTokenResult(false)?.claims
            when (val role = claims?.get("role")) {
                is String -> role
                null -> null
                else -> role.toString()
            }
        } catch (e: FirebaseNetworkException) {
            logger.d("Network unavailable while getting user role", e)
            null
        } catch (e: Exception) {
            logger.e("Error fetching user role claim", e)
            null
        }
    }

    /**
     * Always resets the state to SignedOut before mapping the error. Bad credentials or an unknown
     * user give SecondaryPair. An MFA challenge gives MfaRequiredState carrying a resolver for
     * signInWithTOTP and no error text. Anything unmatched is logged and gives PrimaryPair.
     */
    fun toSignInResult(e: Throwable): SignInResult {
        mutableAuthState.value = SignedOut
        return when (e) {
            is FirebaseAuthInvalidCredentialsException,
            is FirebaseAuthInvalidUserException,
                -> SignInResult.SecondaryPair

            is FirebaseAuthMultiFactorException -> {
                // Wraps the platform resolver in the MultiFactorResolver type that signInWithTOTP
                // accepts.
                val mfaResolver = MultiFactorResolver(e.resolver)
                logger.i("Firebase MFA triggered")
                MfaRequiredState(mfaResolver, null)
            }

            is FirebaseAuthException -> when {
                e.message?.contains("ERROR_WRONG_PASSWORD") == true -> SignInResult.SecondaryPair
                e.message?.contains("ERROR_USER_NOT_FOUND") == true -> SignInResult.SecondaryPair
                else -> {
                    logger.e("Unhandled firebase error, $e", e)
                    SignInResult.PrimaryPair
                }
            }

            else -> {
                logger.e("Unhandled firebase error, $e", e)
                SignInResult.PrimaryPair
            }
        }
    }

    /**
     * Unlike closeFirebase, this keeps the Firebase app and reloads AppModule modules after
     * signing out.
     */
    suspend fun logout() {
        mutableAuthState.value = SignedOut
        NewRelic.setUserId("")
        firebaseAuth.auth.signOut()
        AppModule.loadModules()
    }

    /** The signed-in Firebase user, or null. */
    fun getCurrentUserOrNull() = firebaseAuth.auth.currentUser

    /**
     * Signs out for the settings screen's logout of an assumed session; the caller then opens the
     * sign-in form with [email] filled in (NavigationEmitter.signIn).
     */
    suspend fun logoutAndLoginWithEmail(email: String) {
        logger.info("Signing out to sign in again", mapOf("assumed" to email.isNotEmpty()))
        logout()
    }

    /**
     * An email containing the fixed domain text goes to UTS without a network call. Otherwise
     * Firebase's list of sign-in methods decides, with google.com checked before password, so an
     * account with both gives GOOGLE. Null means neither is listed, which includes an empty list.
     * Errors are logged and rethrown rather than mapped.
     */
    suspend fun preferredSignInMethod(email: String): SignInMethod? {
        return try {
            if (email.indexOf("campus.example") > -1)
                SignInMethod.UTS
            else {
                val methods = firebaseAuth.auth.fetchSignInMethodsForEmail(email)
                when {
                    methods.contains("google.com") -> SignInMethod.GOOGLE
                    methods.contains("password") -> SignInMethod.PASSWORD
                    else -> null
                }
            }
        } catch (e: Throwable) {
            logger.w("Error fetching sign-in methods for email $email: $e", e)
            throw e
        }
    }

    suspend fun signInWithEmailAndPassword(username: String, password: String): SignInResult {
        mutableAuthState.value = SignedOut

        return try {
            val loginResult = firebaseAuth.auth.signInWithEmailAndPassword(username, password)
            val user = loginResult.user
            // A token that cannot be fetched surfaces as null here, and that returns PrimaryPair.
            val userId = user?.getIdToken(false)

            if (user == null || user.uid == null || user.email == null || userId == null)
                SignInResult.PrimaryPair
            else {
                // Null from the role check means the role is present. A non-null result is
                // returned as is, after that check has already signed the user out.
                assertHasUserRoleOrSignOut()
                    ?: run {
                        mutableAuthState.value = Idle
                        NewRelic.setUserId(user.uid)
                        SyncCommandB.instance
                    }
            }
        } catch (e: Throwable) {
            toSignInResult(e)
        }
    }

    suspend fun signInWithGoogle(targetName: String?): SignInResult {
        mutableAuthState.value = SignedOut

        return try {
            // A null targetName is sent as an empty string, and it also turns off the
            // account-match check below.
            when (val result = googleAuth.signIn(targetName ?: "")) {
                is GoogleCancelledResult -> SyncCommandA.instance
                is GoogleNoCredentialResult -> SignInResult.PrimaryPair
                is AuthSuccess -> {
                    val loginResult =
                        firebaseAuth.auth.signInWithCredential(
                            GoogleAuthProvider.credential(
                                idToken = result.idToken,
                                accessToken = result.accessToken
                            )
                        )
                    val loggedInUser = loginResult.user
                    val email = loggedInUser?.email
                    val uid = loggedInUser?.uid ?: return SignInResult.PrimaryPair
                    // Missing additionalUserInfo counts as an existing user.
                    val isNewUser = loginResult.additionalUserInfo?.isNewUser ?: false

                    logger.i("Signed in to Firebase with Google credentials as $email $uid")

                    if (targetName != null && targetName.lowercase() != email?.lowercase()) {

                        if (isNewUser)
                            firebaseAuth.auth.currentUser?.delete()
                        else
                            firebaseAuth.auth.signOut()

                        logger.w("Selected google account $email did not match expected $targetName")
                        SignInResult.SecondaryPair

                    } else if (isNewUser) {

                        firebaseAuth.auth.currentUser?.delete()

                        logger.w("User $email is new, deleting")
                        SignInResult.SecondaryPair
                    } else {
                        assertHasUserRoleOrSignOut()
                            ?: run {
                            mutableAuthState.value = Idle
                            NewRelic.setUserId(uid)
                            SyncCommandB.instance
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            toSignInResult(e)
        }
    }

    /**
     * Unlike the other sign-in methods, this one does not reset the state first and maps its own
     * errors instead of calling toSignInResult. An invalid code returns a fresh MfaRequiredState
     * with the same resolver and the invalid-code text, so the code can be entered again. Too many
     * attempts gives QuaternaryPair, and a timed-out challenge gives TertiaryPair.
     */
    suspend fun signInWithTOTP(mfaResolver: MultiFactorResolver, code: String): SignInResult {
        return try {
            val multiFactorSignIn = AppUtils.findTotpFactor(mfaResolver, code)
            val signInResult = mfaResolver.resolveSignIn(multiFactorSignIn)
            val user = signInResult.user ?: throw Error("User not found. Cannot sign in with TOTP.")

            assertHasUserRoleOrSignOut()
                ?: run {
                mutableAuthState.value = Idle
                NewRelic.setUserId(user.uid)
                SyncCommandB.instance
            }
        } catch (e: Exception) {
            when {
                e is FirebaseAuthInvalidCredentialsException -> {
                    logger.w("Invalid code in signInWithTOTP")
                    MfaRequiredState(mfaResolver, ButtonStrings.invalidCode.value)
                }

                e is FirebaseTooManyRequestsException -> {
                    logger.w("Too many attempts in signInWithTOTP")
                    SignInResult.QuaternaryPair
                }

                e is FirebaseException && e.message?.contains("TOTP_CHALLENGE_TIMEOUT") == true -> {
                    // On timeout the MFA challenge is no longer valid.
                    logger.w("MFA session timed out in signInWithTOTP")
                    SignInResult.TertiaryPair
                }

                else -> {
                    logger.e("Error signInWithTOTP; $e", e)
                    SignInResult.PrimaryPair
                }
            }
        }
    }

    /**
     * A null username is sent as an empty string. SsoSuccessResult returns SyncCommandA.instance
     * without touching Firebase. Only FirebaseTokenSuccess carries a custom token, which is
     * exchanged for a Firebase sign-in and then role-checked like the other paths.
     */
    suspend fun signInWithUts(username: String?): SignInResult {
        mutableAuthState.value = SignedOut

        return try {
            when (val result = utsAuth.signIn(username ?: "")) {
                is SsoSuccessResult -> SyncCommandA.instance
                is SsoFailureResult -> SignInResult.PrimaryPair
                is SsoUnavailableResult -> SignInResult.QuinaryPair
                is FirebaseTokenSuccess -> {
                    val loginResult = firebaseAuth.auth.signInWithCustomToken(result.firebaseCustomToken)
                    // If the custom-token sign-in returns no user, the result is PrimaryPair and
                    // the state remains SignedOut.
                    val loggedInUser = loginResult.user ?: return SignInResult.PrimaryPair
                    val uid =  loggedInUser.uid

                    logger.i("Signed in to Firebase with Campus credentials, userId: $uid")
                    assertHasUserRoleOrSignOut()
                        ?: run {
                        mutableAuthState.value = Idle
                        NewRelic.setUserId(uid)
                        SyncCommandB.instance
                    }
                }
            }
        } catch (e: Throwable) {
            toSignInResult(e)
        }
    }

}
