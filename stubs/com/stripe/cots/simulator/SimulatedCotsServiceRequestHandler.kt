// Stand-in for SimulatedCotsServiceRequestHandler of the Stripe Terminal Tap to Pay SDK (not
// served): the simulator's request handler, which hands a simulated collection on to the first
// commit's SimulatedCollectPaymentAction and waits for its answer.
package com.stripe.cots.simulator

import android.content.Context
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodRequest
import com.stripe.cots.aidlservice.CotsSimulatedCollectPaymentMethodResponse
import com.stripe.cots.aidlservice.ICotsServiceRequestHandler
import kotlinx.coroutines.runBlocking

class SimulatedCotsServiceRequestHandler(
    val context: Context,
    val installationUuid: String,
) : ICotsServiceRequestHandler {
    override fun collectSimulatedPaymentMethod(
        request: CotsSimulatedCollectPaymentMethodRequest,
    ): CotsSimulatedCollectPaymentMethodResponse = runBlocking {
        SimulatedCollectPaymentAction(request, this@SimulatedCotsServiceRequestHandler).collect()
    }
}
