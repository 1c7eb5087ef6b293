/*
 * Binds the item_radio_datepicker layout to a ConstraintLayout root, a nested ConstraintLayout, an
 * edit text and a material radio button. clRadio is the root itself, while the other three are
 * found by id. The inflate overloads pass the new tree to bind. bind checks cl_filter, casts the
 * root, then checks etPilih_tgl and materialRadioButton, stopping at the first failure.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class ItemRadioDatepickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFilter;

  /**
   * Taken from the root by cast, so it and getRoot() are one object; only clFilter is a separate
   * nested layout.
   */
  @NonNull
  public final ConstraintLayout clRadio;

  @NonNull
  public final EditText etPilihTgl;

  @NonNull
  public final MaterialRadioButton materialRadioButton;

  private ItemRadioDatepickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFilter, @NonNull ConstraintLayout clRadio,
      @NonNull EditText etPilihTgl, @NonNull MaterialRadioButton materialRadioButton) {
    this.rootView = rootView;
    this.clFilter = clFilter;
    this.clRadio = clRadio;
    this.etPilihTgl = etPilihTgl;
    this.materialRadioButton = materialRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below, so the new root is returned. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_radio_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioDatepickerBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order cl_filter, root cast, etPilih_tgl, materialRadioButton. A missing
    // cl_filter is reported before the root type is tested, but a wrong root type throws
    // ClassCastException before the two later ids are checked.
    missingId: {
      id = R.id.cl_filter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      ConstraintLayout clRadio = (ConstraintLayout) rootView;

      // The id is etPilih_tgl while the field is etPilihTgl; a missing-view message uses the id
      // form.
      id = R.id.etPilih_tgl;
      EditText etPilihTgl = ViewBindings.findChildViewById(rootView, id);
      if (etPilihTgl == null) {
        break missingId;
      }

      // This lookup is scoped to this root, so sharing the id materialRadioButton with the
      // item_radio_button layout causes no clash.
      id = R.id.materialRadioButton;
      MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (materialRadioButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root is cast again and is the same object
      // as clRadio.
      return new ItemRadioDatepickerBinding((ConstraintLayout) rootView, clFilter, clRadio,
          etPilihTgl, materialRadioButton);
    }
    // id holds whichever of the three looked-up ids failed first; the cast failure above never
    // reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
