/*
 * Binds LayoutIds.activity_view_created_image into a holder with a ConstraintLayout root and seven
 * required children, among them two ImageViews, two TextViews and a ViewPager. inflate builds the
 * tree and bind looks up each child in order. The holder is constructed only if every lookup
 * succeeds; otherwise bind throws a NullPointerException with the first missing id's resource
 * name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityViewCreatedImageBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout without an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final TextView txtBtnShare;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores its arguments, relying on bind to have rejected missing views.
   */
  public ActivityViewCreatedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintMain,
      @NonNull ImageView imgBack, @NonNull ImageView imgHome, @NonNull TextView txtBtnShare,
      @NonNull TextView txtSave, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.constraintMain = constraintMain;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.txtBtnShare = txtBtnShare;
    this.txtSave = txtSave;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityViewCreatedImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewCreatedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. A given parent only shapes layout params, and attaching is
    // done below and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_view_created_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView comes last, so a missing child is reported before a root of the wrong
   * type causes ClassCastException.
   */
  @NonNull
  public static ActivityViewCreatedImageBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here with id still holding its id. A successful pass returns inside
    // the block.
    missingId: {
      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.constraintMain;
      ConstraintLayout constraintMain = ViewBindings.findChildViewById(rootView, id);
      if (constraintMain == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.imgHome;
      ImageView imgHome = ViewBindings.findChildViewById(rootView, id);
      if (imgHome == null) {
        break missingId;
      }

      id = ViewIds.txtBtnShare;
      TextView txtBtnShare = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnShare == null) {
        break missingId;
      }

      id = ViewIds.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two ConstraintLayouts, the two ImageViews
      // and the two TextViews each share a type, so a swap would compile but misbind.
      return new ActivityViewCreatedImageBinding((ConstraintLayout) rootView, constraintLayout2,
          constraintMain, imgBack, imgHome, txtBtnShare, txtSave, viewPager);
    }
    // Example: with imgHome and viewPager both missing, the block stops at imgHome, so the message
    // names ViewIds.imgHome and viewPager is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
