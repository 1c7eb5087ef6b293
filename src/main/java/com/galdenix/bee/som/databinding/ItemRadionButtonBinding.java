/*
 * Binds item_radion_button, whose ConstraintLayout root holds a single MaterialRadioButton that
 * callers reach through the public field. Either inflate overload creates the layout detached,
 * adds it to the parent on request, then hands the root to bind. bind looks the button up once and
 * builds the binding.
 */
package com.galdenix.bee.som.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.radiobutton.MaterialRadioButton;

import com.galdenix.bee.som.R;

/**
 * Holds the views of item_radion_button that its callers use. bind() throws when one of them
 * is missing.
 */
public final class ItemRadionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialRadioButton materialRadioButton;

  private ItemRadionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialRadioButton materialRadioButton) {
    this.rootView = rootView;
    this.materialRadioButton = materialRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root rather than the parent, which is what
    // bind must receive; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_radion_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadionButtonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the block can be left only with id equal to R.id.materialRadioButton,
    // so that is the only name the exception can carry.
    missingId: {
      id = R.id.materialRadioButton;
      MaterialRadioButton materialRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (materialRadioButton == null) {
        break missingId;
      }

      return new ItemRadionButtonBinding((ConstraintLayout) rootView, materialRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
