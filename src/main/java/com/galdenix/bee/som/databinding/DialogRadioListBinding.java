/*
 * Binds one inflated dialog_radio_list layout. inflate() builds the tree, and bind() resolves ten
 * children of its ConstraintLayout root by id: two Buttons, an ImageView, three LinearLayouts, a
 * RecyclerView and three TextViews. It then hands them to the private constructor in lookup order.
 * Every public field is final and set once, so the views a caller gets never change for the life
 * of the binding.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views of dialog_radio_list that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogRadioListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final Button btnTambah;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout lLContentSales;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final LinearLayout lLtambahSales;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEmptyDetail;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private DialogRadioListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSimpan,
      @NonNull Button btnTambah, @NonNull ImageView imageView2,
      @NonNull LinearLayout lLContentSales, @NonNull LinearLayout lLEmpty,
      @NonNull LinearLayout lLtambahSales, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvEmptyDetail, @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.btnTambah = btnTambah;
    this.imageView2 = imageView2;
    this.lLContentSales = lLContentSales;
    this.lLEmpty = lLEmpty;
    this.lLtambahSales = lLtambahSales;
    this.recyclerView = recyclerView;
    this.tvEmptyDetail = tvEmptyDetail;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRadioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Adding happens next, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_radio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRadioListBinding bind(@NonNull View rootView) {
    int id;
    // All ten lookups share this block. The first null breaks out with id pointing at that view,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.btnTambah;
      Button btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.lLContent_sales;
      LinearLayout lLContentSales = ViewBindings.findChildViewById(rootView, id);
      if (lLContentSales == null) {
        break missingId;
      }

      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.lLtambahSales;
      LinearLayout lLtambahSales = ViewBindings.findChildViewById(rootView, id);
      if (lLtambahSales == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // tvEmptyDetail is checked after recyclerView, so when both are missing the error names
      // recyclerView.
      id = R.id.tvEmptyDetail;
      TextView tvEmptyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDetail == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. Swapping two LinearLayout or
      // two TextView arguments would still compile but put views in the wrong fields.
      return new DialogRadioListBinding((ConstraintLayout) rootView, btnSimpan, btnTambah,
          imageView2, lLContentSales, lLEmpty, lLtambahSales, recyclerView, tvEmptyDetail, tvReset,
          tvTitle);
    }
    // id is the last value written before the break; it is converted to its full resource name for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
