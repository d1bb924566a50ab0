/*
 * View binding for a QR code screen with a ConstraintLayout root. bind looks up ten children in a
 * fixed order, binds the included cancel button through CancelButtonBinding, and stores everything
 * in public final fields. The first absent child stops the lookup and raises a
 * NullPointerException carrying that child's resource name.
 */
package com.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.kc.HeaderTextView;
import com.sdk.widget.TextButtonView;
import com.stripe.cots.R;

public final class QrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final HeaderTextView amountHeader;
  @NonNull
  public final TextButtonView editTip;
  /**
   * Holds a nested binding rather than a view, and its root is the included IconButtonView.
   */
  @NonNull
  public final CancelButtonBinding cancelButtonInclude;
  @NonNull
  public final LinearLayout details;
  @NonNull
  public final HeaderTextView qrCodeLabel;
  @NonNull
  public final ImageView qrCodeIcon;
  @NonNull
  public final ImageView qrCodeImage;
  @NonNull
  public final CardView qrCodeCard;
  @NonNull
  public final ConstraintLayout qrCodeContent;
  @NonNull
  public final HeaderTextView scanPrompt;

  private QrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderTextView amountHeader,
      @NonNull TextButtonView editTip, @NonNull CancelButtonBinding cancelButtonInclude,
      @NonNull LinearLayout details, @NonNull HeaderTextView qrCodeLabel, @NonNull ImageView qrCodeIcon,
      @NonNull ImageView qrCodeImage, @NonNull CardView qrCodeCard, @NonNull ConstraintLayout qrCodeContent,
      @NonNull HeaderTextView scanPrompt) {
    this.rootView = rootView;
    this.amountHeader = amountHeader;
    this.editTip = editTip;
    this.cancelButtonInclude = cancelButtonInclude;
    this.details = details;
    this.qrCodeLabel = qrCodeLabel;
    this.qrCodeIcon = qrCodeIcon;
    this.qrCodeImage = qrCodeImage;
    this.qrCodeCard = qrCodeCard;
    this.qrCodeContent = qrCodeContent;
    this.scanPrompt = scanPrompt;
  }

  @NonNull
  public static QrCodeBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.amount_header;
      HeaderTextView amountHeader = ViewBindings.findChildViewById(view, id);
      if (amountHeader == null) {
        break missingId;
      }

      // Field names differ from ids here and below: editTip comes from button_edit_tip,
      // qrCodeLabel from header_qr_code_label, and qrCodeCard from layout_qr_code.
      id = R.id.button_edit_tip;
      TextButtonView editTip = ViewBindings.findChildViewById(view, id);
      if (editTip == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      // Found as a plain View because CancelButtonBinding.bind does the typing, and it throws a
      // ClassCastException if the include root is not an IconButtonView.
      View cancelButtonInclude = ViewBindings.findChildViewById(view, id);
      if (cancelButtonInclude == null) {
        break missingId;
      }
      // If a later lookup fails, this nested binding is dropped along with the exception.
      CancelButtonBinding binding_cancelButtonInclude = CancelButtonBinding.bind(cancelButtonInclude);

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(view, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.header_qr_code_label;
      HeaderTextView qrCodeLabel = ViewBindings.findChildViewById(view, id);
      if (qrCodeLabel == null) {
        break missingId;
      }

      id = R.id.image_qr_code_icon;
      ImageView qrCodeIcon = ViewBindings.findChildViewById(view, id);
      if (qrCodeIcon == null) {
        break missingId;
      }

      // There are two ImageView lookups: image_qr_code_icon feeds qrCodeIcon and
      // image_view_qr_code feeds qrCodeImage. Swapping the ids would swap the fields without any
      // error.
      id = R.id.image_view_qr_code;
      ImageView qrCodeImage = ViewBindings.findChildViewById(view, id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.layout_qr_code;
      CardView qrCodeCard = ViewBindings.findChildViewById(view, id);
      if (qrCodeCard == null) {
        break missingId;
      }

      id = R.id.layout_qr_code_content;
      ConstraintLayout qrCodeContent = ViewBindings.findChildViewById(view, id);
      if (qrCodeContent == null) {
        break missingId;
      }

      id = R.id.scan_prompt;
      HeaderTextView scanPrompt = ViewBindings.findChildViewById(view, id);
      if (scanPrompt == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups pass, so a wrong root type shows up as a
      // ClassCastException rather than a missing-view error.
      return new QrCodeBinding((ConstraintLayout) view, amountHeader, editTip,
          binding_cancelButtonInclude, details, qrCodeLabel, qrCodeIcon, qrCodeImage, qrCodeCard,
          qrCodeContent, scanPrompt);
    }
    // id still holds the failing lookup, for example a resource name ending in id/details when
    // that child is absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }
}
