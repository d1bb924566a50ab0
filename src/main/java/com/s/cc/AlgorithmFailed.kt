/*
 * This is the failure branch of the algorithm check. It reads the recovered public key algorithm,
 * then passes the certificate to next, which PaymentPipeline wires to its shared failure action.
 */
package com.s.cc

internal class AlgorithmFailed(
        private val owner: PaymentPipeline,
        private val next: (IccCertificate) -> Unit
) : (IccCertificate) -> Unit {

    override fun invoke(processingData: IccCertificate) {
        val publicKeyAlgorithm = processingData.recoveredData().publicKeyAlgorithm

        next.invoke(processingData)
    }
}
