/*
 * Marker configuration mapping each LogLevel2 to an on/off flag, all enabled by default.
 */
package com.app.gson

class LogConfig(private val levels: Map<LogLevel2, Boolean> = mutableMapOf(LogLevel2.DEBUG to true, LogLevel2.INFO to true, LogLevel2.ERROR to true)) :
    Marker {
    companion object
}
