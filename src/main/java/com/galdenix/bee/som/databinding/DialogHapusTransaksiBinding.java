/*
 * Gives typed access to the seven child views of the dialog_hapus_transaksi layout, among them the
 * buttons btnBatal and btnHapus and the text input etAlasan. Callers either inflate the layout or
 * bind an existing tree. bind looks up each view in a fixed order and either builds the instance
 * or throws, naming the first view it did not find. getRoot returns the ConstraintLayout root.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

@SuppressWarnings("all")
public final class DialogHapusTransaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnHapus;

  @NonNull
  public final EditText etAlasan;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView tvKet;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with every argument already checked non-null, so no public field is
   * ever null.
   */
  private DialogHapusTransaksiBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnHapus, @NonNull EditText etAlasan, @NonNull ImageView imageView2,
      @NonNull TextView textView72, @NonNull TextView tvKet, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnHapus = btnHapus;
    this.etAlasan = etAlasan;
    this.imageView2 = imageView2;
    this.textView72 = textView72;
    this.tvKet = tvKet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHapusTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root to a container or
    // dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHapusTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; the parent only supplies LayoutParams, and adding happens below
    // so bind always gets the new root.
    View root = inflater.inflate(R.layout.dialog_hapus_transaksi, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHapusTransaksiBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out with id set to the failed lookup sends control to the throw below; if only
    // tvKet is absent, the five lookups before it succeed and the message names tvKet.
    missingId: {
      id = R.id.btnBatal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnHapus;
      Button btnHapus = ViewBindings.findChildViewById(rootView, id);
      if (btnHapus == null) {
        break missingId;
      }

      id = R.id.etAlasan;
      EditText etAlasan = ViewBindings.findChildViewById(rootView, id);
      if (etAlasan == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.tvKet;
      TextView tvKet = ViewBindings.findChildViewById(rootView, id);
      if (tvKet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must itself be a ConstraintLayout,
      // or this cast throws ClassCastException.
      return new DialogHapusTransaksiBinding((ConstraintLayout) rootView, btnBatal, btnHapus,
          etAlasan, imageView2, textView72, tvKet, tvTitle);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
