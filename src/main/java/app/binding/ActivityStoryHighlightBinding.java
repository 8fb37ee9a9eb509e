/*
 * Binds LayoutIds.activity_story_highlight into a holder with a ConstraintLayout root, a back
 * image, a RecyclerView and a nested HighlightGridBinding for an included layout. inflate creates
 * the tree and calls bind. Bind checks four ids in order, builds the nested binding from the
 * included view, and constructs the holder only when all four are present; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityStoryHighlightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * Holds the nested binding object rather than a raw view, so the included layout's children are
   * reached through it.
   */
  @NonNull
  public final HighlightGridBinding placeholderList;

  @NonNull
  public final RecyclerView recyclerHighlights;

  public ActivityStoryHighlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull AppCompatImageView imgBack,
      @NonNull HighlightGridBinding placeholderList,
      @NonNull RecyclerView recyclerHighlights) {
    this.root = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imgBack = imgBack;
    this.placeholderList = placeholderList;
    this.recyclerHighlights = recyclerHighlights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityStoryHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoryHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and a non-null parent only supplies layout params. Attaching, when
    // requested, needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activity_story_highlight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if both imgBack and recyclerHighlights are missing, id is ViewIds.imgBack when the
   * block breaks, so only that name is reported.
   */
  @NonNull
  public static ActivityStoryHighlightBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The include is looked up by its own tag id. Its contents are then resolved by
      // HighlightGridBinding.bind rather than here.
      id = ViewIds.inclPlaceholderList;
      View placeholderList = ViewBindings.findChildViewById(rootView, id);
      if (placeholderList == null) {
        break missingId;
      }
      // If HighlightGridBinding.bind throws, that exception leaves this method directly, without
      // the message built below.
      HighlightGridBinding binding_placeholderList = HighlightGridBinding.bind(placeholderList);

      id = ViewIds.recyclerHighlights;
      RecyclerView recyclerHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHighlights == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root is cast here, after
      // every lookup has passed.
      return new ActivityStoryHighlightBinding((ConstraintLayout) rootView, constraintLayout2,
          imgBack, binding_placeholderList, recyclerHighlights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
