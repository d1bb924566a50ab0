package com.sdk.storage

/** The data container ids (hex) the reader supports for data storage. */
data class SupportedContainers(@JvmField val ids: List<String>)
