/*
 * Inflates or wraps the item_penagihan row and keeps typed references to its ConstraintLayout root
 * and eight child views, so callers do not repeat findViewById. Both inflate overloads end in
 * bind, which is the only caller of the private constructor, so every instance has all eight
 * fields filled. The views are looked up once, and the binding holds no other state.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_penagihan that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemPenagihanBinding implements ViewBinding {
  /**
   * The root exactly as bind received it, cast to ConstraintLayout; getRoot hands out this same
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout llCheckbox;

  @NonNull
  public final TextView tvNamaCust;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTempo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrxno;

  private ItemPenagihanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView4,
      @NonNull LinearLayout llCheckbox, @NonNull TextView tvNamaCust, @NonNull TextView tvSalesman,
      @NonNull TextView tvTanggal, @NonNull TextView tvTempo, @NonNull TextView tvTotal,
      @NonNull TextView tvTrxno) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.llCheckbox = llCheckbox;
    this.tvNamaCust = tvNamaCust;
    this.tvSalesman = tvSalesman;
    this.tvTanggal = tvTanggal;
    this.tvTempo = tvTempo;
    this.tvTotal = tvTotal;
    this.tvTrxno = tvTrxno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPenagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout params from,
    // and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPenagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row root and not the parent,
    // and that root is what bind must receive; attaching on request is done separately by addView.
    View root = inflater.inflate(R.layout.item_penagihan, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPenagihanBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the block is left, id still names the
    // view that was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. The
    // lookups run in field order, so only the first missing view is reported: with tvTempo and
    // tvTotal both absent, the message names tvTempo.
    missingId: {
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.llCheckbox;
      LinearLayout llCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckbox == null) {
        break missingId;
      }

      id = R.id.tvNamaCust;
      TextView tvNamaCust = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaCust == null) {
        break missingId;
      }

      id = R.id.tvSalesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTempo;
      TextView tvTempo = ViewBindings.findChildViewById(rootView, id);
      if (tvTempo == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTrxno;
      TextView tvTrxno = ViewBindings.findChildViewById(rootView, id);
      if (tvTrxno == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a ConstraintLayout, but
      // only after all eight lookups succeeded.
      return new ItemPenagihanBinding((ConstraintLayout) rootView, imageView4, llCheckbox,
          tvNamaCust, tvSalesman, tvTanggal, tvTempo, tvTotal, tvTrxno);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
