/*
 * Binds one inflated dialog_rekom_outlet layout. inflate() builds the tree, and bind() finds
 * btnBuatBaru, imgClose, progressBar, rvRekomOutlet and textView2 under its ConstraintLayout root
 * and keeps them in public final fields. The constructor is private, so any instance has passed
 * every lookup and holds no null view.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_rekom_outlet that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogRekomOutletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuatBaru;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvRekomOutlet;

  @NonNull
  public final TextView textView2;

  private DialogRekomOutletBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuatBaru,
      @NonNull ImageView imgClose, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvRekomOutlet, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.btnBuatBaru = btnBuatBaru;
    this.imgClose = imgClose;
    this.progressBar = progressBar;
    this.rvRekomOutlet = rvRekomOutlet;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRekomOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRekomOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. The root is added to the parent afterwards only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_rekom_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRekomOutletBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being searched for when a break
    // happens.
    int id;
    missingId: {
      id = R.id.btnBuatBaru;
      Button btnBuatBaru = ViewBindings.findChildViewById(rootView, id);
      if (btnBuatBaru == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvRekomOutlet;
      RecyclerView rvRekomOutlet = ViewBindings.findChildViewById(rootView, id);
      if (rvRekomOutlet == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. bind() on a view of another type throws
      // ClassCastException here, after all five lookups have passed.
      return new DialogRekomOutletBinding((ConstraintLayout) rootView, btnBuatBaru, imgClose,
          progressBar, rvRekomOutlet, textView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the resource name, for example ending in id/textView2 when
    // only textView2 is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
