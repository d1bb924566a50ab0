package com.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kc.BodyTextView;
import com.s.kc.HeaderTextView;
import com.stripe.cots.R;

/**
 * View binding of one payment option row (stripe_terminal_payment_option_item.xml): the brand
 * coloured icon card, the name, a message under it and the area that takes the click.
 */
public final class PaymentOptionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final CardView iconCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final HeaderTextView paymentMethodName;

  @NonNull
  public final BodyTextView interstitialMessage;

  private PaymentOptionItemBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout clickArea,
      @NonNull CardView iconCard, @NonNull ImageView icon, @NonNull HeaderTextView paymentMethodName,
      @NonNull BodyTextView interstitialMessage) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.iconCard = iconCard;
    this.icon = icon;
    this.paymentMethodName = paymentMethodName;
    this.interstitialMessage = interstitialMessage;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stripe_terminal_payment_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentOptionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }
      id = R.id.icon_card;
      CardView iconCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCard == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.payment_method_name;
      HeaderTextView paymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodName == null) {
        break missingId;
      }
      id = R.id.interstitial_message;
      BodyTextView interstitialMessage = ViewBindings.findChildViewById(rootView, id);
      if (interstitialMessage == null) {
        break missingId;
      }
      return new PaymentOptionItemBinding((FrameLayout) rootView, clickArea, iconCard, icon,
          paymentMethodName, interstitialMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
