/*
 * Binds the fragment_create_newbp layout to typed references. inflate builds the view tree and
 * passes its root to bind. bind finds 43 child views by id, one after another, and hands them with
 * the root to the private constructor. The resulting object keeps each reference in a public final
 * field, so callers use the text fields, checkboxes, spinners, image list, map container and
 * buttons without searching the tree again. If the layout lacks any of the 43 ids, no binding is
 * made: bind throws and names the first id it could not find.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds view references only. It keeps no other state, and no field changes after construction, so
 * one instance stays tied to the single view tree it was bound from.
 */
public final class FragmentCreateNewbpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once, from bind, and is non-null because of the checks there.
   * Each refers to a view inside the tree that getRoot returns.
   */
  @NonNull
  public final MaterialAutoCompleteTextView actKota;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  @NonNull
  public final RecyclerView bpRvImageList;

  @NonNull
  public final LinearLayout btnAddFoto;

  @NonNull
  public final Button btnPilihLokasi;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final CheckBox cbTax;

  @NonNull
  public final CheckBox cbTaxInc;

  /**
   * clForm and clMap are ConstraintLayouts found by id inside the root. They are distinct from the
   * root ConstraintLayout held in rootView.
   */
  @NonNull
  public final ConstraintLayout clForm;

  @NonNull
  public final ConstraintLayout clMap;

  @NonNull
  public final EditText etAlamat;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNamaPemilik;

  @NonNull
  public final EditText etNamaPerusahaan;

  @NonNull
  public final EditText etNoTelp;

  @NonNull
  public final FrameLayout fragmentcheckinFlMap;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseTaxin;

  @NonNull
  public final ImageView imgLokasi;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout llIsiManual;

  @NonNull
  public final LinearLayout llMaps;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Spinner spPriceLvl;

  @NonNull
  public final Spinner spTerm;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textView54;

  @NonNull
  public final TextView textView55;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView textView60;

  @NonNull
  public final TextView textView61;

  @NonNull
  public final TextView textView63;

  @NonNull
  public final TextView textView68;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextInputLayout tilAlamat;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilKota;

  @NonNull
  public final TextInputLayout tilNamaPemilik;

  @NonNull
  public final TextInputLayout tilNamaPerusahaan;

  @NonNull
  public final TextInputLayout tilNoTelp;

  @NonNull
  public final TextView tvAlamat;

  @NonNull
  public final TextView txtAddresses;

  /**
   * Parameters arrive in the order bind passes them and are copied to fields of the same name.
   * Many share a type: twelve TextViews, six TextInputLayouts, five EditTexts and four
   * LinearLayouts. Swapping two arguments of one type still compiles but binds a field to the
   * wrong view, so keep this list, the field list and the call in bind aligned.
   */
  private FragmentCreateNewbpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actKota,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
      @NonNull RecyclerView bpRvImageList, @NonNull LinearLayout btnAddFoto,
      @NonNull Button btnPilihLokasi, @NonNull Button btnSimpan, @NonNull CheckBox cbTax,
      @NonNull CheckBox cbTaxInc, @NonNull ConstraintLayout clForm, @NonNull ConstraintLayout clMap,
      @NonNull EditText etAlamat, @NonNull EditText etEmail, @NonNull EditText etNamaPemilik,
      @NonNull EditText etNamaPerusahaan, @NonNull EditText etNoTelp,
      @NonNull FrameLayout fragmentcheckinFlMap, @NonNull ImageView imgClose,
      @NonNull ImageView imgCloseTaxin, @NonNull ImageView imgLokasi,
      @NonNull LinearLayout linearLayout16, @NonNull LinearLayout llIsiManual,
      @NonNull LinearLayout llMaps, @NonNull NestedScrollView scrollView,
      @NonNull Spinner spPriceLvl, @NonNull Spinner spTerm, @NonNull TextView textView53,
      @NonNull TextView textView54, @NonNull TextView textView55, @NonNull TextView textView56,
      @NonNull TextView textView59, @NonNull TextView textView60, @NonNull TextView textView61,
      @NonNull TextView textView63, @NonNull TextView textView68, @NonNull TextView textView7,
      @NonNull TextInputLayout tilAlamat, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilKota, @NonNull TextInputLayout tilNamaPemilik,
      @NonNull TextInputLayout tilNamaPerusahaan, @NonNull TextInputLayout tilNoTelp,
      @NonNull TextView tvAlamat, @NonNull TextView txtAddresses) {
    this.rootView = rootView;
    this.actKota = actKota;
    this.autoCompleteTextView = autoCompleteTextView;
    this.bpRvImageList = bpRvImageList;
    this.btnAddFoto = btnAddFoto;
    this.btnPilihLokasi = btnPilihLokasi;
    this.btnSimpan = btnSimpan;
    this.cbTax = cbTax;
    this.cbTaxInc = cbTaxInc;
    this.clForm = clForm;
    this.clMap = clMap;
    this.etAlamat = etAlamat;
    this.etEmail = etEmail;
    this.etNamaPemilik = etNamaPemilik;
    this.etNamaPerusahaan = etNamaPerusahaan;
    this.etNoTelp = etNoTelp;
    this.fragmentcheckinFlMap = fragmentcheckinFlMap;
    this.imgClose = imgClose;
    this.imgCloseTaxin = imgCloseTaxin;
    this.imgLokasi = imgLokasi;
    this.linearLayout16 = linearLayout16;
    this.llIsiManual = llIsiManual;
    this.llMaps = llMaps;
    this.scrollView = scrollView;
    this.spPriceLvl = spPriceLvl;
    this.spTerm = spTerm;
    this.textView53 = textView53;
    this.textView54 = textView54;
    this.textView55 = textView55;
    this.textView56 = textView56;
    this.textView59 = textView59;
    this.textView60 = textView60;
    this.textView61 = textView61;
    this.textView63 = textView63;
    this.textView68 = textView68;
    this.textView7 = textView7;
    this.tilAlamat = tilAlamat;
    this.tilEmail = tilEmail;
    this.tilKota = tilKota;
    this.tilNamaPemilik = tilNamaPemilik;
    this.tilNamaPerusahaan = tilNamaPerusahaan;
    this.tilNoTelp = tilNoTelp;
    this.tvAlamat = tvAlamat;
    this.txtAddresses = txtAddresses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same top view that bind received and cast. All 43 fields point at views inside
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentCreateNewbpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateNewbpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent, if any, only supplies layout params for the
    // new root; attaching is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_create_newbp, parent, false);
    // When true, parent must be non-null, since addView is called on it directly. The root is
    // attached before bind runs, but bind's lookups search only within root and do not depend on
    // the attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateNewbpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, past the return, to the error at its
    // end. The method therefore either returns a binding with all 43 views or throws; it never
    // returns a partial one.
    missingId: {
      id = R.id.actKota;
      // findChildViewById gives null when no view with this id is in rootView's tree. Its generic
      // result is assigned to the declared type without a check, so a view of another type under
      // this id throws ClassCastException here instead.
      MaterialAutoCompleteTextView actKota = ViewBindings.findChildViewById(rootView, id);
      if (actKota == null) {
        break missingId;
      }

      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      // The layout id is bp_rvImageList while the field is bpRvImageList. The same split applies
      // below to btnAdd_foto, fragmentcheckin_flMap, img_close and img_close_taxin. Search the
      // layout by the id, not by the field name.
      id = R.id.bp_rvImageList;
      RecyclerView bpRvImageList = ViewBindings.findChildViewById(rootView, id);
      if (bpRvImageList == null) {
        break missingId;
      }

      id = R.id.btnAdd_foto;
      // btnAddFoto is looked up as a LinearLayout, not a Button. The layout must declare a
      // LinearLayout under this id for the assignment to succeed.
      LinearLayout btnAddFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFoto == null) {
        break missingId;
      }

      id = R.id.btnPilihLokasi;
      Button btnPilihLokasi = ViewBindings.findChildViewById(rootView, id);
      if (btnPilihLokasi == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.cbTax;
      CheckBox cbTax = ViewBindings.findChildViewById(rootView, id);
      if (cbTax == null) {
        break missingId;
      }

      id = R.id.cbTaxInc;
      CheckBox cbTaxInc = ViewBindings.findChildViewById(rootView, id);
      if (cbTaxInc == null) {
        break missingId;
      }

      id = R.id.clForm;
      ConstraintLayout clForm = ViewBindings.findChildViewById(rootView, id);
      if (clForm == null) {
        break missingId;
      }

      id = R.id.clMap;
      ConstraintLayout clMap = ViewBindings.findChildViewById(rootView, id);
      if (clMap == null) {
        break missingId;
      }

      id = R.id.etAlamat;
      EditText etAlamat = ViewBindings.findChildViewById(rootView, id);
      if (etAlamat == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNamaPemilik;
      EditText etNamaPemilik = ViewBindings.findChildViewById(rootView, id);
      if (etNamaPemilik == null) {
        break missingId;
      }

      id = R.id.etNamaPerusahaan;
      EditText etNamaPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (etNamaPerusahaan == null) {
        break missingId;
      }

      id = R.id.etNoTelp;
      EditText etNoTelp = ViewBindings.findChildViewById(rootView, id);
      if (etNoTelp == null) {
        break missingId;
      }

      id = R.id.fragmentcheckin_flMap;
      // This FrameLayout is only located and held here. The binding places no content in it.
      FrameLayout fragmentcheckinFlMap = ViewBindings.findChildViewById(rootView, id);
      if (fragmentcheckinFlMap == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_close_taxin;
      // img_close and img_close_taxin are separate ids, each bound to its own ImageView field.
      // Removing either id from the layout makes bind throw.
      ImageView imgCloseTaxin = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseTaxin == null) {
        break missingId;
      }

      id = R.id.imgLokasi;
      ImageView imgLokasi = ViewBindings.findChildViewById(rootView, id);
      if (imgLokasi == null) {
        break missingId;
      }

      id = R.id.linearLayout16;
      LinearLayout linearLayout16 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout16 == null) {
        break missingId;
      }

      id = R.id.llIsiManual;
      LinearLayout llIsiManual = ViewBindings.findChildViewById(rootView, id);
      if (llIsiManual == null) {
        break missingId;
      }

      id = R.id.llMaps;
      LinearLayout llMaps = ViewBindings.findChildViewById(rootView, id);
      if (llMaps == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spPriceLvl;
      Spinner spPriceLvl = ViewBindings.findChildViewById(rootView, id);
      if (spPriceLvl == null) {
        break missingId;
      }

      id = R.id.spTerm;
      Spinner spTerm = ViewBindings.findChildViewById(rootView, id);
      if (spTerm == null) {
        break missingId;
      }

      // Lookups follow the alphabetical order of the field names, so textView7 is checked after
      // textView68. This order decides which id the error names when several are missing.
      id = R.id.textView53;
      TextView textView53 = ViewBindings.findChildViewById(rootView, id);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = ViewBindings.findChildViewById(rootView, id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.textView60;
      TextView textView60 = ViewBindings.findChildViewById(rootView, id);
      if (textView60 == null) {
        break missingId;
      }

      id = R.id.textView61;
      TextView textView61 = ViewBindings.findChildViewById(rootView, id);
      if (textView61 == null) {
        break missingId;
      }

      id = R.id.textView63;
      TextView textView63 = ViewBindings.findChildViewById(rootView, id);
      if (textView63 == null) {
        break missingId;
      }

      id = R.id.textView68;
      TextView textView68 = ViewBindings.findChildViewById(rootView, id);
      if (textView68 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tilAlamat;
      // The six TextInputLayout lookups find the wrapper views, not the EditTexts inside them.
      // Those EditTexts are found separately above by their own ids.
      TextInputLayout tilAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tilAlamat == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilKota;
      TextInputLayout tilKota = ViewBindings.findChildViewById(rootView, id);
      if (tilKota == null) {
        break missingId;
      }

      id = R.id.tilNamaPemilik;
      TextInputLayout tilNamaPemilik = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaPemilik == null) {
        break missingId;
      }

      id = R.id.tilNamaPerusahaan;
      TextInputLayout tilNamaPerusahaan = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaPerusahaan == null) {
        break missingId;
      }

      id = R.id.tilNoTelp;
      TextInputLayout tilNoTelp = ViewBindings.findChildViewById(rootView, id);
      if (tilNoTelp == null) {
        break missingId;
      }

      id = R.id.tvAlamat;
      TextView tvAlamat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlamat == null) {
        break missingId;
      }

      id = R.id.txtAddresses;
      // This is the last lookup. Once it succeeds, every local above is non-null, which the
      // @NonNull fields rely on.
      TextView txtAddresses = ViewBindings.findChildViewById(rootView, id);
      if (txtAddresses == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout. Any other type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentCreateNewbpBinding((ConstraintLayout) rootView, actKota,
          autoCompleteTextView, bpRvImageList, btnAddFoto, btnPilihLokasi, btnSimpan, cbTax,
          cbTaxInc, clForm, clMap, etAlamat, etEmail, etNamaPemilik, etNamaPerusahaan, etNoTelp,
          fragmentcheckinFlMap, imgClose, imgCloseTaxin, imgLokasi, linearLayout16, llIsiManual,
          llMaps, scrollView, spPriceLvl, spTerm, textView53, textView54, textView55, textView56,
          textView59, textView60, textView61, textView63, textView68, textView7, tilAlamat,
          tilEmail, tilKota, tilNamaPemilik, tilNamaPerusahaan, tilNoTelp, tvAlamat, txtAddresses);
    }
    // Reached only through a break, with id left at the failed lookup. For example, if tilKota is
    // missing, the 38th lookup breaks, the five after it are never tried, and the message ends in
    // id/tilKota even if later ids are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
