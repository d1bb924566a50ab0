package com.ixrirel.hosts.services

import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.signin_error_exceeded_quota_limit_message
import com.ixrirel.hosts.resources.signin_error_exceeded_quota_limit_title
import com.ixrirel.hosts.resources.signin_error_incomplete_signup_message
import com.ixrirel.hosts.resources.signin_error_incomplete_signup_title
import com.ixrirel.hosts.resources.signin_error_login_incorrect_message
import com.ixrirel.hosts.resources.signin_error_login_incorrect_title
import com.ixrirel.hosts.resources.signin_error_session_expired_message
import com.ixrirel.hosts.resources.signin_error_session_expired_title
import com.ixrirel.hosts.resources.signin_error_unknown_message
import com.ixrirel.hosts.resources.signin_error_unknown_title
import com.ixrirel.hosts.resources.signin_error_uts_new_user_message
import com.ixrirel.hosts.resources.signin_error_uts_new_user_title
import org.jetbrains.compose.resources.StringResource

/**
 * The outcome of a sign-in attempt, kept in LoginState (typed AbstractSyncService there): idle
 * (SyncCommandA), signed in (SyncCommandB), a second factor needed (MFARequired) or a failure.
 */
abstract class SignInResult : AbstractSyncService() {
    /** Unhandled error, or no user/token came back. */
    object PrimaryPair : ServiceError(Res.string.signin_error_unknown_title, Res.string.signin_error_unknown_message)

    /** Wrong email or password, unknown user, or a Google account other than the one asked for. */
    object SecondaryPair : ServiceError(Res.string.signin_error_login_incorrect_title, Res.string.signin_error_login_incorrect_message)

    /** The second-factor challenge timed out. */
    object TertiaryPair : ServiceError(Res.string.signin_error_session_expired_title, Res.string.signin_error_session_expired_message)

    /** Too many attempts. */
    object QuaternaryPair : ServiceError(Res.string.signin_error_exceeded_quota_limit_title, Res.string.signin_error_exceeded_quota_limit_message)

    /** A campus account that is new and must first be set up on the web console. */
    object QuinaryPair : ServiceError(Res.string.signin_error_uts_new_user_title, Res.string.signin_error_uts_new_user_message)

    /** The account has no role claim: its sign-up was never completed. */
    object SenaryPair : ServiceError(Res.string.signin_error_incomplete_signup_title, Res.string.signin_error_incomplete_signup_message)
}

/** A failed sign-in; the login screen replaces the form with an alert of its title and message. */
sealed class ServiceError(val title: StringResource, val message: StringResource) : SignInResult()

/** The sign-in attempt needs a second factor; MFARequired is its shipped name. */
typealias MfaRequiredState = MFARequired

/** No sign-in result yet (the form's start value, and a cancelled SSO). */
val SignInIdle: AbstractSyncService get() = SyncCommandA.instance

/** A positive and a neutral button label (AbstractSyncService's label pairs). */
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
