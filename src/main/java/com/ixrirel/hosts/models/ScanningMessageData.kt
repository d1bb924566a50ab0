/*
 * Pairs a header with its content text; data class equality compares both.
 */
package com.ixrirel.hosts.models

data class ScanningMessageData(
    val header: String,
    val content: String
)
