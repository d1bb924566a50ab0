/*
 * This is the success branch of the algorithm check. It reads the recovered public key algorithm
 * and calls no further handler.
 */
package com.s.cc

internal class AlgorithmPassed(private val owner: PaymentPipeline) :
        (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val publicKeyAlgorithm = processingData.recoveredData().publicKeyAlgorithm
    }
}
