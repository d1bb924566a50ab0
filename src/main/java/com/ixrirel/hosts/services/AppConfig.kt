package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class AppConfig(
    val androidForceVersion: String? = null,
    val androidNotifyVersion: String? = null,
    val iosForceVersion: String? = null,
    val iosNotifyVersion: String? = null,
    val forceUpdateMessage: String? = null,
    val notifyUpdateMessage: String? = null,
    val showGoogleSignIn: Boolean = false,
    val hideDeleteAccount: Boolean = false,
    // Gates the sign-in button (LoginModel.loginEnabled); on unless the server turns it off.
    val loginEnabled: Boolean = true,
    // Shows the settings screen's "auto check-in tickets" toggle (SettingsModel.autoCheckInEnabled).
    val autoCheckInTickets: Boolean = false,
    val requirePermission: Boolean = false,
    val isFetching: Boolean = false,
) {
    companion object {
        // Components that are not numbers are skipped.
        fun parseVersion(version: String): ArrayList<Int> {
            val result = ArrayList<Int>()
            // Splitting "1.x.3" keeps 1 and 3, giving [1, 3], so a malformed part shifts every
            // later component left.
            for (raw in version.trim().split(".")) {
                raw.toIntOrNull()?.let { result.add(it) }
            }
            return result
        }

        // Missing components count as 0.
        fun compareVersions(v1: ArrayList<Int>, v2: ArrayList<Int>): Int {
            // Compares element by element up to the longer list, so [1, 2] and [1, 2, 0] are
            // equal, while [1, 10] is greater than [1, 9].
            val length = maxOf(v1.size, v2.size)
            for (i in 0 until length) {
                val a = v1.getOrElse(i) { 0 }
                val b = v2.getOrElse(i) { 0 }
                if (a != b) return a.compareTo(b)
            }
            return 0
        }
    }
}
