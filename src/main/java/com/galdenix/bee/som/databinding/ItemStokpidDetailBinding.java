/*
 * Holds a LinearLayout root and two TextViews, tvJmlStok and tvStokPid, found once when the
 * binding is made. The inflate overloads and bind all either return a complete binding or throw.
 * The constructor is private, so bind is the single place that checks the views exist. The layout
 * uses the same tvJmlStok id name as item_stok_detail, so both bindings expose a field with that
 * name.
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
 * Holds the views of item_stokpid_detail, one PID row of the stock detail. bind() throws when one
 * of them is missing.
 */
public final class ItemStokpidDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJmlStok;

  @NonNull
  public final TextView tvStokPid;

  private ItemStokpidDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvJmlStok, @NonNull TextView tvStokPid) {
    this.rootView = rootView;
    this.tvJmlStok = tvJmlStok;
    this.tvStokPid = tvStokPid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStokpidDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStokpidDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot stays false, so the returned view
    // is the row root.
    View root = inflater.inflate(R.layout.item_stokpid_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStokpidDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvJmlStok;
      TextView tvJmlStok = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlStok == null) {
        break missingId;
      }

      // Reached only after tvJmlStok was found; if tvStokPid is missing, id stays at
      // R.id.tvStokPid for the message.
      id = R.id.tvStokPid;
      TextView tvStokPid = ViewBindings.findChildViewById(rootView, id);
      if (tvStokPid == null) {
        break missingId;
      }

      return new ItemStokpidDetailBinding((LinearLayout) rootView, tvJmlStok, tvStokPid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
