/*
 * Exposes the repository's discovered offline readers as a store that returns Android-device
 * readers, optionally narrowed to one location.
 */
package com.stripe.offlinemode.storage

import com.stripe.offlinemode.OfflineIpReaderStore
import com.stripe.stripeterminal.internal.common.extensions.DeviceTypeExtensions.isAndroidDevice

/**
 * A null locationId keeps every Android reader; a reader with no location never matches a non-null
 * id.
 */
internal val OfflineRepository.ipReaderStore: OfflineIpReaderStore
    get() = OfflineIpReaderStore { locationId ->
        discoverOfflineReaderList()
            .filter { it.deviceType.isAndroidDevice }
            .filter { locationId == null || locationId == it.location?.id }
    }
