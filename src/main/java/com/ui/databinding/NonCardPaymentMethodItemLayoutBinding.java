/*
 * View binding for a payment method item row: inflate creates the layout, and bind finds six
 * required children under a LinearLayout root and keeps them as fields. bind checks the children
 * one by one and stops at the first missing one, reporting its resource name in a
 * NullPointerException. The result only holds references and adds no behavior to the views.
 */
package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.DividerView;
import com.s.kc.HeaderTextView;
import com.s.kc.IconButtonView;
import com.stripe.cots.R;

public final class NonCardPaymentMethodItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final HeaderTextView bodyPaymentMethodDescription;
  @NonNull
  public final IconButtonView buttonSelect;
  @NonNull
  public final FrameLayout containerImage;
  @NonNull
  public final HeaderTextView headerPaymentMethodName;
  @NonNull
  public final ImageView imagePaymentMethod;
  @NonNull
  public final DividerView stripeTerminalDivider;

  @NonNull
  public static NonCardPaymentMethodItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated without attaching, so the parent still supplies layout params.
    // Attaching happens below only when requested, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonCardPaymentMethodItemLayoutBinding bind(@NonNull View view) {
    // id always holds the last id looked up, so leaving the labeled block reports exactly the view
    // that was missing.
    int id;
    missingId: {
      id = R.id.body_payment_method_description;
      HeaderTextView bodyPaymentMethodDescription = ViewBindings.findChildViewById(view, id);
      if (bodyPaymentMethodDescription == null) {
        break missingId;
      }

      id = R.id.button_select;
      IconButtonView buttonSelect = ViewBindings.findChildViewById(view, id);
      if (buttonSelect == null) {
        break missingId;
      }

      id = R.id.container_image;
      FrameLayout containerImage = ViewBindings.findChildViewById(view, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.header_payment_method_name;
      HeaderTextView headerPaymentMethodName = ViewBindings.findChildViewById(view, id);
      if (headerPaymentMethodName == null) {
        break missingId;
      }

      id = R.id.image_payment_method;
      ImageView imagePaymentMethod = ViewBindings.findChildViewById(view, id);
      if (imagePaymentMethod == null) {
        break missingId;
      }

      // The divider is the last check, so reaching the return means all six children exist.
      id = R.id.stripe_terminal_divider;
      DividerView stripeTerminalDivider = ViewBindings.findChildViewById(view, id);
      if (stripeTerminalDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type throws a ClassCastException
      // after every lookup has succeeded.
      return new NonCardPaymentMethodItemLayoutBinding((LinearLayout) view, bodyPaymentMethodDescription,
          buttonSelect, containerImage, headerPaymentMethodName, imagePaymentMethod, stripeTerminalDivider);
    }
    // getResourceName gives the full resource name, for example one ending in id/button_select
    // when that child is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private NonCardPaymentMethodItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderTextView bodyPaymentMethodDescription, @NonNull IconButtonView buttonSelect,
      @NonNull FrameLayout containerImage, @NonNull HeaderTextView headerPaymentMethodName,
      @NonNull ImageView imagePaymentMethod, @NonNull DividerView stripeTerminalDivider) {
    this.rootView = rootView;
    this.bodyPaymentMethodDescription = bodyPaymentMethodDescription;
    this.buttonSelect = buttonSelect;
    this.containerImage = containerImage;
    this.headerPaymentMethodName = headerPaymentMethodName;
    this.imagePaymentMethod = imagePaymentMethod;
    this.stripeTerminalDivider = stripeTerminalDivider;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
