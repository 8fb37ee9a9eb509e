/*
 * Builds a typed holder for the view tree of LayoutIds.activity_my_creation_logo, whose root is a
 * ConstraintLayout. inflate creates the tree and passes it to bind, which looks up eleven required
 * children in a fixed order and only then calls the constructor. A missing child ends binding with
 * a NullPointerException that names the first absent id, so a returned holder always has all
 * fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityMyCreationLogoBinding implements ViewBinding {
  /**
   * This is the view given to bind, cast to ConstraintLayout rather than looked up, so the
   * layout's top element needs no id of its own.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final ConstraintLayout constraintDelete;

  @NonNull
  public final ConstraintLayout constraintImagesNotFound;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ProgressBar progressImages;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView txtMyyLogo;

  /**
   * Only stores its arguments. The null checks live in bind, which is the usual way to obtain an
   * instance.
   */
  public ActivityMyCreationLogoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDelete, @NonNull ConstraintLayout constraintDelete,
      @NonNull ConstraintLayout constraintImagesNotFound,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView3,
      @NonNull ImageView imgBack, @NonNull ImageView imgDelete, @NonNull ProgressBar progressImages,
      @NonNull RecyclerView recyclerImages, @NonNull TextView textView24,
      @NonNull TextView txtMyyLogo) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.constraintDelete = constraintDelete;
    this.constraintImagesNotFound = constraintImagesNotFound;
    this.constraintLayout2 = constraintLayout2;
    this.imageView3 = imageView3;
    this.imgBack = imgBack;
    this.imgDelete = imgDelete;
    this.progressImages = progressImages;
    this.recyclerImages = recyclerImages;
    this.textView24 = textView24;
    this.txtMyyLogo = txtMyyLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyCreationLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no parent-made layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCreationLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only supplies layout params, and any
    // attaching happens on the next lines.
    View root = inflater.inflate(LayoutIds.activity_my_creation_logo, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since otherwise addView is
      // called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout because the final step casts it. That cast runs only after
   * all eleven lookups succeed, so missing views are reported before a wrong root type.
   */
  @NonNull
  public static ActivityMyCreationLogoBinding bind(@NonNull View rootView) {
    // Each lookup stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks out of this block with id still set to the id it searched for. A
    // successful pass returns from inside the block instead.
    missingId: {
      id = ViewIds.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = ViewIds.constraintDelete;
      ConstraintLayout constraintDelete = ViewBindings.findChildViewById(rootView, id);
      if (constraintDelete == null) {
        break missingId;
      }

      id = ViewIds.constraintImagesNotFound;
      ConstraintLayout constraintImagesNotFound = ViewBindings.findChildViewById(rootView, id);
      if (constraintImagesNotFound == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = ViewIds.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.imgDelete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = ViewIds.progressImages;
      ProgressBar progressImages = ViewBindings.findChildViewById(rootView, id);
      if (progressImages == null) {
        break missingId;
      }

      id = ViewIds.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = ViewIds.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = ViewIds.txtMyyLogo;
      TextView txtMyyLogo = ViewBindings.findChildViewById(rootView, id);
      if (txtMyyLogo == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Several share a type, for example the
      // three ConstraintLayouts and the three ImageViews, so a swap compiles but binds the wrong
      // views.
      return new ActivityMyCreationLogoBinding((ConstraintLayout) rootView, btnDelete,
          constraintDelete, constraintImagesNotFound, constraintLayout2, imageView3, imgBack,
          imgDelete, progressImages, recyclerImages, textView24, txtMyyLogo);
    }
    // Example: if only recyclerImages is missing, the lookups up to progressImages succeed and the
    // break leaves id as ViewIds.recyclerImages. That resource's name is then put into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
