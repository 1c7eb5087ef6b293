/*
 * Binds the item_pilih_customer layout to an image view and a text view under a ConstraintLayout
 * root. Both inflate overloads end in bind. bind looks up imageView3 and then tvHarga and builds
 * the instance only when both exist; otherwise it throws naming the first missing id.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class ItemPilihCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvHarga;

  private ItemPilihCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView3, @NonNull TextView tvHarga) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.tvHarga = tvHarga;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilihCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilihCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own; attaching happens below only when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pilih_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilihCustomerBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups share one id variable: a break leaves it at the id that failed, which the
    // message after the block reports.
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tvHarga;
      TextView tvHarga = ViewBindings.findChildViewById(rootView, id);
      if (tvHarga == null) {
        break missingId;
      }

      // The root cast sits after the lookups, so a missing child is reported before a wrong root
      // type would be.
      return new ItemPilihCustomerBinding((ConstraintLayout) rootView, imageView3, tvHarga);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
