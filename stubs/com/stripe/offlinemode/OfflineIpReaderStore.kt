// Stand-in for com.stripe.offlinemode.OfflineIpReaderStore of the Stripe Terminal SDK (not served):
// the stored readers of a location (all of them for a null location).
package com.stripe.offlinemode

import com.stripe.stripeterminal.external.models.Reader

fun interface OfflineIpReaderStore {
    fun readers(locationId: String?): List<Reader>
}
