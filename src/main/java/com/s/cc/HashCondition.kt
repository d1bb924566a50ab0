/*
 * Predicate for the hash check. It verifies the certificate's hash against the static data that
 * StaticDataStep stored in the shared StaticDataHolder.
 */
package com.s.cc

import com.sdk.state.StaticDataHolder

internal class HashCondition(
        private val owner: PaymentPipeline,
        private val profile: StaticDataHolder
) : (IccCertificate) -> Boolean {

    override fun invoke(processingData: IccCertificate): Boolean {
        // profile.staticData must already be set when this runs. StaticDataStep sets it, and that
        // step comes earlier in the same pipeline.
        val authenticateRecoverData = processingData.verifyHash(profile.staticData)

        val rsaPublicKey = processingData.modulus()
        rsaPublicKey.copyOf(9)
        val staticData = profile.staticData

        return authenticateRecoverData
    }
}
