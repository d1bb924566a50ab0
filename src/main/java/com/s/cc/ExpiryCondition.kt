/*
 * Returns true while the certificate reports itself not expired; this gates the expiry check.
 */
package com.s.cc

internal object ExpiryCondition :
        (IccCertificate) -> Boolean {

    override fun invoke(processingData: IccCertificate): Boolean = processingData.isNotExpired()
}
