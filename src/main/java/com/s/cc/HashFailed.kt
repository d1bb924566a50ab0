/*
 * This is the failure branch of the hash check. It computes the hash and reads the recovered hash
 * result, then passes the certificate to next, the pipeline's failure action.
 */
package com.s.cc

internal class HashFailed(
        private val owner: PaymentPipeline,
        private val next: (IccCertificate) -> Unit
) : (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val responseCode = processingData.computeHash()
        val responseMsg = processingData.recoveredData().hashResult

        next.invoke(processingData)
    }
}
