/*
 * Wraps the item_daftar_penagihan layout: inflate creates the tree and hands it to bind, which
 * resolves six required children by id in a fixed order and builds an immutable holder from them.
 * Callers reach the views only through the public fields and getRoot.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_daftar_penagihan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemDaftarPenagihanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root, this ConstraintLayout is a child found by id, so it can be reported missing
   * like any other view.
   */
  @NonNull
  public final ConstraintLayout clNominal;

  @NonNull
  public final TextView tvJam;

  @NonNull
  public final TextView tvNamaCust;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrxno;

  private ItemDaftarPenagihanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNominal, @NonNull TextView tvJam, @NonNull TextView tvNamaCust,
      @NonNull TextView tvNominal, @NonNull TextView tvTotal, @NonNull TextView tvTrxno) {
    this.rootView = rootView;
    this.clNominal = clNominal;
    this.tvJam = tvJam;
    this.tvNamaCust = tvNamaCust;
    this.tvNominal = tvNominal;
    this.tvTotal = tvTotal;
    this.tvTrxno = tvTrxno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaftarPenagihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaftarPenagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null; with false,
    // the row comes back unattached with LayoutParams built for parent.
    View root = inflater.inflate(R.layout.item_daftar_penagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaftarPenagihanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out of the block with the failing
    // id still in place for the message.
    missingId: {
      id = R.id.clNominal;
      ConstraintLayout clNominal = ViewBindings.findChildViewById(rootView, id);
      if (clNominal == null) {
        break missingId;
      }

      id = R.id.tvJam;
      TextView tvJam = ViewBindings.findChildViewById(rootView, id);
      if (tvJam == null) {
        break missingId;
      }

      id = R.id.tvNamaCust;
      TextView tvNamaCust = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaCust == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTrxno;
      TextView tvTrxno = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxno == null) {
        break missingId;
      }

      // This is reached only when all six lookups returned non-null; the cast still throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new ItemDaftarPenagihanBinding((ConstraintLayout) rootView, clNominal, tvJam,
          tvNamaCust, tvNominal, tvTotal, tvTrxno);
    }
    // Example: if clNominal and tvJam are both missing, only clNominal is reported, since it is
    // looked up first; the message ends in <package>:id/clNominal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
