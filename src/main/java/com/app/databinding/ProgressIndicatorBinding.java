package com.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.cots.R;

/** View binding of stripe_progress_indicator.xml: ThemedProgressIndicator's indicator. */
public final class ProgressIndicatorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private ProgressIndicatorBinding(@NonNull View rootView, @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** The layout is a merge, so it is always inflated into parent; attachToParent must be true. */
  @NonNull
  public static ProgressIndicatorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    inflater.inflate(R.layout.stripe_progress_indicator, parent, attachToParent);
    return bind(parent);
  }

  @NonNull
  public static ProgressIndicatorBinding bind(@NonNull View rootView) {
    int id = R.id.progress_indicator;
    CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
    if (progressIndicator == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ProgressIndicatorBinding(rootView, progressIndicator);
  }
}
