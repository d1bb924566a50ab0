/*
 * Describes a reader's activation details: connection type, expanded-location flag, remote POS
 * device and SDK version data, offline token generation and whether the reader is embedded.
 * NotEmbedded takes the first two from its constructor and fixes the other five to null or false.
 */
package com.stripe.activate

import com.stripe.proto.api.rest.ConnectionType
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

/**
 * Represents details about a reader that may need activation.
 *
 * @see NotEmbeddedReaderActivationProvider
 */
internal sealed interface ReaderActivationInfo {
    /**
     * Null when the provider found no tap-to-pay use case.
     */
    val connectionType: ConnectionType?
    val shouldActivateWithExpandedLocation: Boolean

    val remotePosDeviceInfo: DeviceInfo?
    val remotePosSdkVersionInfo: VersionInfoPb?
    val remotePosSecondarySdkVersionInfo: VersionInfoPb?
    val generateOfflineSessionTokenOnActivate: Boolean
    val isEmbedded: Boolean

    /**
     * Generic [ReaderActivationInfo] implementation for non-embedded readers.
     */
    data class NotEmbedded(
        override val connectionType: ConnectionType? = null,
        override val shouldActivateWithExpandedLocation: Boolean = true
    ) : ReaderActivationInfo {

        /**
         * These are declared in the body, not as constructor parameters, so the data class's
         * equals, hashCode, toString and copy ignore them.
         */
        override val remotePosDeviceInfo: DeviceInfo? = null
        override val remotePosSdkVersionInfo: VersionInfoPb? = null
        override val remotePosSecondarySdkVersionInfo: VersionInfoPb? = null
        override val generateOfflineSessionTokenOnActivate: Boolean = false
        override val isEmbedded: Boolean = false

        @Suppress("unused")
        private val connectionToken: String = ""
    }
}
