/*
 * Binds the dialog_gpsoff layout, whose LinearLayout root must contain one button,
 * dialoggpsoff_btnOk. inflate builds the tree, and bind either wraps it or throws, naming the
 * absent button.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

@SuppressWarnings("all")
public final class DialogGpsoffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialoggpsoffBtnOk;

  private DialogGpsoffBinding(@NonNull LinearLayout rootView, @NonNull Button dialoggpsoffBtnOk) {
    this.rootView = rootView;
    this.dialoggpsoffBtnOk = dialoggpsoffBtnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGpsoffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGpsoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gpsoff, parent, false);
    // Needs a non-null parent when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGpsoffBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The resource id is dialoggpsoff_btnOk while the field drops the underscore, so an error
      // message shows the id form.
      id = R.id.dialoggpsoff_btnOk;
      Button dialoggpsoffBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialoggpsoffBtnOk == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so binding a tree with another root type throws
      // ClassCastException.
      return new DialogGpsoffBinding((LinearLayout) rootView, dialoggpsoffBtnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
