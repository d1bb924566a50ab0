// Stand-in for the proto messages DeviceInfo and VersionInfoPb of the Stripe Terminal SDK
// (com.stripe.proto.model.common, not served); used only as types.
package com.stripe.proto.model.common

data class DeviceInfo(val deviceType: String)

data class VersionInfoPb(val clientVersion: String)
