/*
 * Binds one item of LayoutIds.rv_shapes_texture_item: a SquareCardView root with a single required
 * ImageView found by id imgTextureThumb. The constructor stores that ImageView in two fields and
 * the root in two fields. A holder therefore has four fields but only two distinct views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.beldevo.logo.maker.custom.SquareCardView;

public final class ShapesTextureItemBinding implements ViewBinding {

  public final SquareCardView rootView;

  /**
   * The same object as rootView, obtained by a cast in bind.
   */
  public final SquareCardView cardView;

  public final ImageView thumbnail;

  /** The same view as thumbnail, under its view id's name. */
  public final ImageView imgTextureThumb;

  public ShapesTextureItemBinding(@NonNull SquareCardView rootView,
      @NonNull SquareCardView cardView, @NonNull ImageView thumbnail) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    // Both fields are set from one constructor argument, so even a direct caller of the
    // constructor cannot give them different views.
    this.imgTextureThumb = thumbnail;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShapesTextureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.rv_shapes_texture_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShapesTextureItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    SquareCardView cardView = (SquareCardView) rootView;

    // The cast above runs first, so a wrong root type fails with ClassCastException before the
    // lookup.
    int id;
    missingId: {
      id = ViewIds.imgTextureThumb;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ShapesTextureItemBinding((SquareCardView) rootView, cardView, thumbnail);
    }
    // With a single lookup, the only id this can name is imgTextureThumb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
