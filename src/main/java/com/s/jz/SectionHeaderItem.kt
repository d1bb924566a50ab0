/*
 * Holds a section label as a Parcelable list item. SectionAdapter reads it through getPayload to
 * show a header row.
 */
package com.s.jz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.s.jz.PaymentLabels as PaymentMethodLabel

@Parcelize
internal data class SectionHeaderItem(
    private val text: PaymentMethodLabel.PaymentMethodSectionLabel,
) : PaymentMethodListItem, Parcelable {
    fun getPayload(): PaymentMethodLabel.PaymentMethodSectionLabel = text

    override fun toString(): String = "PaymentMethodSectionHeaderItem(text=$text)"
}
