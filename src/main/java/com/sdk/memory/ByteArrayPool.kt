package com.sdk.memory

/** Handling of byte arrays that held card data. */
object ByteArrayPool {
    /** Zero-fills the array. */
    @JvmStatic
    fun wipe(bytes: ByteArray) = bytes.fill(0)
}
