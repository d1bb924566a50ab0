/*
 * Logs out first; the login screen replaces the current one only after logout returns without
 * throwing.
 */
package com.ixrirel.hosts.models

import com.ixrirel.hosts.screens.LoginScreen

internal suspend fun EventListModel.logoutAndShowLogin() {
    this.authService.logout()
    this.navigation.replaceWith(LoginScreen())
}
