// Adapter: stands in for compose-ui's internal clipboard EncodeHelper (a Parcel writer) under the
// R8-merged name shared.KoinLogger (kind 27). value is the current Parcel, which the caller swaps;
// text units are written as a type byte (0 unspecified, 1 sp, 2 em) and, when specified, the value.
package shared

import android.os.Parcel

class KoinLogger(@JvmField val kind: Int, @JvmField val flag: Boolean) {
    @JvmField
    var value: Any? = null

    private val parcel: Parcel get() = value as Parcel

    fun writeByte(byte: Byte) = parcel.writeByte(byte)

    fun writeFloat(float: Float) = parcel.writeFloat(float)

    fun writeTextUnit(packed: Long) {
        val type = (packed ushr 32).toInt()
        val code: Byte = when (type) { 1 -> 1; 2 -> 2; else -> 0 }
        writeByte(code)
        if (code.toInt() != 0) writeFloat(Float.fromBits(packed.toInt()))
    }
}
