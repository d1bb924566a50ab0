package com.ixrirel.hosts.services

import org.jetbrains.compose.resources.StringResource

/** The outcome of a sign-in attempt (AbstractSyncService is its shipped name). */
typealias SignInResult = AbstractSyncService

/** The sign-in attempt needs a second factor; MFARequired is its shipped name. */
typealias MfaRequiredState = MFARequired

/** No sign-in result yet (the form's start value, and a cancelled SSO). */
val SignInIdle: AbstractSyncService get() = SyncCommandA.instance

/** A failed sign-in, with the texts the login screen shows for it. */
data class ButtonTextPair(
    val positiveButtonText: StringResource,
    val neutralButtonText: StringResource,
) : AbstractSyncService()

/** How an email signs in: campus (Microsoft) SSO, Google SSO or password. */
enum class SignInMethod { UTS, GOOGLE, PASSWORD }

/** Firebase sign-in state: Idle while a user is signed in, SignedOut otherwise. */
sealed class AuthState
object Idle : AuthState()
object SignedOut : AuthState()

/** Outcome of the Google SSO flow; AuthSuccess carries the tokens. */
sealed class AuthResult
object GoogleCancelledResult : AuthResult()
object GoogleNoCredentialResult : AuthResult()

/** Outcome of the campus (Microsoft) SSO flow; FirebaseTokenSuccess carries the custom token. */
sealed class FirebaseTokenResult
/** The user cancelled the SSO flow. */
object SsoSuccessResult : FirebaseTokenResult()
object SsoFailureResult : FirebaseTokenResult()
/** The account is new and must register on the web console first. */
object SsoUnavailableResult : FirebaseTokenResult()

/** The app config as AppConfigSerializer names it. */
typealias AppConfig2 = AppConfig
