/*
 * Builds an immutable holder for the item_lihat_stok layout: inflate creates the tree and passes
 * it to bind, which takes the root as clContent and resolves four required TextViews by id. Only
 * those four children can cause a missing-view exception; a root of the wrong type fails earlier
 * with ClassCastException.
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
 * Binding for item_lihat_stok. clContent and getRoot return the same ConstraintLayout object.
 */
public final class ItemLihatStokBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView tvHarga;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvNamaItem;

  @NonNull
  public final TextView tvStok;

  private ItemLihatStokBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull TextView tvHarga, @NonNull TextView tvItem,
      @NonNull TextView tvNamaItem, @NonNull TextView tvStok) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.tvHarga = tvHarga;
    this.tvItem = tvItem;
    this.tvNamaItem = tvNamaItem;
    this.tvStok = tvStok;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLihatStokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLihatStokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent because addView is called on it; with false, the
    // row is returned unattached, with LayoutParams built for parent.
    View root = inflater.inflate(R.layout.item_lihat_stok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLihatStokBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root, not looked up, so no id is set yet; the first break can only come
      // after id has been assigned below.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.tvHarga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      // The layout id tv_item is stored in the field tvItem.
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvNamaItem;
      TextView tvNamaItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaItem == null) {
        break missingId;
      }

      id = R.id.tvStok;
      TextView tvStok = ViewBindings.findChildViewById(rootView, id);
      if (tvStok == null) {
        break missingId;
      }

      // The root is cast a second time here; both casts refer to the same view.
      return new ItemLihatStokBinding((ConstraintLayout) rootView, clContent, tvHarga, tvItem,
          tvNamaItem, tvStok);
    }
    // Example: if tvStok is absent, the message ends in <package>:id/tvStok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
