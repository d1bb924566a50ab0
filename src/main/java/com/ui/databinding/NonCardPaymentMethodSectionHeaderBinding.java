/*
 * View binding for a section header layout with a ConstraintLayout root and one required child,
 * headerContent. inflate builds the layout, and bind looks up the child and throws a
 * NullPointerException naming the resource when it is absent.
 */
package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kc.HeaderTextView;
import com.stripe.cots.R;

public final class NonCardPaymentMethodSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final HeaderTextView headerContent;

  private NonCardPaymentMethodSectionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderTextView headerContent) {
    this.rootView = rootView;
    this.headerContent = headerContent;
  }

  @NonNull
  public static NonCardPaymentMethodSectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached so parent supplies layout params. With attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonCardPaymentMethodSectionHeaderBinding bind(@NonNull View view) {
    // With only one required child there is no labeled block, and the check below throws directly.
    int id = R.id.header_content;
    HeaderTextView headerContent = ViewBindings.findChildViewById(view, id);
    if (headerContent == null) {
      String missingId = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ConstraintLayout throws a ClassCastException here.
    return new NonCardPaymentMethodSectionHeaderBinding((ConstraintLayout) view, headerContent);
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
