/*
 * Binds one item of LayoutIds.rv_stickers_element_category_item: a ConstraintLayout root with two
 * ImageViews and a plain View. bind resolves the ids imgStickerIcon, viewPremiumDot and
 * viewSelection in that order and builds the holder only when all three are present. Otherwise the
 * NullPointerException names the first one missing.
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

public final class StickersElementCategoryItemBinding implements ViewBinding {

  public final ConstraintLayout rootView;

  public final ImageView imgSticker;

  /**
   * Looked up by id viewPremiumDot, the same id LogoTemplateItemBinding uses for its premiumDot,
   * and typed ImageView there too.
   */
  public final ImageView imgPremiumDot;

  /**
   * Typed only as View, so this class exposes no more than View operations on it.
   */
  public final View viewSelection;

  public StickersElementCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgSticker, @NonNull ImageView imgPremiumDot,
      @NonNull View viewSelection) {
    this.rootView = rootView;
    this.imgSticker = imgSticker;
    this.imgPremiumDot = imgPremiumDot;
    this.viewSelection = viewSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickersElementCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the inflated root; attaching happens by hand and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.rv_stickers_element_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickersElementCategoryItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = ViewIds.imgStickerIcon;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = ViewIds.viewPremiumDot;
      ImageView imgPremiumDot = ViewBindings.findChildViewById(rootView, id);
      if (imgPremiumDot == null) {
        break missingId;
      }

      id = ViewIds.viewSelection;
      View viewSelection = ViewBindings.findChildViewById(rootView, id);
      if (viewSelection == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new StickersElementCategoryItemBinding((ConstraintLayout) rootView, imgSticker,
          imgPremiumDot, viewSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
