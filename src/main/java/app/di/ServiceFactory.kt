package app.di

import android.content.Context
import com.ixrirel.hosts.util.AppLifecycleMonitor
import com.ixrirel.hosts.util.DeviceInfo2
import com.ixrirel.hosts.util.NetworkMonitor
import com.ixrirel.hosts.util.SoundEffects
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the single-instance definition selected by [kind], resolving the
 * [Context] from the given scope where one is needed.
 */
class ServiceFactory(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {

    /**
     * Kinds 0, 1 and 2 are fixed; any other value yields NetworkMonitor. Only AppLifecycleMonitor
     * is built without resolving Context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            0 -> SoundEffects(scope.get(Context::class, null) as Context)
            1 -> DeviceInfo2(scope.get(Context::class, null) as Context)
            2 -> AppLifecycleMonitor()
            else -> NetworkMonitor(scope.get(Context::class, null) as Context)
        }
    }
}
