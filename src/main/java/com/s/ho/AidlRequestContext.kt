/*
 * Bundles one AIDL request's id, session, network, device, version and parent data with its
 * caller's identity.
 */
package com.s.ho

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.common.VersionInfoPb

internal data class AidlRequestContext(
    val requestId: Long,
    val sessionToken: String,
    val localIpAddress: String,
    val deviceInfo: DeviceInfo,
    val versionInfo: VersionInfoPb,
    val parentId: Long,
    val callerIdentity: AidlCallerIdentity,
)
