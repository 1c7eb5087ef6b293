/*
 * Binds the item_pricelvl_detail layout, rooted in a LinearLayout, to four text views.
 * adapterViewstockLlItemStock is the root itself rather than a separate child. Both inflate
 * overloads pass the new tree to bind. bind resolves tvLvl, tvPrice1, tvPrice2 and tvPrice3 in
 * that order and builds the instance only if all four exist.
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

public final class ItemPricelvlDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so it and getRoot() return one
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout adapterViewstockLlItemStock;

  @NonNull
  public final TextView tvLvl;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  private ItemPricelvlDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adapterViewstockLlItemStock, @NonNull TextView tvLvl,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvPrice3) {
    this.rootView = rootView;
    this.adapterViewstockLlItemStock = adapterViewstockLlItemStock;
    this.tvLvl = tvLvl;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPricelvlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPricelvlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, so parent only shapes layout parameters and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_pricelvl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPricelvlDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if all four text views exist.
      LinearLayout adapterViewstockLlItemStock = (LinearLayout) rootView;

      // Lookups stop at the first absent id: with tvPrice2 missing, id holds tvPrice2 at the
      // break, the message names it, and tvPrice3 is never searched for.
      id = R.id.tvLvl;
      TextView tvLvl = ViewBindings.findChildViewById(rootView, id);
      if (tvLvl == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvPrice3;
      TextView tvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice3 == null) {
        break missingId;
      }

      // Reached only when all four text views were found; the root is cast again for the root
      // field and is the same object as adapterViewstockLlItemStock.
      return new ItemPricelvlDetailBinding((LinearLayout) rootView, adapterViewstockLlItemStock,
          tvLvl, tvPrice1, tvPrice2, tvPrice3);
    }
    // Converts the failing id into its resource name for the message, which then surfaces as an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
