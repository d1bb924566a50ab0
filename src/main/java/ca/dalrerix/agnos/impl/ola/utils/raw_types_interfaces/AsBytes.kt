package ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces

/** A value the kernel API hands over as raw bytes (AIDs, BCD dates). */
interface AsBytes {
    fun asBytes(): ByteArray
}
