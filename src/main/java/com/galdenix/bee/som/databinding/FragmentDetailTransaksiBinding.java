/*
 * Holds the views of one inflated fragment_detail_transaksi tree: a ConstraintLayout root, a
 * Button, a LinearLayout, a RecyclerView and twelve TextViews. The two inflate overloads share one
 * path: the short form calls the long form with no parent, and the long form inflates, may attach
 * the root and then calls bind. bind finds each child by ID in declaration order and either
 * returns a fully filled binding or throws naming the first ID it could not find. Nothing here
 * holds data beyond the view references.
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
 * Holds the views of fragment_detail_transaksi that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentDetailTransaksiBinding implements ViewBinding {
  /**
   * Not public: the root is read through getRoot, whose covariant return type keeps it a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCetak;

  @NonNull
  public final LinearLayout llVoid;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvJatuhTempo;

  @NonNull
  public final TextView tvNotaManual;

  @NonNull
  public final TextView tvPajak;

  @NonNull
  public final TextView tvPembayaran;

  @NonNull
  public final TextView tvPembulatan;

  @NonNull
  public final TextView tvQtySku;

  @NonNull
  public final TextView tvStatusSinkor;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so the only public way to get an instance is bind, which checks every argument for
   * null first.
   */
  private FragmentDetailTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCetak, @NonNull LinearLayout llVoid, @NonNull RecyclerView rvList,
      @NonNull TextView tvCustomer, @NonNull TextView tvDiskon, @NonNull TextView tvJatuhTempo,
      @NonNull TextView tvNotaManual, @NonNull TextView tvPajak, @NonNull TextView tvPembayaran,
      @NonNull TextView tvPembulatan, @NonNull TextView tvQtySku, @NonNull TextView tvStatusSinkor,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTanggal, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnCetak = btnCetak;
    this.llVoid = llVoid;
    this.rvList = rvList;
    this.tvCustomer = tvCustomer;
    this.tvDiskon = tvDiskon;
    this.tvJatuhTempo = tvJatuhTempo;
    this.tvNotaManual = tvNotaManual;
    this.tvPajak = tvPajak;
    this.tvPembayaran = tvPembayaran;
    this.tvPembulatan = tvPembulatan;
    this.tvQtySku = tvQtySku;
    this.tvStatusSinkor = tvStatusSinkor;
    this.tvSubtotal = tvSubtotal;
    this.tvTanggal = tvTanggal;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, which leaves the root
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the inflated root rather than the
    // parent. Attaching is then done by hand below, so bind always gets the layout's root.
    View root = inflater.inflate(R.layout.fragment_detail_transaksi, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; a null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailTransaksiBinding bind(@NonNull View rootView) {
    // Reassigned before every findChildViewById call, so its value after a break identifies the
    // missing view.
    int id;
    // Every lookup breaks to the same point when it fails. The throw after the block therefore
    // runs for any missing view, and the return inside it runs only when none is missing.
    missingId: {
      id = R.id.btnCetak;
      Button btnCetak = ViewBindings.findChildViewById(rootView, id);
      if (btnCetak == null) {
        break missingId;
      }

      id = R.id.llVoid;
      LinearLayout llVoid = ViewBindings.findChildViewById(rootView, id);
      if (llVoid == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvJatuhTempo;
      TextView tvJatuhTempo = ViewBindings.findChildViewById(rootView, id);
      if (tvJatuhTempo == null) {
        break missingId;
      }

      id = R.id.tvNotaManual;
      TextView tvNotaManual = ViewBindings.findChildViewById(rootView, id);
      if (tvNotaManual == null) {
        break missingId;
      }

      id = R.id.tvPajak;
      TextView tvPajak = ViewBindings.findChildViewById(rootView, id);
      if (tvPajak == null) {
        break missingId;
      }

      id = R.id.tvPembayaran;
      TextView tvPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvPembayaran == null) {
        break missingId;
      }

      id = R.id.tvPembulatan;
      TextView tvPembulatan = ViewBindings.findChildViewById(rootView, id);
      if (tvPembulatan == null) {
        break missingId;
      }

      // The resource ID is tv_qty_sku, while the field is named tvQtySku. An error for this view
      // reports tv_qty_sku.
      id = R.id.tv_qty_sku;
      TextView tvQtySku = ViewBindings.findChildViewById(rootView, id);
      if (tvQtySku == null) {
        break missingId;
      }

      id = R.id.tvStatusSinkor;
      TextView tvStatusSinkor = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusSinkor == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups returned a view. The root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentDetailTransaksiBinding((ConstraintLayout) rootView, btnCetak, llVoid,
          rvList, tvCustomer, tvDiskon, tvJatuhTempo, tvNotaManual, tvPajak, tvPembayaran,
          tvPembulatan, tvQtySku, tvStatusSinkor, tvSubtotal, tvTanggal, tvTotal);
    }
    // For example, if tvPembulatan is absent, id is R.id.tvPembulatan here, the lookups after it
    // are never run, and the message ends in id/tvPembulatan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
