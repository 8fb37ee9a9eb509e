/*
 * Wraps one item of a creations list, a square card root holding a delete checkbox and a thumbnail
 * image. inflate makes the item from its layout, and bind resolves the two children, checkbox
 * first and thumbnail second, into final fields; a missing child stops binding with an exception
 * naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldevo.logo.maker.custom.SquareCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvCreationItemBinding implements ViewBinding {
  @NonNull
  public final SquareCardView rootView;

  @NonNull
  public final CheckBox chkDelete;

  @NonNull
  public final ImageView imgThumb;

  public RvCreationItemBinding(@NonNull SquareCardView rootView, @NonNull CheckBox chkDelete,
      @NonNull ImageView imgThumb) {
    this.rootView = rootView;
    this.chkDelete = chkDelete;
    this.imgThumb = imgThumb;
  }

  @Override
  @NonNull
  public SquareCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCreationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attaching happens below when asked for and then
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIds.rv_creation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCreationItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = ViewIds.chkDelete;
      CheckBox chkDelete = ViewBindings.findChildViewById(rootView, id);
      if (chkDelete == null) {
        break missingId;
      }

      id = ViewIds.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      // The SquareCardView cast is the last step, reached only after both children were found.
      return new RvCreationItemBinding((SquareCardView) rootView, chkDelete, imgThumb);
    }
    // getResourceName gives the full package:type/entry name of whichever of the two lookups
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
