/*
 * Turns a local file Uri into a cache key that changes whenever the file's modification time
 * changes. Any other Uri, or a lookup switched off by options, yields null, so the caller gets no
 * key for it.
 */
package coil.key

import coil3.Uri
import coil3.filePath
import coil3.pathSegments
import okio.Path.Companion.toPath
import app.request.DiskCachePolicy
import app.request.Options
import app.request.getExtra

/** Builds a key from a file's path and its `lastModified` date; `android_asset` entries get no key. */
class FileKeyer : CoverOpenState {

    /**
     * Each check below returns null instead of throwing, so a Uri this keyer does not handle
     * simply gets no key.
     */
    override fun key(data: Any, options: Options): String? {
        data as Uri
        // Since && binds tighter than ||, this rejects a Uri whose scheme is set and is not
        // "file", and also any Uri with no path; a scheme-less path such as "/sdcard/a.jpg"
        // passes.
        if (data.scheme != null && data.scheme != "file" || data.path == null) return null
        if (data.scheme == "file" && data.pathSegments.firstOrNull() == "android_asset") return null
        // When the useLastModified extra is false, no key is built, even for a valid file.
        if (!options.getExtra(DiskCachePolicy.useLastModified))return null
        val path = data.filePath?.toPath() ?: return null
        val lastModifiedAtMillis = options.fileSystem.metadata(path).lastModifiedAtMillis
        return "$data-$lastModifiedAtMillis"
    }
}
