/*
 * Binds fragment_tambah_srep: a ConstraintLayout root with a MaterialAutoCompleteTextView, the
 * btnSimpan button, three EditText fields (etAlamat, etNamaSales, etNoHp) and the TextInputLayout
 * tilNamaSales. Callers inflate the layout or pass an existing root to bind, which resolves the
 * six ids in declaration order. If any is missing, bind throws naming the first one and no binding
 * is made.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_tambah_srep that its callers use. bind() throws when one of them is
 * missing.
 */
public final class FragmentTambahSrepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView autoTextView;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final EditText etAlamat;

  @NonNull
  public final EditText etNamaSales;

  @NonNull
  public final EditText etNoHp;

  /**
   * tilNamaSales is looked up by its own id, separately from etNamaSales, so the layout needs both
   * ids.
   */
  @NonNull
  public final TextInputLayout tilNamaSales;

  private FragmentTambahSrepBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView autoTextView, @NonNull Button btnSimpan,
      @NonNull EditText etAlamat, @NonNull EditText etNamaSales, @NonNull EditText etNoHp,
      @NonNull TextInputLayout tilNamaSales) {
    this.rootView = rootView;
    this.autoTextView = autoTextView;
    this.btnSimpan = btnSimpan;
    this.etAlamat = etAlamat;
    this.etNamaSales = etNamaSales;
    this.etNoHp = etNoHp;
    this.tilNamaSales = tilNamaSales;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTambahSrepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTambahSrepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. With false the inflater returns the layout root that
    // bind expects, and the addView below, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tambah_srep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTambahSrepBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it names the missing view. For
    // example, with etNoHp absent the message shows its name and tilNamaSales is not searched.
    missingId: {
      id = R.id.autoTextView;
      // The assignment casts the found view. A view with this id but another type throws
      // ClassCastException instead of the missing-view exception.
      MaterialAutoCompleteTextView autoTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoTextView == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.etAlamat;
      EditText etAlamat = ViewBindings.findChildViewById(rootView, id);
      if (etAlamat == null) {
        break missingId;
      }

      id = R.id.etNamaSales;
      EditText etNamaSales = ViewBindings.findChildViewById(rootView, id);
      if (etNamaSales == null) {
        break missingId;
      }

      id = R.id.etNoHp;
      EditText etNoHp = ViewBindings.findChildViewById(rootView, id);
      if (etNoHp == null) {
        break missingId;
      }

      id = R.id.tilNamaSales;
      TextInputLayout tilNamaSales = ViewBindings.findChildViewById(rootView, id);
      if (tilNamaSales == null) {
        break missingId;
      }

      // Reached only when all six views exist. The root must be a ConstraintLayout.
      return new FragmentTambahSrepBinding((ConstraintLayout) rootView, autoTextView, btnSimpan,
          etAlamat, etNamaSales, etNoHp, tilNamaSales);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
