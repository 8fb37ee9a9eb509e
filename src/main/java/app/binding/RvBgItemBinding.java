/*
 * Holds typed references to the views of one background list item whose root is a SquareCardView,
 * so callers read fields instead of searching by id. inflate builds the item from its layout and
 * hands the new root to bind, which looks up each child, checks that it exists and fills the final
 * fields once. The root also serves as cardView, so those two fields point at the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevo.logo.maker.custom.SquareCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvBgItemBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final SquareCardView cardView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgTransparent;

  @NonNull
  public final ProgressBar progressBGIcon;

  public RvBgItemBinding(@NonNull SquareCardView rootView, @NonNull SquareCardView cardView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgTransparent,
      @NonNull ProgressBar progressBGIcon) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgIcon = imgIcon;
    this.imgTransparent = imgTransparent;
    this.progressBGIcon = progressBGIcon;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false leaves attaching to
    // the addView below; with attachToParent true, parent must not be null.
    View root = inflater.inflate(LayoutIds.rv_bg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBgItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The root itself is the card, so a root of any other type fails this cast with
      // ClassCastException before any child lookup runs.
      SquareCardView cardView = (SquareCardView) rootView;

      id = ViewIds.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = ViewIds.imgTransparent;
      ImageView imgTransparent = ViewBindings.findChildViewById(rootView, id);
      if (imgTransparent == null) {
        break missingId;
      }

      id = ViewIds.progressBGIcon;
      ProgressBar progressBGIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBGIcon == null) {
        break missingId;
      }

      return new RvBgItemBinding((SquareCardView) rootView, cardView, imgIcon, imgTransparent,
          progressBGIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
