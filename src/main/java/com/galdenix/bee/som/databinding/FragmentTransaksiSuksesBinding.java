/*
 * Binds fragment_transaksi_sukses, holding its ConstraintLayout root and the btnCetak and btnTutup
 * buttons. inflate builds the view tree and hands it to bind. bind looks up btnCetak, then
 * btnTutup, and throws on the first one not found.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of fragment_transaksi_sukses that its callers use. bind() throws when one of them
 * is missing.
 */
public final class FragmentTransaksiSuksesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCetak;

  @NonNull
  public final Button btnTutup;

  private FragmentTransaksiSuksesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCetak, @NonNull Button btnTutup) {
    this.rootView = rootView;
    this.btnCetak = btnCetak;
    this.btnTutup = btnTutup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransaksiSuksesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransaksiSuksesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params and returns the layout root
    // itself. Attaching below, when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_transaksi_sukses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransaksiSuksesBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If btnCetak is absent, the break leaves id on it and
    // btnTutup is never searched.
    missingId: {
      id = R.id.btnCetak;
      Button btnCetak = ViewBindings.findChildViewById(rootView, id);
      if (btnCetak == null) {
        break missingId;
      }

      id = R.id.btnTutup;
      Button btnTutup = ViewBindings.findChildViewById(rootView, id);
      if (btnTutup == null) {
        break missingId;
      }

      // Reached only when both buttons were found. The root must be a ConstraintLayout.
      return new FragmentTransaksiSuksesBinding((ConstraintLayout) rootView, btnCetak, btnTutup);
    }
    // The message uses the id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
