/*
 * Writes the data storage TLVs to the card, but only after a chain of checks on the session's
 * processing data passes. Data storage must be enabled, the template TLV count must match
 * expectedCount, q() and p() must be present, and the stored global values must match the card
 * feature version and descriptor. Any failing check completes the step without writing. When all
 * checks pass, process resets the r() status, then writes each TLV with putData inside
 * executeSafely and counts the writes in that status byte.
 */
package com.s.cj

import android.os.SystemClock
import com.talrolio.mpos.sdk.core.emv.tlv.Billing.CARD_FEATURE_DESCRIPTOR
import com.talrolio.mpos.sdk.core.emv.tlv.Billing.CARD_FEATURE_VERSION_NUMBER
import com.talrolio.mpos.sdk.core.emv.tlv.Billing.WRITE_DATA_STORAGE_TEMPLATE
import com.lorlatec.common.StatusByte
import com.lorlatec.error.CommandExecutionException
import com.lorlatec.feature.CardFeatureDescriptor
import com.s.ed.PaymentSession
import com.s.ed.ResultListener
import com.lorlatec.step.StepCompletion
import com.lorlatec.util.ByteEncoder
import com.lorlatec.util.UnsignedBytes

/**
 * Handles the process of writing all data storage tlvs to the card.
 */
class TransactionProcessor : ResultListener {
    companion object {
        /**
         * Each cache takes a fresh reading on the first call and on every Nth call after it:
         * 6710220 for uptime and 7289567 for free memory. Otherwise it returns the stored value.
         * toInt keeps only the low 32 bits of the long.
         */
        private var uptimeCache = 0
        private var callCounter = 0
        fun cachedUptime(): Int =
            if (callCounter++ % 6710220 != 0) uptimeCache
            else SystemClock.uptimeMillis().toInt().also { uptimeCache = it }

        private var freeMemoryCache = 0
        private var freeMemoryCounter = 0
        fun cachedFreeMemory(): Int =
            if (freeMemoryCounter++ % 7289567 != 0) freeMemoryCache
            else Runtime.getRuntime().freeMemory().toInt().also { freeMemoryCache = it }
    }

    override fun process(session: PaymentSession) {
        val instance = session

        if (!instance.processingData().W.dataStoreEnabled) {
            StepCompletion.complete(instance, 0, null, true, 1)
            return
        }
        val processingData = instance.processingData()
        // K is set before the remaining checks, so it stays true even when a later check ends the
        // step early.
        processingData.K = true
        val storageConfig = processingData.W
        val templateCount = storageConfig.tlvList.count {
            it.tag == WRITE_DATA_STORAGE_TEMPLATE.As()
        }
        // For example, two template TLVs with an expectedCount of 3 end the step here without
        // writing.
        if (templateCount != storageConfig.expectedCount) {
            StepCompletion.complete(instance, 0, null, true, 1)
            return
        }
        val ffUniqueDataHashResult = processingData.q()
        val lastSavedFFDataValue = processingData.p()

        ffUniqueDataHashResult?.content?.let { ByteEncoder.encode(it) }
        if (lastSavedFFDataValue == null || ffUniqueDataHashResult == null) {
            StepCompletion.complete(instance, 0, null, true, 1)
            return
        }
        val ffUniqueDataGlobalHashGet = processingData.q()
        val lastSavedFFDataGlobalValue = processingData.p()

        val featureDescriptorTlv = storageConfig.tlvList.find { it.tag == CARD_FEATURE_DESCRIPTOR.As() }
        val parsedFeatureDescriptor = if (featureDescriptorTlv?.content == null) null else {
            CardFeatureDescriptor(featureDescriptorTlv.content!!)
        }
        val featureVersion = storageConfig.tlvList.find { it.tag == CARD_FEATURE_VERSION_NUMBER.As() }
        val globalHashContent = ffUniqueDataGlobalHashGet?.content
        // If the feature version TLV is missing, the global hash content is compared with an empty
        // array, so only empty content matches. A missing or contentless descriptor always fails.
        val featureMatches = globalHashContent != null &&
            globalHashContent.contentEquals(featureVersion?.content ?: ByteArray(0)) &&
            lastSavedFFDataGlobalValue?.toByteArray() != null &&
            parsedFeatureDescriptor != null &&
            lastSavedFFDataGlobalValue.toByteArray().contentEquals(parsedFeatureDescriptor.toByteArray())
        featureVersion?.content?.let { ByteEncoder.encode(it) }
        if (!featureMatches) {
            StepCompletion.complete(instance, 0, null, true, 1)
            return
        }
        val isGetDataStoreCommandEnabledForReaderMode = processingData.r()
        // Clears the written flag and sets the eighth status bit before any write. The flag is set
        // back to true only in the second executeSafely block.
        isGetDataStoreCommandEnabledForReaderMode.setWritten(false)
        isGetDataStoreCommandEnabledForReaderMode.status.setBit(StatusByte.Bit.EIGHTH)

        val tlvList = instance.processingData().W.dataStoreTlvs
        if (tlvList.isNotEmpty()) {
            instance.executeSafely(
                {
                    tlvList.forEach { tlv ->
                        val writeDataResponse =
                            instance.subscription.putData(tlv.content ?: byteArrayOf())
                        if (!writeDataResponse.isSuccessful()) {
                            throw CommandExecutionException(
                                "IO execution failed of the WriteDataStorage Command for:$tlv",
                            )
                        }
                        val isDFHashSetForDataStore = instance.processingData().r()
                        val currentCount = isDFHashSetForDataStore.status.value()
                        // Keeps only the counterMask bits and adds one. With a mask of 0x0F, a
                        // status of 0x83 becomes 0x04. With a mask of 0xFF, 0xFF wraps to 0x00
                        // through toByte.
                        isDFHashSetForDataStore.status = StatusByte(((UnsignedBytes.toInt(currentCount) and isDFHashSetForDataStore.counterMask) + 1).toByte())
                        UnsignedBytes.toInt(instance.processingData().r().status.value())
                    }
                },
                {
                    instance.processingData().r().setWritten(true)
                    // Every shown exit path calls StepCompletion.complete with the same arguments,
                    // so outcomes differ only in the flags left on processingData.
                    StepCompletion.complete(instance, 0, null, true, 1)
                },
                {
                    StepCompletion.complete(instance, 0, null, true, 1)
                }
            )
        } else {
            StepCompletion.complete(instance, 0, null, true, 1)
        }
    }
}
