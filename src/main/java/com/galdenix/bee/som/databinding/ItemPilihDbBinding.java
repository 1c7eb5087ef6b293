/*
 * Binds the item_pilih_db layout to a LinearLayout, a text view and the ConstraintLayout root. Two
 * of these are found by id under the root. The third, rlContent, is the root itself, so rlContent
 * and getRoot() return the same object. The inflate overloads delegate to bind, which yields a
 * fully populated instance or throws.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class ItemPilihDbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Filled from the root by cast rather than by id lookup, so it is the same view getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout rlContent;

  @NonNull
  public final TextView tvNamaDb;

  private ItemPilihDbBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout rlContent,
      @NonNull TextView tvNamaDb) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.rlContent = rlContent;
    this.tvNamaDb = tvNamaDb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPilihDbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPilihDbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the result is always the new root; attaching, when requested,
    // follows and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_pilih_db, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPilihDbBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is linearLayout, then the root cast, then tvNamaDb. Each failure stops at the
    // first problem: a missing linearLayout is reported as a missing id, while a found
    // linearLayout with a non-ConstraintLayout root throws ClassCastException before tvNamaDb is
    // checked.
    missingId: {
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      ConstraintLayout rlContent = (ConstraintLayout) rootView;

      id = R.id.tvNamaDb;
      TextView tvNamaDb = ViewBindings.findChildViewById(rootView, id);
      if (tvNamaDb == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object as
      // rlContent.
      return new ItemPilihDbBinding((ConstraintLayout) rootView, linearLayout, rlContent, tvNamaDb);
    }
    // id holds whichever of the two looked-up ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
