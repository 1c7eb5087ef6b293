/*
 * Wraps the dialog_tidak_ada_akses layout, whose LinearLayout root must contain a view with id
 * btnMengerti. inflate() creates the tree and bind() finds that one button; without it, no
 * instance is built.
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

/**
 * Holds the views of dialog_tidak_ada_akses that TidakAdaAksesDialog uses. bind() throws when one
 * of them is missing.
 */
public final class DialogTidakAdaAksesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMengerti;

  private DialogTidakAdaAksesBinding(@NonNull LinearLayout rootView, @NonNull Button btnMengerti) {
    this.rootView = rootView;
    this.btnMengerti = btnMengerti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTidakAdaAksesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTidakAdaAksesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the LinearLayout itself. Attaching to parent, when
    // requested, happens on the next lines and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_tidak_ada_akses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTidakAdaAksesBinding bind(@NonNull View rootView) {
    // With only one lookup, id is always R.id.btnMengerti when the exception path runs.
    int id;
    missingId: {
      id = R.id.btnMengerti;
      Button btnMengerti = ViewBindings.findChildViewById(rootView, id);
      if (btnMengerti == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new DialogTidakAdaAksesBinding((LinearLayout) rootView, btnMengerti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
