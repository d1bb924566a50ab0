/*
 * This step runs unconditionally after the format check. It reads the leftmost digits, builds the
 * certificate's hash input and proceeds with the same certificate.
 */
package com.s.cc

import com.sdk.pipeline.Chain
import com.sdk.pipeline.Step

class ProfileStep(private val owner: PaymentPipeline) : Step {

    override fun handle(chain: Chain, response: Any) {
        val processingData = response as IccCertificate
        val leftmostDigits = processingData.recoveredData().leftmostDigits
        // In the pipeline order this step sits before the hash check, so the hash input is built
        // before verifyHash and computeHash are called.
        processingData.buildHashInput()

        chain.proceed(processingData)
    }
}
