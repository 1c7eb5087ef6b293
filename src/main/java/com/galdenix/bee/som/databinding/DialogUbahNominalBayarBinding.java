/*
 * Wraps the dialog_ubah_nominal_bayar layout as one typed object. The inflate overloads inflate
 * that layout and pass its root to bind, which looks up six child views by id. It either builds
 * the binding from them or throws, naming the first id it could not find. Callers then read the
 * public final fields and use getRoot as the view to show.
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

public final class DialogUbahNominalBayarBinding implements ViewBinding {
  /**
   * The layout root is not found by id, so it is held apart from the child fields. bind fills it
   * by casting the view it receives, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBukaKasir;

  @NonNull
  public final EditText etModal;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView tvMataUang;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that none of the six
   * child views is null.
   */
  private DialogUbahNominalBayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBukaKasir, @NonNull EditText etModal, @NonNull ImageView imageView2,
      @NonNull TextView textView71, @NonNull TextView tvMataUang, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBukaKasir = btnBukaKasir;
    this.etModal = etModal;
    this.imageView2 = imageView2;
    this.textView71 = textView71;
    this.tvMataUang = tvMataUang;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUbahNominalBayarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and whichever container
    // adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUbahNominalBayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when attachToParent is true. parent is still
    // passed so the root gets layout params that fit it. If attachToParent is true, parent must be
    // non-null, or the addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ubah_nominal_bayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUbahNominalBayarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the view that was
    // absent. With both etModal and tvTitle missing, the search stops at etModal and the message
    // names it.
    missingId: {
      id = R.id.btnBukaKasir;
      Button btnBukaKasir = ViewBindings.findChildViewById(rootView, id);
      if (btnBukaKasir == null) {
        break missingId;
      }

      id = R.id.etModal;
      EditText etModal = ViewBindings.findChildViewById(rootView, id);
      if (etModal == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = ViewBindings.findChildViewById(rootView, id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.tvMataUang;
      TextView tvMataUang = ViewBindings.findChildViewById(rootView, id);
      if (tvMataUang == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogUbahNominalBayarBinding((ConstraintLayout) rootView, btnBukaKasir, etModal,
          imageView2, textView71, tvMataUang, tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
