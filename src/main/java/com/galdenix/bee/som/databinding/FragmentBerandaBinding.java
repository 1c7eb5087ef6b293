/*
 * Holds the fragment_beranda views: a NestedScrollView root with 19 required children, made up of
 * three CardViews, three LinearLayouts and thirteen TextViews. inflate() creates the tree without
 * attaching, adds it to parent only on request, and passes the root to bind(). bind() looks the
 * children up one by one and calls the private constructor once every lookup has succeeded. The
 * fields are final, so each holder refers to one tree for its whole life, and a new inflation
 * needs a new holder.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_beranda that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentBerandaBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvJumlahSale;

  @NonNull
  public final CardView cvJumlahSo;

  @NonNull
  public final CardView cvJumlahTagihan;

  @NonNull
  public final LinearLayout llCheckin;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llOutlet;

  @NonNull
  public final TextView tvJmlCheckin;

  @NonNull
  public final TextView tvJmlOutlet2;

  @NonNull
  public final TextView tvLastUpload;

  @NonNull
  public final TextView tvPemasukanOrder;

  @NonNull
  public final TextView tvPemasukanPenjualan;

  @NonNull
  public final TextView tvPemasukanTagihan;

  @NonNull
  public final TextView tvQtyBill;

  @NonNull
  public final TextView tvQtyOrder;

  @NonNull
  public final TextView tvQtySale;

  @NonNull
  public final TextView tvRincian;

  @NonNull
  public final TextView tvTotalOrder;

  @NonNull
  public final TextView tvTotalQtyTerjual;

  @NonNull
  public final TextView tvTotalSemuaNota;

  /**
   * Takes the nineteen children in the same order bind() finds them and keeps them without any
   * further check, which is why only bind() calls it.
   */
  private FragmentBerandaBinding(@NonNull NestedScrollView rootView, @NonNull CardView cvJumlahSale,
      @NonNull CardView cvJumlahSo, @NonNull CardView cvJumlahTagihan,
      @NonNull LinearLayout llCheckin, @NonNull LinearLayout llFilter,
      @NonNull LinearLayout llOutlet, @NonNull TextView tvJmlCheckin,
      @NonNull TextView tvJmlOutlet2, @NonNull TextView tvLastUpload,
      @NonNull TextView tvPemasukanOrder, @NonNull TextView tvPemasukanPenjualan,
      @NonNull TextView tvPemasukanTagihan, @NonNull TextView tvQtyBill,
      @NonNull TextView tvQtyOrder, @NonNull TextView tvQtySale, @NonNull TextView tvRincian,
      @NonNull TextView tvTotalOrder, @NonNull TextView tvTotalQtyTerjual,
      @NonNull TextView tvTotalSemuaNota) {
    this.rootView = rootView;
    this.cvJumlahSale = cvJumlahSale;
    this.cvJumlahSo = cvJumlahSo;
    this.cvJumlahTagihan = cvJumlahTagihan;
    this.llCheckin = llCheckin;
    this.llFilter = llFilter;
    this.llOutlet = llOutlet;
    this.tvJmlCheckin = tvJmlCheckin;
    this.tvJmlOutlet2 = tvJmlOutlet2;
    this.tvLastUpload = tvLastUpload;
    this.tvPemasukanOrder = tvPemasukanOrder;
    this.tvPemasukanPenjualan = tvPemasukanPenjualan;
    this.tvPemasukanTagihan = tvPemasukanTagihan;
    this.tvQtyBill = tvQtyBill;
    this.tvQtyOrder = tvQtyOrder;
    this.tvQtySale = tvQtySale;
    this.tvRincian = tvRincian;
    this.tvTotalOrder = tvTotalOrder;
    this.tvTotalQtyTerjual = tvTotalQtyTerjual;
    this.tvTotalSemuaNota = tvTotalSemuaNota;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Typed as NestedScrollView rather than View, so callers can use scroll methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static FragmentBerandaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToParent false, so the root is left unattached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBerandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so inflate returns the scroll view
    // itself. Inflating with true would return parent, and bind() would then cast and search the
    // wrong view.
    View root = inflater.inflate(R.layout.fragment_beranda, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; addView adds the root after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBerandaBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup and read only after a break, so it always names the
    // child that was not found.
    int id;
    // The block runs nineteen lookups in fixed order and leaves at the first null. For example, if
    // both llFilter and tvRincian are absent, the break after ll_filter fires first and the
    // message names ll_filter; tvRincian is never searched.
    missingId: {
      id = R.id.cvJumlahSale;
      CardView cvJumlahSale = ViewBindings.findChildViewById(rootView, id);
      if (cvJumlahSale == null) {
        break missingId;
      }

      id = R.id.cvJumlahSo;
      CardView cvJumlahSo = ViewBindings.findChildViewById(rootView, id);
      if (cvJumlahSo == null) {
        break missingId;
      }

      id = R.id.cvJumlahTagihan;
      CardView cvJumlahTagihan = ViewBindings.findChildViewById(rootView, id);
      if (cvJumlahTagihan == null) {
        break missingId;
      }

      id = R.id.llCheckin;
      LinearLayout llCheckin = ViewBindings.findChildViewById(rootView, id);
      if (llCheckin == null) {
        break missingId;
      }

      // The resource id uses underscores (ll_filter) while the field is llFilter. Several ids
      // below follow the same pattern, so a rename in the layout must update the matching R.id
      // reference here.
      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.llOutlet;
      LinearLayout llOutlet = ViewBindings.findChildViewById(rootView, id);
      if (llOutlet == null) {
        break missingId;
      }

      id = R.id.tv_jml_checkin;
      TextView tvJmlCheckin = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlCheckin == null) {
        break missingId;
      }

      id = R.id.tv_jml_outlet2;
      TextView tvJmlOutlet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJmlOutlet2 == null) {
        break missingId;
      }

      id = R.id.tvLastUpload;
      TextView tvLastUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpload == null) {
        break missingId;
      }

      id = R.id.tv_pemasukan_order;
      TextView tvPemasukanOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPemasukanOrder == null) {
        break missingId;
      }

      id = R.id.tv_pemasukan_penjualan;
      TextView tvPemasukanPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (tvPemasukanPenjualan == null) {
        break missingId;
      }

      id = R.id.tv_pemasukan_tagihan;
      TextView tvPemasukanTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvPemasukanTagihan == null) {
        break missingId;
      }

      id = R.id.tv_qty_bill;
      TextView tvQtyBill = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyBill == null) {
        break missingId;
      }

      id = R.id.tv_qty_order;
      TextView tvQtyOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyOrder == null) {
        break missingId;
      }

      id = R.id.tv_qty_sale;
      TextView tvQtySale = ViewBindings.findChildViewById(rootView, id);
      if (tvQtySale == null) {
        break missingId;
      }

      id = R.id.tvRincian;
      TextView tvRincian = ViewBindings.findChildViewById(rootView, id);
      if (tvRincian == null) {
        break missingId;
      }

      id = R.id.tv_total_order;
      TextView tvTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_qty_terjual;
      TextView tvTotalQtyTerjual = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQtyTerjual == null) {
        break missingId;
      }

      // This is the last lookup; once tv_total_semua_nota is found, every required child is in
      // hand.
      id = R.id.tv_total_semua_nota;
      TextView tvTotalSemuaNota = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSemuaNota == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order. Many are TextViews, so swapping two of them
      // still compiles but binds each field to the wrong view.
      return new FragmentBerandaBinding((NestedScrollView) rootView, cvJumlahSale, cvJumlahSo,
          cvJumlahTagihan, llCheckin, llFilter, llOutlet, tvJmlCheckin, tvJmlOutlet2, tvLastUpload,
          tvPemasukanOrder, tvPemasukanPenjualan, tvPemasukanTagihan, tvQtyBill, tvQtyOrder,
          tvQtySale, tvRincian, tvTotalOrder, tvTotalQtyTerjual, tvTotalSemuaNota);
    }
    // Only a break reaches this point; the id's resource name, such as one ending in ll_filter,
    // forms the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
