/*
 * Binds one inflated dialog_pid_produk_sama layout. It looks up btnTambah, imageView2 and
 * recyclerView under the ConstraintLayout root and keeps them in public final fields. Instances
 * are built only through inflate() or bind(), and bind() either returns a binding holding all
 * three views or throws.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_pid_produk_sama that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogPidProdukSamaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnTambah;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogPidProdukSamaBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnTambah,
      @NonNull ImageView imageView2, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnTambah = btnTambah;
    this.imageView2 = imageView2;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPidProdukSamaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPidProdukSamaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching, when requested, happens through
    // addView below, so a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pid_produk_sama, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPidProdukSamaBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it identifies the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.btnTambah;
      Button btnTambah = ViewBindings.findChildViewById(rootView, id);
      if (btnTambah == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is looked up last, so a layout missing both it and btnTambah reports
      // btnTambah.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new DialogPidProdukSamaBinding((ConstraintLayout) rootView, btnTambah, imageView2,
          recyclerView);
    }
    // getResourceName gives the full package:id/name form, which goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
