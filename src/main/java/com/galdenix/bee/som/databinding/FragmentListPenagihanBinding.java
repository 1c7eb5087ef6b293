/*
 * Holds the views of one fragment_list_penagihan tree: a ConstraintLayout root with fourteen
 * children. One of them, tilPeriode, is stored as a nested LayoutFilterButtonBinding instead of a
 * plain view. inflate inflates the layout, may attach it and calls bind. bind checks the children
 * one by one, binds the tilPeriode subtree through LayoutFilterButtonBinding.bind, and returns
 * only when every lookup succeeds. A missing view ends bind with a NullPointerException naming its
 * ID, and the lookups after it are not run.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_list_penagihan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentListPenagihanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final ConstraintLayout clTagihan;

  /**
   * A ConstraintLayout Group: a helper view that is still found by ID like the others.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final LinearLayout llPilihSemua;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds the nested binding for the tilPeriode subtree, not a View. Reach that subtree's views
   * through this object, and its root through its getRoot.
   */
  @NonNull
  public final LayoutFilterButtonBinding tilPeriode;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalNota;

  @NonNull
  public final TextView tvTotalTrans;

  /**
   * Private; only bind creates instances, after every view and the nested binding exist.
   */
  private FragmentListPenagihanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBatal,
      @NonNull Button btnBayar, @NonNull ConstraintLayout clTagihan, @NonNull Group group2,
      @NonNull ImageView ivCheckbox, @NonNull LinearLayout lLEmpty,
      @NonNull LinearLayout llPilihSemua, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull LayoutFilterButtonBinding tilPeriode,
      @NonNull TextView tvReset, @NonNull TextView tvTotal, @NonNull TextView tvTotalNota,
      @NonNull TextView tvTotalTrans) {
    this.rootView = rootView;
    this.btnBatal = btnBatal;
    this.btnBayar = btnBayar;
    this.clTagihan = clTagihan;
    this.group2 = group2;
    this.ivCheckbox = ivCheckbox;
    this.lLEmpty = lLEmpty;
    this.llPilihSemua = llPilihSemua;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tilPeriode = tilPeriode;
    this.tvReset = tvReset;
    this.tvTotal = tvTotal;
    this.tvTotalNota = tvTotalNota;
    this.tvTotalTrans = tvTotalTrans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPenagihanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPenagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, which bind needs to search
    // and cast.
    View root = inflater.inflate(R.layout.fragment_list_penagihan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPenagihanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the first missing ID.
    int id;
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

      id = R.id.clTagihan;
      ConstraintLayout clTagihan = ViewBindings.findChildViewById(rootView, id);
      if (clTagihan == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // The ID is lL_empty while the field is lLEmpty; error messages show the ID form.
      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.llPilihSemua;
      LinearLayout llPilihSemua = ViewBindings.findChildViewById(rootView, id);
      if (llPilihSemua == null) {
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
      // Typed as a plain View because only the subtree's root is needed here; the nested binding
      // below resolves the views inside it.
      View tilPeriode = ViewBindings.findChildViewById(rootView, id);
      if (tilPeriode == null) {
        break missingId;
      }
      // Runs only after tilPeriode was found, so the nested bind never receives null. Any failure
      // inside it comes from that binding, not from this block's throw.
      LayoutFilterButtonBinding binding_tilPeriode = LayoutFilterButtonBinding.bind(tilPeriode);

      // The ID is tv_reset, backing the field tvReset.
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

      id = R.id.tvTotalNota;
      TextView tvTotalNota = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNota == null) {
        break missingId;
      }

      id = R.id.tvTotalTrans;
      TextView tvTotalTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrans == null) {
        break missingId;
      }

      // Reached only when all fourteen child lookups and the nested bind succeed. The root must be
      // a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentListPenagihanBinding((ConstraintLayout) rootView, btnBatal, btnBayar,
          clTagihan, group2, ivCheckbox, lLEmpty, llPilihSemua, progressBar, rvList,
          binding_tilPeriode, tvReset, tvTotal, tvTotalNota, tvTotalTrans);
    }
    // For example, if clTagihan is missing, btnBatal and btnBayar were found, id holds
    // R.id.clTagihan, and the message ends in id/clTagihan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
