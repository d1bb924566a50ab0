/*
 * Returns true when the encoded certificate has the expected length; this is the first check in
 * the pipeline.
 */
package com.s.cc

internal object CertificateLengthCondition :
        (IccCertificate) -> Boolean {

    override fun invoke(processingData: IccCertificate): Boolean = processingData.hasExpectedLength()
}
