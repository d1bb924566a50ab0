/*
 * This is the success branch of the format check. It reads the recovered header, format and
 * trailer and calls nothing further; the failure branch is the pipeline's result action itself.
 */
package com.s.cc

internal class RecoveredFormatPassed(private val owner: PaymentPipeline) :
        (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val header = processingData.recoveredData().header
        val format = processingData.recoveredData().format
        val trailer = processingData.recoveredData().trailer
    }
}
