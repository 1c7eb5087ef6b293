/*
 * Binds one inflated dialog_pilih_customer layout. inflate() creates the tree, and bind() resolves
 * seven children of its ConstraintLayout root by id into public final fields; among them are a
 * TextInputEditText, a TextInputLayout, a RecyclerView, a ProgressBar and a LinearLayout. A
 * binding comes into being only after all seven lookups succeed, so callers can use each field
 * without a null check.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_pilih_customer that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogPilihCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout lLEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvTitle;

  private DialogPilihCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etSearch, @NonNull ImageView imgClose,
      @NonNull LinearLayout lLEmpty, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.imgClose = imgClose;
    this.lLEmpty = lLEmpty;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.textInputLayout = textInputLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPilihCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and its layout_ width and height
    // attributes are not applied as container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPilihCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added after inflation instead. A
    // true flag needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_pilih_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPilihCustomerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below writes its id before searching, so a break leaves id naming the first view
    // not found, and later views are not checked.
    missingId: {
      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogPilihCustomerBinding((ConstraintLayout) rootView, etSearch, imgClose,
          lLEmpty, progressBar, rvList, textInputLayout, tvTitle);
    }
    // Only the break path reaches this line. For example, if img_close is absent, id equals
    // R.id.img_close and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
