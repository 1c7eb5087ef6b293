/*
 * Holds typed references to the views of the dialog_filter_tagihan layout, so callers can read or
 * fill them without looking them up again. A caller either uses inflate, which builds the layout
 * and hands the new root to bind, or calls bind on a view tree it already has. Both paths end in
 * the private constructor, so an instance exists only once all twenty-one child views have been
 * found. getRoot returns the ConstraintLayout root, which the dialog shows as its content. No
 * state is kept beyond these final references, which are set once and never reassigned.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public final class DialogFilterTagihanBinding implements ViewBinding {
  /**
   * The root of the bound tree; bind casts the view it was given to ConstraintLayout, so a root of
   * any other type fails there with ClassCastException and is never stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actCabang;

  @NonNull
  public final MaterialAutoCompleteTextView actJatuhTempo;

  @NonNull
  public final MaterialAutoCompleteTextView actSalesman;

  @NonNull
  public final Button btnTerapkan;

  @NonNull
  public final AutoCompleteTextView etCustomer;

  /**
   * Despite the et prefix, this field holds a TextInputLayout wrapper, not an editable text view;
   * etSalesman below is the same.
   */
  @NonNull
  public final TextInputLayout etJatuhTempo;

  @NonNull
  public final EditText etNoPenjualan;

  @NonNull
  public final TextInputLayout etSalesman;

  @NonNull
  public final AutoCompleteTextView etStartDate;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextInputLayout tilCabang;

  @NonNull
  public final TextInputLayout tilCustomer;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextView tvCabang;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvJatuhTempo;

  @NonNull
  public final TextView tvNoPenjualan;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after each argument has been checked non-null, so every public field is
   * set when a caller first sees the instance.
   */
  private DialogFilterTagihanBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actCabang,
      @NonNull MaterialAutoCompleteTextView actJatuhTempo,
      @NonNull MaterialAutoCompleteTextView actSalesman, @NonNull Button btnTerapkan,
      @NonNull AutoCompleteTextView etCustomer, @NonNull TextInputLayout etJatuhTempo,
      @NonNull EditText etNoPenjualan, @NonNull TextInputLayout etSalesman,
      @NonNull AutoCompleteTextView etStartDate, @NonNull ImageView imageView2,
      @NonNull TextInputLayout tilCabang, @NonNull TextInputLayout tilCustomer,
      @NonNull TextInputLayout tilStartDate, @NonNull TextView tvCabang,
      @NonNull TextView tvCustomer, @NonNull TextView tvJatuhTempo,
      @NonNull TextView tvNoPenjualan, @NonNull TextView tvReset, @NonNull TextView tvSalesman,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actCabang = actCabang;
    this.actJatuhTempo = actJatuhTempo;
    this.actSalesman = actSalesman;
    this.btnTerapkan = btnTerapkan;
    this.etCustomer = etCustomer;
    this.etJatuhTempo = etJatuhTempo;
    this.etNoPenjualan = etNoPenjualan;
    this.etSalesman = etSalesman;
    this.etStartDate = etStartDate;
    this.imageView2 = imageView2;
    this.tilCabang = tilCabang;
    this.tilCustomer = tilCustomer;
    this.tilStartDate = tilStartDate;
    this.tvCabang = tvCabang;
    this.tvCustomer = tvCustomer;
    this.tvJatuhTempo = tvJatuhTempo;
    this.tvNoPenjualan = tvNoPenjualan;
    this.tvReset = tvReset;
    this.tvSalesman = tvSalesman;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterTagihanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so layout attributes on the root that need a parent are
    // ignored; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterTagihanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the parent is used only to build the
    // root's LayoutParams; adding is done below through addView, so both cases reach bind the same
    // way.
    View root = inflater.inflate(R.layout.dialog_filter_tagihan, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and stops at the first one that is
   * absent; if actCabang and btnTerapkan are both missing, the error names actCabang, because it
   * is checked first.
   */
  @NonNull
  public static DialogFilterTagihanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block while id still holds the failing id,
    // skipping the return and falling through to the throw.
    missingId: {
      id = R.id.actCabang;
      MaterialAutoCompleteTextView actCabang = ViewBindings.findChildViewById(rootView, id);
      if (actCabang == null) {
        break missingId;
      }

      id = R.id.actJatuhTempo;
      MaterialAutoCompleteTextView actJatuhTempo = ViewBindings.findChildViewById(rootView, id);
      if (actJatuhTempo == null) {
        break missingId;
      }

      id = R.id.actSalesman;
      MaterialAutoCompleteTextView actSalesman = ViewBindings.findChildViewById(rootView, id);
      if (actSalesman == null) {
        break missingId;
      }

      id = R.id.btnTerapkan;
      Button btnTerapkan = ViewBindings.findChildViewById(rootView, id);
      if (btnTerapkan == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      AutoCompleteTextView etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etJatuhTempo;
      TextInputLayout etJatuhTempo = ViewBindings.findChildViewById(rootView, id);
      if (etJatuhTempo == null) {
        break missingId;
      }

      id = R.id.etNoPenjualan;
      EditText etNoPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (etNoPenjualan == null) {
        break missingId;
      }

      id = R.id.etSalesman;
      TextInputLayout etSalesman = ViewBindings.findChildViewById(rootView, id);
      if (etSalesman == null) {
        break missingId;
      }

      id = R.id.etStartDate;
      AutoCompleteTextView etStartDate = ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tilCabang;
      TextInputLayout tilCabang = ViewBindings.findChildViewById(rootView, id);
      if (tilCabang == null) {
        break missingId;
      }

      id = R.id.tilCustomer;
      TextInputLayout tilCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tilCustomer == null) {
        break missingId;
      }

      id = R.id.tilStartDate;
      TextInputLayout tilStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.tvCabang;
      TextView tvCabang = ViewBindings.findChildViewById(rootView, id);
      if (tvCabang == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvJatuhTempo;
      TextView tvJatuhTempo = ViewBindings.findChildViewById(rootView, id);
      if (tvJatuhTempo == null) {
        break missingId;
      }

      id = R.id.tvNoPenjualan;
      TextView tvNoPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPenjualan == null) {
        break missingId;
      }

      // The layout id is tv_reset while the field is tvReset, so a missing-view error for this
      // view shows tv_reset.
      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSalesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the given root
      // itself to be a ConstraintLayout.
      return new DialogFilterTagihanBinding((ConstraintLayout) rootView, actCabang, actJatuhTempo,
          actSalesman, btnTerapkan, etCustomer, etJatuhTempo, etNoPenjualan, etSalesman, etStartDate,
          imageView2, tilCabang, tilCustomer, tilStartDate, tvCabang, tvCustomer, tvJatuhTempo,
          tvNoPenjualan, tvReset, tvSalesman, tvStartDate, tvTitle);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, e.g.
    // com.galdenix.bee.som:id/tvTitle, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException keeps the @NonNull promise on every field instead of
    // returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
