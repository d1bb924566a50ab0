/*
 * Optional data bytes with their DataLength; the generated equals compares the array by reference.
 */
package com.sdk.storage

data class DataRegion(val dataBytes: ByteArray? = null, val dataLength: DataLength = DataLength())
