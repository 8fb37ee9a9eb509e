/*
 * Binds the feedback screen layout. inflate builds the view tree from LayoutIds.activity_feedback
 * and hands its root to bind. bind looks up seven required child views by id and wraps them, with
 * the root, in one holder of final public fields. Every lookup must succeed before the constructor
 * runs, so a returned holder never carries a null field. The first id that finds nothing is
 * reported in a NullPointerException that names that resource. Callers take getRoot() for a window
 * or container and then use the fields directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.textfield.TextInputEditText;

public final class FeedbackBinding implements ViewBinding {

  /**
   * This is the view passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  public final ConstraintLayout rootView;

  public final TextView btnSubmit;

  /**
   * Filled from the view with id constraintLayout2, not from an id that matches this field's name.
   */
  public final ConstraintLayout contentLayout;

  public final TextInputEditText edtEmail;

  public final TextInputEditText edtMessage;

  public final TextInputEditText edtName;

  public final ImageView imgBack;

  public final TextView txtSave;

  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull ConstraintLayout contentLayout, @NonNull TextInputEditText edtEmail,
      @NonNull TextInputEditText edtMessage, @NonNull TextInputEditText edtName,
      @NonNull ImageView imgBack, @NonNull TextView txtSave) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.contentLayout = contentLayout;
    this.edtEmail = edtEmail;
    this.edtMessage = edtMessage;
    this.edtName = edtName;
    this.imgBack = imgBack;
    this.txtSave = txtSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and attaching is done by addView afterwards, so bind always
    // receives the inflated root rather than the parent. Passing parent still lets the inflater
    // build layout params for it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(LayoutIds.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. break leaves the block with id
    // still holding the failed id, so later views are not checked.
    missingId: {
      id = ViewIds.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = ViewIds.constraintLayout2;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = ViewIds.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = ViewIds.edtMessage;
      TextInputEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = ViewIds.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = ViewIds.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = ViewIds.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FeedbackBinding((ConstraintLayout) rootView, btnSubmit, contentLayout, edtEmail,
          edtMessage, edtName, imgBack, txtSave);
    }
    // Reached only through a break. The name is resolved from the last id assigned, so a missing
    // edtName yields the full resource name of edtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
