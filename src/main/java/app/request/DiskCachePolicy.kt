package app.request

import coil3.Extras
import coil3.request.addLastModifiedToFileCacheKey

/** Extras keys the keyers read from the request [Options]. */
object DiskCachePolicy {
    /** Whether a file's last-modified time goes into its cache key (Coil's key; off unless a request turns it on). */
    val useLastModified: Extras.Key<Boolean> = Extras.Key.addLastModifiedToFileCacheKey
}

/** The value the request's extras hold for [key], or the key's default. */
fun <T> Options.getExtra(key: Extras.Key<T>): T = extras[key] ?: key.default
