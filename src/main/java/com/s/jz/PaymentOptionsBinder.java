/*
 * Fills the payment-method screen. It flattens the sectioned map into one list of headers, each
 * followed by its options, and sets up the cancel button. It then hands the list and the selection
 * callback to a SectionAdapter on the RecyclerView and moves accessibility focus to the header.
 */
package com.s.jz;

import com.stripe.cots.R;
import com.stripe.stripeterminal.external.models.PaymentMethodType;
import com.s.jy.ViewUtils;
import com.ui.databinding.PaymentMethodsBinding;
import com.s.kc.IconButtonView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PaymentOptionsBinder {


    public static final void bind(@NotNull PaymentMethodsBinding layoutBinding,
            @NotNull Map<SectionHeaderItem, ? extends List<? extends PaymentOptionItem>> paymentOptions,
            boolean isCancellable, @NotNull Function0<Unit> onCancel,
            @NotNull Function1<? super PaymentMethodType, Unit> onOptionSelected) {
        // Example: {A: [p1, p2], B: [p3]} becomes [A, p1, p2, B, p3]; a header with an empty list
        // still appears on its own.
        ArrayList arrayList = new ArrayList();
        // Each header and its values are added in map iteration order, so list order follows the map's ordering.
        for (Map.Entry it : paymentOptions.entrySet()) {
            arrayList.add(it.getKey());
            CollectionsKt.toCollection((List) it.getValue(), arrayList);
        }
        List outerList = CollectionsKt.toList(arrayList);
        IconButtonView cancelButton = layoutBinding.cancelButton.buttonNonGooglePay;
        // When cancelling is not allowed, the button shows a back icon and a
        // return-to-collect-payment description; otherwise it keeps its layout defaults.
        if (!isCancellable) {
            cancelButton.setIcon(R.drawable.ic_button_back);
            cancelButton.setContentDescription(cancelButton.getContext().getString(R.string.message_return_to_collect_payment_screen));
        }
        ViewUtils.bindActionButton(cancelButton, true, onCancel);
        layoutBinding.listPaymentMethods.setAdapter(new SectionAdapter(outerList, onOptionSelected));
        ViewUtils.performAccessibilityFocus(layoutBinding.headerPayWith);
    }


}
