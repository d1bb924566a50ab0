/*
 * Hidden screen tab for password entry, with masked input and its own icon and hint strings.
 */
package com.ixrirel.hosts.models

import resources.AppRes
import resources.passwordEntryHint
import resources.passwordEntryIcon

data object PasswordEntry : ScreenTab() {
    override val icon = AppRes.strings.passwordEntryIcon
    override val hint = AppRes.strings.passwordEntryHint
    override val visible = false
    override val masked: Boolean = true
}
