package com.s.kd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.stripe.cots.R;

/**
 * View binding of stripe_material_button.xml, the inner button of the kernel's button views; each
 * view names its own subclass. The layout is a merge: its button is inflated into parent, which
 * becomes the binding's root.
 */
public class MaterialButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton button;

  protected MaterialButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
    int id = R.id.button;
    MaterialButton button = ViewBindings.findChildViewById(rootView, id);
    if (button == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    this.button = button;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  protected static ViewGroup inflateInto(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.stripe_material_button, parent);
    return parent;
  }
}
