/*
 * Binds the fragment_log layout to a holder of its ConstraintLayout root and four required views.
 * inflate() creates the tree and calls bind(), which searches for each id in turn and raises an
 * exception naming the first one it cannot find. Once bind() succeeds, every field refers to a
 * real view, and none of them is reassigned afterwards.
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
 * Holds the views of fragment_log that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lLStockEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLogd;

  @NonNull
  public final TextView tvLastSync;

  private FragmentLogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lLStockEmpty,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLogd,
      @NonNull TextView tvLastSync) {
    this.rootView = rootView;
    this.lLStockEmpty = lLStockEmpty;
    this.progressBar = progressBar;
    this.rvLogd = rvLogd;
    this.tvLastSync = tvLastSync;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it below, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup and read after the block, so a failed lookup leaves behind
    // exactly the id to report. The order is lL_stock_empty, progressBar, rv_logd, tv_last_sync:
    // with rv_logd missing, the first two are found and the exception names rv_logd.
    missingId: {
      id = R.id.lL_stock_empty;
      LinearLayout lLStockEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLStockEmpty == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_logd;
      RecyclerView rvLogd = ViewBindings.findChildViewById(rootView, id);
      if (rvLogd == null) {
        break missingId;
      }

      id = R.id.tv_last_sync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      // Only reached when all four lookups returned a view. The root must actually be a
      // ConstraintLayout, or this cast throws.
      return new FragmentLogBinding((ConstraintLayout) rootView, lLStockEmpty, progressBar, rvLogd,
          tvLastSync);
    }
    // Converts the int id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
