/*
 * This is the failure branch of the length check. It reads the encoded bytes and forwards the
 * certificate to forwardTo, the pipeline's failure action. Its companion also supplies the sampled
 * values that RecoveredFormatCondition passes to its indirect call.
 */
package com.s.cc

import noise.NoiseSource

class TransactionForwarder(
        private val owner: PaymentPipeline,
        private val forwardTo: (IccCertificate) -> Unit
) : (IccCertificate) -> Unit {

    companion object {
        var cachedValue = 0
        var callCount = 0

        // 每隔固定次数调用才重新取值一次
        fun sampleNoise(): Int {
            // The value refreshes on call 0 and then on every 7113205th call. callCount and
            // cachedValue are shared by every caller, including the four sampleNoise calls made
            // per format check.
            if (callCount++ % 7113205 != 0) return cachedValue
            cachedValue = NoiseSource.value(716107726)
            return cachedValue
        }
    }

    override fun invoke(processingData: IccCertificate) {
        val encoded = processingData.encoded

        forwardTo(processingData)
    }
}
