/*
 * Binds one item of LayoutIds.rv_stickers_element_item, a ConstraintLayout root with a single
 * required ImageView under id imgIcon. inflate builds the tree and adds it to the parent when
 * asked. bind returns the holder or throws a NullPointerException naming imgIcon.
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

public final class StickersElementItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  /**
   * Uses id imgIcon, the same id SplashColorItemBinding resolves for its icon; each search is
   * confined to its own root.
   */
  public final ImageView imgIcon;

  public StickersElementItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersElementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the inflated root; attaching by hand needs a non-null
    // parent.
    View root = inflater.inflate(LayoutIds.rv_stickers_element_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersElementItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds, so a missing icon is reported before a wrong
      // root type.
      return new StickersElementItemBinding((ConstraintLayout) rootView, imgIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
