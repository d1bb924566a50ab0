/*
 * Recovers the certificate's data from its encoded bytes and proceeds. The format, hash, PAN,
 * expiry and algorithm handlers all read recoveredData(), so this step must precede them.
 */
package com.s.cc

import com.sdk.pipeline.Chain
import com.sdk.pipeline.Step

class RecoveryStep(private val owner: PaymentPipeline) : Step {

    override fun handle(chain: Chain, response: Any) {
        val processingData = response as IccCertificate
        val encoded = processingData.encoded
        processingData.recover()

        chain.proceed(processingData)
    }
}
