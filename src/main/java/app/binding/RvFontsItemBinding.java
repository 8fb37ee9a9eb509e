/*
 * Holds the single text view of a font list item whose root is a ConstraintLayout. inflate builds
 * the item and calls bind, which fetches the text view by id and throws with its resource name if
 * it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvFontsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtFonts;

  public RvFontsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtFonts) {
    this.rootView = rootView;
    this.txtFonts = txtFonts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvFontsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(LayoutIds.rv_fonts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvFontsItemBinding bind(@NonNull View rootView) {
    int id = ViewIds.txtFonts;
    TextView txtFonts = ViewBindings.findChildViewById(rootView, id);
    if (txtFonts == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a ConstraintLayout fails this cast with ClassCastException, after the
    // text view check has passed.
    return new RvFontsItemBinding((ConstraintLayout) rootView, txtFonts);
  }
}
