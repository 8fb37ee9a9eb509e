/*
 * Binds a frame list item whose square card root also serves as frameCard, plus the icon image
 * inside it. inflate creates the item from its layout, and bind fills the final fields or throws
 * if the icon is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevo.logo.maker.custom.SquareCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvFramesItemBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final SquareCardView frameCard;

  @NonNull
  public final ImageView imgIcon;

  public RvFramesItemBinding(@NonNull SquareCardView rootView, @NonNull SquareCardView frameCard,
      @NonNull ImageView imgIcon) {
    this.rootView = rootView;
    this.frameCard = frameCard;
    this.imgIcon = imgIcon;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFramesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to derive layout params; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.rv_frames_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFramesItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.imgIcon;
    // frameCard is the root itself, cast before the icon lookup, so a root of another type throws
    // ClassCastException even when the icon exists.
    SquareCardView frameCard = (SquareCardView) rootView;
    ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
    if (imgIcon == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RvFramesItemBinding((SquareCardView) rootView, frameCard, imgIcon);
  }
}
