/*
 * Binds a fragment_lihat_stok tree: a ConstraintLayout root with a LinearLayout, a ProgressBar and
 * a RecyclerView. inflate inflates without attaching, adds the root to the parent only when asked,
 * and then calls bind. bind returns an instance only if all three views are found and otherwise
 * throws naming the first missing ID.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_lihat_stok that its callers use. bind() throws when one of them is
 * missing.
 */
public final class FragmentLihatStokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCekStok;

  private FragmentLihatStokBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lLEmpty, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvCekStok) {
    this.rootView = rootView;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvCekStok = rvCekStok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLihatStokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLihatStokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not the parent, is returned and handed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_lihat_stok, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLihatStokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ID is lL_empty and the field is lLEmpty, so an error for this view reports lL_empty.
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

      // The same underscore-to-camelCase mapping applies here: the ID rv_cek_stok backs the field
      // rvCekStok.
      id = R.id.rv_cek_stok;
      RecyclerView rvCekStok = ViewBindings.findChildViewById(rootView, id);
      if (rvCekStok == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentLihatStokBinding((ConstraintLayout) rootView, lLEmpty, progressBar,
          rvCekStok);
    }
    // id still holds the ID of the failed lookup, because each lookup sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
