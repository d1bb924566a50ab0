package coil.key

import coil3.o_2
import coil3.util.n_2
import coil3.w_2
import okio.Path.Companion.toPath
import app.request.DiskCachePolicy
import app.request.Options

/** Builds a key from a file's path and its `lastModified` date; `android_asset` entries get no key. */
class FileKeyer : CoverOpenState {

    override fun key(data: Any, options: Options): String? {
        data as w_2
        // Keys only file-scheme or scheme-less data that has a path part; anything else returns
        // null.
        if (data.c != null && data.c != "file" || data.e == null) return null
        val configs = n_2.a
        if (data.c == "file" && o_2.g(data).firstOrNull() == "android_asset") return null
        // Without the last-modified policy no key is produced, so an edited file could otherwise
        // reuse a stale entry.
        if (!o_2.e(options, DiskCachePolicy.useLastModified))return null
        val path = o_2.f(data)?.toPath() ?: return null
        // Appending the modification time makes the key change whenever the file is rewritten, for
        // example "/a.png-1700000000000".
        val lastModifiedAtMillis = options.fileSystem.metadata(path).lastModifiedAtMillis
        return "$data-$lastModifiedAtMillis"
    }
}
