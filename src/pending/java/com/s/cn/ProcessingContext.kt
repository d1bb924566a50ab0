/*
 * Reads several views of the SDK processing data once, at construction. Equality and hashing
 * depend only on the wrapped object, so two contexts over equal data compare equal.
 */
package com.s.cn

import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.lorlatec.text.ObjectDescriber

class ProcessingContext(private val sdkData: ProcessingData) {
    @JvmField
    val processingConfig = sdkData.g()
    private val qualifiers = sdkData.m()
    @JvmField
    val flags = sdkData.k()
    @JvmField
    val emvConfig = sdkData.i()
    private val msModeSupported = qualifiers.isMsModeSupported
    /**
     * False when the contactless application version tag is absent or its content is null;
     * computed once, here.
     */
    private val hasContactlessVersion =
            sdkData.h(com.talrolio.mpos.sdk.core.emv.tlv.Billing
                    .CONTACTLESS_PAYMENT_APPLICATION_VERSION_NUMBER.As())?.let { it.content != null } ?: false

    override fun equals(other: Any?): Boolean =
            when {
                this === other -> true
                other is ProcessingContext && sdkData == other.sdkData -> true
                else -> false
            }

    override fun hashCode(): Int {
        return sdkData.hashCode()
    }

    override fun toString(): String = ObjectDescriber.describe(this)
}
