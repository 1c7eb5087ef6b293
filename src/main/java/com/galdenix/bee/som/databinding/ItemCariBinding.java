/*
 * Wraps the item_cari layout: inflate builds the view tree and passes it to bind, which finds two
 * required TextViews and stores them with the root. The fields are final, so an instance always
 * points at the views it was built with.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_cari that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemCariBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNamaItem;

  @NonNull
  public final TextView tvNamaStock;

  private ItemCariBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNamaItem,
      @NonNull TextView tvNamaStock) {
    this.rootView = rootView;
    this.tvNamaItem = tvNamaItem;
    this.tvNamaStock = tvNamaStock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCariBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCariBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; with false, the row is returned unattached,
    // carrying LayoutParams made for parent.
    View root = inflater.inflate(R.layout.item_cari, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCariBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that could not be
      // found.
      id = R.id.tvNamaItem;
      TextView tvNamaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaItem == null) {
        break missingId;
      }

      id = R.id.tvNamaStock;
      TextView tvNamaStock = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaStock == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed and throws ClassCastException for a
      // root of another type.
      return new ItemCariBinding((ConstraintLayout) rootView, tvNamaItem, tvNamaStock);
    }
    // Example: a layout without tvNamaStock yields a message ending in <package>:id/tvNamaStock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
