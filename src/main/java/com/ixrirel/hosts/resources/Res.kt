package com.ixrirel.hosts.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * The app's Compose resources (composeResources/com.ixrirel.hosts.resources). Strings, drawables
 * and fonts are reached through the accessors in ResAccessors.kt: Res.string.tryAgain and so on.
 */
object Res {
    /** Reads a raw file of the resources folder, e.g. "files/data.json". */
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/com.ixrirel.hosts.resources/$path")

    /** The platform URI of a raw file of the resources folder. */
    @OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
    fun getUri(path: String): String = getResourceUri("composeResources/com.ixrirel.hosts.resources/$path")

    object string
    object drawable
    object font
}
