/*
 * Supplies Success<T> serializers, building a new SuccessResponseSerializer around the given
 * element serializer on each call.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer

object SuccessResponseCompanion {
    public fun <T> serializer(typeSerial0: KSerializer<T>): KSerializer<Success<T>> =
        SuccessResponseSerializer(typeSerial0)

}
