package com.app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.s.kd.MaterialButtonBinding;

/** SecondaryButton's inner button. */
public final class SecondaryButtonBinding extends MaterialButtonBinding {
  private SecondaryButtonBinding(@NonNull ViewGroup rootView) {
    super(rootView);
  }

  @NonNull
  public static SecondaryButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new SecondaryButtonBinding(inflateInto(inflater, parent));
  }
}
