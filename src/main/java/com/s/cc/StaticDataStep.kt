/*
 * This pipeline step assembles the static data for the hash check and stores it in the shared
 * holder. It fails through connectedAction when records exist and a TLV is present but no AIP
 * value is available. Otherwise it stores the record bytes followed by the AIP value and proceeds.
 */
package com.s.cc

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.sdk.pipeline.Chain
import com.sdk.pipeline.Step
import com.sdk.state.StaticDataHolder

class StaticDataStep(
        private val owner: PaymentPipeline,
        private val data: ProcessingData,
        private val connectedAction: (IccCertificate) -> Unit,
        private val profile: StaticDataHolder
) : Step {

    override fun handle(chain: Chain, response: Any) {
        val processingData = response as IccCertificate
        // A new source is built on each call, so its lazy caches last only for this call.
        val currentFlowData = StaticDataSource(this.data)
        // For example, records present, first set and getConfig null leads to failure. No records,
        // a null first or a present config all continue.
        if (currentFlowData.getRecordData().isNotEmpty()
                && currentFlowData.first != null
                && currentFlowData.getConfig() == null
        ) {
            connectedAction.invoke(processingData)
            // Returns without chain.proceed, so no later step runs from this branch.
            return
        }
        // A missing AIP value adds no bytes. The stored static data can therefore be the records
        // alone, the AIP value alone, or empty.
        profile.staticData =
                currentFlowData.getRecordData() +
                        (currentFlowData.getConfig() ?: byteArrayOf())

        currentFlowData.getConfig()
        currentFlowData.getRecordData()
        val staticData = profile.staticData
        chain.proceed(processingData)
    }
}
