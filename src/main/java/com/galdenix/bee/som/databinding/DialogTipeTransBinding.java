/*
 * Binds the dialog_tipe_trans layout: a ConstraintLayout root holding a close image and the
 * recyclerViewTipe list. Both inflate overloads lead to bind(), which checks img_close and then
 * recyclerViewTipe. It builds the instance only after both are found, so neither field is ever
 * null.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_tipe_trans that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogTipeTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerViewTipe;

  private DialogTipeTransBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerViewTipe) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.recyclerViewTipe = recyclerViewTipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipeTransBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root takes no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipeTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is this layout's root, not parent.
    View root = inflater.inflate(R.layout.dialog_tipe_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipeTransBinding bind(@NonNull View rootView) {
    int id;
    // Checks stop at the first missing view, so at most one id is reported per call.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewTipe;
      RecyclerView recyclerViewTipe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTipe == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogTipeTransBinding((ConstraintLayout) rootView, imgClose, recyclerViewTipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
