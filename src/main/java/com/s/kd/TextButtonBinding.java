package com.s.kd;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

/** TextButton's inner button. */
public final class TextButtonBinding extends MaterialButtonBinding {
  private TextButtonBinding(@NonNull ViewGroup rootView) {
    super(rootView);
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return new TextButtonBinding(inflateInto(inflater, parent));
  }
}
