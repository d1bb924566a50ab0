// The app's generated-resources names as package "res" gives them: the app's one Res and its accessors.
package res

import com.ixrirel.hosts.resources.hug_to_oppose as r_hug_to_oppose
import com.ixrirel.hosts.resources.primaryMarker as r_primaryMarker
import com.ixrirel.hosts.resources.secondaryMarker as r_secondaryMarker
import com.ixrirel.hosts.resources.secondary_marker_description as r_secondary_marker_description
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource

/** The app's resources as this package names them; each accessor hands on to com.ixrirel.hosts.resources.Res. */
object Res {
    object string
    object drawable
    object font
}

val Res.drawable.primaryMarker: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_primaryMarker
val Res.drawable.secondaryMarker: DrawableResource get() = com.ixrirel.hosts.resources.Res.drawable.r_secondaryMarker
val Res.string.hug_to_oppose: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_hug_to_oppose
val Res.string.secondary_marker_description: StringResource get() = com.ixrirel.hosts.resources.Res.string.r_secondary_marker_description

/** The drawables holder the marker composable imports with Res. */
object Drawables
