/*
 * Binds item_tipe_trans: a ConstraintLayout root, also held as clTipeTrans, with an ImageView and
 * a TextView inside. Both inflate overloads funnel into bind. bind takes clTipeTrans by cast, then
 * finds imgview_tipe and tvNama_tipe in that order before building the binding.
 */
package com.galdenix.bee.som.databinding;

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

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_tipe_trans that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemTipeTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, so a listener or background set on it applies to the
   * whole row.
   */
  @NonNull
  public final ConstraintLayout clTipeTrans;

  @NonNull
  public final ImageView imgviewTipe;

  @NonNull
  public final TextView tvNamaTipe;

  private ItemTipeTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTipeTrans, @NonNull ImageView imgviewTipe,
      @NonNull TextView tvNamaTipe) {
    this.rootView = rootView;
    this.clTipeTrans = clTipeTrans;
    this.imgviewTipe = imgviewTipe;
    this.tvNamaTipe = tvNamaTipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipeTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipeTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tipe_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipeTransBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout clTipeTrans = (ConstraintLayout) rootView;

      // If imgview_tipe is missing, tvNama_tipe is never searched, and the message names
      // imgview_tipe.
      id = R.id.imgview_tipe;
      ImageView imgviewTipe = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTipe == null) {
        break missingId;
      }

      id = R.id.tvNama_tipe;
      TextView tvNamaTipe = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaTipe == null) {
        break missingId;
      }

      // The root is cast again here; it is the same view as clTipeTrans.
      return new ItemTipeTransBinding((ConstraintLayout) rootView, clTipeTrans, imgviewTipe,
          tvNamaTipe);
    }
    // Resolved only on the failure path, after the labeled block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
