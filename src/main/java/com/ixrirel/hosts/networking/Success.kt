package com.ixrirel.hosts.networking

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Successful result holding the decoded [data]; serialized under the name "success".
 */
@SerialName("success")
@Serializable(with = SuccessResponseSerializer::class)
data class Success<T>(val data: T) : GenericBase<T>() {
    /**
     * The empty companion gives callers a place to attach extension functions to Success.
     */
    companion object
}
