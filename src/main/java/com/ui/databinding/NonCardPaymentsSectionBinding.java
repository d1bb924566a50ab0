/*
 * View binding over a SectionView that finds its header text and icon children. The root also
 * serves as the contents field, so rootView and contents are the same object. Binding stops at the
 * first missing child and throws a NullPointerException with that child's resource name. bind
 * works only on a view the caller already has.
 */
package com.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kc.HeaderTextView;
import com.sdk.widget.SectionView;
import com.s.kc.ThemedImageView;
import com.stripe.cots.R;

public final class NonCardPaymentsSectionBinding implements ViewBinding {
    @NonNull
    private final SectionView rootView;
    @NonNull
    public final HeaderTextView headerNonCardPayments;
    @NonNull
    public final ThemedImageView iconNonCardPayments;
    @NonNull
    public final SectionView contents;

    private NonCardPaymentsSectionBinding(@NonNull SectionView rootView,
            @NonNull HeaderTextView headerNonCardPayments, @NonNull ThemedImageView iconNonCardPayments,
            @NonNull SectionView contents) {
        this.rootView = rootView;
        this.headerNonCardPayments = headerNonCardPayments;
        this.iconNonCardPayments = iconNonCardPayments;
        this.contents = contents;
    }

    @NonNull
    public static NonCardPaymentsSectionBinding bind(@NonNull View view) {
        // id tracks the last lookup, so the error below names the absent child.
        int id;
        missingId: {
            id = R.id.header_non_card_payments;
            HeaderTextView headerNonCardPayments = ViewBindings.findChildViewById(view, id);
            if (headerNonCardPayments == null) {
                break missingId;
            }

            id = R.id.icon_non_card_payments;
            ThemedImageView iconNonCardPayments = ViewBindings.findChildViewById(view, id);
            if (iconNonCardPayments == null) {
                break missingId;
            }

            // The root itself is used as contents, and a root of any other type throws a
            // ClassCastException.
            SectionView contents = (SectionView) view;

            return new NonCardPaymentsSectionBinding(
                contents,
                headerNonCardPayments,
                iconNonCardPayments,
                contents);
        }
        // This is reached only through break, with id set to the first child that was not found.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public SectionView getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootView();
    }
}
