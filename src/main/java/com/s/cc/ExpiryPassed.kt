/*
 * This is the success branch of the expiry check. It reads the recovered expiration date and calls
 * no further handler.
 */
package com.s.cc

internal class ExpiryPassed(private val owner: PaymentPipeline) :
        (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val expirationDate = processingData.recoveredData().expirationDate
    }
}
