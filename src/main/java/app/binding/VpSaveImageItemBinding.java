/*
 * Binds the item layout LayoutIds.vp_save_image_item, a ConstraintLayout root holding one required
 * ImageView. inflate creates the tree and bind checks for that image before building the holder,
 * throwing a NullPointerException with its id otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VpSaveImageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView imgSavedLogo;

  public VpSaveImageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSavedLogo) {
    this.root = rootView;
    this.imgSavedLogo = imgSavedLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VpSaveImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent only shapes layout params here. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.vp_save_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast follows the lookup, so a missing imgSavedLogo is reported before a root of the
   * wrong type fails the cast.
   */
  @NonNull
  public static VpSaveImageItemBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.imgSavedLogo;
      ImageView imgSavedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSavedLogo == null) {
        break missingId;
      }

      return new VpSaveImageItemBinding((ConstraintLayout) rootView, imgSavedLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
