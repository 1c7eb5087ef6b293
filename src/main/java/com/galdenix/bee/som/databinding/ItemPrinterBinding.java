/*
 * Binds the item_printer layout, rooted in a CardView, to eleven child views held in final fields.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by id in a
 * fixed order and stops at the first one absent, throwing with that id's name. Only when all
 * eleven are found does it cast the root and call the private constructor. Adding a view to this
 * binding therefore means adding a field, a constructor parameter and an assignment, plus a lookup
 * block in bind.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

public final class ItemPrinterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The lookup ids use underscores, for example cl_printer_terhubung, so a missing-view message
   * shows that id form and not this field name.
   */
  @NonNull
  public final ConstraintLayout clPrinterTerhubung;

  @NonNull
  public final ConstraintLayout clPrinterTidakTerhubung;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView itemBluetoothTvAddress;

  @NonNull
  public final TextView itemBluetoothTvTitle;

  @NonNull
  public final ConstraintLayout itemListClPrinter;

  @NonNull
  public final TextView itemPrinterTerhubung;

  @NonNull
  public final TextView itemPrinterTidakTerhubung;

  @NonNull
  public final ImageView ivPrinter;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Private, so instances come only from bind, which passes the twelve views in the order declared
   * here. Several parameters share a type, so two ConstraintLayout or TextView arguments passed in
   * swapped order would still compile and put each view in the other's field.
   */
  private ItemPrinterBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout clPrinterTerhubung,
      @NonNull ConstraintLayout clPrinterTidakTerhubung, @NonNull ImageView imageView23,
      @NonNull TextView itemBluetoothTvAddress, @NonNull TextView itemBluetoothTvTitle,
      @NonNull ConstraintLayout itemListClPrinter, @NonNull TextView itemPrinterTerhubung,
      @NonNull TextView itemPrinterTidakTerhubung, @NonNull ImageView ivPrinter,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.clPrinterTerhubung = clPrinterTerhubung;
    this.clPrinterTidakTerhubung = clPrinterTidakTerhubung;
    this.imageView23 = imageView23;
    this.itemBluetoothTvAddress = itemBluetoothTvAddress;
    this.itemBluetoothTvTitle = itemBluetoothTvTitle;
    this.itemListClPrinter = itemListClPrinter;
    this.itemPrinterTerhubung = itemPrinterTerhubung;
    this.itemPrinterTidakTerhubung = itemPrinterTidakTerhubung;
    this.ivPrinter = ivPrinter;
    this.linearLayout = linearLayout;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the return value is the new CardView root. A
    // true attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the eleven lookups, so after a break it names the view that
    // failed. With both item_bluetooth_tvTitle and ivPrinter missing, the message names
    // item_bluetooth_tvTitle, because it is checked first and the search stops there.
    missingId: {
      id = R.id.cl_printer_terhubung;
      ConstraintLayout clPrinterTerhubung = ViewBindings.findChildViewById(rootView, id);
      if (clPrinterTerhubung == null) {
        break missingId;
      }

      id = R.id.cl_printer_tidak_terhubung;
      ConstraintLayout clPrinterTidakTerhubung = ViewBindings.findChildViewById(rootView, id);
      if (clPrinterTidakTerhubung == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      // Field names drop the underscores of their ids: item_bluetooth_tvAddress feeds
      // itemBluetoothTvAddress. A renamed id must be changed both here and in the layout, or this
      // check fails at runtime.
      id = R.id.item_bluetooth_tvAddress;
      TextView itemBluetoothTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothTvAddress == null) {
        break missingId;
      }

      id = R.id.item_bluetooth_tvTitle;
      TextView itemBluetoothTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemBluetoothTvTitle == null) {
        break missingId;
      }

      id = R.id.item_list_clPrinter;
      ConstraintLayout itemListClPrinter = ViewBindings.findChildViewById(rootView, id);
      if (itemListClPrinter == null) {
        break missingId;
      }

      id = R.id.item_printer_terhubung;
      TextView itemPrinterTerhubung = ViewBindings.findChildViewById(rootView, id);
      if (itemPrinterTerhubung == null) {
        break missingId;
      }

      id = R.id.item_printer_tidak_terhubung;
      TextView itemPrinterTidakTerhubung = ViewBindings.findChildViewById(rootView, id);
      if (itemPrinterTidakTerhubung == null) {
        break missingId;
      }

      id = R.id.ivPrinter;
      ImageView ivPrinter = ViewBindings.findChildViewById(rootView, id);
      if (ivPrinter == null) {
        break missingId;
      }

      // Each lookup is scoped to this root, so the id linearLayout does not clash with a view of
      // the same id in another layout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is cast to CardView only at this
      // point, so a wrong root type is seen only when every child id is present.
      return new ItemPrinterBinding((CardView) rootView, clPrinterTerhubung,
          clPrinterTidakTerhubung, imageView23, itemBluetoothTvAddress, itemBluetoothTvTitle,
          itemListClPrinter, itemPrinterTerhubung, itemPrinterTidakTerhubung, ivPrinter, linearLayout,
          linearLayout4);
    }
    // Reached only by a break; id holds the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
