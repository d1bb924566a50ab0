/*
 * View binding for the amount header layout. bind looks up each required child by id under the
 * given root, binds the included cancel button through CancelButtonBinding, and returns a holder
 * that exposes the views as fields. The first id not found stops the search and is reported by
 * resource name in a NullPointerException. getRoot and getRootLayout return the same FrameLayout.
 */
package com.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;
import com.ui.selection.SelectionsView;
import com.s.kc.HeaderTextView;

public final class AmountHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderTextView amount;

  @NonNull
  public final CancelButtonBinding cancelButton;

  @NonNull
  public final HeaderTextView header;

  @NonNull
  public final LinearLayout headerAmountContainer;

  @NonNull
  public final SelectionsView selections;

  private AmountHeaderBinding(@NonNull FrameLayout rootView, @NonNull HeaderTextView amount,
      @NonNull CancelButtonBinding cancelButton, @NonNull HeaderTextView header,
      @NonNull LinearLayout headerAmountContainer, @NonNull SelectionsView selections) {
    this.rootView = rootView;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.header = header;
    this.headerAmountContainer = headerAmountContainer;
    this.selections = selections;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static AmountHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labeled block leaves id
    // naming the view that was missing.
    missingId: {
      id = R.id.amount;
      HeaderTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      View cancelButtonInclude = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonInclude == null) {
        break missingId;
      }
      // The included view is wrapped as its own nested binding and exposed through the
      // cancelButton field.
      CancelButtonBinding cancelButton = CancelButtonBinding.bind(cancelButtonInclude);

      id = R.id.header;
      HeaderTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_amount_container;
      LinearLayout headerAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerAmountContainer == null) {
        break missingId;
      }

      id = R.id.selections;
      SelectionsView selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type fails this cast with a
      // ClassCastException.
      return new AmountHeaderBinding((FrameLayout) rootView, amount, cancelButton, header,
          headerAmountContainer, selections);
    }
    // This is reached only after a break; getResourceName turns the id into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
