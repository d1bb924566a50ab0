package app.di

import android.content.Context
import com.ixrirel.hosts.util.AppLifecycleMonitor
import com.ixrirel.hosts.util.DeviceInfo
import com.ixrirel.hosts.util.NetworkMonitor
import com.ixrirel.hosts.util.SoundEffects

/**
 * Creates the single-instance definition selected by [kind], resolving the
 * [Context] from the given scope where one is needed.
 */
class ServiceFactory(@JvmField val kind: Int) : Function2<ik.a_2, ek.a_2, Any> {

    /**
     * Kinds 0, 1 and 2 are fixed; any other value yields NetworkMonitor. Only AppLifecycleMonitor
     * is built without resolving Context.
     */
    override fun invoke(scope: ik.a_2, parameters: ek.a_2): Any {
        return when (kind) {
            0 -> SoundEffects(scope.b(Context::class, null) as Context)
            1 -> DeviceInfo(scope.b(Context::class, null) as Context)
            2 -> AppLifecycleMonitor()
            else -> NetworkMonitor(scope.b(Context::class, null) as Context)
        }
    }
}
