package com.talrolio.mpos.sdk.data.external.readdatarecord

import com.sdk.storage.ReadDataStorageData

/** The kernel asks the host for its stored data (data storage): the containers and PDOL data in play. */
class DataStorageRequest(@JvmField val data: ReadDataStorageData) {
    override fun toString(): String = "DataStorageRequest(data=$data)"
}
