package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.widget.TextView;
import com.stripe.cots.R;

/** View binding of stripe_body_view.xml: BodyTextView's text. */
public final class BodyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bodyText;

  private BodyViewBinding(@NonNull View rootView, @NonNull TextView bodyText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge: its views are inflated into parent, which becomes the binding's root. */
  @NonNull
  public static BodyViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.stripe_body_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BodyViewBinding bind(@NonNull View rootView) {
    int id = R.id.body_text;
    TextView bodyText = ViewBindings.findChildViewById(rootView, id);
    if (bodyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new BodyViewBinding(rootView, bodyText);
  }
}
