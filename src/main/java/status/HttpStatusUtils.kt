package status

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

/**
 * The result of the app-version check (UpToDateStatus, UpdateRequired, CheckFailedStatus), whose
 * companion also holds the status test the services use on responses.
 */
abstract class HttpStatusUtils {
    companion object {
        /** True for a 2xx status. */
        @JvmStatic
        fun isSuccess(status: HttpStatusCode): Boolean = status.isSuccess()

        @JvmStatic
        fun isSuccessful(status: HttpStatusCode): Boolean = status.isSuccess()
    }
}

/** True for a 2xx status (the services' spelling of ktor's isSuccess). */
fun HttpStatusCode.isSuccessful(): Boolean = isSuccess()

/** The statuses the services test for by name. */
object HttpStatusConstants {
    val FORBIDDEN: HttpStatusCode = HttpStatusCode.Forbidden
    val NOT_FOUND: HttpStatusCode = HttpStatusCode.NotFound
}
