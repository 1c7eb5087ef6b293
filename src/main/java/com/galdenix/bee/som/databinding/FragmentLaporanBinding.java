/*
 * Gives typed access to the views of the fragment_laporan layout: one Button, seven ImageViews and
 * seven LinearLayouts under a ConstraintLayout root. Both inflate overloads end in bind, which
 * checks the fifteen ids in a fixed order. bind stops at the first absent id and throws with its
 * resource name; otherwise it passes all of them to the private constructor. Fields are final and
 * set once, and the binding keeps no state beyond these view references.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each instance holds
 * all fifteen views.
 */
public final class FragmentLaporanBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout, so the layout's outermost element must be of
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrint;

  /**
   * Each ivCb field shares a suffix with an ll field, but the binding keeps no link between them;
   * any pairing is up to the caller. ivCheckbox and llPilihSemua share no such suffix with any
   * other field.
   */
  @NonNull
  public final ImageView ivCbBeritaAcara;

  @NonNull
  public final ImageView ivCbDaftarOrder;

  @NonNull
  public final ImageView ivCbDaftarPenerimaan;

  @NonNull
  public final ImageView ivCbDaftarPenjualan;

  @NonNull
  public final ImageView ivCbTotalOrder;

  @NonNull
  public final ImageView ivCbTotalPenjualan;

  @NonNull
  public final ImageView ivCheckbox;

  /**
   * The seven LinearLayout fields are required like the rest. Adding one means changing the field,
   * the constructor parameter, the lookup and the constructor call together.
   */
  @NonNull
  public final LinearLayout llBeritaAcara;

  @NonNull
  public final LinearLayout llDaftarOrder;

  @NonNull
  public final LinearLayout llDaftarPenerimaan;

  @NonNull
  public final LinearLayout llDaftarPenjualan;

  @NonNull
  public final LinearLayout llPilihSemua;

  @NonNull
  public final LinearLayout llTotalOrder;

  @NonNull
  public final LinearLayout llTotalPenjualan;

  /**
   * Seven ImageView and seven LinearLayout parameters sit in a row, so a swapped pair in the call
   * from bind would compile and bind the wrong views.
   */
  private FragmentLaporanBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrint,
      @NonNull ImageView ivCbBeritaAcara, @NonNull ImageView ivCbDaftarOrder,
      @NonNull ImageView ivCbDaftarPenerimaan, @NonNull ImageView ivCbDaftarPenjualan,
      @NonNull ImageView ivCbTotalOrder, @NonNull ImageView ivCbTotalPenjualan,
      @NonNull ImageView ivCheckbox, @NonNull LinearLayout llBeritaAcara,
      @NonNull LinearLayout llDaftarOrder, @NonNull LinearLayout llDaftarPenerimaan,
      @NonNull LinearLayout llDaftarPenjualan, @NonNull LinearLayout llPilihSemua,
      @NonNull LinearLayout llTotalOrder, @NonNull LinearLayout llTotalPenjualan) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.ivCbBeritaAcara = ivCbBeritaAcara;
    this.ivCbDaftarOrder = ivCbDaftarOrder;
    this.ivCbDaftarPenerimaan = ivCbDaftarPenerimaan;
    this.ivCbDaftarPenjualan = ivCbDaftarPenjualan;
    this.ivCbTotalOrder = ivCbTotalOrder;
    this.ivCbTotalPenjualan = ivCbTotalPenjualan;
    this.ivCheckbox = ivCheckbox;
    this.llBeritaAcara = llBeritaAcara;
    this.llDaftarOrder = llDaftarOrder;
    this.llDaftarPenerimaan = llDaftarPenerimaan;
    this.llDaftarPenjualan = llDaftarPenjualan;
    this.llPilihSemua = llPilihSemua;
    this.llTotalOrder = llTotalOrder;
    this.llTotalPenjualan = llTotalPenjualan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLaporanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to turn into layout
    // parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLaporanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout parameters, while
    // inflate still returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_laporan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true with a null parent. bind runs only
      // after this attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLaporanBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id still set to the failing id, and the return runs only
    // once all fifteen views are found. If llPilihSemua is absent, the twelve views before it are
    // found, id is left as R.id.llPilihSemua, and the message below names it.
    missingId: {
      id = R.id.btnPrint;
      // The found view is cast to Button; a view of another class under this id throws
      // ClassCastException rather than the missing-view error.
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.ivCbBeritaAcara;
      ImageView ivCbBeritaAcara = ViewBindings.findChildViewById(rootView, id);
      if (ivCbBeritaAcara == null) {
        break missingId;
      }

      id = R.id.ivCbDaftarOrder;
      ImageView ivCbDaftarOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCbDaftarOrder == null) {
        break missingId;
      }

      id = R.id.ivCbDaftarPenerimaan;
      ImageView ivCbDaftarPenerimaan = ViewBindings.findChildViewById(rootView, id);
      if (ivCbDaftarPenerimaan == null) {
        break missingId;
      }

      id = R.id.ivCbDaftarPenjualan;
      ImageView ivCbDaftarPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (ivCbDaftarPenjualan == null) {
        break missingId;
      }

      id = R.id.ivCbTotalOrder;
      ImageView ivCbTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivCbTotalOrder == null) {
        break missingId;
      }

      id = R.id.ivCbTotalPenjualan;
      ImageView ivCbTotalPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (ivCbTotalPenjualan == null) {
        break missingId;
      }

      id = R.id.ivCheckbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.llBeritaAcara;
      LinearLayout llBeritaAcara = ViewBindings.findChildViewById(rootView, id);
      if (llBeritaAcara == null) {
        break missingId;
      }

      id = R.id.llDaftarOrder;
      LinearLayout llDaftarOrder = ViewBindings.findChildViewById(rootView, id);
      if (llDaftarOrder == null) {
        break missingId;
      }

      id = R.id.llDaftarPenerimaan;
      LinearLayout llDaftarPenerimaan = ViewBindings.findChildViewById(rootView, id);
      if (llDaftarPenerimaan == null) {
        break missingId;
      }

      id = R.id.llDaftarPenjualan;
      LinearLayout llDaftarPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (llDaftarPenjualan == null) {
        break missingId;
      }

      id = R.id.llPilihSemua;
      LinearLayout llPilihSemua = ViewBindings.findChildViewById(rootView, id);
      if (llPilihSemua == null) {
        break missingId;
      }

      id = R.id.llTotalOrder;
      LinearLayout llTotalOrder = ViewBindings.findChildViewById(rootView, id);
      if (llTotalOrder == null) {
        break missingId;
      }

      id = R.id.llTotalPenjualan;
      LinearLayout llTotalPenjualan = ViewBindings.findChildViewById(rootView, id);
      if (llTotalPenjualan == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was handed a view of
      // another type, even after every child lookup passed.
      return new FragmentLaporanBinding((ConstraintLayout) rootView, btnPrint, ivCbBeritaAcara,
          ivCbDaftarOrder, ivCbDaftarPenerimaan, ivCbDaftarPenjualan, ivCbTotalOrder,
          ivCbTotalPenjualan, ivCheckbox, llBeritaAcara, llDaftarOrder, llDaftarPenerimaan,
          llDaftarPenjualan, llPilihSemua, llTotalOrder, llTotalPenjualan);
    }
    // Converts the id to its full resource name so the error names the view; callers see a
    // NullPointerException when the layout lacks it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
