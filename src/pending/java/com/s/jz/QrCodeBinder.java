/*
 * Fills the QR code payment screen. It sets up the cancel button, the header and scan prompt text,
 * and the code card's color and label from the design config. It then shows the card icon, decodes
 * the given bytes into the QR image and finally moves accessibility focus to the card label. The
 * icon and image steps each run in their own try block, so a failure in one does not stop the rest
 * of the binding.
 */
package com.s.jz;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.stripe.cots.R$drawable;
import com.stripe.cots.R$string;
import com.s.jy.ViewUtils;
import com.ui.databinding.QrCodeBinding;
import com.s.kc.IconButtonView;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class QrCodeBinder {


    public static final void bindQrCode(@NotNull QrCodeBinding itemExpandBinding, @NotNull PaymentLabel.Header paymentLabels, @NotNull DesignConfig designConfig, @NotNull byte[] bitmap, boolean isCancellable, @NotNull Function0<Unit> onCancelClick) {
        IconButtonView cancelButton = itemExpandBinding.cancelButton.button;
        // Without cancelling, the button shows a back icon and a restart-transaction description;
        // either way it stays visible and wired to onCancelClick.
        if (!isCancellable) {
            cancelButton.setIcon(R$drawable.ic_button_back);
            cancelButton.setContentDescription(cancelButton.getContext().getString(R$string.message_restart_transaction));
        }
        ViewUtils.bindActionButton(cancelButton, true, onCancelClick);
        itemExpandBinding.headerLabel.setText(paymentLabels.resolve(itemExpandBinding.getRootLayout().getContext()));
        itemExpandBinding.scanPrompt.setText(PaymentLabel.ScanPrompt.INSTANCE.resolve(itemExpandBinding.getRootLayout().getContext()));
        ColorStateList color = designConfig.getColor(itemExpandBinding.getRootLayout().getContext());
        itemExpandBinding.qrCodeCard.setBackgroundTintList(color);
        itemExpandBinding.qrCodeCard.setContentDescription(ColorDescriptions.formatColor(color));
        itemExpandBinding.qrCodeLabel.setText(designConfig.getLabel(itemExpandBinding.getRootLayout().getContext()));
        // Any Throwable here is caught and wrapped in a Result that is then dropped, so a failed
        // icon lookup ends only this step.
        try {
            Result.Companion companion = Result.Companion;
            itemExpandBinding.qrCodeIcon.setVisibility(0);
            itemExpandBinding.qrCodeIcon.setImageIcon(designConfig.getIcon(itemExpandBinding.getRootLayout().getContext()));
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th) {
            Result.Companion companion = Result.Companion;
            Result.constructor_impl(ResultKt.createFailure(th));
        }
        try {
            // The whole array is decoded from offset 0, and clipping to the outline makes the
            // image follow the view's outline shape.
            Bitmap bitmap2 = BitmapFactoryInstrumentation.decodeByteArray(bitmap, 0, bitmap.length);
            itemExpandBinding.qrCodeImage.setClipToOutline(true);
            itemExpandBinding.qrCodeImage.setImageBitmap(bitmap2);
            Result.constructor_impl(Unit.INSTANCE);
        } catch (Throwable th2) {
            Result.Companion companion = Result.Companion;
            Result.constructor_impl(ResultKt.createFailure(th2));
        }
        ViewUtils.performAccessibilityFocus(itemExpandBinding.qrCodeLabel);
    }

}
