/*
 * Builds a serializer for GenericBase<T> that tells an ApiError from a Success by serial name. The
 * caller's payload serializer goes only to the Success serializer, so one call gives a response
 * serializer for any payload type.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.networking

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

class AppAPIResponseSerializerProvider() {

    @Suppress("UNCHECKED_CAST")
    fun <T> serializer(
        typeSerial0: KSerializer<T>,
    ): KSerializer<GenericBase<T>> {
        val baseClass = GenericBase::class as KClass<GenericBase<T>>
        val subclasses = arrayOf(ApiError::class, Success::class) as Array<KClass<out GenericBase<T>>>
        // Entry i here serializes subclass i in the array above, so the two arrays must stay
        // aligned in order and length.
        val subclassSerializers = arrayOf(ApiErrorSerializer, SuccessResponseSerializer(typeSerial0)) as Array<KSerializer<out GenericBase<T>>>
        val annotations = arrayOf<Annotation>()
        return SealedClassSerializer("com.ixrirel.hosts.networking.AppAPIResponse", baseClass, subclasses,
            subclassSerializers, annotations)
    }
}
