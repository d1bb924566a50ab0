/*
 * The three levels whose flags LogConfig holds.
 */
package com.app.gson

enum class LogLevel2 {
    INFO, DEBUG, ERROR
}
