/*
 * Brings each processing-data element's value to its expected byte length, then commits the
 * changes. For each entry, it reuses the stored TLV or creates a zero-filled one. It then pads or
 * truncates the bytes according to the justification tied to the TLV's tag and writes them back to
 * the entry. The commit runs once, after the loop.
 */
package com.s.cm

import com.talrolio.mpos.sdk.core.emv.tlv.Connect
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.data.DataElement
import com.s.ed.PaymentSession
import com.s.ed.ResultListener

class TagLengthAdjuster private constructor(private val padding: PaddingConfig) : ResultListener<PaymentSession> {

    constructor() : this(PaddingConfig())

    // Pads or truncates the value of each data element to its expected length.
    override fun process(payment: PaymentSession) {
        DataElement.processingData().g().forEachEntry { entry ->
            val element = entry.element
            // Skipped elements keep their stored value untouched.
            if (!element.skipAdjust) {
                val found = DataElement.processingData().h(element.name)
                val tlv = found ?: Tlv(element.name, ByteArray(element.expectedLength))
                // A newly created element already has the expected length.
                if (found != null) {
                    val length = tlv.length
                    // Elvis binds tighter than ==, so a null content or a size equal to startIndex
                    // is replaced by a zeroed array. Values whose length already equals the
                    // expected length match no branch below and stay unchanged.
                    if (tlv.content?.size ?: padding.startIndex == padding.startIndex) {
                        tlv.content = ByteArray(element.expectedLength)
                    } else {
                        when {
                            length < element.expectedLength -> {
                                // The justification comes from the Billing entry whose As() equals
                                // the tag; if no entry matches, the value falls to the plain
                                // left-aligned branch.
                                when (com.talrolio.mpos.sdk.core.emv.tlv.Billing.values()
                                        .find { it.As() == tlv.tag }?.Dashboard() ?: Connect.UNKNOWN) {
                                    Connect.RIGHT_JUSTIFIED -> {
                                        val format = ByteArray(element.expectedLength)
                                        // This gives leading zeros: with expected length 6 and
                                        // length 4, the copy starts at offset 2.
                                        tlv.content?.copyInto(format, destinationOffset = element.expectedLength - tlv.length)
                                        tlv.content = format
                                    }
                                    Connect.LEFT_JUSTIFIED_FPAD -> {
                                        val format = ByteArray(element.expectedLength)
                                        // The bytes after the content are set to padByte, and the
                                        // copy then fills the front.
                                        format.fill(padding.padByte.toByte(), tlv.length, element.expectedLength)
                                        tlv.content?.copyInto(format)
                                        tlv.content = format
                                    }
                                    else -> {
                                        val format = ByteArray(element.expectedLength)
                                        tlv.content?.copyInto(format)
                                        tlv.content = format
                                    }
                                }

                            }
                            length > element.expectedLength -> {
                                when (com.talrolio.mpos.sdk.core.emv.tlv.Billing.values()
                                        .find { it.As() == tlv.tag }
                                        ?.Dashboard() ?: Connect.UNKNOWN) {
                                    Connect.RIGHT_JUSTIFIED -> {
                                        // Keeps the last expectedLength bytes; for 8 bytes and an
                                        // expected length of 6, indices 2 to 7 remain.
                                        tlv.content = tlv.content?.copyOfRange(tlv.content!!.size - element.expectedLength, tlv.content!!.size)
                                    }
                                    else -> {
                                        // Keeps the bytes from startIndex up to expectedLength and
                                        // drops the tail.
                                        tlv.content = tlv.content?.copyOfRange(padding.startIndex, element.expectedLength)
                                    }
                                }
                            }
                        }
                    }
                }
                // Written back for every non-skipped entry, including freshly created ones.
                entry.value = tlv.content
            }
        }
        // Runs once, after all entries are adjusted.
        DataElement.commit()
    }
}
