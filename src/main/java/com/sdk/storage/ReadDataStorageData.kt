/*
 * Pairs the supported container ids with a PdolUpdate; toString prints both fields.
 */
package com.sdk.storage

import com.talrolio.mpos.sdk.data.external.readdatarecord.PdolUpdate

data class ReadDataStorageData(
    @JvmField val supportedContainerIds: SupportedContainers,
    private val pdolUpdate: PdolUpdate
) {
    override fun toString(): String {
        return "ReadDataStorageData(supportedContainerIds=$supportedContainerIds, pdolUpdate=$pdolUpdate)"
    }
}
