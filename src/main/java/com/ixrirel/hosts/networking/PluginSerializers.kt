package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer

// The serializer objects the Java companions name for classes whose serializer is the plugin's own.

object CheckoutRequestSerializer : KSerializer<CheckoutRequest> by CheckoutRequest.serializer()

object CreateOrderDataSerializer : KSerializer<CreateOrderData> by CreateOrderData.serializer()

object EventStatsItemSerializer : KSerializer<EventStatsItem> by EventStatsItem.serializer()

object PackageSummaryItemSerializer : KSerializer<PackageSummaryItem> by PackageSummaryItem.serializer()

object BuyerInfoSerializer : KSerializer<BuyerInfo> by BuyerInfo.serializer()

object DeleteAccountRequestSerializer : KSerializer<DeleteAccountRequest> by DeleteAccountRequest.serializer()
