/*
 * Converts a DiscoveredPrinterEntity to and from any kotlinx.serialization format as a structure
 * of three strings and one long. The descriptor fixes the element names and their indices 0 to 3.
 * childSerializers lists the element serializers in that same order, and serialize and deserialize
 * both address elements by those indices, so all four must stay aligned when a field is added or
 * reordered. Decoding accepts either a sequential stream or elements in any order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixrirel.hosts.db

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class)
object DiscoveredPrinterEntitySerializer :
    GeneratedSerializer<DiscoveredPrinterEntity> {
        /**
         * The last argument is the element count and must equal the number of addElement calls
         * below; the false flag marks each element as required rather than optional.
         */
        override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.ixrirel.hosts.db.DiscoveredPrinterEntity", this, 4).also {
            it.addElement("identifier", false)
            it.addElement("modelName", false)
            it.addElement("interfaceType", false)
            it.addElement("lastSeenMs", false)
        }

        /**
         * Position in this array is the element index, so entry 3 must stay the long serializer
         * for lastSeenMs.
         */
        override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                StringSerializer, // identifier: String
                StringSerializer, // modelName: String
                StringSerializer, // interfaceType: String
                LongSerializer, // lastSeenMs: Long
            )

        override fun deserialize(decoder: Decoder): DiscoveredPrinterEntity {
            val descriptor = descriptor
            val compositeDecoder = decoder.beginStructure(descriptor)
            var identifier: String? = null
            var modelName: String? = null
            var interfaceType: String? = null
            var lastSeenMs: Long = 0L

            // One bit per element index: reading identifier and interfaceType gives 0x1 or 0x4,
            // which is 0x5, and a full read gives 0xF.
            var bitMask: Int = 0

            // Formats that report sequential decoding deliver all four elements in index order, so
            // they are read straight through without asking for indices.
            if (compositeDecoder.decodeSequentially()) {
                identifier = compositeDecoder.decodeStringElement(descriptor, 0)
                modelName = compositeDecoder.decodeStringElement(descriptor, 1)
                interfaceType = compositeDecoder.decodeStringElement(descriptor, 2)
                lastSeenMs = compositeDecoder.decodeLongElement(descriptor, 3)
                bitMask = 0xF
            } else {
                // Otherwise the decoder reports each element's index as it arrives, so fields may
                // come in any order until DECODE_DONE; an index outside 0 to 3 raises
                // UnknownFieldException.
                loop@ while (true) {
                    when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break@loop

                        0 -> {
                            // #0: identifier
                            identifier = compositeDecoder.decodeStringElement(descriptor, 0)
                            bitMask = (bitMask or 0x1)
                        }

                        1 -> {
                            // #1: modelName
                            modelName = compositeDecoder.decodeStringElement(descriptor, 1)
                            bitMask = (bitMask or 0x2)
                        }

                        2 -> {
                            // #2: interfaceType
                            interfaceType = compositeDecoder.decodeStringElement(descriptor, 2)
                            bitMask = (bitMask or 0x4)
                        }

                        3 -> {
                            // #3: lastSeenMs
                            lastSeenMs = compositeDecoder.decodeLongElement(descriptor, 3)
                            bitMask = (bitMask or 0x8)
                        }

                        else -> throw UnknownFieldException(index)
                    }
                }
            }

            compositeDecoder.endStructure(descriptor)

            // If a string element never arrived, its variable is still null and the !! throws,
            // while a missing lastSeenMs stays 0.
            return DiscoveredPrinterEntity(
                identifier = identifier!!,
                modelName = modelName!!,
                interfaceType = interfaceType!!,
                lastSeenMs = lastSeenMs
            )
        }

        /**
         * Writes all four elements in index order, which is the order sequential decoding expects.
         */
        override fun serialize(encoder: Encoder, value: DiscoveredPrinterEntity) {
            val descriptor = descriptor
            val compositeEncoder = encoder.beginStructure(descriptor)
            compositeEncoder.encodeStringElement(descriptor, 0, value.identifier)
            compositeEncoder.encodeStringElement(descriptor, 1, value.modelName)
            compositeEncoder.encodeStringElement(descriptor, 2, value.interfaceType)
            compositeEncoder.encodeLongElement(descriptor, 3, value.lastSeenMs)
            compositeEncoder.endStructure(descriptor)
        }
    }
