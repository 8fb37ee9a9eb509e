/*
 * Binds one item of LayoutIds.rv_logo_template_layout_item. Its root is a SquareCardView holding a
 * thumbnail and a second ImageView found under id viewPremiumDot. Only the three-argument inflate
 * exists, so every caller must say whether to attach to a parent.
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

public final class LogoTemplateItemBinding implements ViewBinding {

  public final SquareCardView rootView;

  /**
   * The same object as rootView. bind casts the root rather than looking it up, since
   * findChildViewById searches below the root, not the root itself.
   */
  public final SquareCardView cardView;

  public final ImageView thumbnail;

  public final ImageView premiumDot;

  public LogoTemplateItemBinding(@NonNull SquareCardView rootView, @NonNull SquareCardView cardView,
      @NonNull ImageView thumbnail, @NonNull ImageView premiumDot) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.thumbnail = thumbnail;
    this.premiumDot = premiumDot;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from that parent. It is added
    // to the parent only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.rv_logo_template_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoTemplateItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    SquareCardView cardView = (SquareCardView) rootView;

    // The root is cast before any lookup, so a root that is not a SquareCardView throws
    // ClassCastException even when both children exist.
    int id;
    missingId: {
      // thumbnail is checked before premiumDot, so it is the one named if both are missing.
      id = ViewIds.imgLogoTemplateThumb;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ViewIds.viewPremiumDot;
      ImageView premiumDot = ViewBindings.findChildViewById(rootView, id);
      if (premiumDot == null) {
        break missingId;
      }

      return new LogoTemplateItemBinding((SquareCardView) rootView, cardView, thumbnail,
          premiumDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
