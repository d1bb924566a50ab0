/*
 * Bundles the context, target size, scale, precision, disk cache key, file system, three cache
 * policies and extras that an image load runs with into read-only properties. Equality, hashing
 * and the string form are written by hand over all ten properties.
 */
package app.request

import android.content.Context
import coil3.Extras
import coil3.request.CachePolicy
import coil3.size.Precision
import coil3.size.Scale
import okio.FileSystem
import coil3.size.Size as ImageSize

class Options(
    val context: Context,
    val size: ImageSize,
    val scale: Scale,
    val precision: Precision,
    val diskCacheKey: String?,
    val fileSystem: FileSystem,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val extras: Extras,
) {

    /**
     * Equal only when every one of the ten properties is equal. The identity check short-circuits
     * a comparison with itself, and the nullable diskCacheKey matches when both sides are null.
     */
    override fun equals(other: Any?) =
        this === other || other is Options &&
                context == other.context &&
                size == other.size &&
                scale == other.scale &&
                precision == other.precision &&
                diskCacheKey == other.diskCacheKey &&
                fileSystem == other.fileSystem &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy &&
                extras == other.extras

    /**
     * Folds each property in with the usual multiply-by-31 step, in the same order as equals. A
     * null diskCacheKey contributes 0, so a null key and a key whose hash is 0 hash alike, and
     * equals then tells them apart.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + size.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + precision.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        result = 31 * result + fileSystem.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        // extras contribute through their backing value, not the wrapper
        return 31 * result + extras.asMap().hashCode()
    }

    override fun toString() = "Options(" +
            "context=$context, " +
            "size=$size, " +
            "scale=$scale, " +
            "precision=$precision, " +
            "diskCacheKey=$diskCacheKey, " +
            "fileSystem=$fileSystem, " +
            "memoryCachePolicy=$memoryCachePolicy, " +
            "diskCachePolicy=$diskCachePolicy, " +
            "networkCachePolicy=$networkCachePolicy, " +
            "extras=$extras" +
            ")"
}
