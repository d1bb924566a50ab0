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
