/*
 * Binds one item of LayoutIds.rv_splashcolor_item, a ConstraintLayout root with one required
 * ImageView under id imgIcon. bind casts the root into both rootView and layoutCopy and then looks
 * up the icon. It throws a NullPointerException naming imgIcon if the icon is absent.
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

public final class SplashColorItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Although it has its own field, this is the root view itself, never a separate child.
   */
  public final ConstraintLayout layoutCopy;

  public final ImageView icon;

  public SplashColorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutCopy, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.layoutCopy = layoutCopy;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the inflated root; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.rv_splashcolor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashColorItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    ConstraintLayout layoutCopy = (ConstraintLayout) rootView;

    // A root that is not a ConstraintLayout fails at the cast above, before this lookup runs.
    int id;
    missingId: {
      id = ViewIds.imgIcon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new SplashColorItemBinding((ConstraintLayout) rootView, layoutCopy, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
