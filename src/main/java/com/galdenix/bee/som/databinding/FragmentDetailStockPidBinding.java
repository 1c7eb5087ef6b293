/*
 * Binds the views of the fragment_detail_stock_pid layout, whose root is a LinearLayout, to
 * sixteen typed fields. Either inflate overload inflates the layout and passes the root to bind,
 * which can also be called on a root that already exists. bind finds each required id in a fixed
 * order and builds the instance only when none is missing. Otherwise it throws with the name of
 * the first absent id, so a binding that was created never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Only bind can create instances, since the constructor is private.
 */
@SuppressWarnings("unused")
public final class FragmentDetailStockPidBinding implements ViewBinding {
  /**
   * Root handed to bind, narrowed to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only through the private constructor after bind's null check, so this field and those
   * below are never null on a built instance.
   */
  @NonNull
  public final ConstraintLayout clJmlPrinter;

  @NonNull
  public final LinearLayout clPrice;

  @NonNull
  public final TextView dialogviewstockTvLvl;

  @NonNull
  public final TextView dialogviewstockTvPrice1;

  @NonNull
  public final TextView dialogviewstockTvPrice2;

  @NonNull
  public final TextView dialogviewstockTvPrice3;

  @NonNull
  public final ImageView imgviewTipe;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView rvPid;

  @NonNull
  public final RecyclerView rvPrice;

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

  /**
   * Copies the validated references and checks nothing itself, relying on bind to have rejected
   * any missing view.
   */
  private FragmentDetailStockPidBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clJmlPrinter, @NonNull LinearLayout clPrice,
      @NonNull TextView dialogviewstockTvLvl, @NonNull TextView dialogviewstockTvPrice1,
      @NonNull TextView dialogviewstockTvPrice2, @NonNull TextView dialogviewstockTvPrice3,
      @NonNull ImageView imgviewTipe, @NonNull LinearLayout linearLayout,
      @NonNull RecyclerView rvPid, @NonNull RecyclerView rvPrice, @NonNull TextView tvCode,
      @NonNull TextView tvItemName, @NonNull TextView tvLastSync, @NonNull TextView tvUnit1,
      @NonNull TextView tvUnit2, @NonNull TextView tvUnit3) {
    this.rootView = rootView;
    this.clJmlPrinter = clJmlPrinter;
    this.clPrice = clPrice;
    this.dialogviewstockTvLvl = dialogviewstockTvLvl;
    this.dialogviewstockTvPrice1 = dialogviewstockTvPrice1;
    this.dialogviewstockTvPrice2 = dialogviewstockTvPrice2;
    this.dialogviewstockTvPrice3 = dialogviewstockTvPrice3;
    this.imgviewTipe = imgviewTipe;
    this.linearLayout = linearLayout;
    this.rvPid = rvPid;
    this.rvPrice = rvPrice;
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
  public static FragmentDetailStockPidBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no LayoutParams are derived from a container for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailStockPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields LayoutParams suited to that parent. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_detail_stock_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup happens after any attach, so a missing view throws while the root is already in
    // parent.
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
   * names that view. For example, with rvPrice absent the first nine lookups succeed, the tenth
   * breaks with id equal to R.id.rvPrice, and the message reports that name. A view found with a
   * different type than declared fails with ClassCastException from the generic lookup, not with
   * this message.
   */
  @NonNull
  public static FragmentDetailStockPidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any break skips the return and lands on the exception after the block.
    missingId: {
      id = R.id.cl_jml_printer;
      ConstraintLayout clJmlPrinter = ViewBindings.findChildViewById(rootView, id);
      if (clJmlPrinter == null) {
        break missingId;
      }

      id = R.id.clPrice;
      LinearLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.dialogviewstock_tvLvl;
      TextView dialogviewstockTvLvl = ViewBindings.findChildViewById(rootView, id);
      if (dialogviewstockTvLvl == null) {
        break missingId;
      }

      id = R.id.dialogviewstock_tvPrice1;
      TextView dialogviewstockTvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogviewstockTvPrice1 == null) {
        break missingId;
      }

      id = R.id.dialogviewstock_tvPrice2;
      TextView dialogviewstockTvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogviewstockTvPrice2 == null) {
        break missingId;
      }

      id = R.id.dialogviewstock_tvPrice3;
      TextView dialogviewstockTvPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogviewstockTvPrice3 == null) {
        break missingId;
      }

      id = R.id.imgview_tipe;
      ImageView imgviewTipe = ViewBindings.findChildViewById(rootView, id);
      if (imgviewTipe == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.rvPid;
      RecyclerView rvPid = ViewBindings.findChildViewById(rootView, id);
      if (rvPid == null) {
        break missingId;
      }

      id = R.id.rvPrice;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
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

      // The cast requires the layout's top-level view to be a LinearLayout, or a
      // ClassCastException follows.
      return new FragmentDetailStockPidBinding((LinearLayout) rootView, clJmlPrinter, clPrice,
          dialogviewstockTvLvl, dialogviewstockTvPrice1, dialogviewstockTvPrice2,
          dialogviewstockTvPrice3, imgviewTipe, linearLayout, rvPid, rvPrice, tvCode, tvItemName,
          tvLastSync, tvUnit1, tvUnit2, tvUnit3);
    }
    // Converts the numeric id into its readable resource name for the message; an id unknown to
    // these resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
