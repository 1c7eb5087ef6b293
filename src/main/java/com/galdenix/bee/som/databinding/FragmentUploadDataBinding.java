/*
 * Binds fragment_upload_data: a ConstraintLayout root with the btnUploadManual button, the
 * lLDoneSync LinearLayout, a ProgressBar, the rvSync RecyclerView and the tvReset and tvUpload
 * text views. inflate hands the tree to bind, which finds the six views in field order and throws
 * naming the first missing id. Three layout ids use underscores (btn_upload_manual, lL_done_sync,
 * rv_sync), while the fields are camel case.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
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
 * Holds the views of fragment_upload_data that its callers use. bind() throws when one of them is
 * missing.
 */
public final class FragmentUploadDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUploadManual;

  @NonNull
  public final LinearLayout lLDoneSync;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvSync;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvUpload;

  private FragmentUploadDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUploadManual, @NonNull LinearLayout lLDoneSync,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvSync, @NonNull TextView tvReset,
      @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnUploadManual = btnUploadManual;
    this.lLDoneSync = lLDoneSync;
    this.progressBar = progressBar;
    this.rvSync = rvSync;
    this.tvReset = tvReset;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the layout root, which bind casts, instead of
    // parent. The addView below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_upload_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadDataBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. For example, if progressBar is absent, id is
    // R.id.progressBar at the break, and rv_sync, tvReset and tvUpload are not searched.
    missingId: {
      id = R.id.btn_upload_manual;
      Button btnUploadManual = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadManual == null) {
        break missingId;
      }

      id = R.id.lL_done_sync;
      LinearLayout lLDoneSync = ViewBindings.findChildViewById(rootView, id);
      if (lLDoneSync == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment casts to ProgressBar. A view of another type under this id throws
      // ClassCastException rather than the missing-view exception.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_sync;
      RecyclerView rvSync = ViewBindings.findChildViewById(rootView, id);
      if (rvSync == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root must be a ConstraintLayout.
      return new FragmentUploadDataBinding((ConstraintLayout) rootView, btnUploadManual, lLDoneSync,
          progressBar, rvSync, tvReset, tvUpload);
    }
    // getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
