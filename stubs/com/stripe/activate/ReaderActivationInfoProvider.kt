// Stand-in for com.stripe.activate.ReaderActivationInfoProvider of the Stripe Terminal SDK (not
// served): tells how a reader is activated for a connection configuration.
package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

internal interface ReaderActivationInfoProvider {
    fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo
}
