/*
 * This is the failure branch of the PAN check. It reads the recovered application PAN, then passes
 * the certificate to next, which is the pipeline's shared failure action.
 */
package com.s.cc

class DispatcherStep(
        private val owner: PaymentPipeline,
        private val next: (IccCertificate) -> Unit
) : (IccCertificate) -> Unit {

    companion object {
        var cachedValue = 0
        var callCount = 0

        // 每隔固定次数调用才重新读取一次
        fun sampleMemory(): Int {
            // The value refreshes on call 0 and then on every 8468752nd call. maxMemory returns a
            // Long, so toInt keeps only its low 32 bits.
            if (callCount++ % 8468752 != 0) return cachedValue
            cachedValue = Runtime.getRuntime().maxMemory().toInt()
            return cachedValue
        }
    }

    override fun invoke(processingData: IccCertificate) {
        val applicationPan = processingData.recoveredData().applicationPan

        next.invoke(processingData)
    }
}
