package app.resources

import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.passwordLabel
import org.jetbrains.compose.resources.StringResource

/** Resource names the sign-in model reads as StringResourceKeys.passwordLabel (see CallerHolders.kt). */
object StringResourceKeys {
    @JvmField val passwordLabel = LazyResource<StringResource> { Res.string.passwordLabel }
}
