package com.lorlatec.authentication

/** The ICC dynamic data of recovered signed dynamic application data. */
class RecoveredDataConfig(val stripeBytes: ByteArray)
