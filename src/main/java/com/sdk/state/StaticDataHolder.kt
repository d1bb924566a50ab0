package com.sdk.state

/** The static data to be authenticated (the records for offline data authentication, then the AIP), shared by the steps that build it and check its hash. */
class StaticDataHolder {
    var staticData: ByteArray = byteArrayOf()
}
