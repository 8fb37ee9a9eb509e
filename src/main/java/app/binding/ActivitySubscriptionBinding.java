/*
 * Binds LayoutIds.activity_subscription into a holder that gives typed access to its
 * ConstraintLayout root and ten required children: a MaterialButton, three AppCompatImageViews,
 * four TextViews and two LinearLayouts. inflate creates the tree, and bind resolves each child by
 * id in the constructor's parameter order. If any child is missing, bind throws a
 * NullPointerException with the first missing id's resource name instead of returning a partial
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast rather than looked up by id.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnMonthlySubscription;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imgBtnSubscribe;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final TextView lblPrivacyPolicy;

  @NonNull
  public final TextView lblTermsCondition;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView txtPrice;

  /**
   * Only stores its arguments. Non-null values are ensured by bind, not here.
   */
  public ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnMonthlySubscription, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imgBtnSubscribe, @NonNull AppCompatImageView imgClose,
      @NonNull TextView lblPrivacyPolicy, @NonNull TextView lblTermsCondition,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull TextView textView10, @NonNull TextView txtPrice) {
    this.root = rootView;
    this.btnMonthlySubscription = btnMonthlySubscription;
    this.imageView4 = imageView4;
    this.imgBtnSubscribe = imgBtnSubscribe;
    this.imgClose = imgClose;
    this.lblPrivacyPolicy = lblPrivacyPolicy;
    this.lblTermsCondition = lblTermsCondition;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.textView10 = textView10;
    this.txtPrice = txtPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, even when attachToParent is true, because the view is added
    // manually below.
    View root = inflater.inflate(LayoutIds.activity_subscription, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView is called on null and
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids. rootView must be a ConstraintLayout, but that
   * cast happens only after all ten lookups succeed.
   */
  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block skips the return and leaves id holding the id that failed.
    missingId: {
      id = ViewIds.btnMonthlySubscription;
      MaterialButton btnMonthlySubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlySubscription == null) {
        break missingId;
      }

      id = ViewIds.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = ViewIds.imgBtnSubscribe;
      AppCompatImageView imgBtnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnSubscribe == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.lblPrivacyPolicy;
      TextView lblPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.lblTermsCondition;
      TextView lblTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (lblTermsCondition == null) {
        break missingId;
      }

      id = ViewIds.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = ViewIds.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = ViewIds.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = ViewIds.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      // The order must match the constructor. The four TextViews and the two LinearLayouts share
      // types, so a swap compiles but binds the wrong views.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnMonthlySubscription,
          imageView4, imgBtnSubscribe, imgClose, lblPrivacyPolicy, lblTermsCondition, linearLayout,
          linearLayout3, textView10, txtPrice);
    }
    // Example: if txtPrice alone is missing, the nine lookups before it succeed, and the message
    // names ViewIds.txtPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
