/*
 * Binds the layout LayoutIds.activity_logo_saved: a ConstraintLayout root with a content
 * container, three ImageViews and two TextViews. inflate produces the tree, and bind resolves all
 * six children by id in order. bind returns a holder only when none is missing; otherwise it
 * throws a NullPointerException named after the first absent id.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class LogoSavedBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Resolved from id constraintLayout2, the same id FeedbackBinding uses for its contentLayout.
   * Each search is confined to its own root, so sharing the id does not tie the two screens
   * together.
   */
  public final ConstraintLayout contentLayout;

  public final ImageView imgBack;

  public final ImageView imgHome;

  public final ImageView imgSavedLogo;

  /**
   * Comes from id txtBtnShare.
   */
  public final TextView txtShare;

  public final TextView txtSave;

  public LogoSavedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgBack,
      @NonNull ImageView imgHome, @NonNull ImageView imgSavedLogo, @NonNull TextView txtShare,
      @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.imgSavedLogo = imgSavedLogo;
    this.txtShare = txtShare;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind sees the inflated root. A true attachToParent then adds it by
    // hand, and that requires a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_logo_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoSavedBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The order is contentLayout, imgBack, imgHome, imgSavedLogo, txtShare, txtSave; only the
    // first absent one is reported.
    missingId: {
      id = ViewIds.constraintLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = ViewIds.imgSavedLogo;
      ImageView imgSavedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSavedLogo == null) {
        break missingId;
      }

      id = ViewIds.txtBtnShare;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = ViewIds.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LogoSavedBinding((ConstraintLayout) rootView, contentLayout, imgBack, imgHome,
          imgSavedLogo, txtShare, txtSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
