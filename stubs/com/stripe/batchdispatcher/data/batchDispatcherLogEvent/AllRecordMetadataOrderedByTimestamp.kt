// Stand-in for the SQLDelight-generated row type of BatchDispatcherLogEvent.sq's
// allRecordMetadataOrderedByTimestamp query (Stripe Terminal SDK, not served; the commit holds the
// queries but not this type).
package com.stripe.batchdispatcher.data.batchDispatcherLogEvent

data class AllRecordMetadataOrderedByTimestamp(
    val uuid: String,
    val size_bytes: Long,
    val timestamp: Long,
)
