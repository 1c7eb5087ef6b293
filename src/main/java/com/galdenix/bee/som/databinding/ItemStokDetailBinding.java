/*
 * Gives typed access to the two TextViews of an item_stok_detail row, tvJmlStok and tvSatuan,
 * under a LinearLayout root. inflate builds the view and calls bind. bind looks up both children,
 * checks each in turn, and only then constructs the binding, so no half-filled instance can exist.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_stok_detail that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemStokDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJmlStok;

  @NonNull
  public final TextView tvSatuan;

  private ItemStokDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJmlStok,
      @NonNull TextView tvSatuan) {
    this.rootView = rootView;
    this.tvJmlStok = tvJmlStok;
    this.tvSatuan = tvSatuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStokDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStokDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_stok_detail, parent, false);
    if (attachToParent) {
      // Adding the view after inflation keeps the returned view the row itself; parent must be
      // non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStokDetailBinding bind(@NonNull View rootView) {
    int id;
    // tvJmlStok is searched first: if both views are absent, the message names tvJmlStok, and
    // tvSatuan is never looked for.
    missingId: {
      id = R.id.tvJmlStok;
      TextView tvJmlStok = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlStok == null) {
        break missingId;
      }

      id = R.id.tvSatuan;
      TextView tvSatuan = ViewBindings.findChildViewById(rootView, id);
      if (tvSatuan == null) {
        break missingId;
      }

      return new ItemStokDetailBinding((LinearLayout) rootView, tvJmlStok, tvSatuan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
