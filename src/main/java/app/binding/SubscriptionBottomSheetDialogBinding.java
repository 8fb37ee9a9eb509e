/*
 * Gives typed access to a subscription bottom sheet layout: three images including btnUpgrade and
 * imgClose, a linear container and four text views under a ConstraintLayout root. The one-argument
 * inflate forwards to the three-argument one with no parent, which inflates the layout and hands
 * the root to bind. bind finds the eight children in field order and returns a binding only when
 * every one exists; otherwise it throws naming the first missing id. Fields are final and set once
 * in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnUpgrade;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgPerson;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final MaterialTextView txtLifetimePrice;

  @NonNull
  public final MaterialTextView txtMonthlyTitle;

  @NonNull
  public final MaterialTextView txtOneTimePurchase;

  @NonNull
  public final MaterialTextView txtPrivacy;

  public SubscriptionBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnUpgrade, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgPerson, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull MaterialTextView txtLifetimePrice, @NonNull MaterialTextView txtMonthlyTitle,
      @NonNull MaterialTextView txtOneTimePurchase, @NonNull MaterialTextView txtPrivacy) {
    this.rootView = rootView;
    this.btnUpgrade = btnUpgrade;
    this.imgClose = imgClose;
    this.imgPerson = imgPerson;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.txtLifetimePrice = txtLifetimePrice;
    this.txtMonthlyTitle = txtMonthlyTitle;
    this.txtOneTimePurchase = txtOneTimePurchase;
    this.txtPrivacy = txtPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent is used only to produce layout params; attachToParent true with a null
    // parent would fail at addView, which the one-argument overload avoids by passing false.
    View root = inflater.inflate(LayoutIds.fragment_subscription_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so with several views absent only the
      // earliest one is reported.
      id = ViewIds.btnUpgrade;
      AppCompatImageView btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgPerson;
      AppCompatImageView imgPerson = ViewBindings.findChildViewById(rootView, id);
      if (imgPerson == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = ViewIds.txtLifetimePrice;
      MaterialTextView txtLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimePrice == null) {
        break missingId;
      }

      id = ViewIds.txtMonthlyTitle;
      MaterialTextView txtMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyTitle == null) {
        break missingId;
      }

      id = ViewIds.txtOneTimePurchase;
      MaterialTextView txtOneTimePurchase = ViewBindings.findChildViewById(rootView, id);
      if (txtOneTimePurchase == null) {
        break missingId;
      }

      id = ViewIds.txtPrivacy;
      MaterialTextView txtPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txtPrivacy == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after all eight children were found.
      return new SubscriptionBottomSheetDialogBinding((ConstraintLayout) rootView, btnUpgrade,
          imgClose, imgPerson, linearLayoutCompat2, txtLifetimePrice, txtMonthlyTitle,
          txtOneTimePurchase, txtPrivacy);
    }
    // Example: with btnUpgrade, imgClose and imgPerson found but linearLayoutCompat2 absent, id
    // equals ViewIds.linearLayoutCompat2 and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
