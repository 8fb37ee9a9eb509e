/*
 * Holds the circular image of a highlight cover item inside a square frame layout root. inflate
 * builds the item from its layout and passes the root to bind, which looks up the image and either
 * returns a binding or throws naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevo.logo.maker.custom.SquareFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvHighlightCoverItemLayoutBinding implements ViewBinding {
  @NonNull
  public final SquareFrameLayout rootView;

  @NonNull
  public final CircleImageView imgHighlightItem;

  public RvHighlightCoverItemLayoutBinding(@NonNull SquareFrameLayout rootView,
      @NonNull CircleImageView imgHighlightItem) {
    this.rootView = rootView;
    this.imgHighlightItem = imgHighlightItem;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHighlightCoverItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the item is attached below, and only when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.rv_highlight_cover_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHighlightCoverItemLayoutBinding bind(@NonNull View rootView) {
    int id = ViewIds.imgHighlightItem;
    CircleImageView imgHighlightItem = ViewBindings.findChildViewById(rootView, id);
    if (imgHighlightItem == null) {
      // getResourceName yields the full package:type/entry name of the missing id for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The SquareFrameLayout cast runs only after the image was found.
    return new RvHighlightCoverItemLayoutBinding((SquareFrameLayout) rootView, imgHighlightItem);
  }
}
