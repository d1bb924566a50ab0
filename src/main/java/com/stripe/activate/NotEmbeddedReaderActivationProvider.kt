/*
 * Builds activation info for readers that are not embedded. Only tap-to-pay configurations carry a
 * use case, which sets the connection type and whether to activate with an expanded location.
 */
package com.stripe.activate

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

/**
 * [ReaderActivationInfoProvider] for non-embedded readers.
 * @suppress
 */
internal object NotEmbeddedReaderActivationProvider : ReaderActivationInfoProvider {

    override fun getInfo(connectionConfiguration: ConnectionConfiguration): ReaderActivationInfo {
        // Any other configuration type returns NotEmbedded with its defaults: a null connection
        // type and expanded location true.
        val useCase = (connectionConfiguration as? ConnectionConfiguration.TapToPayConnectionConfiguration)?.useCase
            ?: return ReaderActivationInfo.NotEmbedded()

        return ReaderActivationInfo.NotEmbedded(
            connectionType = useCase.toConnectionType(),
            shouldActivateWithExpandedLocation = useCase.shouldActivateWithExpandedLocation()
        )
    }
}
