/*
 * Binds one inflated dialog_no_intenet_builder layout. inflate() produces a LinearLayout-rooted
 * tree, and bind() finds btnCobaLagi and tvBatal beneath it and stores both, with the root, in
 * public final fields. An instance exists only when both views were found.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of dialog_no_intenet_builder that NoInternetDialogBuilder uses. bind() throws
 * when one of them is missing.
 */
public final class DialogNoIntenetBuilderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCobaLagi;

  @NonNull
  public final TextView tvBatal;

  private DialogNoIntenetBuilderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCobaLagi, @NonNull TextView tvBatal) {
    this.rootView = rootView;
    this.btnCobaLagi = btnCobaLagi;
    this.tvBatal = tvBatal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoIntenetBuilderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoIntenetBuilderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_intenet_builder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoIntenetBuilderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is looked up by the id btn_coba_lagi, not by its field name. A layout that
      // gives this button a different id fails here.
      id = R.id.btn_coba_lagi;
      Button btnCobaLagi = ViewBindings.findChildViewById(rootView, id);
      if (btnCobaLagi == null) {
        break missingId;
      }

      id = R.id.tvBatal;
      TextView tvBatal = ViewBindings.findChildViewById(rootView, id);
      if (tvBatal == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new DialogNoIntenetBuilderBinding((LinearLayout) rootView, btnCobaLagi, tvBatal);
    }
    // id still names whichever lookup broke out, so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
