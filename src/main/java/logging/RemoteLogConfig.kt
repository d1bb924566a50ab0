package logging

import com.ixrirel.hosts.logger.LogLevel

/** The lowest level AppLogger also sends to the remote log (New Relic); lower entries stay local. */
object RemoteLogConfig {
    @Volatile
    var minimumLevel: LogLevel = LogLevel.WARN
}

/** The lock remote log calls from all threads share, so they reach the remote log one at a time. */
object RemoteLogLock {
    val lock = Any()
}
