/*
 * View binding for the selection list layout, which is inflated straight into a caller-supplied
 * parent. The parent itself then serves as the binding root, and bind finds the required
 * RecyclerView under it.
 */
package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class SelectionListBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView selectionList;

  private SelectionListBinding(@NonNull View rootView, @NonNull RecyclerView selectionList) {
    this.rootView = rootView;
    this.selectionList = selectionList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the layout would have nowhere to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the layout to it, so bind runs on
    // parent rather than on the inflated view.
    inflater.inflate(R.layout.stripe_terminal_option_selection_list_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.selection_list;
      RecyclerView selectionList = ViewBindings.findChildViewById(rootView, id);
      if (selectionList == null) {
        break missingId;
      }

      return new SelectionListBinding(rootView, selectionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
