package com.talrolio.mpos.sdk.data.external.readdatarecord

/** The host's answer to a DataStorageRequest: the PDOL values to update, or null for none. */
class DataStorageResponse(@JvmField val pdolUpdate: PdolUpdate?) {
    override fun toString(): String = "DataStorageResponse(pdolUpdate=$pdolUpdate)"
}
