package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beldevo.logo.maker.R;
import com.beldevo.logo.maker.customSticker.view.AutoResizeTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * A row of the layers list: the sticker's thumbnail or text over it, and the drag handle. frame is
 * the root itself.
 */
public final class StickerItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final AutoResizeTextView txtSticker;

  @NonNull
  public final ImageView imgDragItem;

  private StickerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgSticker,
      @NonNull AutoResizeTextView txtSticker, @NonNull ImageView imgDragItem) {
    this.rootView = rootView;
    this.frame = rootView;
    this.imgSticker = imgSticker;
    this.txtSticker = txtSticker;
    this.imgDragItem = imgDragItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.rv_layers_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgLayerSticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.txtLayerSticker;
      AutoResizeTextView txtSticker = ViewBindings.findChildViewById(rootView, id);
      if (txtSticker == null) {
        break missingId;
      }

      id = ViewIds.imgDragItem;
      ImageView imgDragItem = ViewBindings.findChildViewById(rootView, id);
      if (imgDragItem == null) {
        break missingId;
      }

      return new StickerItemBinding((FrameLayout) rootView, imgSticker, txtSticker, imgDragItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
