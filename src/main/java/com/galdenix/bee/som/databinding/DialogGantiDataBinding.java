/*
 * Binds the views of the dialog_ganti_data layout to final fields, so callers can reach its eleven
 * child views without repeated lookups. inflate builds the tree and passes it to bind. bind checks
 * each view in turn and either constructs the binding or throws, naming the first view it could
 * not find. getRoot hands back the ConstraintLayout root.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class DialogGantiDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * actBaru is a plain EditText while etBaru below is a TextInputLayout wrapper, so the prefixes
   * do not match the widget types.
   */
  @NonNull
  public final EditText actBaru;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final MaterialCheckBox cbSyarat;

  @NonNull
  public final EditText etAwal;

  @NonNull
  public final TextInputLayout etBaru;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputLayout tilAwal;

  @NonNull
  public final TextView tvAwal;

  @NonNull
  public final TextView tvBaru;

  @NonNull
  public final TextView tvSyarat;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private DialogGantiDataBinding(@NonNull ConstraintLayout rootView, @NonNull EditText actBaru,
      @NonNull Button btnSimpan, @NonNull MaterialCheckBox cbSyarat, @NonNull EditText etAwal,
      @NonNull TextInputLayout etBaru, @NonNull ImageView imageView2,
      @NonNull TextInputLayout tilAwal, @NonNull TextView tvAwal, @NonNull TextView tvBaru,
      @NonNull TextView tvSyarat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actBaru = actBaru;
    this.btnSimpan = btnSimpan;
    this.cbSyarat = cbSyarat;
    this.etAwal = etAwal;
    this.etBaru = etBaru;
    this.imageView2 = imageView2;
    this.tilAwal = tilAwal;
    this.tvAwal = tvAwal;
    this.tvBaru = tvBaru;
    this.tvSyarat = tvSyarat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGantiDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a parent are not applied, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGantiDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for LayoutParams here; attaching is done separately below, so
    // bind always receives the new root.
    View root = inflater.inflate(R.layout.dialog_ganti_data, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGantiDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here with id still naming that view, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.actBaru;
      EditText actBaru = ViewBindings.findChildViewById(rootView, id);
      if (actBaru == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.cbSyarat;
      MaterialCheckBox cbSyarat = ViewBindings.findChildViewById(rootView, id);
      if (cbSyarat == null) {
        break missingId;
      }

      id = R.id.etAwal;
      EditText etAwal = ViewBindings.findChildViewById(rootView, id);
      if (etAwal == null) {
        break missingId;
      }

      id = R.id.etBaru;
      TextInputLayout etBaru = ViewBindings.findChildViewById(rootView, id);
      if (etBaru == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tilAwal;
      TextInputLayout tilAwal = ViewBindings.findChildViewById(rootView, id);
      if (tilAwal == null) {
        break missingId;
      }

      id = R.id.tvAwal;
      TextView tvAwal = ViewBindings.findChildViewById(rootView, id);
      if (tvAwal == null) {
        break missingId;
      }

      id = R.id.tvBaru;
      TextView tvBaru = ViewBindings.findChildViewById(rootView, id);
      if (tvBaru == null) {
        break missingId;
      }

      id = R.id.tvSyarat;
      TextView tvSyarat = ViewBindings.findChildViewById(rootView, id);
      if (tvSyarat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The given root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGantiDataBinding((ConstraintLayout) rootView, actBaru, btnSimpan, cbSyarat,
          etAwal, etBaru, imageView2, tilAwal, tvAwal, tvBaru, tvSyarat, tvTitle);
    }
    // Converts the last attempted id into its resource name, so the exception message says which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
