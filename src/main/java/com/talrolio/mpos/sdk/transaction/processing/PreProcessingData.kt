package com.talrolio.mpos.sdk.transaction.processing

import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
import com.talrolio.mpos.sdk.transaction.TransactionData

/**
 * Entry Point pre-processing (EMV Book A/B 3.1): the transaction, the combinations configured for
 * its type, and the indicators worked out for each combination.
 */
class PreProcessingData(
    @JvmField val transactionData: TransactionData,
    @JvmField val processingSteps: List<CombinationConfiguration>
) {
    @JvmField
    val preProcessingIndicators = ArrayList<Pair<CombinationConfiguration, PreProcessingIndicators>>()
}
