/*
 * Wraps fragment_daftar_penagihan in a holder with a ConstraintLayout root, two buttons, a
 * RecyclerView and four TextViews. inflate() creates the tree without attaching, attaches it to
 * parent only on request, and gives the root to bind(). bind() finds the seven children in field
 * order and builds the instance only when every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing id.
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
 * Holds the views of fragment_daftar_penagihan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentDaftarPenagihanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSisa;

  @NonNull
  public final TextView tvTagihan;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNota;

  /**
   * Receives the views already found by bind() and stores them unchanged; it is private so that no
   * holder can be made with a null view.
   */
  private FragmentDaftarPenagihanBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBatal, @NonNull Button btnBayar, @NonNull RecyclerView rvList,
      @NonNull TextView tvSisa, @NonNull TextView tvTagihan, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalNota) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnBayar = btnBayar;
    this.rvList = rvList;
    this.tvSisa = tvSisa;
    this.tvTagihan = tvTagihan;
    this.tvTotal = tvTotal;
    this.tvTotalNota = tvTotalNota;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDaftarPenagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root with no container layout params and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDaftarPenagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the ConstraintLayout itself; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_daftar_penagihan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDaftarPenagihanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if only tvTotal is missing, the five earlier
    // lookups succeed, tvTotalNota is skipped, and the message names tvTotal.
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

      id = R.id.tvSisa;
      TextView tvSisa = ViewBindings.findChildViewById(rootView, id);
      if (tvSisa == null) {
        break missingId;
      }

      id = R.id.tvTagihan;
      TextView tvTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagihan == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalNota;
      TextView tvTotalNota = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNota == null) {
        break missingId;
      }

      // btnBatal and btnBayar share a type, as do the four TextViews, so swapped arguments would
      // compile yet bind fields to the wrong views. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new FragmentDaftarPenagihanBinding((ConstraintLayout) rootView, btnBatal, btnBayar,
          rvList, tvSisa, tvTagihan, tvTotal, tvTotalNota);
    }
    // Reached only by a break, when id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
