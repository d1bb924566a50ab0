/*
 * A length value paired with a storage byte count, both zero by default.
 */
package com.sdk.storage

data class DataLength (val lengthValue: Int = 0, val bytesForStorage: Int = 0)
