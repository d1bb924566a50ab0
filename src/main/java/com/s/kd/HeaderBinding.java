package com.s.kd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;
import com.stripe.cots.R;

/** View binding of stripe_header.xml: HeaderTextView's text. */
public final class HeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headerText;

  private HeaderBinding(@NonNull View rootView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into parent, which becomes the binding's root. */
  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.stripe_header, parent);
    return bind(parent);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    int id = R.id.header_text;
    TextView headerText = ViewBindings.findChildViewById(rootView, id);
    if (headerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new HeaderBinding(rootView, headerText);
  }
}
