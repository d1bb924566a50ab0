/*
 * Wraps an identifier's raw bytes and returns copies, so no caller shares the stored array.
 */
package ca.dalrerix.agnos.sdk.ola.types

import ca.dalrerix.agnos.impl.ola.utils.raw_types_interfaces.AsBytes

class AID(vararg val data: Byte) : AsBytes {
    override fun asBytes(): ByteArray {
        return data.copyOf()
    }
    companion object {
        @JvmStatic
        fun FromBytes(bs: ByteArray): AID {
            return AID(*bs.copyOf())
        }

        var Dashboard = 0
        var Billing = 0

        @JvmStatic
        fun Dashboard(): Int {
            val i = Dashboard
            Dashboard = i + 1
            // Billing is reloaded when the count before incrementing is a multiple of 5359453,
            // which includes the first call at 0; other calls return the cached value.
            return if (i % 5359453 != 0) {
                Billing
            } else {
                Billing = android.os.Process.getStartElapsedRealtime().toInt()
                Billing
            }
        }
    }
}
