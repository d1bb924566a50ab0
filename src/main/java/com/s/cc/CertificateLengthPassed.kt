/*
 * This is the success branch of the length check, and it reads only the encoded bytes. Its
 * companion sampler returns elapsed CPU time, refreshing the cached value only on some calls.
 */
package com.s.cc

import android.os.Process

class CertificateLengthPassed(private val owner: PaymentPipeline) :
        (IccCertificate) -> Unit {

    companion object {
        var callCount = 0
        var cachedValue = 0

        // 每隔固定次数调用才重新读取一次
        fun sampleCpuTime(): Int {
            // callCount is post-incremented, so call 0 refreshes the value and calls 1 to 7815789
            // return the cache. toInt keeps only the low 32 bits of the Long.
            if (callCount++ % 7815790 != 0) return cachedValue
            cachedValue = Process.getElapsedCpuTime().toInt()
            return cachedValue
        }
    }

    override fun invoke(processingData: IccCertificate) {
        val encoded = processingData.encoded
    }
}
