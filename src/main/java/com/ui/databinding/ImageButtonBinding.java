package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.s.kd.MaterialButtonBinding;

/** IconButtonView's inner button. */
public final class ImageButtonBinding extends MaterialButtonBinding {
  private ImageButtonBinding(@NonNull ViewGroup rootView) {
    super(rootView);
  }

  @NonNull
  public static ImageButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new ImageButtonBinding(inflateInto(inflater, parent));
  }
}
