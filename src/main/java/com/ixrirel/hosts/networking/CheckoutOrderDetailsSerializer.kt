/*
 * Converts CheckoutOrderDetails to and from any kotlinx.serialization format, such as JSON, as six
 * nullable elements: four strings and two booleans. The descriptor fixes each element's index, and
 * childSerializers, deserialize and serialize all address fields by those same indices, so
 * reordering one without the others pairs keys with the wrong values. Reading opens a structure,
 * fills locals either in one sequential pass or key by key, closes the structure and only then
 * builds the object. Writing leaves out null fields unless the format asks for defaults. The
 * suppressions and opt-ins let the file use kotlinx.serialization's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
package com.ixrirel.hosts.networking

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializes CheckoutOrderDetails; the descriptor carries that class's name and six optional
 * fields.
 */
object CheckoutOrderDetailsSerializer : GeneratedSerializer<CheckoutOrderDetails> {
    /**
     * Indices 0 to 3 are the string fields and 4 and 5 the opt-in flags, matching the descriptor;
     * each serializer is nullable because every field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        Boolean.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): CheckoutOrderDetails {
        val descr = descriptor
        val composite = decoder.beginStructure(descr)

        var firstName: String? = null
        var lastName: String? = null
        var email: String? = null
        var mobile: String? = null
        var ixrirelMailListOptIn: Boolean? = null
        var organiserMailListOptIn: Boolean? = null
        // A decoder that returns true promises every element in index order, so each is read
        // exactly once with no earlier value to merge.
        if (composite.decodeSequentially()) {
            firstName = composite.decodeNullableSerializableElement(descr, 0, String.serializer(), null)
            lastName = composite.decodeNullableSerializableElement(descr, 1, String.serializer(), null)
            email = composite.decodeNullableSerializableElement(descr, 2, String.serializer(), null)
            mobile = composite.decodeNullableSerializableElement(descr, 3, String.serializer(), null)
            ixrirelMailListOptIn = composite.decodeNullableSerializableElement(descr, 4, Boolean.serializer(), null)
            organiserMailListOptIn = composite.decodeNullableSerializableElement(descr, 5, Boolean.serializer(), null)
        } else {
            loop@ while (true) {
                // decodeElementIndex yields the index of the next key found in the input; keys
                // never seen leave their locals null, a repeated key replaces the earlier value,
                // and any index other than 0 to 5 or DECODE_DONE throws UnknownFieldException.
                when (val index = composite.decodeElementIndex(descr)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> firstName = composite.decodeNullableSerializableElement(
                        descr,
                        0,
                        String.serializer(),
                        firstName
                    )

                    1 -> lastName = composite.decodeNullableSerializableElement(
                        descr,
                        1,
                        String.serializer(),
                        lastName
                    )

                    2 -> email = composite.decodeNullableSerializableElement(
                        descr,
                        2,
                        String.serializer(),
                        email
                    )

                    3 -> mobile = composite.decodeNullableSerializableElement(
                        descr,
                        3,
                        String.serializer(),
                        mobile
                    )

                    4 -> ixrirelMailListOptIn = composite.decodeNullableSerializableElement(
                        descr,
                        4,
                        Boolean.serializer(),
                        ixrirelMailListOptIn
                    )

                    5 -> organiserMailListOptIn = composite.decodeNullableSerializableElement(
                        descr,
                        5,
                        Boolean.serializer(),
                        organiserMailListOptIn
                    )

                    else -> throw UnknownFieldException(index)
                }
            }
        }

        // Closing the structure lets the decoder consume the object's end, which must happen
        // before returning or the input stays positioned inside it.
        composite.endStructure(descr)

        // Example: input holding only ixrirelMailListOptIn set to true yields that flag as true
        // and the other five fields null.
        return CheckoutOrderDetails(
            firstName = firstName,
            lastName = lastName,
            email = email,
            mobile = mobile,
            ixrirelMailListOptIn = ixrirelMailListOptIn,
            organiserMailListOptIn = organiserMailListOptIn
        )
    }

    /**
     * Element names are the keys in encoded form and their order sets indices 0 to 5; passing true
     * marks each one optional, so a missing key is not an error and its field decodes as null.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.ixrirel.hosts.networking.CheckoutOrderDetails", this, 6
    ).apply {
        addElement("firstName", true)
        addElement("lastName", true)
        addElement("email", true)
        addElement("mobile", true)
        addElement("ixrirelMailListOptIn", true)
        addElement("organiserMailListOptIn", true)
    }
    override fun serialize(encoder: Encoder, value: CheckoutOrderDetails) {
        val descr = descriptor
        val composite = encoder.beginStructure(descr)

        // Each field is written only when it is non-null or when the encoder wants defaults
        // written; with defaults off, a null firstName leaves its key out, and decoding that
        // output gives null again.
        if (composite.shouldEncodeElementDefault(descr, 0) || value.firstName != null)
            composite.encodeNullableSerializableElement(
                descr,
                0,
                String.serializer(),
                value.firstName
            )
        if (composite.shouldEncodeElementDefault(descr, 1) || value.lastName != null)
            composite.encodeNullableSerializableElement(
                descr,
                1,
                String.serializer(),
                value.lastName
            )
        if (composite.shouldEncodeElementDefault(descr, 2) || value.email != null)
            composite.encodeNullableSerializableElement(
                descr,
                2,
                String.serializer(),
                value.email
            )
        if (composite.shouldEncodeElementDefault(descr, 3) || value.mobile != null)
            composite.encodeNullableSerializableElement(
                descr,
                3,
                String.serializer(),
                value.mobile
            )
        if (composite.shouldEncodeElementDefault(descr, 4) || value.ixrirelMailListOptIn != null)
            composite.encodeNullableSerializableElement(
                descr,
                4,
                Boolean.serializer(),
                value.ixrirelMailListOptIn
            )
        if (composite.shouldEncodeElementDefault(descr, 5) || value.organiserMailListOptIn != null)
            composite.encodeNullableSerializableElement(
                descr,
                5,
                Boolean.serializer(),
                value.organiserMailListOptIn
            )
        // Closing after the last element lets the encoder finish the object, for example by
        // writing its end.
        composite.endStructure(descr)
    }
}
