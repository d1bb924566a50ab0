package di.context

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The started Koin of the process, or null before startKoin (early start-up) and after stopKoin. */
object GlobalKoin {
    val koin: Koin?
        get() = GlobalContext.getOrNull()
}
