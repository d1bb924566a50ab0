/*
 * This is the success branch of the hash check. It computes the hash, reads the recovered hash
 * result and calls nothing further.
 */
package com.s.cc

internal class HashPassed(private val owner: PaymentPipeline) :
        (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val responseCode = processingData.computeHash()
        val responseMsg = processingData.recoveredData().hashResult
    }
}
