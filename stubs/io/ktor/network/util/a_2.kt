// Adapter: stands in for io.ktor.network.util.PoolsKt under its obfuscated name: a is
// DefaultByteBufferPool, whose w() is borrow and O(buffer) is recycle.
package io.ktor.network.util

import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

object a_2 {
    class Pool(private val pool: ObjectPool<ByteBuffer>) {
        fun w(): ByteBuffer = pool.borrow()
        fun O(buffer: ByteBuffer) = pool.recycle(buffer)
    }

    @JvmField
    val a = Pool(DefaultByteBufferPool)
}
