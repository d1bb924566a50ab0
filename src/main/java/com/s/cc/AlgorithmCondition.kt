/*
 * Reports whether the certificate's public key algorithm is supported; this is the last check in
 * the pipeline.
 */
package com.s.cc

internal object AlgorithmCondition :
        (IccCertificate) -> Boolean {

    override fun invoke(processingData: IccCertificate): Boolean = processingData.isAlgorithmSupported()
}
