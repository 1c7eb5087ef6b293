/*
 * Gives typed, final references to the required views of the fragment_setting_umum layout, whose
 * root is a NestedScrollView. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks up every field's view in turn under the root and, only when all are found, hands them
 * to the private constructor in field order. If any lookup fails, no binding is made and bind
 * throws with the name of the first id it could not find; otherwise the object keeps the
 * references unchanged.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingUmumBinding implements ViewBinding {
  /**
   * Unlike the other views, the root is the view passed to bind rather than one found by id, and
   * it must be a NestedScrollView for the cast in bind to succeed.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The ConstraintLayout fields from here through clUseLogo each come from a lookup typed as
   * ConstraintLayout, so a view of another class under the same id fails bind instead of being
   * stored here.
   */
  @NonNull
  public final ConstraintLayout clAturFooter;

  @NonNull
  public final ConstraintLayout clAturHeader;

  @NonNull
  public final ConstraintLayout clCabang;

  @NonNull
  public final ConstraintLayout clFooter;

  @NonNull
  public final ConstraintLayout clGudang;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clKasPenjualan;

  @NonNull
  public final ConstraintLayout clPrintLogo;

  @NonNull
  public final ConstraintLayout clResetTrans;

  @NonNull
  public final ConstraintLayout clSalesman;

  @NonNull
  public final ConstraintLayout clUseLogo;

  /**
   * The image, switch and text fields that follow keep the exact widget types used in bind, so
   * callers can use, for example, SwitchMaterial methods on the sw fields without a cast.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final SwitchMaterial swLoadLogo;

  @NonNull
  public final SwitchMaterial swPrintLogo;

  @NonNull
  public final SwitchMaterial swResetTrans;

  @NonNull
  public final SwitchMaterial swcFooter;

  @NonNull
  public final SwitchMaterial swcHeader;

  @NonNull
  public final TextView textView115;

  @NonNull
  public final TextView textView116;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView tvDetailCabang;

  @NonNull
  public final TextView tvDetailGudang;

  @NonNull
  public final TextView tvDetailKas;

  @NonNull
  public final TextView tvDetailLogo;

  @NonNull
  public final TextView tvDetailSales;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvHeader;

  /**
   * These last fields are typed as plain View, so a view of any class under these ids satisfies
   * bind; only View methods are available on them without a cast.
   */
  @NonNull
  public final View vAturFooter;

  @NonNull
  public final View vAturHeader;

  @NonNull
  public final View vCustomer;

  @NonNull
  public final View vHeader;

  @NonNull
  public final View vJumlahMeja;

  /**
   * The parameter order must match both the assignments below and the argument list built in bind;
   * Java checks only types here, so swapping two same-typed arguments would still compile and
   * store the wrong views in the fields.
   */
  private FragmentSettingUmumBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clAturFooter, @NonNull ConstraintLayout clAturHeader,
      @NonNull ConstraintLayout clCabang, @NonNull ConstraintLayout clFooter,
      @NonNull ConstraintLayout clGudang, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clKasPenjualan, @NonNull ConstraintLayout clPrintLogo,
      @NonNull ConstraintLayout clResetTrans, @NonNull ConstraintLayout clSalesman,
      @NonNull ConstraintLayout clUseLogo, @NonNull ImageView imageView11,
      @NonNull ImageView imageView24, @NonNull ImageView imageView25,
      @NonNull SwitchMaterial swLoadLogo, @NonNull SwitchMaterial swPrintLogo,
      @NonNull SwitchMaterial swResetTrans, @NonNull SwitchMaterial swcFooter,
      @NonNull SwitchMaterial swcHeader, @NonNull TextView textView115,
      @NonNull TextView textView116, @NonNull TextView textView26, @NonNull TextView textView32,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView36,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView39,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView51,
      @NonNull TextView tvDetailCabang, @NonNull TextView tvDetailGudang,
      @NonNull TextView tvDetailKas, @NonNull TextView tvDetailLogo,
      @NonNull TextView tvDetailSales, @NonNull TextView tvFooter, @NonNull TextView tvHeader,
      @NonNull View vAturFooter, @NonNull View vAturHeader, @NonNull View vCustomer,
      @NonNull View vHeader, @NonNull View vJumlahMeja) {
    // Plain assignments with no checks, relying on bind having rejected any missing view before
    // this runs.
    this.rootView = rootView;
    this.clAturFooter = clAturFooter;
    this.clAturHeader = clAturHeader;
    this.clCabang = clCabang;
    this.clFooter = clFooter;
    this.clGudang = clGudang;
    this.clHeader = clHeader;
    this.clKasPenjualan = clKasPenjualan;
    this.clPrintLogo = clPrintLogo;
    this.clResetTrans = clResetTrans;
    this.clSalesman = clSalesman;
    this.clUseLogo = clUseLogo;
    this.imageView11 = imageView11;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.swLoadLogo = swLoadLogo;
    this.swPrintLogo = swPrintLogo;
    this.swResetTrans = swResetTrans;
    this.swcFooter = swcFooter;
    this.swcHeader = swcHeader;
    this.textView115 = textView115;
    this.textView116 = textView116;
    this.textView26 = textView26;
    this.textView32 = textView32;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.tvDetailCabang = tvDetailCabang;
    this.tvDetailGudang = tvDetailGudang;
    this.tvDetailKas = tvDetailKas;
    this.tvDetailLogo = tvDetailLogo;
    this.tvDetailSales = tvDetailSales;
    this.tvFooter = tvFooter;
    this.tvHeader = tvHeader;
    this.vAturFooter = vAturFooter;
    this.vAturHeader = vAturHeader;
    this.vCustomer = vCustomer;
    this.vHeader = vHeader;
    this.vJumlahMeja = vJumlahMeja;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same NestedScrollView on each call, namely the root the inflate methods created
    // or the view given to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSettingUmumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither given layout params from a
    // parent nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingUmumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater; the root is added with addView instead, so
    // the value handed to bind is always the inflated root and never the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_setting_umum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingUmumBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below sets id first and breaks on null, so when the block is left by break, id
    // names the view that failed and every later lookup is skipped. Because the lookup order
    // follows the field order, only the earliest missing view in this list is reported when
    // several are absent.
    missingId: {
      id = R.id.cl_aturFooter;
      // findChildViewById looks among rootView's descendants rather than at rootView itself, and
      // because its return type is generic, a found view of a different class raises
      // ClassCastException on this assignment instead of reaching the null check.
      ConstraintLayout clAturFooter = ViewBindings.findChildViewById(rootView, id);
      if (clAturFooter == null) {
        break missingId;
      }

      id = R.id.cl_aturHeader;
      ConstraintLayout clAturHeader = ViewBindings.findChildViewById(rootView, id);
      if (clAturHeader == null) {
        break missingId;
      }

      id = R.id.clCabang;
      ConstraintLayout clCabang = ViewBindings.findChildViewById(rootView, id);
      if (clCabang == null) {
        break missingId;
      }

      id = R.id.cl_Footer;
      ConstraintLayout clFooter = ViewBindings.findChildViewById(rootView, id);
      if (clFooter == null) {
        break missingId;
      }

      id = R.id.clGudang;
      ConstraintLayout clGudang = ViewBindings.findChildViewById(rootView, id);
      if (clGudang == null) {
        break missingId;
      }

      id = R.id.clHeader;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.clKasPenjualan;
      ConstraintLayout clKasPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (clKasPenjualan == null) {
        break missingId;
      }

      id = R.id.clPrintLogo;
      ConstraintLayout clPrintLogo = ViewBindings.findChildViewById(rootView, id);
      if (clPrintLogo == null) {
        break missingId;
      }

      id = R.id.clResetTrans;
      ConstraintLayout clResetTrans = ViewBindings.findChildViewById(rootView, id);
      if (clResetTrans == null) {
        break missingId;
      }

      id = R.id.clSalesman;
      ConstraintLayout clSalesman = ViewBindings.findChildViewById(rootView, id);
      if (clSalesman == null) {
        break missingId;
      }

      id = R.id.clUseLogo;
      ConstraintLayout clUseLogo = ViewBindings.findChildViewById(rootView, id);
      if (clUseLogo == null) {
        break missingId;
      }

      // A failure here leaves id at imageView11 after all eleven layout lookups above have
      // succeeded, and the exception then names imageView11.
      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      // The switch lookups require SwitchMaterial; a view of another class under these ids would
      // fail the cast in the assignment, not this null check.
      id = R.id.swLoadLogo;
      SwitchMaterial swLoadLogo = ViewBindings.findChildViewById(rootView, id);
      if (swLoadLogo == null) {
        break missingId;
      }

      id = R.id.swPrintLogo;
      SwitchMaterial swPrintLogo = ViewBindings.findChildViewById(rootView, id);
      if (swPrintLogo == null) {
        break missingId;
      }

      id = R.id.swResetTrans;
      SwitchMaterial swResetTrans = ViewBindings.findChildViewById(rootView, id);
      if (swResetTrans == null) {
        break missingId;
      }

      id = R.id.swcFooter;
      SwitchMaterial swcFooter = ViewBindings.findChildViewById(rootView, id);
      if (swcFooter == null) {
        break missingId;
      }

      id = R.id.swcHeader;
      SwitchMaterial swcHeader = ViewBindings.findChildViewById(rootView, id);
      if (swcHeader == null) {
        break missingId;
      }

      // The text lookups follow field declaration order, not the numeric order of the suffixes, so
      // if both textView116 and textView26 are missing, textView116 is the one reported.
      id = R.id.textView115;
      TextView textView115 = ViewBindings.findChildViewById(rootView, id);
      if (textView115 == null) {
        break missingId;
      }

      id = R.id.textView116;
      TextView textView116 = ViewBindings.findChildViewById(rootView, id);
      if (textView116 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = ViewBindings.findChildViewById(rootView, id);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      id = R.id.tvDetailCabang;
      TextView tvDetailCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCabang == null) {
        break missingId;
      }

      id = R.id.tvDetailGudang;
      TextView tvDetailGudang = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailGudang == null) {
        break missingId;
      }

      id = R.id.tvDetailKas;
      TextView tvDetailKas = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailKas == null) {
        break missingId;
      }

      id = R.id.tvDetailLogo;
      TextView tvDetailLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailLogo == null) {
        break missingId;
      }

      id = R.id.tvDetailSales;
      TextView tvDetailSales = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailSales == null) {
        break missingId;
      }

      id = R.id.tvFooter;
      TextView tvFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // For these View-typed lookups only presence is checked, so a widget of any class under the
      // id passes.
      id = R.id.vAturFooter;
      View vAturFooter = ViewBindings.findChildViewById(rootView, id);
      if (vAturFooter == null) {
        break missingId;
      }

      id = R.id.vAturHeader;
      View vAturHeader = ViewBindings.findChildViewById(rootView, id);
      if (vAturHeader == null) {
        break missingId;
      }

      id = R.id.vCustomer;
      View vCustomer = ViewBindings.findChildViewById(rootView, id);
      if (vCustomer == null) {
        break missingId;
      }

      id = R.id.vHeader;
      View vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = R.id.vJumlahMeja;
      View vJumlahMeja = ViewBindings.findChildViewById(rootView, id);
      if (vJumlahMeja == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast throws ClassCastException
      // if the root is not a NestedScrollView, and the arguments must stay in constructor
      // parameter order.
      return new FragmentSettingUmumBinding((NestedScrollView) rootView, clAturFooter, clAturHeader,
          clCabang, clFooter, clGudang, clHeader, clKasPenjualan, clPrintLogo, clResetTrans,
          clSalesman, clUseLogo, imageView11, imageView24, imageView25, swLoadLogo, swPrintLogo,
          swResetTrans, swcFooter, swcHeader, textView115, textView116, textView26, textView32,
          textView33, textView34, textView36, textView37, textView38, textView39, textView49,
          textView50, textView51, tvDetailCabang, tvDetailGudang, tvDetailKas, tvDetailLogo,
          tvDetailSales, tvFooter, tvHeader, vAturFooter, vAturHeader, vCustomer, vHeader,
          vJumlahMeja);
    }
    // getResourceName gives the id's name in package:type/entry form, so if only vJumlahMeja is
    // missing, the message ends in id/vJumlahMeja; the failure is thrown as NullPointerException
    // with that message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
