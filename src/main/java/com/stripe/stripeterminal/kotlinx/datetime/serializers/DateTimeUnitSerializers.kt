/*
 * Throws SerializationException for an unrecognized field index; its Nothing type fits any
 * expression.
 */
package com.stripe.stripeterminal.kotlinx.datetime.serializers

import kotlinx.serialization.SerializationException

fun throwUnknownIndexException(index: Int): Nothing =
    throw SerializationException("An unknown field for index $index")
