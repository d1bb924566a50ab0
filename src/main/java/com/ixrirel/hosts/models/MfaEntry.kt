/*
 * The MFA step of sign-in as a ScreenTab. It holds a MultiFactorResolver, so unlike the EmailEntry
 * object it is a data class compared by that resolver.
 */
package com.ixrirel.hosts.models

import dev.gitlive.firebase.auth.MultiFactorResolver
import app.resources.ButtonStrings

data class MfaEntry(val multiFactorResolver: MultiFactorResolver) : ScreenTab() {
    override val icon = ButtonStrings.mfaTitle
    override val title = ButtonStrings.mfaSecondaryTitle
    override val hint = ButtonStrings.mfaSubtitle
    override val readOnly = true
    override val visible = false
}
