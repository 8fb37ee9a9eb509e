/*
 * Binds the item layout LayoutIds.rv_watercolor_item, whose root is a SquareCardView holding one
 * required ImageView. Only the three-argument inflate exists, so callers always pass a parent
 * argument and an attach flag.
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

import com.beldevo.logo.maker.custom.SquareCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class RvWatercolorItemBinding implements ViewBinding {
  @NonNull
  public final SquareCardView root;

  /**
   * This is the same object as root, because bind casts rootView into both.
   */
  @NonNull
  public final SquareCardView card;

  @NonNull
  public final ImageView imgIcon;

  public RvWatercolorItemBinding(@NonNull SquareCardView rootView, @NonNull SquareCardView card,
      @NonNull ImageView imgIcon) {
    this.root = rootView;
    this.card = card;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return root;
  }

  @NonNull
  public static RvWatercolorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens below and requires a non-null parent.
    View root = inflater.inflate(LayoutIds.rv_watercolor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvWatercolorItemBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    SquareCardView card = (SquareCardView) rootView;

    int id;
    missingId: {
      id = ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      return new RvWatercolorItemBinding((SquareCardView) rootView, card, imgIcon);
    }
    // Reached only when imgIcon is missing, so the message always names ViewIds.imgIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
