/*
 * Shows a flat list that mixes payment-method rows and section headers in a RecyclerView. Each
 * item's class picks a view type: 0 for a payment method, 1 for a header. onCreateViewHolder
 * builds the matching holder for that number, and onBindViewHolder binds it. Only payment rows get
 * a click listener. A click passes through selectPosition to onSelected with that item's
 * PaymentMethodType.
 */
package com.s.jz

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stripe.stripeterminal.external.models.PaymentMethodType
import com.s.jz.PaymentOptionItem as PaymentMethodItem
import com.s.jz.PaymentOptionViewHolder as PaymentMethodViewHolder

private class SectionAdapter(
    private val items: List<PaymentMethodListItem>,
    private val onSelected: (PaymentMethodType) -> Unit,
) : RecyclerView.Adapter<SectionViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        // onCreateViewHolder depends on these numbers, so the two mappings must change together.
        return when (items[position]) {
            is PaymentMethodItem -> 0
            is SectionHeaderItem -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        return when (viewType) {
            0 -> PaymentMethodViewHolder(
                com.ui.databinding.PaymentOptionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ).apply {
                itemView.setOnClickListener {
                    // The position is read when the click happens, not when the holder is created,
                    // so it stays correct after items move. It can be NO_POSITION while a layout
                    // is pending.
                    selectPosition(bindingAdapterPosition)
                }
            }
            1 -> HeaderViewHolder(
                com.ui.databinding.SectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> error("Invalid view type: $viewType")
        }
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        // These casts hold only because getItemViewType pairs each item class with its holder
        // type.
        when (holder) {
            is PaymentMethodViewHolder -> holder.bind(items[position] as PaymentMethodItem)
            is HeaderViewHolder -> holder.bindHeader(items[position] as SectionHeaderItem)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun selectPosition(position: Int) {
        // NO_POSITION is -1, and clicks on a row being removed can arrive with it or with a stale
        // index. Both are ignored here. A header position falls through the as? cast as null, so
        // onSelected is not called.
        if (position == RecyclerView.NO_POSITION ||
            position >= items.size
        ) {
            return
        }

        (items[position] as? PaymentMethodItem)?.let { item ->
            onSelected(item.paymentMethodType())
        }
    }

    companion object
}
