/*
 * Turns the dialog_setting_auto_upload layout into a typed holder. Both inflate overloads build
 * the view tree and pass its root to bind(), which finds each child by id and only then calls the
 * private constructor. An instance therefore exists only when all five child views were found and
 * the root is a ConstraintLayout. Every field is final, so a holder stays tied to that one tree.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_setting_auto_upload that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogSettingAutoUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final RecyclerView rvTipe;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingAutoUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSimpan, @NonNull ImageView imageView2, @NonNull RecyclerView rvTime,
      @NonNull RecyclerView rvTipe, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSimpan = btnSimpan;
    this.imageView2 = imageView2;
    this.rvTime = rvTime;
    this.rvTipe = rvTipe;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingAutoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingAutoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false and calls addView below, so root stays the layout's own root. inflate(...,
    // true) would return the parent instead, and bind() would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_setting_auto_upload, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the root is added only after inflation has
      // finished.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingAutoUploadBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was missing.
    int id;
    // Lookups run in field order and stop at the first miss: if rvTime and tvTitle were both
    // absent, only rvTime is reported.
    missingId: {
      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.rvTime;
      RecyclerView rvTime = ViewBindings.findChildViewById(rootView, id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.rvTipe;
      RecyclerView rvTipe = ViewBindings.findChildViewById(rootView, id);
      if (rvTipe == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSettingAutoUploadBinding((ConstraintLayout) rootView, btnSimpan, imageView2,
          rvTime, rvTipe, tvTitle);
    }
    // Reached only by a break; the missing id's resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
