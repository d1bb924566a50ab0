/*
 * Returns true when the certificate reports a PAN match; this gates the PAN check.
 */
package com.s.cc

internal object PanCondition :
        (IccCertificate) -> Boolean {

    override fun invoke(processingData: IccCertificate): Boolean = processingData.panMatches()
}
