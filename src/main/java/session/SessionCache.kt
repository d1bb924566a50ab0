package session

import java.util.concurrent.ConcurrentHashMap

/**
 * Values kept for the signed-in session. Cleared when an admin assumes another user's identity
 * (screens/admin/AdminActionHandler), so the screens rebuilt afterwards read nothing of the
 * previous user's.
 */
object SessionCache {
    private val values = ConcurrentHashMap<String, Any>()

    fun clear() = values.clear()
}
