package com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData

/** The kernel asks the host for extended logging data for the running transaction. */
class ExtendedLoggingDataRequest(@JvmField val processingData: ProcessingData)
