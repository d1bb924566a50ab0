package app.resources

import com.ixrirel.hosts.resources.Res
import com.ixrirel.hosts.resources.orderHistory_dateHeader_today
import com.ixrirel.hosts.resources.orderHistory_dateHeader_yesterday
import com.ixrirel.hosts.resources.passwordLabel
import org.jetbrains.compose.resources.StringResource

/**
 * Resource names the sign-in model reads as StringResourceKeys.passwordLabel (see CallerHolders.kt) and
 * the order list's day headers (screens/event/DateHeaderLambda) as today/yesterday.
 */
object StringResourceKeys {
    @JvmField val passwordLabel = LazyResource<StringResource> { Res.string.passwordLabel }
    @JvmField val today = LazyResource<StringResource> { Res.string.orderHistory_dateHeader_today }
    @JvmField val yesterday = LazyResource<StringResource> { Res.string.orderHistory_dateHeader_yesterday }
}
