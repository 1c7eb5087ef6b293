/*
 * Gives typed access to the views of the fragment_lainnya layout, so calling code can use fields
 * instead of repeated id lookups. Either inflate overload hands the inflated root to bind. bind
 * searches the tree for each required id in a fixed order and, only when every one is present,
 * passes them to the private constructor. Every field is final and set once, so an instance always
 * describes the single view tree it was built from. Nothing here changes view state or attaches
 * listeners; callers do that through the public fields and getRoot.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Instances come only from bind, because the constructor is private, so there is no way to build
 * one with a partial set of views.
 */
public final class FragmentLainnyaBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the given view to LinearLayout, so
   * the layout's outermost element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clKeluar;

  @NonNull
  public final ConstraintLayout clLaporan;

  @NonNull
  public final ConstraintLayout clLihatStok;

  @NonNull
  public final ConstraintLayout clOutlet;

  @NonNull
  public final ConstraintLayout clPengaturan;

  @NonNull
  public final ConstraintLayout clRiwayatAktifitas;

  @NonNull
  public final ConstraintLayout clUpdateData;

  @NonNull
  public final ConstraintLayout clUploadData;

  /**
   * These nine LinearLayout fields are looked up by their own ids. Adding or removing one means
   * changing the field, the constructor parameter, the lookup and the constructor call together.
   */
  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout100;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  /**
   * The eight TextView fields close the lookup list. tvInfo is the last id bind checks, so it is
   * reported missing only when every other view was found.
   */
  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView tvInfo;

  /**
   * Takes its arguments by position, and many share a type, so a swapped pair in the call from
   * bind would compile and silently bind the wrong views.
   */
  private FragmentLainnyaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull ConstraintLayout clKeluar,
      @NonNull ConstraintLayout clLaporan, @NonNull ConstraintLayout clLihatStok,
      @NonNull ConstraintLayout clOutlet, @NonNull ConstraintLayout clPengaturan,
      @NonNull ConstraintLayout clRiwayatAktifitas, @NonNull ConstraintLayout clUpdateData,
      @NonNull ConstraintLayout clUploadData, @NonNull LinearLayout linearLayout10,
      @NonNull LinearLayout linearLayout100, @NonNull LinearLayout linearLayout13,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull LinearLayout linearLayout7,
      @NonNull LinearLayout linearLayout8, @NonNull LinearLayout linearLayout9,
      @NonNull TextView textView21, @NonNull TextView textView22, @NonNull TextView textView23,
      @NonNull TextView textView24, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clKeluar = clKeluar;
    this.clLaporan = clLaporan;
    this.clLihatStok = clLihatStok;
    this.clOutlet = clOutlet;
    this.clPengaturan = clPengaturan;
    this.clRiwayatAktifitas = clRiwayatAktifitas;
    this.clUpdateData = clUpdateData;
    this.clUploadData = clUploadData;
    this.linearLayout10 = linearLayout10;
    this.linearLayout100 = linearLayout100;
    this.linearLayout13 = linearLayout13;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root on every call; it does not inflate again.
    return rootView;
  }

  @NonNull
  public static FragmentLainnyaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout parameters from, and the
    // root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLainnyaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout parameters of the
    // parent's type. It also makes inflate return the layout's own root instead of the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_lainnya, parent, false);
    if (attachToParent) {
      // Attachment is done by hand only on request; with a null parent and attachToParent true,
      // this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any attachment, so when a required id is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Also usable directly on a view inflated elsewhere. Each ViewBindings.findChildViewById result
   * is cast to the declared local type, so a view of another class under the expected id fails
   * with ClassCastException, not with the missing-view error below.
   */
  @NonNull
  public static FragmentLainnyaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this block with id still holding the id that failed, and
    // the return at its end is reached only when all 26 lookups succeed. For example, if clOutlet
    // is absent, the four lookups before it pass, id is left as R.id.clOutlet, and control jumps
    // to the message built below.
    missingId: {
      id = R.id.clInfo;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.clKeluar;
      ConstraintLayout clKeluar = ViewBindings.findChildViewById(rootView, id);
      if (clKeluar == null) {
        break missingId;
      }

      id = R.id.clLaporan;
      ConstraintLayout clLaporan = ViewBindings.findChildViewById(rootView, id);
      if (clLaporan == null) {
        break missingId;
      }

      id = R.id.clLihatStok;
      ConstraintLayout clLihatStok = ViewBindings.findChildViewById(rootView, id);
      if (clLihatStok == null) {
        break missingId;
      }

      id = R.id.clOutlet;
      ConstraintLayout clOutlet = ViewBindings.findChildViewById(rootView, id);
      if (clOutlet == null) {
        break missingId;
      }

      id = R.id.clPengaturan;
      ConstraintLayout clPengaturan = ViewBindings.findChildViewById(rootView, id);
      if (clPengaturan == null) {
        break missingId;
      }

      id = R.id.clRiwayatAktifitas;
      ConstraintLayout clRiwayatAktifitas = ViewBindings.findChildViewById(rootView, id);
      if (clRiwayatAktifitas == null) {
        break missingId;
      }

      id = R.id.clUpdateData;
      ConstraintLayout clUpdateData = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateData == null) {
        break missingId;
      }

      id = R.id.clUploadData;
      ConstraintLayout clUploadData = ViewBindings.findChildViewById(rootView, id);
      if (clUploadData == null) {
        break missingId;
      }

      // The order follows the names as text, so linearLayout100 and linearLayout13 come before
      // linearLayout4. Order only decides which id is named when several are missing.
      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout100;
      LinearLayout linearLayout100 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout100 == null) {
        break missingId;
      }

      id = R.id.linearLayout13;
      LinearLayout linearLayout13 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout13 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout8 == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast assumes the passed view is a LinearLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentLainnyaBinding((LinearLayout) rootView, clInfo, clKeluar, clLaporan,
          clLihatStok, clOutlet, clPengaturan, clRiwayatAktifitas, clUpdateData, clUploadData,
          linearLayout10, linearLayout100, linearLayout13, linearLayout4, linearLayout5,
          linearLayout6, linearLayout7, linearLayout8, linearLayout9, textView21, textView22,
          textView23, textView24, textView25, textView26, textView27, tvInfo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, not a resource error, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
