/*
 * Binds a subscription screen layout whose ConstraintLayout root holds a button, an image
 * carousel, a card, select images plus price and title texts for a monthly and a lifetime option,
 * several linear containers, a scroll view and a plain View. The one-argument inflate forwards
 * with no parent; the three-argument inflate creates the views and passes the root to bind. bind
 * looks up all twenty children in field order, stops at the first one missing and throws naming
 * it, and otherwise stores every reference through the constructor in final fields, so they cannot
 * be pointed at other views later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubscriptionNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final ImageCarousel carousel;

  /**
   * constraintLayout8 is a nested ConstraintLayout found below the root, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSelectLifetime;

  @NonNull
  public final AppCompatImageView imgSelectMonthly;

  @NonNull
  public final MaterialTextView lblPrivacyPolicy;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final LinearLayoutCompat llFeatures;

  @NonNull
  public final LinearLayoutCompat llLifetime;

  @NonNull
  public final LinearLayoutCompat llMonthly;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialCardView mcvImageSlider;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final MaterialTextView txtLifetimeDummyPrice;

  @NonNull
  public final MaterialTextView txtLifetimePrice;

  @NonNull
  public final MaterialTextView txtLifetimeTitle;

  @NonNull
  public final MaterialTextView txtMonthlyPrice;

  @NonNull
  public final MaterialTextView txtMonthlyTitle;

  /**
   * viewStreakLine is typed as plain View, so any view class at that id satisfies the lookup, and
   * callers get only View methods without a cast.
   */
  @NonNull
  public final View viewStreakLine;

  /**
   * The constructor stores references as given and checks nothing; bind is the path that makes
   * sure each argument was actually found.
   */
  public SubscriptionNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubscribe, @NonNull ImageCarousel carousel,
      @NonNull ConstraintLayout constraintLayout8, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgSelectLifetime, @NonNull AppCompatImageView imgSelectMonthly,
      @NonNull MaterialTextView lblPrivacyPolicy,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull LinearLayoutCompat llFeatures,
      @NonNull LinearLayoutCompat llLifetime, @NonNull LinearLayoutCompat llMonthly,
      @NonNull MaterialTextView materialTextView, @NonNull MaterialCardView mcvImageSlider,
      @NonNull ScrollView scrollView2, @NonNull MaterialTextView txtLifetimeDummyPrice,
      @NonNull MaterialTextView txtLifetimePrice, @NonNull MaterialTextView txtLifetimeTitle,
      @NonNull MaterialTextView txtMonthlyPrice, @NonNull MaterialTextView txtMonthlyTitle,
      @NonNull View viewStreakLine) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.carousel = carousel;
    this.constraintLayout8 = constraintLayout8;
    this.imgClose = imgClose;
    this.imgSelectLifetime = imgSelectLifetime;
    this.imgSelectMonthly = imgSelectMonthly;
    this.lblPrivacyPolicy = lblPrivacyPolicy;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llFeatures = llFeatures;
    this.llLifetime = llLifetime;
    this.llMonthly = llMonthly;
    this.materialTextView = materialTextView;
    this.mcvImageSlider = mcvImageSlider;
    this.scrollView2 = scrollView2;
    this.txtLifetimeDummyPrice = txtLifetimeDummyPrice;
    this.txtLifetimePrice = txtLifetimePrice;
    this.txtLifetimeTitle = txtLifetimeTitle;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtMonthlyTitle = txtMonthlyTitle;
    this.viewStreakLine = viewStreakLine;
  }

  /**
   * Returns the same outer ConstraintLayout that bind received, so attaching it shows every bound
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // layout attributes are not applied until it is attached; false keeps addView out of this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubscriptionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_subscription_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the field order and end at the first miss, so restoring one missing view in
      // the layout may expose the next missing one on the following run.
      id = ViewIds.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The generic lookup is cast to the declared type at this assignment, so a view of another
      // class at this id fails with ClassCastException instead of the missing-view error; the same
      // holds for every lookup here.
      id = ViewIds.carousel;
      ImageCarousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = ViewIds.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = ViewIds.imgSelectLifetime;
      AppCompatImageView imgSelectLifetime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectLifetime == null) {
        break missingId;
      }

      id = ViewIds.imgSelectMonthly;
      AppCompatImageView imgSelectMonthly = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectMonthly == null) {
        break missingId;
      }

      id = ViewIds.lblPrivacyPolicy;
      MaterialTextView lblPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (lblPrivacyPolicy == null) {
        break missingId;
      }

      id = ViewIds.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = ViewIds.llFeatures;
      LinearLayoutCompat llFeatures = ViewBindings.findChildViewById(rootView, id);
      if (llFeatures == null) {
        break missingId;
      }

      id = ViewIds.llLifetime;
      LinearLayoutCompat llLifetime = ViewBindings.findChildViewById(rootView, id);
      if (llLifetime == null) {
        break missingId;
      }

      id = ViewIds.llMonthly;
      LinearLayoutCompat llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = ViewIds.materialTextView;
      MaterialTextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = ViewIds.mcvImageSlider;
      MaterialCardView mcvImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (mcvImageSlider == null) {
        break missingId;
      }

      id = ViewIds.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = ViewIds.txtLifetimeDummyPrice;
      MaterialTextView txtLifetimeDummyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeDummyPrice == null) {
        break missingId;
      }

      id = ViewIds.txtLifetimePrice;
      MaterialTextView txtLifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimePrice == null) {
        break missingId;
      }

      id = ViewIds.txtLifetimeTitle;
      MaterialTextView txtLifetimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetimeTitle == null) {
        break missingId;
      }

      id = ViewIds.txtMonthlyPrice;
      MaterialTextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = ViewIds.txtMonthlyTitle;
      MaterialTextView txtMonthlyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyTitle == null) {
        break missingId;
      }

      id = ViewIds.viewStreakLine;
      // Because the target type is View, this check fails only when no view with that id exists
      // under the root.
      View viewStreakLine = ViewBindings.findChildViewById(rootView, id);
      if (viewStreakLine == null) {
        break missingId;
      }

      // Only after all twenty checks pass is the root cast to ConstraintLayout and the binding
      // built.
      return new SubscriptionNewBinding((ConstraintLayout) rootView, btnSubscribe, carousel,
          constraintLayout8, imgClose, imgSelectLifetime, imgSelectMonthly, lblPrivacyPolicy,
          linearLayoutCompat, llFeatures, llLifetime, llMonthly, materialTextView, mcvImageSlider,
          scrollView2, txtLifetimeDummyPrice, txtLifetimePrice, txtLifetimeTitle, txtMonthlyPrice,
          txtMonthlyTitle, viewStreakLine);
    }
    // Example: if every view through llMonthly is found but materialTextView is absent, the block
    // exits with id equal to ViewIds.materialTextView, and the NullPointerException message is
    // that prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
