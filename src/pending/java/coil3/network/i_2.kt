/*
 * Creates a network fetcher for http and https data and returns null otherwise. The call factory,
 * cacheDirLazy and connectivity Lazies are made once per factory and passed to every fetcher it
 * creates, while a new disk-cache Lazy is built from the image loader on each call. The LazyHolder
 * is filled on the first create call from that call's Options context and reused afterwards.
 */
package coil3.network

import android.content.Context
import androidx.compose.material3.u_2
import androidx.room.coroutines.n_2
import coil3.r_2
import coil3.w_2
import fetch.Factory
import fetch.Fetcher
import holder.LazyHolder
import app.request.Options

public class i_2(callFactoryInit: kotlinx.io.a_2) : Factory<w_2> {
    @JvmField
    val callFactoryLazy: Lazy<Any?> = lazy(callFactoryInit)

    @JvmField
    val cacheDirLazy: Lazy<Any?> = lazy(u_2(27))

    @JvmField
    val lazyHolder: LazyHolder

    /**
     * The holder starts with the internal b_2.a sentinel as its value, which create compares by
     * identity to detect an unset holder.
     */
    init {
        val holder = LazyHolder()
        holder.initializer = `NetworkFetcher$Factory$2`.INSTANCE
        holder.value = coil3.network.internal.b_2.a
        lazyHolder = holder
    }

    @JvmField
    val connectivityLazy: Lazy<Any?> = lazy(u_2(28))

    override fun create(data: w_2, options: Options, imageLoader: r_2): Fetcher? {
        // The comparison is exact and case-sensitive, so "HTTP" also yields null.
        if (data.c != "http" && data.c != "https") {
            return null
        }
        val url = data.a
        val callFactory = callFactoryLazy
        val diskCache = lazy(n_2(imageLoader, 8))
        val cacheDir = cacheDirLazy
        val holder = lazyHolder
        val context: Context = options.context
        val uninitialized = coil3.network.internal.b_2.a
        var platformContext = holder.value
        // Computes the holder's value once per factory, guarded by the holder's lock.
        if (platformContext === uninitialized) {
            synchronized(holder) {
                // Rereading under the lock stops two threads that both saw the sentinel from
                // running the initializer twice.
                platformContext = holder.value
                if (platformContext === uninitialized) {
                    @Suppress("UNCHECKED_CAST")
                    val initializer = holder.initializer as ((Any?) -> Any?)?
                    platformContext = initializer!!.invoke(context)
                    // Storing the value and clearing the initializer means it runs at most once;
                    // later calls take the unlocked fast path above.
                    holder.value = platformContext
                    holder.initializer = null
                }
            }
        }
        val lazyOf = lazyOf(platformContext)
        return j_2(
            url,
            options,
            callFactory,
            diskCache,
            cacheDir,
            lazyOf,
            connectivityLazy,
        )
    }
}
