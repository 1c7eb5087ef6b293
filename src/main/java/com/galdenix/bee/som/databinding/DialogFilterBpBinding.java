/*
 * Wraps one inflated dialog_filter_bp layout. The inflate overloads build the view tree with the
 * given inflater and pass its root to bind(), which looks up seven child views by id and stores
 * them, with the root, in final fields. The constructor is private, so callers must go through
 * inflate or bind and then read the views from the public fields. Each field is set exactly once,
 * so a binding that has been built never holds a null view.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_filter_bp that its callers use. bind() throws when one of them
 * is missing.
 */
public final class DialogFilterBpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialAutoCompleteTextView actFilter;

  @NonNull
  public final Button btnSimpan;

  @NonNull
  public final TextInputEditText etNama;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvTitle;

  private DialogFilterBpBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialAutoCompleteTextView actFilter, @NonNull Button btnSimpan,
      @NonNull TextInputEditText etNama, @NonNull Group group3, @NonNull ImageView imageView2,
      @NonNull TextView tvReset, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actFilter = actFilter;
    this.btnSimpan = btnSimpan;
    this.etNama = etNama;
    this.group3 = group3;
    this.imageView2 = imageView2;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterBpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent is used only to build layout params.
    // Attaching happens below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_filter_bp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterBpBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that was not found and
    // the message can name it.
    int id;
    missingId: {
      id = R.id.actFilter;
      // Lookups run in field order and stop at the first miss, so only one missing id is reported
      // even when several are absent.
      MaterialAutoCompleteTextView actFilter = ViewBindings.findChildViewById(rootView, id);
      if (actFilter == null) {
        break missingId;
      }

      id = R.id.btnSimpan;
      Button btnSimpan = ViewBindings.findChildViewById(rootView, id);
      if (btnSimpan == null) {
        break missingId;
      }

      id = R.id.etNama;
      TextInputEditText etNama = ViewBindings.findChildViewById(rootView, id);
      if (etNama == null) {
        break missingId;
      }

      id = R.id.group3;
      Group group3 = ViewBindings.findChildViewById(rootView, id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogFilterBpBinding((ConstraintLayout) rootView, actFilter, btnSimpan, etNama,
          group3, imageView2, tvReset, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form, for example ending
    // in id/tv_reset, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
