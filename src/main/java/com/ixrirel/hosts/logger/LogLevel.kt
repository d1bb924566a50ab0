package com.ixrirel.hosts.logger

/** Severity of an AppLogger entry, lowest first, so levels compare by order (as Android's priorities do). */
enum class LogLevel {
    VERBOSE, DEBUG, INFO, WARN, ERROR
}
