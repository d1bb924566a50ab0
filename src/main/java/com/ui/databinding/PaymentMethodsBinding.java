/*
 * View binding for the payment-methods layout. bind looks up the cancel button include, the
 * pay-with header, the content container and the methods list under the root, and wraps them in
 * one holder. Lookups run in that order, and the first miss throws a NullPointerException naming
 * the missing id, so later views are not checked. PaymentOptionsBinder reads the cancel button,
 * list and header from these fields.
 */
package com.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;
import com.s.kc.HeaderTextView;

public final class PaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final HeaderTextView headerPayWith;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final RecyclerView listPaymentMethods;

  private PaymentMethodsBinding(@NonNull ConstraintLayout rootView, @NonNull CancelButtonBinding cancelButton,
      @NonNull HeaderTextView headerPayWith, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView listPaymentMethods) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.headerPayWith = headerPayWith;
    this.layoutContent = layoutContent;
    this.listPaymentMethods = listPaymentMethods;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static PaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still holds the id that failed.
    missingId: {
      id = R.id.cancel_button_include;
      View cancelButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonInclude == null) {
        break missingId;
      }
      // The include becomes a nested CancelButtonBinding, reached through the cancelButton field.
      CancelButtonBinding cancelButton = CancelButtonBinding.bind(cancelButtonInclude);

      id = R.id.header_pay_with;
      HeaderTextView headerPayWith = ViewBindings.findChildViewById(rootView, id);
      if (headerPayWith == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_payment_methods;
      RecyclerView listPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethods == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException.
      return new PaymentMethodsBinding((ConstraintLayout) rootView, cancelButton, headerPayWith, layoutContent,
          listPaymentMethods);
    }
    // Only a break reaches here; the message uses the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
