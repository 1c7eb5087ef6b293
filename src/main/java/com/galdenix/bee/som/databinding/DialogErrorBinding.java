/*
 * Binds the close button and the error-detail text of the error dialog layout to final fields. The
 * inflate methods inflate the layout and call bind, and bind can also take a view that already
 * exists. bind checks the two views in order, throws naming the first one missing, and otherwise
 * casts the root to LinearLayout and returns the binding.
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
 * Holds the views of dialog_error that ErrorDialogBuilder uses. bind() throws when one of them
 * is missing.
 */
public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView tvErrorDetail;

  /**
   * Private, so bind is the only way in, and both views are non-null by then.
   */
  private DialogErrorBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose, @NonNull TextView tvErrorDetail) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tvErrorDetail = tvErrorDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching happens after it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    // After a break, id is the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvErrorDetail;
      TextView tvErrorDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDetail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new DialogErrorBinding((LinearLayout) rootView, btnClose, tvErrorDetail);
    }
    // The resource name makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
