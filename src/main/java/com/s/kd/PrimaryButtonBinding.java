package com.s.kd;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** PrimaryButton's inner button. */
public final class PrimaryButtonBinding extends MaterialButtonBinding {
  private PrimaryButtonBinding(@NonNull ViewGroup rootView) {
    super(rootView);
  }

  @NonNull
  public static PrimaryButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new PrimaryButtonBinding(inflateInto(inflater, parent));
  }
}
