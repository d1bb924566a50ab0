/*
 * Manages the till terminal stored on this device: checks a terminal number with the backend,
 * saves it in the local table, reads it back and deletes it. connectTerminal runs
 * validateTerminal, which sends the number with the Android id and the user's email, and saves
 * only on a valid answer; it turns every other outcome into a TerminalErrorState failure. Reads go
 * through tillTerminalDao.getTerminal(), whose first value gives the current id. Errors are caught
 * and logged: deleteTerminal swallows them, while saveTerminal and disconnectTerminal return them
 * as Result failures.
 */
package com.ixrirel.hosts.services

import com.ixrirel.hosts.db.TillTerminalDaoImpl
import com.ixrirel.hosts.db.TillTerminalEntity
import com.ixrirel.hosts.db.UserDao
import com.ixrirel.hosts.models.TillTerminal
import com.ixrirel.hosts.models.TillTerminalErrorType
import com.ixrirel.hosts.models.TerminalError as TerminalErrorState
import com.ixrirel.hosts.networking.HostApiClient
import com.ixrirel.hosts.state.LoggedInUserState
import com.ixrirel.hosts.util.DeviceInfo2
import status.isSuccessful
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.decodeFromString
import logging.AppLogger

class TillTerminalService(
    private val tillTerminalDao: TillTerminalDaoImpl,
    private val httpAppApiClient: HostApiClient,
    private val loggedInUserState: LoggedInUserState,
    private val deviceInfoProvider: DeviceInfo2,
    private val userDao: UserDao,
) : TillTerminalServiceContract, MarkerInterface15 {

    private val logger = AppLogger("TillTerminalService")

    suspend fun getTerminalId(): String? {
        // first() takes only the current value rather than following later changes; a null entity
        // yields a null id.
        val terminal = tillTerminalDao
            .getTerminal()
            .first()
        return terminal?.terminalId
    }

    suspend fun deleteTerminal() {
        try {
            tillTerminalDao.deleteAll()
            logger.info("Terminal disconnected successfully")
        } catch (e: Exception) {
            // The error is logged and not rethrown, so callers get no sign that the delete failed.
            logger.error("Error deleting terminal", e)
        }
    }

    suspend fun validateTerminal(terminalId: String): TerminalValidationResult {
        return try {
            logger.info("Validating terminal: $terminalId")

            val androidId = deviceInfoProvider.getAndroidId()

            // The email comes from resolveEmail, which tries the signed-in Firebase user, then the
            // stored user row.
            val email = resolveEmail()

            val response = httpAppApiClient.checkTillTerminal(terminalId, androidId, email).execute()


            when {
                // Only a success status leads to decoding the body; any other status, whatever its
                // code, gives TerminalNumberError.
                response.status.isSuccessful() -> {
                    val responseBody = response.bodyAsText(Charsets.UTF_8)
                    // A body that fails to decode throws into the catch below and usually ends as
                    // TerminalNumberError.
                    val validationResponse = JsonConfig.json.decodeFromString<ValidateTerminalResponse>(responseBody)
                    if (validationResponse.isValid) {
                        logger.info("Terminal validation successful")
                        ValidTerminalResult
                    } else {
                        logger.warn("Terminal validation failed: ${validationResponse.error}")
                        InvalidTerminalResult(
                            message = validationResponse.error ?: "Terminal number is not valid"
                        )
                    }
                }
                else -> {
                    logger.error("Unexpected response validating terminal: ${response.status}")
                    TerminalNumberError()
                }
            }
        } catch (e: Exception) {
            logger.error("Error validating terminal", e)
            when {
                // Network failures are told apart only by substrings of the exception message,
                // case-sensitively. For example, "Connect timeout has expired" gives
                // NetworkErrorResult, while a message with only "Timeout" or a null message gives
                // TerminalNumberError.
                e.message?.contains("Unable to resolve host") == true ||
                e.message?.contains("Network") == true ||
                e.message?.contains("timeout") == true -> {
                    NetworkErrorResult()
                }
                else -> TerminalNumberError()
            }
        }
    }

    suspend fun saveTerminal(terminalId: String): Result<Unit> {
        return try {
            // Any exception here or from the insert is returned as Result.failure instead of being
            // thrown.
            val userId = loggedInUserState.requireUserId()
            val terminal = TillTerminalEntity(
                connectedAt = kotlin.time.Clock.System.now().toEpochMilliseconds(),
                id = 0,
                terminalId = terminalId,
                userId = userId,
            )
            tillTerminalDao.insert(terminal)
            logger.info("Terminal saved successfully: $terminalId")
            Result.success(Unit)
        } catch (e: Exception) {
            logger.error("Error saving terminal", e)
            Result.failure(e)
        }
    }

    /** The stored terminal as it changes; null when none is saved. */
    val currentTerminal: Flow<TillTerminalEntity?> get() = tillTerminalDao.getTerminal()

    /** The saved terminal; fails with "No terminal configured" when none is saved. */
    suspend fun loadCurrentTerminal(): Result<TillTerminal> {
        // Only a null id is reported as a failure; an exception from reading the terminal is not
        // caught here.
        val terminalId = getTerminalId() ?: return Result.failure(IllegalStateException("No terminal configured"))
        return Result.success(TillTerminal(id = terminalId, name = ""))
    }

    /**
     * Checks the terminal number with the backend and saves it when it is valid; otherwise fails
     * with a [TerminalErrorState] naming why.
     */
    suspend fun connectTerminal(terminalId: String): Result<Unit> = when (val validation = validateTerminal(terminalId)) {
        is ValidTerminalResult -> saveTerminal(terminalId)
        is InvalidTerminalResult -> Result.failure(TerminalErrorState(TillTerminalErrorType.INVALID_TERMINAL, validation.message, null))
        is NetworkErrorResult -> Result.failure(TerminalErrorState(TillTerminalErrorType.NETWORK_ERROR, "Network connection required", null))
        else -> Result.failure(TerminalErrorState(TillTerminalErrorType.API_ERROR, "An unexpected error occurred while validating the terminal number", null))
    }

    /** Forgets the saved terminal. */
    suspend fun disconnectTerminal(): Result<Unit> = runCatching { tillTerminalDao.deleteAll() }

    /**
     * Looks in two places in order and returns the first email found.
     */
    private suspend fun resolveEmail(): String {
        val authServiceEmail = loggedInUserState.authService.firebaseAuth.auth.currentUser?.email
        if (authServiceEmail != null) {
            return authServiceEmail
        }

        val currentFirebaseUserId = loggedInUserState.getFirebaseUserIdOrNull()
        if (currentFirebaseUserId != null) {
            // firstOrNull takes the row's current value, and null if the flow ends without one, so
            // this never waits for later updates.
            val userEntity = userDao.observeUserByFirebaseId(currentFirebaseUserId).firstOrNull()
            val emailFromUserDao = userEntity?.document?.email
            if (emailFromUserDao != null) {
                return emailFromUserDao
            }
        }

        // Reached when neither the Firebase user nor the stored user row has an email.
        return ""
    }
}
