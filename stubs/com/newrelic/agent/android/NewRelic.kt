// Stand-in for the New Relic Android agent (com.newrelic.agent.android.NewRelic, not served):
// records the user id and the attribute sets the app logs, in memory, instead of sending them.
package com.newrelic.agent.android

import java.util.Collections

object NewRelic {
    private val logs: MutableList<Map<String, Any>> = Collections.synchronizedList(ArrayList())

    /** The user the following records belong to; "" when signed out. */
    @Volatile
    @JvmStatic
    var userId: String = ""
        private set

    /** Every log record so far, oldest first, each with the user id it was logged under. */
    @JvmStatic
    val recordedLogs: List<Map<String, Any>>
        get() = synchronized(logs) { logs.toList() }

    @JvmStatic
    fun setUserId(userId: String): Boolean {
        this.userId = userId
        return true
    }

    /** Records one log line given as attributes (message, level, name, context...). */
    @JvmStatic
    fun logAttributes(attributes: Map<String, Any>) {
        val record = LinkedHashMap(attributes)
        if (userId.isNotEmpty()) record.putIfAbsent("newRelicUserId", userId)
        logs.add(Collections.unmodifiableMap(record))
    }
}
