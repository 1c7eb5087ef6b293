/*
 * Binds the item_tambah_barang row: a ConstraintLayout root exposed both through getRoot and as
 * clContent, plus an ImageView and seven TextViews. The inflate overloads inflate the layout
 * detached, attach it when asked, and call bind. bind resolves the children in a fixed order and
 * constructs the binding only when all of them are present.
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
 * Holds the views of item_tambah_barang that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemTambahBarangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvHargaDiskon;

  @NonNull
  public final TextView tvLabelItem;

  @NonNull
  public final TextView tvNamaItem;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPid;

  @NonNull
  public final TextView tvQty;

  private ItemTambahBarangBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivDelete, @NonNull TextView tvHarga,
      @NonNull TextView tvHargaDiskon, @NonNull TextView tvLabelItem, @NonNull TextView tvNamaItem,
      @NonNull TextView tvNote, @NonNull TextView tvPid, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivDelete = ivDelete;
    this.tvHarga = tvHarga;
    this.tvHargaDiskon = tvHargaDiskon;
    this.tvLabelItem = tvLabelItem;
    this.tvNamaItem = tvNamaItem;
    this.tvNote = tvNote;
    this.tvPid = tvPid;
    this.tvQty = tvQty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTambahBarangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTambahBarangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the row root; the parent only lends layout params.
    View root = inflater.inflate(R.layout.item_tambah_barang, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTambahBarangBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in field order, from ivDelete to tvQty, and the first null one ends
    // the block; a layout missing both tvNote and tvPid reports only tvNote.
    missingId: {
      // This cast happens before any id is set, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-view exception.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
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

      id = R.id.tvLabelItem;
      TextView tvLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelItem == null) {
        break missingId;
      }

      id = R.id.tvNamaItem;
      TextView tvNamaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaItem == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPid;
      TextView tvPid = ViewBindings.findChildViewById(rootView, id);
      if (tvPid == null) {
        break missingId;
      }

      id = R.id.tvQty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same
      // ConstraintLayout.
      return new ItemTambahBarangBinding((ConstraintLayout) rootView, clContent, ivDelete, tvHarga,
          tvHargaDiskon, tvLabelItem, tvNamaItem, tvNote, tvPid, tvQty);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
