/*
 * Binds the item_wh layout to typed references: inflate loads the layout and hands its root to
 * bind, which looks up five required child views by id and wraps them, with the root, in a holder
 * whose fields are final. bind can also be called on its own with a view inflated elsewhere.
 * Lookups run in a fixed order and stop at the first id that is not found, which is reported by
 * resource name in a NullPointerException. The root must be a ConstraintLayout or the final cast
 * fails.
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

public final class ItemWhBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccHeaderTableWh;

  @NonNull
  public final TextView tvItemGudang;

  @NonNull
  public final TextView tvItemJumlahStok;

  @NonNull
  public final TextView tvItemLokasi;

  @NonNull
  public final View view11;

  /**
   * Private so that instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private ItemWhBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccHeaderTableWh, @NonNull TextView tvItemGudang,
      @NonNull TextView tvItemJumlahStok, @NonNull TextView tvItemLokasi, @NonNull View view11) {
    this.rootView = rootView;
    this.ccHeaderTableWh = ccHeaderTableWh;
    this.tvItemGudang = tvItemGudang;
    this.tvItemJumlahStok = tvItemJumlahStok;
    this.tvItemLokasi = tvItemLokasi;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a container's LayoutParams
   * are not applied.
   */
  @NonNull
  public static ItemWhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root, which bind needs. Attaching is then done by
    // hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_wh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cc_header_table_wh;
      ConstraintLayout ccHeaderTableWh = ViewBindings.findChildViewById(rootView, id);
      if (ccHeaderTableWh == null) {
        break missingId;
      }

      id = R.id.tv_item_gudang;
      TextView tvItemGudang = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGudang == null) {
        break missingId;
      }

      id = R.id.tv_item_jumlah_stok;
      TextView tvItemJumlahStok = ViewBindings.findChildViewById(rootView, id);
      if (tvItemJumlahStok == null) {
        break missingId;
      }

      id = R.id.tv_item_lokasi;
      TextView tvItemLokasi = ViewBindings.findChildViewById(rootView, id);
      if (tvItemLokasi == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemWhBinding((ConstraintLayout) rootView, ccHeaderTableWh, tvItemGudang,
          tvItemJumlahStok, tvItemLokasi, view11);
    }
    // id still holds the value set just before the failed lookup. For example, if
    // tv_item_jumlah_stok is absent, the first two lookups pass and the message names that third
    // id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
