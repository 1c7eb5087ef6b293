/*
 * Binds a fragment_detail_stok tree: the LinearLayout root plus two LinearLayouts, two
 * RecyclerViews and six TextViews. inflate inflates the layout without attaching it, adds it to
 * the parent only when asked, and then defers to bind. bind checks the ten child IDs in turn and
 * stops at the first absent one, so an instance exists only when every view was found.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_detail_stok that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentDetailStokBinding implements ViewBinding {
  /**
   * The root's type is LinearLayout in this layout. getRoot returns it with that type, so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clPrice;

  @NonNull
  public final LinearLayout clStok;

  @NonNull
  public final RecyclerView rvPrice;

  @NonNull
  public final RecyclerView rvStok;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvLastSync;

  @NonNull
  public final TextView tvUnit1;

  @NonNull
  public final TextView tvUnit2;

  @NonNull
  public final TextView tvUnit3;

  private FragmentDetailStokBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clPrice,
      @NonNull LinearLayout clStok, @NonNull RecyclerView rvPrice, @NonNull RecyclerView rvStok,
      @NonNull TextView tvCode, @NonNull TextView tvItemName, @NonNull TextView tvLastSync,
      @NonNull TextView tvUnit1, @NonNull TextView tvUnit2, @NonNull TextView tvUnit3) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.clStok = clStok;
    this.rvPrice = rvPrice;
    this.rvStok = rvStok;
    this.tvCode = tvCode;
    this.tvItemName = tvItemName;
    this.tvLastSync = tvLastSync;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailStokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout's own root, which
    // bind needs. The parent only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_detail_stok, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailStokBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the throw after the block can name exactly
    // which view was missing.
    int id;
    missingId: {
      id = R.id.clPrice;
      LinearLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.clStok;
      LinearLayout clStok = ViewBindings.findChildViewById(rootView, id);
      if (clStok == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.rvStok;
      RecyclerView rvStok = ViewBindings.findChildViewById(rootView, id);
      if (rvStok == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The ID is tv_last_sync, but the field is tvLastSync. An error for this view shows
      // tv_last_sync, so search the layout XML by that name.
      id = R.id.tv_last_sync;
      TextView tvLastSync = ViewBindings.findChildViewById(rootView, id);
      if (tvLastSync == null) {
        break missingId;
      }

      id = R.id.tvUnit1;
      TextView tvUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit1 == null) {
        break missingId;
      }

      id = R.id.tvUnit2;
      TextView tvUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit2 == null) {
        break missingId;
      }

      id = R.id.tvUnit3;
      TextView tvUnit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast needs the root to be a LinearLayout
      // and throws ClassCastException otherwise.
      return new FragmentDetailStokBinding((LinearLayout) rootView, clPrice, clStok, rvPrice,
          rvStok, tvCode, tvItemName, tvLastSync, tvUnit1, tvUnit2, tvUnit3);
    }
    // Turns the numeric ID into its package:type/entry name, so the message names the missing view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
