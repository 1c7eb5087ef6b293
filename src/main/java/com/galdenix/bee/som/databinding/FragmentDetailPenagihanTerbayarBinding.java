/*
 * Binds the views of the fragment_detail_penagihan_terbayar layout to typed fields, so callers
 * reach each view without their own id lookups. Callers either inflate the layout through one of
 * the inflate overloads, which both end in bind, or hand an already inflated root to bind
 * directly. bind resolves every required id below the root in a fixed order and only then calls
 * the private constructor, so an instance exists only when all twenty-eight views were found. Once
 * built, the object keeps its references for its lifetime and adds no behaviour of its own.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

@SuppressWarnings("unused")
public final class FragmentDetailPenagihanTerbayarBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, narrowed to ConstraintLayout; it is what getRoot hands back
   * to the caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor from a lookup that bind has already
   * null-checked, so code using the binding can dereference them without null checks.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  @NonNull
  public final Button btnBatal;

  @NonNull
  public final Button btnBayar;

  @NonNull
  public final CoordinatorLayout clDraggable;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout llDetailTotal;

  @NonNull
  public final LinearLayout llDraggable;

  @NonNull
  public final ConstraintLayout llTotal;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView75;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDiskonLbl;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvPajakLbl;

  @NonNull
  public final TextView tvPembayaran;

  @NonNull
  public final TextView tvSalesman;

  @NonNull
  public final TextView tvTagihan;

  @NonNull
  public final TextView tvTanggal;

  @NonNull
  public final TextView tvTerbayar;

  @NonNull
  public final TextView tvTotal;

  /**
   * Held as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vDraggable;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  private FragmentDetailPenagihanTerbayarBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull Button btnBatal, @NonNull Button btnBayar,
      @NonNull CoordinatorLayout clDraggable, @NonNull ConstraintLayout constraintLayout,
      @NonNull LinearLayout llDetailTotal, @NonNull LinearLayout llDraggable,
      @NonNull ConstraintLayout llTotal, @NonNull RecyclerView rvList,
      @NonNull NestedScrollView scrollView, @NonNull TextView textView73,
      @NonNull TextView textView74, @NonNull TextView textView75, @NonNull TextView textView79,
      @NonNull TextView textView90, @NonNull TextView tvCustomer, @NonNull TextView tvDiskonLbl,
      @NonNull TextView tvLabelTotal, @NonNull TextView tvPajakLbl, @NonNull TextView tvPembayaran,
      @NonNull TextView tvSalesman, @NonNull TextView tvTagihan, @NonNull TextView tvTanggal,
      @NonNull TextView tvTerbayar, @NonNull TextView tvTotal, @NonNull View vDraggable,
      @NonNull View view6, @NonNull View view7) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnBatal = btnBatal;
    this.btnBayar = btnBayar;
    this.clDraggable = clDraggable;
    this.constraintLayout = constraintLayout;
    this.llDetailTotal = llDetailTotal;
    this.llDraggable = llDraggable;
    this.llTotal = llTotal;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView75 = textView75;
    this.textView79 = textView79;
    this.textView90 = textView90;
    this.tvCustomer = tvCustomer;
    this.tvDiskonLbl = tvDiskonLbl;
    this.tvLabelTotal = tvLabelTotal;
    this.tvPajakLbl = tvPajakLbl;
    this.tvPembayaran = tvPembayaran;
    this.tvSalesman = tvSalesman;
    this.tvTagihan = tvTagihan;
    this.tvTanggal = tvTanggal;
    this.tvTerbayar = tvTerbayar;
    this.tvTotal = tvTotal;
    this.vDraggable = vDraggable;
    this.view6 = view6;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking it up again, so repeated calls yield the same
    // instance.
    return rootView;
  }

  @NonNull
  public static FragmentDetailPenagihanTerbayarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes become params only once the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailPenagihanTerbayarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build LayoutParams that match the
    // parent's type, while attachment is left to the explicit addView below. When attachToParent
    // is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_detail_penagihan_terbayar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Walks the required ids in declaration order and stores each in id before its lookup, so on the
   * first null id still names the missing view. ViewBindings.findChildViewById searches below
   * rootView and returns its result through an unchecked generic cast, so a view of another type
   * fails with ClassCastException rather than the missing-view error. Example: if btnBayar is
   * absent, bottomSheet and btnBatal are found, the third check breaks out with id equal to
   * R.id.btnBayar, and the message names that entry.
   */
  @NonNull
  public static FragmentDetailPenagihanTerbayarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block stands in for early returns: every break jumps to the exception after it,
    // and only a full chain of successful lookups reaches the return inside.
    missingId: {
      id = R.id.bottom_sheet;
      NestedScrollView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.btnBatal;
      Button btnBatal = ViewBindings.findChildViewById(rootView, id);
      if (btnBatal == null) {
        break missingId;
      }

      id = R.id.btnBayar;
      Button btnBayar = ViewBindings.findChildViewById(rootView, id);
      if (btnBayar == null) {
        break missingId;
      }

      id = R.id.clDraggable;
      CoordinatorLayout clDraggable = ViewBindings.findChildViewById(rootView, id);
      if (clDraggable == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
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

      id = R.id.llTotal;
      ConstraintLayout llTotal = ViewBindings.findChildViewById(rootView, id);
      if (llTotal == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView75;
      TextView textView75 = ViewBindings.findChildViewById(rootView, id);
      if (textView75 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = ViewBindings.findChildViewById(rootView, id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvDiskonLbl;
      TextView tvDiskonLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvDiskonLbl == null) {
        break missingId;
      }

      id = R.id.tvLabelTotal;
      TextView tvLabelTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tvPajakLbl;
      TextView tvPajakLbl = ViewBindings.findChildViewById(rootView, id);
      if (tvPajakLbl == null) {
        break missingId;
      }

      id = R.id.tvPembayaran;
      TextView tvPembayaran = ViewBindings.findChildViewById(rootView, id);
      if (tvPembayaran == null) {
        break missingId;
      }

      id = R.id.tvSalesman;
      TextView tvSalesman = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesman == null) {
        break missingId;
      }

      id = R.id.tvTagihan;
      TextView tvTagihan = ViewBindings.findChildViewById(rootView, id);
      if (tvTagihan == null) {
        break missingId;
      }

      id = R.id.tvTanggal;
      TextView tvTanggal = ViewBindings.findChildViewById(rootView, id);
      if (tvTanggal == null) {
        break missingId;
      }

      id = R.id.tvTerbayar;
      TextView tvTerbayar = ViewBindings.findChildViewById(rootView, id);
      if (tvTerbayar == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.vDraggable;
      View vDraggable = ViewBindings.findChildViewById(rootView, id);
      if (vDraggable == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout requires the layout's top-level view to be one; any
      // other root type throws ClassCastException here, after all children were found.
      return new FragmentDetailPenagihanTerbayarBinding((ConstraintLayout) rootView, bottomSheet,
          btnBatal, btnBayar, clDraggable, constraintLayout, llDetailTotal, llDraggable, llTotal,
          rvList, scrollView, textView73, textView74, textView75, textView79, textView90,
          tvCustomer, tvDiskonLbl, tvLabelTotal, tvPajakLbl, tvPembayaran, tvSalesman, tvTagihan,
          tvTanggal, tvTerbayar, tvTotal, vDraggable, view6, view7);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the method's @NonNull contract; the message joins
    // the fixed prefix with the resolved name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
