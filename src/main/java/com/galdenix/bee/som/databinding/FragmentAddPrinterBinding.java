/*
 * Wraps the fragment_add_printer layout, whose root is a NestedScrollView, as one object holding
 * 42 typed child views. These are buttons, ConstraintLayout sections, text fields, a radio group
 * with two radio buttons, four SwitchMaterial toggles, TextInputLayouts and labels. The inflate
 * overloads inflate the layout and hand its root to bind. bind checks each id in a fixed order and
 * throws on the first one not found; otherwise it passes every view to the private constructor.
 * Callers keep the returned object and read its public fields instead of searching the view tree
 * again.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAddPrinterBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView. bind fills it by casting the view it is
   * given after all lookups succeed, so a view tree with another root type throws
   * ClassCastException at that point.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public field is final and marked NonNull. That guarantee comes from bind, which refuses
   * to build the object if any lookup returns null.
   */
  @NonNull
  public final Button btnSimpanEdit;

  @NonNull
  public final Button btnTesPrint;

  @NonNull
  public final ConstraintLayout clAddPrinterBottom;

  @NonNull
  public final ConstraintLayout clAutoPrint;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clJumlahOrder;

  @NonNull
  public final ConstraintLayout clJumlahPelunasan;

  @NonNull
  public final ConstraintLayout clJumlahSales;

  @NonNull
  public final ConstraintLayout clLogo;

  @NonNull
  public final ConstraintLayout clMacAddress;

  @NonNull
  public final ConstraintLayout clNamaPrinter;

  @NonNull
  public final ConstraintLayout clPrintOrder;

  @NonNull
  public final ConstraintLayout clPrintPelunasan;

  @NonNull
  public final ConstraintLayout clPrintSales;

  @NonNull
  public final ConstraintLayout clSetting;

  @NonNull
  public final ConstraintLayout clTipe;

  @NonNull
  public final EditText etMacAddress;

  @NonNull
  public final EditText etNamaPrinter;

  @NonNull
  public final EditText etTipePrinter;

  /**
   * radioGroup, rbSize1 and rbSize2 are each found from the root by their own id, so the binding
   * does not rely on how the buttons nest. Which button is checked lives in the views, not in this
   * object.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbSize1;

  @NonNull
  public final RadioButton rbSize2;

  /**
   * Each switch is assigned to a SwitchMaterial variable in bind. If an id exists in the layout
   * but on a different widget class, bind fails with ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final SwitchMaterial swAutoPrint;

  @NonNull
  public final SwitchMaterial swPrintOrder;

  @NonNull
  public final SwitchMaterial swPrintPelunasan;

  @NonNull
  public final SwitchMaterial swPrintSales;

  /**
   * The label fields keep the numeric names of their layout ids, and the numbers are not
   * contiguous. A label added to the layout needs its own field, constructor parameter, assignment
   * and lookup in bind.
   */
  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView41;

  /**
   * tilAddress and tilNama are looked up by their own ids, separately from the EditText fields.
   * Each TextInputLayout field and each EditText field therefore points at its own view.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilNama;

  @NonNull
  public final TextView tvJumlahOrder;

  @NonNull
  public final TextView tvJumlahPelunasan;

  @NonNull
  public final TextView tvJumlahSales;

  /**
   * Typed as plain View, so callers get only the general View API for this element unless they
   * cast.
   */
  @NonNull
  public final View vJumlahMeja;

  /**
   * Arguments are positional and many share a type. Swapping two ConstraintLayout or TextView
   * arguments, here or in the call at the end of bind, compiles but wires fields to the wrong
   * views. Keep the parameter order, the assignments and that call in step.
   */
  private FragmentAddPrinterBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnSimpanEdit, @NonNull Button btnTesPrint,
      @NonNull ConstraintLayout clAddPrinterBottom, @NonNull ConstraintLayout clAutoPrint,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clJumlahOrder,
      @NonNull ConstraintLayout clJumlahPelunasan, @NonNull ConstraintLayout clJumlahSales,
      @NonNull ConstraintLayout clLogo, @NonNull ConstraintLayout clMacAddress,
      @NonNull ConstraintLayout clNamaPrinter, @NonNull ConstraintLayout clPrintOrder,
      @NonNull ConstraintLayout clPrintPelunasan, @NonNull ConstraintLayout clPrintSales,
      @NonNull ConstraintLayout clSetting, @NonNull ConstraintLayout clTipe,
      @NonNull EditText etMacAddress, @NonNull EditText etNamaPrinter,
      @NonNull EditText etTipePrinter, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbSize1, @NonNull RadioButton rbSize2,
      @NonNull SwitchMaterial swAutoPrint, @NonNull SwitchMaterial swPrintOrder,
      @NonNull SwitchMaterial swPrintPelunasan, @NonNull SwitchMaterial swPrintSales,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull TextView textView37, @NonNull TextView textView38, @NonNull TextView textView40,
      @NonNull TextView textView41, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilNama, @NonNull TextView tvJumlahOrder,
      @NonNull TextView tvJumlahPelunasan, @NonNull TextView tvJumlahSales,
      @NonNull View vJumlahMeja) {
    this.rootView = rootView;
    this.btnSimpanEdit = btnSimpanEdit;
    this.btnTesPrint = btnTesPrint;
    this.clAddPrinterBottom = clAddPrinterBottom;
    this.clAutoPrint = clAutoPrint;
    this.clInfo = clInfo;
    this.clJumlahOrder = clJumlahOrder;
    this.clJumlahPelunasan = clJumlahPelunasan;
    this.clJumlahSales = clJumlahSales;
    this.clLogo = clLogo;
    this.clMacAddress = clMacAddress;
    this.clNamaPrinter = clNamaPrinter;
    this.clPrintOrder = clPrintOrder;
    this.clPrintPelunasan = clPrintPelunasan;
    this.clPrintSales = clPrintSales;
    this.clSetting = clSetting;
    this.clTipe = clTipe;
    this.etMacAddress = etMacAddress;
    this.etNamaPrinter = etNamaPrinter;
    this.etTipePrinter = etTipePrinter;
    this.radioGroup = radioGroup;
    this.rbSize1 = rbSize1;
    this.rbSize2 = rbSize2;
    this.swAutoPrint = swAutoPrint;
    this.swPrintOrder = swPrintOrder;
    this.swPrintPelunasan = swPrintPelunasan;
    this.swPrintSales = swPrintSales;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView40 = textView40;
    this.textView41 = textView41;
    this.tilAddress = tilAddress;
    this.tilNama = tilNama;
    this.tvJumlahOrder = tvJumlahOrder;
    this.tvJumlahPelunasan = tvJumlahPelunasan;
    this.tvJumlahSales = tvJumlahSales;
    this.vJumlahMeja = vJumlahMeja;
  }

  /**
   * Returns the same root view bind received, the view to place on screen, for as long as this
   * binding is kept.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root, and any container that
    // adds it later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps the inflater from adding the root, while a non-null parent still lets
    // it build layout params for it. The add below happens only when requested and needs a
    // non-null parent; otherwise addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_add_printer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root whether or not it was attached. A missing id
    // therefore throws after the root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAddPrinterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be read on
    // the error path after the block.
    int id;
    // The labeled block works as an early exit. Each null check breaks out of it, skipping the
    // constructor call, and control falls to the exception code below. Reaching the return means
    // all 42 views were found.
    missingId: {
      // Layout ids mix snake_case and camelCase names while the fields are all camelCase. Renaming
      // an id in the layout changes the R.id constant this lookup uses.
      id = R.id.btn_simpan_edit;
      Button btnSimpanEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpanEdit == null) {
        break missingId;
      }

      id = R.id.btn_tes_print;
      Button btnTesPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnTesPrint == null) {
        break missingId;
      }

      id = R.id.cl_add_printer_bottom;
      ConstraintLayout clAddPrinterBottom = ViewBindings.findChildViewById(rootView, id);
      if (clAddPrinterBottom == null) {
        break missingId;
      }

      id = R.id.clAutoPrint;
      ConstraintLayout clAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (clAutoPrint == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clJumlahOrder;
      ConstraintLayout clJumlahOrder = ViewBindings.findChildViewById(rootView, id);
      if (clJumlahOrder == null) {
        break missingId;
      }

      id = R.id.clJumlahPelunasan;
      ConstraintLayout clJumlahPelunasan = ViewBindings.findChildViewById(rootView, id);
      if (clJumlahPelunasan == null) {
        break missingId;
      }

      id = R.id.clJumlahSales;
      ConstraintLayout clJumlahSales = ViewBindings.findChildViewById(rootView, id);
      if (clJumlahSales == null) {
        break missingId;
      }

      id = R.id.clLogo;
      ConstraintLayout clLogo = ViewBindings.findChildViewById(rootView, id);
      if (clLogo == null) {
        break missingId;
      }

      id = R.id.cl_mac_address;
      ConstraintLayout clMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (clMacAddress == null) {
        break missingId;
      }

      id = R.id.cl_nama_printer;
      ConstraintLayout clNamaPrinter = ViewBindings.findChildViewById(rootView, id);
      if (clNamaPrinter == null) {
        break missingId;
      }

      id = R.id.clPrintOrder;
      ConstraintLayout clPrintOrder = ViewBindings.findChildViewById(rootView, id);
      if (clPrintOrder == null) {
        break missingId;
      }

      id = R.id.clPrintPelunasan;
      ConstraintLayout clPrintPelunasan = ViewBindings.findChildViewById(rootView, id);
      if (clPrintPelunasan == null) {
        break missingId;
      }

      id = R.id.clPrintSales;
      ConstraintLayout clPrintSales = ViewBindings.findChildViewById(rootView, id);
      if (clPrintSales == null) {
        break missingId;
      }

      id = R.id.cl_setting;
      ConstraintLayout clSetting = ViewBindings.findChildViewById(rootView, id);
      if (clSetting == null) {
        break missingId;
      }

      id = R.id.cl_tipe;
      ConstraintLayout clTipe = ViewBindings.findChildViewById(rootView, id);
      if (clTipe == null) {
        break missingId;
      }

      id = R.id.et_mac_address;
      EditText etMacAddress = ViewBindings.findChildViewById(rootView, id);
      if (etMacAddress == null) {
        break missingId;
      }

      id = R.id.et_nama_printer;
      EditText etNamaPrinter = ViewBindings.findChildViewById(rootView, id);
      if (etNamaPrinter == null) {
        break missingId;
      }

      id = R.id.et_tipe_printer;
      EditText etTipePrinter = ViewBindings.findChildViewById(rootView, id);
      if (etTipePrinter == null) {
        break missingId;
      }

      // Lookup order only decides which id is reported when several are missing. With both
      // radioGroup and tvJumlahSales absent, the search stops at radioGroup and the message names
      // it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbSize1;
      RadioButton rbSize1 = ViewBindings.findChildViewById(rootView, id);
      if (rbSize1 == null) {
        break missingId;
      }

      id = R.id.rbSize2;
      RadioButton rbSize2 = ViewBindings.findChildViewById(rootView, id);
      if (rbSize2 == null) {
        break missingId;
      }

      id = R.id.swAutoPrint;
      SwitchMaterial swAutoPrint = ViewBindings.findChildViewById(rootView, id);
      if (swAutoPrint == null) {
        break missingId;
      }

      id = R.id.swPrintOrder;
      SwitchMaterial swPrintOrder = ViewBindings.findChildViewById(rootView, id);
      if (swPrintOrder == null) {
        break missingId;
      }

      id = R.id.swPrintPelunasan;
      SwitchMaterial swPrintPelunasan = ViewBindings.findChildViewById(rootView, id);
      if (swPrintPelunasan == null) {
        break missingId;
      }

      id = R.id.swPrintSales;
      SwitchMaterial swPrintSales = ViewBindings.findChildViewById(rootView, id);
      if (swPrintSales == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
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

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilNama;
      TextInputLayout tilNama = ViewBindings.findChildViewById(rootView, id);
      if (tilNama == null) {
        break missingId;
      }

      id = R.id.tvJumlahOrder;
      TextView tvJumlahOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahOrder == null) {
        break missingId;
      }

      id = R.id.tvJumlahPelunasan;
      TextView tvJumlahPelunasan = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahPelunasan == null) {
        break missingId;
      }

      id = R.id.tvJumlahSales;
      TextView tvJumlahSales = ViewBindings.findChildViewById(rootView, id);
      if (tvJumlahSales == null) {
        break missingId;
      }

      // This is the last lookup. If only vJumlahMeja is missing, the 41 earlier views are found
      // and then dropped, and the message names this id.
      id = R.id.vJumlahMeja;
      View vJumlahMeja = ViewBindings.findChildViewById(rootView, id);
      if (vJumlahMeja == null) {
        break missingId;
      }

      // The cast to NestedScrollView happens only here, after every child lookup has passed. A
      // missing child is therefore reported before a wrong root type would surface as
      // ClassCastException.
      return new FragmentAddPrinterBinding((NestedScrollView) rootView, btnSimpanEdit, btnTesPrint,
          clAddPrinterBottom, clAutoPrint, clInfo, clJumlahOrder, clJumlahPelunasan, clJumlahSales,
          clLogo, clMacAddress, clNamaPrinter, clPrintOrder, clPrintPelunasan, clPrintSales,
          clSetting, clTipe, etMacAddress, etNamaPrinter, etTipePrinter, radioGroup, rbSize1,
          rbSize2, swAutoPrint, swPrintOrder, swPrintPelunasan, swPrintSales, textView27,
          textView28, textView29, textView30, textView31, textView32, textView37, textView38,
          textView40, textView41, tilAddress, tilNama, tvJumlahOrder, tvJumlahPelunasan,
          tvJumlahSales, vJumlahMeja);
    }
    // id holds the first failed id from the block. getResourceName converts it to its
    // package:type/entry form, so the NullPointerException message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
