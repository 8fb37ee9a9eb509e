/*
 * Binds the intro layout LayoutIds.activity_intro. Its ConstraintLayout root holds a ViewPager,
 * two AppCompatImageViews, a ProgressBar, a LinearLayout, five plain indicator views, two
 * guidelines and a content container. bind looks up all thirteen children in a fixed order and
 * builds the holder only when each is found; otherwise the NullPointerException names the first
 * missing id. The fields are final references into the inflated tree, so if a view is later
 * swapped out of the tree, the holder still points at the old view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class IntroBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ConstraintLayout contentLayout;

  /**
   * Comes from id guideline2, and guidelineEnd comes from guideline3. Both fields share one type,
   * so swapping the two lookups would exchange them with no error.
   */
  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  /**
   * Found under id imgBtnNext.
   */
  public final AppCompatImageView btnNext;

  public final AppCompatImageView imgGetStarted;

  /**
   * The five indicators are typed only as View, so anything beyond View's own API needs a cast by
   * the caller.
   */
  public final View indicator1;

  public final View indicator2;

  public final View indicator3;

  public final View indicator4;

  public final View indicator5;

  public final LinearLayout linearDots;

  public final ProgressBar progressIntro;

  /**
   * This class sets no adapter or listener on it; it only holds the reference.
   */
  public final ViewPager viewPager;

  public IntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull AppCompatImageView btnNext,
      @NonNull AppCompatImageView imgGetStarted, @NonNull View indicator1,
      @NonNull View indicator2, @NonNull View indicator3, @NonNull View indicator4,
      @NonNull View indicator5, @NonNull LinearLayout linearDots,
      @NonNull ProgressBar progressIntro, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.btnNext = btnNext;
    this.imgGetStarted = imgGetStarted;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
    this.linearDots = linearDots;
    this.progressIntro = progressIntro;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root. Attaching happens by hand, and
    // it needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // There are thirteen lookups, and each stores its id before searching so the shared error path
    // knows which one failed. For example, if only indicator4 is absent, the first eight lookups
    // succeed and the error names indicator4.
    missingId: {
      id = ViewIds.constraintLayout9;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.guideline2;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = ViewIds.guideline3;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = ViewIds.imgBtnNext;
      AppCompatImageView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = ViewIds.imgGetStarted;
      AppCompatImageView imgGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (imgGetStarted == null) {
        break missingId;
      }

      id = ViewIds.indicator1;
      View indicator1 = ViewBindings.findChildViewById(rootView, id);
      if (indicator1 == null) {
        break missingId;
      }

      id = ViewIds.indicator2;
      View indicator2 = ViewBindings.findChildViewById(rootView, id);
      if (indicator2 == null) {
        break missingId;
      }

      id = ViewIds.indicator3;
      View indicator3 = ViewBindings.findChildViewById(rootView, id);
      if (indicator3 == null) {
        break missingId;
      }

      id = ViewIds.indicator4;
      View indicator4 = ViewBindings.findChildViewById(rootView, id);
      if (indicator4 == null) {
        break missingId;
      }

      id = ViewIds.indicator5;
      View indicator5 = ViewBindings.findChildViewById(rootView, id);
      if (indicator5 == null) {
        break missingId;
      }

      id = ViewIds.linearDots;
      LinearLayout linearDots = ViewBindings.findChildViewById(rootView, id);
      if (linearDots == null) {
        break missingId;
      }

      id = ViewIds.progressIntro;
      ProgressBar progressIntro = ViewBindings.findChildViewById(rootView, id);
      if (progressIntro == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new IntroBinding((ConstraintLayout) rootView, contentLayout, guidelineStart,
          guidelineEnd, btnNext, imgGetStarted, indicator1, indicator2, indicator3, indicator4,
          indicator5, linearDots, progressIntro, viewPager);
    }
    // Reached only via break; id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
