/*
 * Binds the layout LayoutIds.activity_files_enc_demo, whose root is a LinearLayoutCompat that
 * holds two required MaterialButtons. inflate builds the tree and passes it to bind. bind looks up
 * both buttons and fails with a NullPointerException naming the first absent id, so a returned
 * binding always has all three fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.button.MaterialButton;

public final class FilesEncDemoBinding implements ViewBinding {

  public final LinearLayoutCompat rootView;

  /**
   * Taken from the view with id btnDecryptionFile; btnEncryption likewise comes from id
   * btnEncryptionFile.
   */
  public final MaterialButton btnDecryption;

  public final MaterialButton btnEncryption;

  public FilesEncDemoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDecryption, @NonNull MaterialButton btnEncryption) {
    this.rootView = rootView;
    this.btnDecryption = btnDecryption;
    this.btnEncryption = btnEncryption;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesEncDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesEncDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and is done by addView below, so bind always gets the inflated root. A
    // null parent combined with attachToParent true throws.
    View root = inflater.inflate(LayoutIds.activity_files_enc_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilesEncDemoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // The decryption button is checked first, so if both buttons are missing the error names
    // btnDecryptionFile.
    missingId: {
      id = ViewIds.btnDecryptionFile;
      MaterialButton btnDecryption = ViewBindings.findChildViewById(rootView, id);
      if (btnDecryption == null) {
        break missingId;
      }

      id = ViewIds.btnEncryptionFile;
      MaterialButton btnEncryption = ViewBindings.findChildViewById(rootView, id);
      if (btnEncryption == null) {
        break missingId;
      }

      // A ClassCastException results if the root is not a LinearLayoutCompat.
      return new FilesEncDemoBinding((LinearLayoutCompat) rootView, btnDecryption, btnEncryption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
