/*
 * Binds the views of one color list item, rooted at a ConstraintLayout, into final fields so a
 * caller gets them without id searches. inflate creates the item from its layout and passes the
 * root to bind, which finds the two images and the linear container in a fixed order and builds
 * the binding only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvColorsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgColor;

  @NonNull
  public final ImageView imgColorPicker;

  @NonNull
  public final LinearLayout linearImgColor;

  public RvColorsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgColor,
      @NonNull ImageView imgColorPicker, @NonNull LinearLayout linearImgColor) {
    this.rootView = rootView;
    this.imgColor = imgColor;
    this.imgColorPicker = imgColorPicker;
    this.linearImgColor = linearImgColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvColorsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied only for layout params, and attaching is done by hand below;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(LayoutIds.rv_colors_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvColorsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.imgColor;
      ImageView imgColor = ViewBindings.findChildViewById(rootView, id);
      if (imgColor == null) {
        break missingId;
      }

      id = ViewIds.imgColorPicker;
      ImageView imgColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (imgColorPicker == null) {
        break missingId;
      }

      id = ViewIds.linearImgColor;
      LinearLayout linearImgColor = ViewBindings.findChildViewById(rootView, id);
      if (linearImgColor == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing view is reported
      // before a wrong root type would be.
      return new RvColorsItemBinding((ConstraintLayout) rootView, imgColor, imgColorPicker,
          linearImgColor);
    }
    // id still holds the lookup that failed: with imgColor found and imgColorPicker absent it
    // equals ViewIds.imgColorPicker, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
