/*
 * Binds one inflated dialog_pilih_produk layout. It resolves etSearch, imgClose, lLEmpty and
 * rvList under the ConstraintLayout root and stores them in public final fields. inflate()
 * produces the tree and always ends in bind(), which returns a complete binding or throws an
 * exception naming the first missing view.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_pilih_produk that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogPilihProdukBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final RecyclerView rvList;

  private DialogPilihProdukBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView imgClose,
      @NonNull LinearLayout lLEmpty, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.lLEmpty = lLEmpty;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPilihProdukBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPilihProdukBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. When attachToParent is true, the root is added below,
    // after its layout params have been built from the parent.
    View root = inflater.inflate(R.layout.dialog_pilih_produk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPilihProdukBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The search covers only views beneath this root, so an img_close id used in another layout
      // does not interfere.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.lL_empty;
      LinearLayout lLEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lLEmpty == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new DialogPilihProdukBinding((ConstraintLayout) rootView, etSearch, imgClose, lLEmpty,
          rvList);
    }
    // The stored id is converted to a resource name for the message. The exception type is
    // NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
