package app.compose.support

/**
 * A TextUnit packed into a Long: the unit type in the high 32 bits (0x1_00000000 = Sp,
 * 0x2_00000000 = Em) and the Float bits of the value in the low 32.
 */
object PackedUnit {
    @JvmStatic
    fun typeOf(packed: Long): Long = packed and 0xff00000000L

    @JvmStatic
    fun valueOf(packed: Long): Float = Float.fromBits((packed and 0xffffffffL).toInt())

    @JvmStatic
    fun pack(type: Long, value: Float): Long = type or (value.toRawBits().toLong() and 0xffffffffL)
}
