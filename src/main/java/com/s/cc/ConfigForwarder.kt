/*
 * This is the failure branch of the expiry check. It reads the recovered expiration date, then
 * forwards the certificate to forwardTo, which is the pipeline's shared failure action.
 */
package com.s.cc

internal class ConfigForwarder(
        private val owner: PaymentPipeline,
        private val forwardTo: (IccCertificate) -> Unit
) : (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val expirationDate = processingData.recoveredData().expirationDate

        forwardTo(processingData)
    }
}
