/*
 * Turns the fragment_list_tagihan_terbayar layout into a typed holder of its views. inflate()
 * builds the view tree and passes it to bind(), which looks up each required view by id and stops
 * with an exception at the first one it cannot find. The root and every found view go into final
 * fields, so a binding does not change after bind() returns. The included tilPeriode view is
 * wrapped in its own LayoutFilterButtonBinding instead of being stored as a plain view. Callers
 * either inflate through this class or call bind() on a tree they inflated themselves.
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

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_list_tagihan_terbayar that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentListTagihanTerbayarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRiwayatSesi;

  /**
   * Built by LayoutFilterButtonBinding.bind() from the view with id tilPeriode, so the views
   * inside that included layout are reached through this object.
   */
  @NonNull
  public final LayoutFilterButtonBinding tilPeriode;

  @NonNull
  public final TextView tvReset;

  private FragmentListTagihanTerbayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lLEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRiwayatSesi, @NonNull LayoutFilterButtonBinding tilPeriode,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvRiwayatSesi = rvRiwayatSesi;
    this.tilPeriode = tilPeriode;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTagihanTerbayarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to resolve the root's layout_* attributes against,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTagihanTerbayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for the root
    // from that parent without adding it. The add happens below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list_tagihan_terbayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTagihanTerbayarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried, so a break out of this block leaves the missing view's
    // id for the exception below. Lookups run top to bottom: if both progressBar and tv_reset are
    // absent, progressBar is the one reported.
    missingId: {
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

      id = R.id.rv_riwayat_sesi;
      RecyclerView rvRiwayatSesi = ViewBindings.findChildViewById(rootView, id);
      if (rvRiwayatSesi == null) {
        break missingId;
      }

      id = R.id.tilPeriode;
      View tilPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tilPeriode == null) {
        break missingId;
      }
      LayoutFilterButtonBinding binding_tilPeriode = LayoutFilterButtonBinding.bind(tilPeriode);

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentListTagihanTerbayarBinding((ConstraintLayout) rootView, lLEmpty,
          progressBar, rvRiwayatSesi, binding_tilPeriode, tvReset);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/rv_riwayat_sesi rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
