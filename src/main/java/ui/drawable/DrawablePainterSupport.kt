package ui.drawable

import android.os.Handler
import android.os.Looper

/**
 * What every DrawablePainter shares: the main-thread Handler that runs a drawable's scheduled
 * animation frames, made on first use.
 */
object DrawablePainterSupport {
    @JvmField
    val sharedLazy: Lazy<Handler> = lazy(LazyThreadSafetyMode.NONE) { Handler(Looper.getMainLooper()) }

    @JvmStatic
    val mainHandler: Handler
        get() = sharedLazy.value
}
