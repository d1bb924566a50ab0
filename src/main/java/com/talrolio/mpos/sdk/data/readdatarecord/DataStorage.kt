package com.talrolio.mpos.sdk.data.readdatarecord

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate

/**
 * What the host answered for data storage: the data object the record command sends (a), the
 * record number it goes to (b) and the PDOL values to update.
 */
class DataStorage(
    @JvmField val a: Tlv,
    @JvmField val b: Byte,
    @JvmField val pdolUpdate: PdolUpdate,
) {
    override fun toString(): String = "DataStorage(data=${a.toHexString()}, record=${b.toInt() and 0xFF}, pdolUpdate=$pdolUpdate)"
}
