/*
 * Wraps one inflated fragment_detail_penagihan tree: its root ConstraintLayout, two buttons, one
 * RecyclerView and twelve TextViews, each found by ID. A caller either calls inflate, which
 * inflates the layout, may add it to a parent and then passes the root to bind, or calls bind
 * directly on a tree it already holds. bind looks up the views in a fixed order and builds the
 * object only once every one is found, so a returned binding never has a null field. All fields
 * are final, so a binding stays tied to the tree it was made from.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_detail_penagihan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentDetailPenagihanBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the concrete ConstraintLayout rather
   * than the plain View that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnBayar;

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
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTagihan;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTerbayar;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private FragmentDetailPenagihanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBatal, @NonNull Button btnBayar, @NonNull RecyclerView rvList,
      @NonNull TextView tvCustomer, @NonNull TextView tvDiskon, @NonNull TextView tvJatuhTempo,
      @NonNull TextView tvNotaManual, @NonNull TextView tvPajak, @NonNull TextView tvPembayaran,
      @NonNull TextView tvPembulatan, @NonNull TextView tvSubtotal, @NonNull TextView tvTagihan,
      @NonNull TextView tvTanggal, @NonNull TextView tvTerbayar, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnBayar = btnBayar;
    this.rvList = rvList;
    this.tvCustomer = tvCustomer;
    this.tvDiskon = tvDiskon;
    this.tvJatuhTempo = tvJatuhTempo;
    this.tvNotaManual = tvNotaManual;
    this.tvPajak = tvPajak;
    this.tvPembayaran = tvPembayaran;
    this.tvPembulatan = tvPembulatan;
    this.tvSubtotal = tvSubtotal;
    this.tvTagihan = tvTagihan;
    this.tvTanggal = tvTanggal;
    this.tvTerbayar = tvTerbayar;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailPenagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes from the XML. Use the
    // three-argument form when the root will sit in a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPenagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the inflated root, and bind would then search the wrong view. A
    // non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_detail_penagihan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailPenagihanBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the ID of the first view that was not
    // found. Later views are never looked up.
    int id;
    // A lookup that finds nothing breaks out of this labelled block to the throw below. Reaching
    // the return at the end means all fifteen views exist.
    missingId: {
      id = R.id.btnBatal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnBayar;
      Button btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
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

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTagihan;
      TextView tvTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagihan == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTerbayar;
      TextView tvTerbayar = ViewBindings.findChildViewById(rootView, id);
      if (tvTerbayar == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout, so bind must be
      // given the layout's root and not one of its children.
      return new FragmentDetailPenagihanBinding((ConstraintLayout) rootView, btnBatal, btnBayar,
          rvList, tvCustomer, tvDiskon, tvJatuhTempo, tvNotaManual, tvPajak, tvPembayaran,
          tvPembulatan, tvSubtotal, tvTagihan, tvTanggal, tvTerbayar, tvTotal);
    }
    // getResourceName returns the full package:type/entry name. For example, if btnBatal is found
    // but btnBayar is not, id still holds R.id.btnBayar and the message ends in id/btnBayar.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of building a binding with a null field, which would break the @NonNull
    // promise on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
