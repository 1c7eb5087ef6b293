/*
 * Turns the fragment_list_transaksi layout into an object holding its root and eight required
 * views, one of them an included layout wrapped in LayoutFilterButtonBinding. The two inflate()
 * methods create the tree and delegate to bind(), and bind() is also the entry point for a tree
 * that was inflated elsewhere. bind() resolves views one id at a time in a fixed order and throws
 * on the first absent one, naming it by resource name. All fields are final and set only by the
 * private constructor, so instances come only from bind().
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_list_transaksi that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentListTransaksiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the binding of the included filter layout, not the included root view itself; the raw
   * view found under tilPeriode is handed to LayoutFilterButtonBinding.bind() and only its result
   * is kept.
   */
  @NonNull
  public final LayoutFilterButtonBinding tilPeriode;

  @NonNull
  public final TextView tvJumlahNota;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTotal;

  private FragmentListTransaksiBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull LinearLayout lLEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull LayoutFilterButtonBinding tilPeriode, @NonNull TextView tvJumlahNota,
      @NonNull TextView tvReset, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tilPeriode = tilPeriode;
    this.tvJumlahNota = tvJumlahNota;
    this.tvReset = tvReset;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, narrower than the View that the
   * ViewBinding interface declares, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes are not
    // applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed here keeps the inflater from attaching. The parent is still used to build
    // the root's layout params, and attaching is done manually below so that bind() always
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_list_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTransaksiBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the next id before looking it up, so breaking out leaves id pointing at the
    // view that was not found. For example, if fabAdd, lL_empty and progressBar are found but
    // rvList is not, id is R.id.rvList when control reaches the exception.
    missingId: {
      id = R.id.fabAdd;
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tilPeriode;
      View tilPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tilPeriode == null) {
        break missingId;
      }
      // The nested bind runs as soon as tilPeriode is found, before the remaining ids are checked,
      // so any failure inside it comes ahead of a missing tvJumlahNota, tv_reset or tvTotal.
      LayoutFilterButtonBinding binding_tilPeriode = LayoutFilterButtonBinding.bind(tilPeriode);

      id = R.id.tvJumlahNota;
      TextView tvJumlahNota = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahNota == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new FragmentListTransaksiBinding((ConstraintLayout) rootView, fabAdd, lLEmpty,
          progressBar, rvList, binding_tilPeriode, tvJumlahNota, tvReset, tvTotal);
    }
    // The numeric id is converted to its full package:type/entry resource name, so the exception
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
