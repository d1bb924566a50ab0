/*
 * This is the success branch of the PAN check. It reads the recovered application PAN and calls no
 * further handler.
 */
package com.s.cc

internal class PanPassed(private val owner: PaymentPipeline) :
        (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val applicationPan = processingData.recoveredData().applicationPan
    }
}
