/*
 * Row holder for one payment option. bind copies the item's color, icon, name and optional message
 * into the row's views, resolving each with the row's Context, and routes clicks on the inner
 * click area to the root view. Each call overwrites what an earlier bind set on these views.
 */
package com.s.jz;

import android.content.res.ColorStateList;
import android.view.View;

import com.s.jy.TextResource;
import com.ui.databinding.PaymentOptionItemBinding;

import org.jetbrains.annotations.NotNull;

final class PaymentOptionViewHolder extends BaseViewHolder {
    @NotNull
    private final PaymentOptionItemBinding binding;

    public PaymentOptionViewHolder(@NotNull PaymentOptionItemBinding binding) {
        super(binding.getRootLayout(), null);
        this.binding = binding;
    }

    // Forwards a click on the inner view to the item's root view.
    private static final void onItemClick(PaymentOptionViewHolder holder, View view) {
        holder.binding.getRootLayout().performClick();
    }

    public final void bind(@NotNull final PaymentOptionItem data) {
        ColorStateList color = data.getBackgroundColor(this.binding.getRootLayout().getContext());
        // Only a non-null color sets the card tint and its content description, which is a text
        // form of that color.
        if (color != null) {
            this.binding.iconCard.setBackgroundTintList(color);
            this.binding.iconCard.setContentDescription(ColorStateListFormatKt.formatColor(color));
        }
        this.binding.icon.setImageIcon(data.getIcon(this.binding.getRootLayout().getContext()));
        this.binding.paymentMethodName.setText(data.getName().resolve(this.binding.getRootLayout().getContext()));
        TextResource interstitialMessage = data.getInterstitialMessage();
        // The message is shown when the item has one and hidden otherwise, so a recycled row
        // does not keep the previous item's message.
        if (interstitialMessage != null) {
            this.binding.interstitialMessage.setVisibility(0);
            this.binding.interstitialMessage.setText(interstitialMessage.resolve(this.binding.getRootLayout().getContext()));
        } else {
            this.binding.interstitialMessage.setVisibility(View.GONE);
        }
        // A new listener is set on every bind. It re-fires the click on the root view, so the
        // root's own listener decides what selecting the option does.
        this.binding.clickArea.setOnClickListener(view -> onItemClick(this, view));
    }
}
