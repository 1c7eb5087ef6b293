/*
 * Wraps the item_detail_pid layout: inflate creates the view tree and passes it to bind, which
 * resolves eight required children (two ImageViews and six TextViews) by id and stores them with
 * the root. Construction is all or nothing: either every field is set or bind throws, and the
 * fields never change afterwards.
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
 * Holds the views of item_detail_pid that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemDetailPidBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivMinus and ivPlus are plain ImageViews here; this class attaches no listeners, so any click
   * handling must be set by the caller.
   */
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvHargaDiskon;

  @NonNull
  public final TextView tvNama;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvQty;

  private ItemDetailPidBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvDiskon, @NonNull TextView tvHarga,
      @NonNull TextView tvHargaDiskon, @NonNull TextView tvNama, @NonNull TextView tvPid,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvDiskon = tvDiskon;
    this.tvHarga = tvHarga;
    this.tvHargaDiskon = tvHargaDiskon;
    this.tvNama = tvNama;
    this.tvPid = tvPid;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailPidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; otherwise
    // the root is returned unattached, with LayoutParams derived from parent.
    View root = inflater.inflate(R.layout.item_detail_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailPidBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the first of the eight
    // views that was not found.
    missingId: {
      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvHarga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      id = R.id.tvHargaDiskon;
      TextView tvHargaDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvHargaDiskon == null) {
        break missingId;
      }

      id = R.id.tvNama;
      TextView tvNama = ViewBindings.findChildViewById(rootView, id);
      if (tvNama == null) {
        break missingId;
      }

      id = R.id.tvPid;
      TextView tvPid = ViewBindings.findChildViewById(rootView, id);
      if (tvPid == null) {
        break missingId;
      }

      // The last lookup; it runs only if the seven earlier views were all found.
      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The root cast comes after every lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemDetailPidBinding((ConstraintLayout) rootView, ivMinus, ivPlus, tvDiskon,
          tvHarga, tvHargaDiskon, tvNama, tvPid, tvQty);
    }
    // Example: a missing tvHargaDiskon gives a message ending in <package>:id/tvHargaDiskon, and
    // tvNama, tvPid and tvQty are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
