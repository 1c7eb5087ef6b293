/*
 * Gives typed access to the views of the fragment_invoice layout so callers can reach them without
 * looking each one up by ID. The two inflate overloads build the view tree from that layout and
 * pass its root to bind, which also serves callers whose tree already exists. bind looks up every
 * required child by ID, in a fixed order, and hands them all to the private constructor. The root
 * must be a ConstraintLayout, because bind casts it to one. If any listed child is absent, bind
 * throws a NullPointerException naming that ID, so a finished binding never holds a null view.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Each public field is final and points at a view object that lives inside the tree under getRoot,
 * so changes made through a field show on screen with no further step. A binding stays tied to the
 * one tree it was built from.
 */
public final class FragmentInvoiceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers cannot swap the root that all the
   * other fields sit under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final AppCompatCheckBox cbTaxInc;

  @NonNull
  public final AppCompatCheckBox cbTaxed;

  @NonNull
  public final CoordinatorLayout clDraggable;

  /**
   * Distinct from rootView: bind finds this one as a child by its own ID, while the root is the
   * view passed into bind.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etDiskonNota;

  @NonNull
  public final EditText etKeterangan;

  @NonNull
  public final EditText etNominal;

  @NonNull
  public final EditText etNotaManual;

  @NonNull
  public final EditText etTanggal;

  @NonNull
  public final EditText etTempo;

  /**
   * A ConstraintLayout Group applies changes such as visibility to all the views it references
   * together, so toggling this field shows or hides a set of views in one call.
   */
  @NonNull
  public final Group groupKredit;

  /**
   * Same grouping behaviour as groupKredit, for its own set of referenced views.
   */
  @NonNull
  public final Group groupNominal;

  /**
   * Same grouping behaviour as groupKredit, for its own set of referenced views.
   */
  @NonNull
  public final Group groupTermin;

  @NonNull
  public final LinearLayout llDetailTotal;

  @NonNull
  public final LinearLayout llDraggable;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llRounding;

  @NonNull
  public final LinearLayout llTotal;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Spinner spTerm;

  /**
   * The numbered text views are bound like the others; their numbers come from the layout IDs and
   * carry no meaning in this code.
   */
  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvDiskon;

  @NonNull
  public final TextView tvDiskonLbl;

  @NonNull
  public final TextView tvDiskonNota;

  @NonNull
  public final TextView tvKeterangan;

  @NonNull
  public final TextView tvLokasi;

  @NonNull
  public final TextView tvNominal;

  @NonNull
  public final TextView tvNotaManual;

  @NonNull
  public final TextView tvPajak;

  @NonNull
  public final TextView tvPajakLbl;

  @NonNull
  public final TextView tvRounding;

  @NonNull
  public final TextView tvRoundingLbl;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalLbl;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTempo;

  @NonNull
  public final TextView tvTitleTotal;

  @NonNull
  public final TextView tvTotal;

  /**
   * Typed as plain View, so whatever widget the layout declares under this ID is accepted.
   */
  @NonNull
  public final View vDraggable;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null before calling this.
   */
  private FragmentInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull Button btnBayar,
      @NonNull AppCompatCheckBox cbTaxInc, @NonNull AppCompatCheckBox cbTaxed,
      @NonNull CoordinatorLayout clDraggable, @NonNull ConstraintLayout constraintLayout,
      @NonNull EditText etDiskonNota, @NonNull EditText etKeterangan, @NonNull EditText etNominal,
      @NonNull EditText etNotaManual, @NonNull EditText etTanggal, @NonNull EditText etTempo,
      @NonNull Group groupKredit, @NonNull Group groupNominal, @NonNull Group groupTermin,
      @NonNull LinearLayout llDetailTotal, @NonNull LinearLayout llDraggable,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llRounding,
      @NonNull LinearLayout llTotal, @NonNull ProgressBar progressBar, @NonNull Spinner spTerm,
      @NonNull TextView textView16, @NonNull TextView textView19, @NonNull TextView textView20,
      @NonNull TextView textView21, @NonNull TextView textView23, @NonNull TextView textView32,
      @NonNull TextView tvDiskon, @NonNull TextView tvDiskonLbl, @NonNull TextView tvDiskonNota,
      @NonNull TextView tvKeterangan, @NonNull TextView tvLokasi, @NonNull TextView tvNominal,
      @NonNull TextView tvNotaManual, @NonNull TextView tvPajak, @NonNull TextView tvPajakLbl,
      @NonNull TextView tvRounding, @NonNull TextView tvRoundingLbl, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalLbl, @NonNull TextView tvTanggal, @NonNull TextView tvTempo,
      @NonNull TextView tvTitleTotal, @NonNull TextView tvTotal, @NonNull View vDraggable) {
    // The constructor only stores references and does no lookups or checks of its own.
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBayar = btnBayar;
    this.cbTaxInc = cbTaxInc;
    this.cbTaxed = cbTaxed;
    this.clDraggable = clDraggable;
    this.constraintLayout = constraintLayout;
    this.etDiskonNota = etDiskonNota;
    this.etKeterangan = etKeterangan;
    this.etNominal = etNominal;
    this.etNotaManual = etNotaManual;
    this.etTanggal = etTanggal;
    this.etTempo = etTempo;
    this.groupKredit = groupKredit;
    this.groupNominal = groupNominal;
    this.groupTermin = groupTermin;
    this.llDetailTotal = llDetailTotal;
    this.llDraggable = llDraggable;
    this.llLocation = llLocation;
    this.llRounding = llRounding;
    this.llTotal = llTotal;
    this.progressBar = progressBar;
    this.spTerm = spTerm;
    this.textView16 = textView16;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView23 = textView23;
    this.textView32 = textView32;
    this.tvDiskon = tvDiskon;
    this.tvDiskonLbl = tvDiskonLbl;
    this.tvDiskonNota = tvDiskonNota;
    this.tvKeterangan = tvKeterangan;
    this.tvLokasi = tvLokasi;
    this.tvNominal = tvNominal;
    this.tvNotaManual = tvNotaManual;
    this.tvPajak = tvPajak;
    this.tvPajakLbl = tvPajakLbl;
    this.tvRounding = tvRounding;
    this.tvRoundingLbl = tvRoundingLbl;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalLbl = tvSubtotalLbl;
    this.tvTanggal = tvTanggal;
    this.tvTempo = tvTempo;
    this.tvTitleTotal = tvTitleTotal;
    this.tvTotal = tvTotal;
    this.vDraggable = vDraggable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind; a fragment or activity would attach or return
    // this as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. With no parent, LayoutInflater cannot build layout
    // params for the root, so the root's layout_ attributes are not applied until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to build layout
    // params for the root, and attaching is then done by hand below, so both paths end with the
    // same unattached root reaching bind.
    View root = inflater.inflate(R.layout.fragment_invoice, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach. Its lookups search only below root, so whether root has
    // a parent does not change the result.
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before searching, so when a break leaves this labeled block,
    // id still holds the ID that was not found. For example, if bottom_sheet is present but
    // btnBayar is absent, the break in the second step leaves id equal to R.id.btnBayar, and that
    // name goes into the exception below.
    missingId: {
      id = R.id.bottom_sheet;
      // findChildViewById returns null when no descendant carries the ID, and each null check
      // below depends on that. Its generic return type lets the result be assigned to the field's
      // widget type without a written cast.
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        // Lookups run in a fixed sequence and stop at the first null, so if several views are
        // missing, only the first one in this order is reported.
        break missingId;
      }

      id = R.id.btnBayar;
      Button btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.cbTaxInc;
      AppCompatCheckBox cbTaxInc = ViewBindings.findChildViewById(rootView, id);
      if (cbTaxInc == null) {
        break missingId;
      }

      id = R.id.cbTaxed;
      AppCompatCheckBox cbTaxed = ViewBindings.findChildViewById(rootView, id);
      if (cbTaxed == null) {
        break missingId;
      }

      id = R.id.clDraggable;
      CoordinatorLayout clDraggable = ViewBindings.findChildViewById(rootView, id);
      if (clDraggable == null) {
        break missingId;
      }

      // Found by its own ID like any other child. The root, which is also a ConstraintLayout, is
      // not looked up and is cast directly at the end.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.etDiskonNota;
      EditText etDiskonNota = ViewBindings.findChildViewById(rootView, id);
      if (etDiskonNota == null) {
        break missingId;
      }

      id = R.id.etKeterangan;
      EditText etKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (etKeterangan == null) {
        break missingId;
      }

      id = R.id.etNominal;
      EditText etNominal = ViewBindings.findChildViewById(rootView, id);
      if (etNominal == null) {
        break missingId;
      }

      id = R.id.etNotaManual;
      EditText etNotaManual = ViewBindings.findChildViewById(rootView, id);
      if (etNotaManual == null) {
        break missingId;
      }

      id = R.id.etTanggal;
      EditText etTanggal = ViewBindings.findChildViewById(rootView, id);
      if (etTanggal == null) {
        break missingId;
      }

      id = R.id.etTempo;
      EditText etTempo = ViewBindings.findChildViewById(rootView, id);
      if (etTempo == null) {
        break missingId;
      }

      // A Group is a helper inside ConstraintLayout rather than a drawn widget, but it still has
      // an ID and is found the same way.
      id = R.id.groupKredit;
      Group groupKredit = ViewBindings.findChildViewById(rootView, id);
      if (groupKredit == null) {
        break missingId;
      }

      id = R.id.groupNominal;
      Group groupNominal = ViewBindings.findChildViewById(rootView, id);
      if (groupNominal == null) {
        break missingId;
      }

      id = R.id.groupTermin;
      Group groupTermin = ViewBindings.findChildViewById(rootView, id);
      if (groupTermin == null) {
        break missingId;
      }

      id = R.id.llDetailTotal;
      LinearLayout llDetailTotal = ViewBindings.findChildViewById(rootView, id);
      if (llDetailTotal == null) {
        break missingId;
      }

      id = R.id.llDraggable;
      LinearLayout llDraggable = ViewBindings.findChildViewById(rootView, id);
      if (llDraggable == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llRounding;
      LinearLayout llRounding = ViewBindings.findChildViewById(rootView, id);
      if (llRounding == null) {
        break missingId;
      }

      id = R.id.llTotal;
      LinearLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Binding the Spinner only fetches it; no adapter or selection is set here.
      id = R.id.spTerm;
      Spinner spTerm = ViewBindings.findChildViewById(rootView, id);
      if (spTerm == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tvDiskon;
      TextView tvDiskon = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskon == null) {
        break missingId;
      }

      id = R.id.tvDiskonLbl;
      TextView tvDiskonLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskonLbl == null) {
        break missingId;
      }

      id = R.id.tvDiskonNota;
      TextView tvDiskonNota = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskonNota == null) {
        break missingId;
      }

      id = R.id.tvKeterangan;
      TextView tvKeterangan = ViewBindings.findChildViewById(rootView, id);
      if (tvKeterangan == null) {
        break missingId;
      }

      id = R.id.tvLokasi;
      TextView tvLokasi = ViewBindings.findChildViewById(rootView, id);
      if (tvLokasi == null) {
        break missingId;
      }

      id = R.id.tvNominal;
      TextView tvNominal = ViewBindings.findChildViewById(rootView, id);
      if (tvNominal == null) {
        break missingId;
      }

      id = R.id.tvNotaManual;
      TextView tvNotaManual = ViewBindings.findChildViewById(rootView, id);
      if (tvNotaManual == null) {
        break missingId;
      }

      id = R.id.tvPajak;
      TextView tvPajak = ViewBindings.findChildViewById(rootView, id);
      if (tvPajak == null) {
        break missingId;
      }

      id = R.id.tvPajakLbl;
      TextView tvPajakLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPajakLbl == null) {
        break missingId;
      }

      id = R.id.tvRounding;
      TextView tvRounding = ViewBindings.findChildViewById(rootView, id);
      if (tvRounding == null) {
        break missingId;
      }

      id = R.id.tvRoundingLbl;
      TextView tvRoundingLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvRoundingLbl == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalLbl;
      TextView tvSubtotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalLbl == null) {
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

      id = R.id.tvTitleTotal;
      TextView tvTitleTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTotal == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // This is the last required ID. Reaching the return below means every earlier lookup found a
      // view.
      id = R.id.vDraggable;
      // Any view type satisfies this lookup, so only a missing ID can cause the break.
      View vDraggable = ViewBindings.findChildViewById(rootView, id);
      if (vDraggable == null) {
        break missingId;
      }

      // The cast happens only after all children are found. A root of another type would fail here
      // with a ClassCastException instead of the missing-ID exception.
      return new FragmentInvoiceBinding((ConstraintLayout) rootView, bottomSheet, btnBayar,
          cbTaxInc, cbTaxed, clDraggable, constraintLayout, etDiskonNota, etKeterangan, etNominal,
          etNotaManual, etTanggal, etTempo, groupKredit, groupNominal, groupTermin, llDetailTotal,
          llDraggable, llLocation, llRounding, llTotal, progressBar, spTerm, textView16,
          textView19, textView20, textView21, textView23, textView32, tvDiskon, tvDiskonLbl,
          tvDiskonNota, tvKeterangan, tvLokasi, tvNominal, tvNotaManual, tvPajak, tvPajakLbl,
          tvRounding, tvRoundingLbl, tvSubtotal, tvSubtotalLbl, tvTanggal, tvTempo, tvTitleTotal,
          tvTotal, vDraggable);
    }
    // Reached only through a break. getResourceName turns the int ID into its full name, in the
    // form package:id/entry, which is easier to recognise in a crash report than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example "Missing required view
    // with ID: " followed by the package and then :id/btnBayar. A NullPointerException is thrown
    // so that a missing required view fails at bind time rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
