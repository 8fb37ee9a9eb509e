/*
 * Collects the views of one highlight list item: a card root that doubles as highlightCard, four
 * circular cover thumbnails, one more image and a title text. inflate turns the layout into views,
 * and bind resolves each child in a fixed order, building the binding only when all six lookups
 * succeed. The fields are final, so one binding stays tied to the view tree it was made from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.resources.LayoutIds;
import app.resources.ViewIds;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RvHighlightLayoutItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView highlightCard;

  @NonNull
  public final ImageView imgHighlightCoverMore;

  @NonNull
  public final CircleImageView imgHighlightCoverThumb1;

  @NonNull
  public final CircleImageView imgHighlightCoverThumb2;

  @NonNull
  public final CircleImageView imgHighlightCoverThumb3;

  @NonNull
  public final CircleImageView imgHighlightCoverThumb4;

  @NonNull
  public final TextView txtHighlight;

  public RvHighlightLayoutItemBinding(@NonNull CardView rootView,
      @NonNull CardView highlightCard, @NonNull ImageView imgHighlightCoverMore,
      @NonNull CircleImageView imgHighlightCoverThumb1,
      @NonNull CircleImageView imgHighlightCoverThumb2,
      @NonNull CircleImageView imgHighlightCoverThumb3,
      @NonNull CircleImageView imgHighlightCoverThumb4, @NonNull TextView txtHighlight) {
    this.rootView = rootView;
    this.highlightCard = highlightCard;
    this.imgHighlightCoverMore = imgHighlightCoverMore;
    this.imgHighlightCoverThumb1 = imgHighlightCoverThumb1;
    this.imgHighlightCoverThumb2 = imgHighlightCoverThumb2;
    this.imgHighlightCoverThumb3 = imgHighlightCoverThumb3;
    this.imgHighlightCoverThumb4 = imgHighlightCoverThumb4;
    this.txtHighlight = txtHighlight;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvHighlightLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, while false keeps attaching to the
    // explicit addView; attachToParent true requires a non-null parent.
    View root = inflater.inflate(LayoutIds.rv_highlight_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvHighlightLayoutItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // highlightCard is the root cast to CardView before any lookup, so a non-card root fails
      // here with ClassCastException rather than with the missing-view error.
      CardView highlightCard = (CardView) rootView;

      id = ViewIds.imgHighlightCoverMore;
      ImageView imgHighlightCoverMore = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightCoverMore == null) {
        break missingId;
      }

      // The four thumbnails are checked one by one in number order; the first absent one ends the
      // search, so later ones are not looked up.
      id = ViewIds.imgHighlightCoverThumb1;
      CircleImageView imgHighlightCoverThumb1 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightCoverThumb1 == null) {
        break missingId;
      }

      id = ViewIds.imgHighlightCoverThumb2;
      CircleImageView imgHighlightCoverThumb2 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightCoverThumb2 == null) {
        break missingId;
      }

      id = ViewIds.imgHighlightCoverThumb3;
      CircleImageView imgHighlightCoverThumb3 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightCoverThumb3 == null) {
        break missingId;
      }

      id = ViewIds.imgHighlightCoverThumb4;
      CircleImageView imgHighlightCoverThumb4 = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightCoverThumb4 == null) {
        break missingId;
      }

      id = ViewIds.txtHighlight;
      TextView txtHighlight = ViewBindings.findChildViewById(rootView, id);
      if (txtHighlight == null) {
        break missingId;
      }

      // All six children exist at this point; the constructor stores them along with the root and
      // highlightCard, which are the same object.
      return new RvHighlightLayoutItemBinding((CardView) rootView, highlightCard,
          imgHighlightCoverMore, imgHighlightCoverThumb1, imgHighlightCoverThumb2,
          imgHighlightCoverThumb3, imgHighlightCoverThumb4, txtHighlight);
    }
    // Example: if thumbnails 1 and 2 are found but thumbnail 3 is missing, id is
    // ViewIds.imgHighlightCoverThumb3 here, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
