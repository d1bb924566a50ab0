/*
 * View binding whose root view is itself the button, so rootView and buttonNonGooglePay always
 * refer to the same IconButtonView.
 */
package com.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.s.kc.IconButtonView;

public final class CancelButtonBinding implements ViewBinding {
  @NonNull
  private final IconButtonView rootView;
  @NonNull
  public final IconButtonView buttonNonGooglePay;

  private CancelButtonBinding(@NonNull IconButtonView rootView, @NonNull IconButtonView buttonNonGooglePay) {
    this.rootView = rootView;
    this.buttonNonGooglePay = buttonNonGooglePay;
  }

  @NonNull
  public static CancelButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup. A root that is not an IconButtonView fails here with a
    // ClassCastException, and a null root throws above with the message rootView.
    IconButtonView buttonNonGooglePay = (IconButtonView) rootView;

    return new CancelButtonBinding(buttonNonGooglePay, buttonNonGooglePay);
  }

  @NonNull
  public IconButtonView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
