/*
 * A print item carrying raw image bytes and their pixel size. Equality, hashing and the text form
 * are rewritten so that the byte array counts by its content, not by reference.
 */
package com.ixrirel.hosts.services.printing

data class ImagePrintCommand(
    val imageData: ByteArray,
    val width: Int,
    val height: Int
) : PrintItem() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so an instance of a subclass is never equal to
        // this one.
        if (other == null || this::class.java != other::class.java) return false
        other as ImagePrintCommand
        return imageData.contentEquals(other.imageData) && width == other.width && height == other.height
    }

    override fun hashCode(): Int {
        var result = imageData.contentHashCode()
        result = 31 * result + width
        result = 31 * result + height
        return result
    }

    override fun toString(): String {
        return "Image(imageData=${imageData.contentToString()}, width=$width, height=$height)"
    }
}
