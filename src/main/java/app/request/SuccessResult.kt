/*
 * Describes a finished, successful image load through ImageResult. It holds the image, the request
 * that produced it, its data source, the memory and disk cache keys it may carry, and two flags.
 * Equality, hashing and the string form are written by hand over all seven properties.
 */
package app.request

import app.compose.support.ComposeHelpers
import coil3.decode.DataSource
import coil3.Image
import coil3.memory.MemoryCache.Key as MemoryCacheKey
import coil3.request.ImageRequest

class SuccessResult(
    val image: Image,
    override val request: ImageRequest,
    val dataSource: DataSource,
    val memoryCacheKey: MemoryCacheKey?,
    val diskCacheKey: String?,
    val isSampled: Boolean,
    val isPlaceholderCached: Boolean,
) : ImageResult {

    /**
     * Both cache keys are nullable and match when both are null. Every other property must be
     * equal as well.
     */
    override fun equals(other: Any?) =
        this === other || other is SuccessResult &&
                image == other.image &&
                request == other.request &&
                dataSource == other.dataSource &&
                memoryCacheKey == other.memoryCacheKey &&
                diskCacheKey == other.diskCacheKey &&
                isSampled == other.isSampled &&
                isPlaceholderCached == other.isPlaceholderCached

    override fun hashCode(): Int {
        var result = image.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + dataSource.hashCode()
        result = 31 * result + (memoryCacheKey?.hashCode() ?: 0)
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        // isSampled is folded in through ComposeHelpers.mixBooleanHash rather than the plain
        // multiply-by-31 step.
        result = ComposeHelpers.mixBooleanHash(31 * result, 31, isSampled)
        // isPlaceholderCached's Boolean hash, 1231 for true and 1237 for false, is added last
        // without a further multiply by 31.
        return isPlaceholderCached.hashCode() + result
    }

    override fun toString() = "SuccessResult(" +
            "image=$image, " +
            "request=$request, " +
            "dataSource=$dataSource, " +
            "memoryCacheKey=$memoryCacheKey, " +
            "diskCacheKey=$diskCacheKey, " +
            "isSampled=$isSampled, " +
            "isPlaceholderCached=$isPlaceholderCached" +
            ")"
}
