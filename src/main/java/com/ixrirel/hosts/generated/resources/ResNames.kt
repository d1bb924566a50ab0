// The app's generated-resources names as package "com.ixrirel.hosts.generated.resources" gives them: the app's one Res and its accessors.
package com.ixrirel.hosts.generated.resources

import com.ixrirel.hosts.resources.email_sent as r_email_sent
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The app's resources as this package names them; each accessor hands on to com.ixrirel.hosts.resources.Res. */
object Res {
    object string
    object drawable
    object font
}

val Res.string.email_sent: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_email_sent
