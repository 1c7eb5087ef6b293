/*
 * Binds fragment_tambah_transaksi, a ConstraintLayout root holding two buttons, two LinearLayouts,
 * the rvList RecyclerView and three TextViews. inflate creates the tree and passes it to bind,
 * which searches for the eight ids in field order. It builds the binding only if all are found.
 * Two layout ids differ in spelling from the fields they fill, so a renamed id in the layout must
 * be matched in bind.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_tambah_transaksi that its callers use. bind() throws when one of
 * them is missing.
 */
public final class FragmentTambahTransaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLanjutkan;

  /**
   * Filled from the layout id btn_tambah, not btnTambah.
   */
  @NonNull
  public final Button btnTambah;

  @NonNull
  public final LinearLayout llContentCust;

  /**
   * Filled from the layout id lL_empty.
   */
  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGantiOutlet;

  @NonNull
  public final TextView tvNamaCust;

  @NonNull
  public final TextView tvSubtotal;

  private FragmentTambahTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLanjutkan, @NonNull Button btnTambah, @NonNull LinearLayout llContentCust,
      @NonNull LinearLayout lLEmpty, @NonNull RecyclerView rvList, @NonNull TextView tvGantiOutlet,
      @NonNull TextView tvNamaCust, @NonNull TextView tvSubtotal) {
    this.rootView = rootView;
    this.btnLanjutkan = btnLanjutkan;
    this.btnTambah = btnTambah;
    this.llContentCust = llContentCust;
    this.lLEmpty = lLEmpty;
    this.rvList = rvList;
    this.tvGantiOutlet = tvGantiOutlet;
    this.tvNamaCust = tvNamaCust;
    this.tvSubtotal = tvSubtotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTambahTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTambahTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout root rather than parent. The
    // addView below attaches it only when asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tambah_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTambahTransaksiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the first missing view. For example, if
    // llContentCust is absent, the message names it and lL_empty onward are skipped.
    missingId: {
      id = R.id.btnLanjutkan;
      Button btnLanjutkan = ViewBindings.findChildViewById(rootView, id);
      if (btnLanjutkan == null) {
        break missingId;
      }

      id = R.id.btn_tambah;
      Button btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.llContentCust;
      LinearLayout llContentCust = ViewBindings.findChildViewById(rootView, id);
      if (llContentCust == null) {
        break missingId;
      }

      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      // rvList must be a RecyclerView. A view of another type under this id throws
      // ClassCastException at the assignment.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvGantiOutlet;
      TextView tvGantiOutlet = ViewBindings.findChildViewById(rootView, id);
      if (tvGantiOutlet == null) {
        break missingId;
      }

      id = R.id.tvNamaCust;
      TextView tvNamaCust = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaCust == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The root cast needs a ConstraintLayout.
      return new FragmentTambahTransaksiBinding((ConstraintLayout) rootView, btnLanjutkan,
          btnTambah, llContentCust, lLEmpty, rvList, tvGantiOutlet, tvNamaCust, tvSubtotal);
    }
    // getResourceName maps the int id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
