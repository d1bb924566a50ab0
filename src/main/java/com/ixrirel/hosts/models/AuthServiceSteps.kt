package com.ixrirel.hosts.models

import com.ixrirel.hosts.services.AuthService
import com.ixrirel.hosts.services.SignInMethod
import com.ixrirel.hosts.services.SignInResult
import dev.gitlive.firebase.auth.FirebaseUser

// The sign-in steps the screen models call on AuthService (LoginModel, InitModel), in terms of the
// service's own sign-in calls.

/** Makes the environment's Firebase auth ready (its named FirebaseApp is made on first use). */
internal suspend fun AuthService.initialise() {
    firebaseAuth.auth
}

/** The signed-in Firebase user, if any (cached from an earlier start counts). */
internal fun AuthService.getCurrentUser(): FirebaseUser? = firebaseAuth.auth.currentUser

/**
 * The email step: single sign-on accounts sign in right away (campus: Microsoft, Google); a password
 * account goes on to the password step (null result).
 */
internal suspend fun AuthService.start(email: String): SignInResult? =
    when (preferredSignInMethod(email)) {
        SignInMethod.UTS -> signInWithUts(email)
        SignInMethod.GOOGLE -> signInWithGoogle(email)
        SignInMethod.PASSWORD, null -> null
    }

internal suspend fun AuthService.signInPassword(email: String, password: String): SignInResult =
    signInWithEmailAndPassword(email, password)

/** The second-factor step: the code answers the challenge the MFA step carries. */
internal suspend fun AuthService.signInMfa(step: MfaEntry, code: String): SignInResult =
    signInWithTOTP(step.multiFactorResolver, code)

/** The Google shortcut on the email step, with no email to hint. */
internal suspend fun AuthService.launchGoogleSso(): SignInResult = signInWithGoogle(null)
