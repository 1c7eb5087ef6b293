/*
 * Wraps an item_rb_termin view, a ConstraintLayout root with one RadioButton, in a binding that
 * exposes the button as rbTermin. The static inflate methods create the view from the layout and
 * pass it to bind. bind can also take a view inflated by other code, as long as its root is a
 * ConstraintLayout and it contains rbTermin.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_rb_termin that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemRbTerminBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbTermin;

  private ItemRbTerminBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbTermin) {
    this.rootView = rootView;
    this.rbTermin = rbTermin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRbTerminBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row without a parent; a caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRbTerminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rb_termin, parent, false);
    if (attachToParent) {
      // Runs only when asked, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRbTerminBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rbTermin;
      RadioButton rbTermin = ViewBindings.findChildViewById(rootView, id);
      if (rbTermin == null) {
        break missingId;
      }

      // Because the cast comes after the lookup, a missing rbTermin is reported before a wrong
      // root type would be.
      return new ItemRbTerminBinding((ConstraintLayout) rootView, rbTermin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
